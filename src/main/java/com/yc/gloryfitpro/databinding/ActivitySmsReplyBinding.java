/*
 * Wraps the SMS reply screen layout, exposing twelve child views under a RelativeLayout root.
 * Among them are an on/off CheckBox, a swipeable list, a scroll container and add-reply controls.
 * inflate builds the tree and passes it to bind, or callers bind an existing tree directly. bind
 * looks up each id in a fixed order and returns a binding only when every view is present.
 * Otherwise it throws a NullPointerException naming the first absent id, so no field of a returned
 * binding is null.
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

public final class ActivitySmsReplyBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts its argument to RelativeLayout, so a root
   * of another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout llCustomSmsReply;

  @NonNull
  public final NestedScrollView mNestedScrollView;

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

  /**
   * Typed as plain View, so any widget class under view_custom_reply_sms_line satisfies the lookup
   * without a cast failure.
   */
  @NonNull
  public final View viewCustomReplySmsLine;

  /**
   * Private, so it is only reached from bind once every argument has passed its null check.
   */
  private ActivitySmsReplyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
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
  public static ActivitySmsReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not applied as layout params until the
    // view is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflated root, not the parent, is what bind receives; the
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_sms_reply, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView has to be the root of this layout: lookups search beneath it, and it is cast to
   * RelativeLayout at the end.
   */
  @NonNull
  public static ActivitySmsReplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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
      // The result is cast to SwipeRecyclerView, so a plain RecyclerView or other view under
      // mRecyclerView throws ClassCastException here.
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

      // Reached only after all twelve lookups have succeeded, in the same order as the
      // constructor's parameters.
      return new ActivitySmsReplyBinding((RelativeLayout) rootView, back, llCustomSmsReply,
          mNestedScrollView, mRecyclerView, rlAddSmsReply, rlSwitch, rlTitle, smsReplySwitch,
          tvAddButton, tvCustomReplySmsDes, tvTitle, viewCustomReplySmsLine);
    }
    // Example: a tree missing both tv_add_button and tv_title stops at tv_add_button, because that
    // lookup comes first; only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced; the message
    // is what identifies the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
