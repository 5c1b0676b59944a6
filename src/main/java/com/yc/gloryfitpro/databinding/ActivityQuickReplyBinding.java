/*
 * Binds the nine required children of the activity_quick_reply layout, whose root is a
 * LinearLayout, to typed final fields that callers use after inflation. The inflate overloads
 * create the view tree and hand its root to bind. bind resolves each child id in declaration order
 * and keeps the current id in a local, so the first missing one can be named in the thrown
 * NullPointerException. Only when all nine resolve does it build the binding through the private
 * constructor.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class ActivityQuickReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once in the constructor, so after a successful bind it
   * is non-null and always refers to the same view.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivRight1;

  @NonNull
  public final ImageView ivRight2;

  @NonNull
  public final RelativeLayout rlSmsQuickReply;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlWhatsappQuickReply;

  @NonNull
  public final TextView tvSmsReplyStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWhatsappReplyStatus;

  /**
   * Only assigns fields, with no checks; bind guarantees that every argument is a non-null view of
   * the declared type.
   */
  private ActivityQuickReplyBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivRight1, @NonNull ImageView ivRight2,
      @NonNull RelativeLayout rlSmsQuickReply, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlWhatsappQuickReply, @NonNull TextView tvSmsReplyStatus,
      @NonNull TextView tvTitle, @NonNull TextView tvWhatsappReplyStatus) {
    this.rootView = rootView;
    this.back = back;
    this.ivRight1 = ivRight1;
    this.ivRight2 = ivRight2;
    this.rlSmsQuickReply = rlSmsQuickReply;
    this.rlTitle = rlTitle;
    this.rlWhatsappQuickReply = rlWhatsappQuickReply;
    this.tvSmsReplyStatus = tvSmsReplyStatus;
    this.tvTitle = tvTitle;
    this.tvWhatsappReplyStatus = tvWhatsappReplyStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, not the parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.activity_quick_reply, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickReplyBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource name below.
    int id;
    // Lookups run in a fixed order; for example, if back, iv_right1, iv_right2 and
    // rl_sms_quick_reply resolve but rl_title does not, the block is left with id equal to
    // R.id.rl_title, and the four remaining ids are never looked up.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_right1;
      ImageView ivRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight1 == null) {
        break missingId;
      }

      id = R.id.iv_right2;
      ImageView ivRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight2 == null) {
        break missingId;
      }

      id = R.id.rl_sms_quick_reply;
      RelativeLayout rlSmsQuickReply = ViewBindings.findChildViewById(rootView, id);
      if (rlSmsQuickReply == null) {
        break missingId;
      }

      // The same R.id constants rl_title and tv_title are also used by the privacy-policy binding,
      // but each lookup searches only below the root given here.
      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_whatsapp_quick_reply;
      RelativeLayout rlWhatsappQuickReply = ViewBindings.findChildViewById(rootView, id);
      if (rlWhatsappQuickReply == null) {
        break missingId;
      }

      id = R.id.tv_sms_reply_status;
      TextView tvSmsReplyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsReplyStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_whatsapp_reply_status;
      TextView tvWhatsappReplyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsappReplyStatus == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; the root itself must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new ActivityQuickReplyBinding((LinearLayout) rootView, back, ivRight1, ivRight2,
          rlSmsQuickReply, rlTitle, rlWhatsappQuickReply, tvSmsReplyStatus, tvTitle,
          tvWhatsappReplyStatus);
    }
    // The fully qualified resource name, in the form package:type/entry, makes the message point
    // at the exact missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
