/*
 * Holds typed references to the twelve required child views of the activity_whatsapp_quick_reply
 * layout, whose root is a RelativeLayout. Both inflate overloads build the view tree and pass it
 * to bind, and bind can also be called on a tree that already exists. bind looks up every child id
 * before calling the private constructor, so an instance exists only when all twelve views were
 * found. The fields are final and set once, so they keep pointing at the views found at bind time
 * even if the tree is later changed.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yc.gloryfitpro.R;

public final class ActivityWhatsappQuickReplyBinding implements ViewBinding {
  /**
   * The root given to bind, kept private and exposed only through getRoot, which returns it as a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout llCustomSmsReply;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  /**
   * A SwipeRecyclerView from an external library; bind only checks that it is present and sets
   * nothing on it.
   */
  @NonNull
  public final SwipeRecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout rlAddSmsReply;

  @NonNull
  public final RelativeLayout rlSwitch;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final CheckBox smsReplySwitch;

  @NonNull
  public final TextView tvAddButton;

  @NonNull
  public final TextView tvCustomReplySmsDes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewCustomReplySmsLine;

  /**
   * Private so that instances come only from bind, after every argument has already been checked
   * for null.
   */
  private ActivityWhatsappQuickReplyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout llCustomSmsReply, @NonNull NestedScrollView mNestedScrollView,
      @NonNull SwipeRecyclerView mRecyclerView, @NonNull RelativeLayout rlAddSmsReply,
      @NonNull RelativeLayout rlSwitch, @NonNull RelativeLayout rlTitle,
      @NonNull CheckBox smsReplySwitch, @NonNull TextView tvAddButton,
      @NonNull TextView tvCustomReplySmsDes, @NonNull TextView tvTitle,
      @NonNull View viewCustomReplySmsLine) {
    this.rootView = rootView;
    this.back = back;
    this.llCustomSmsReply = llCustomSmsReply;
    this.mNestedScrollView = mNestedScrollView;
    this.mRecyclerView = mRecyclerView;
    this.rlAddSmsReply = rlAddSmsReply;
    this.rlSwitch = rlSwitch;
    this.rlTitle = rlTitle;
    this.smsReplySwitch = smsReplySwitch;
    this.tvAddButton = tvAddButton;
    this.tvCustomReplySmsDes = tvCustomReplySmsDes;
    this.tvTitle = tvTitle;
    this.viewCustomReplySmsLine = viewCustomReplySmsLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhatsappQuickReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate with attachToRoot false, so it is used only to turn the root's
   * layout attributes into layout parameters, and attaching is done separately below.
   */
  @NonNull
  public static ActivityWhatsappQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_whatsapp_quick_reply, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with a NullPointerException naming the first absent id, or with a ClassCastException if
   * the root or a found view has a different type than declared here.
   */
  @NonNull
  public static ActivityWhatsappQuickReplyBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    // Ids are checked in field order, so only the first absent one is reported. For example, if
    // rl_switch and tv_title are both absent, the lookups from back through rl_add_sms_reply
    // succeed, id holds R.id.rl_switch at the break, and only that name appears in the message.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ll_custom_sms_reply;
      LinearLayout llCustomSmsReply = ViewBindings.findChildViewById(rootView, id);
      if (llCustomSmsReply == null) {
        break missingId;
      }

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      SwipeRecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_add_sms_reply;
      RelativeLayout rlAddSmsReply = ViewBindings.findChildViewById(rootView, id);
      if (rlAddSmsReply == null) {
        break missingId;
      }

      id = R.id.rl_switch;
      RelativeLayout rlSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rlSwitch == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.sms_reply_switch;
      CheckBox smsReplySwitch = ViewBindings.findChildViewById(rootView, id);
      if (smsReplySwitch == null) {
        break missingId;
      }

      id = R.id.tv_add_button;
      TextView tvAddButton = ViewBindings.findChildViewById(rootView, id);
      if (tvAddButton == null) {
        break missingId;
      }

      id = R.id.tv_custom_reply_sms_des;
      TextView tvCustomReplySmsDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomReplySmsDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_custom_reply_sms_line;
      View viewCustomReplySmsLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomReplySmsLine == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned a view; the cast requires the layout's root
      // to be a RelativeLayout.
      return new ActivityWhatsappQuickReplyBinding((RelativeLayout) rootView, back, llCustomSmsReply,
          mNestedScrollView, mRecyclerView, rlAddSmsReply, rlSwitch, rlTitle, smsReplySwitch,
          tvAddButton, tvCustomReplySmsDes, tvTitle, viewCustomReplySmsLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
