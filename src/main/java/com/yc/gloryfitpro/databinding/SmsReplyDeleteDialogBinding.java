/*
 * Gives typed access to the views of the sms_reply_delete_dialog layout, whose root must be a
 * FrameLayout. Both inflate overloads build the view tree and pass it to bind. bind finds five
 * required children by ID and only then creates the holder, whose fields stay fixed afterwards.
 * Code that already holds an inflated tree of this layout can call bind directly.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class SmsReplyDeleteDialogBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot with its concrete FrameLayout type rather than as a plain
   * View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final LinearLayout rl;

  @NonNull
  public final TextView tvComment1;

  @NonNull
  public final TextView tvTitle;

  private SmsReplyDeleteDialogBinding(@NonNull FrameLayout rootView, @NonNull Button btCancel,
      @NonNull Button btConfirm, @NonNull LinearLayout rl, @NonNull TextView tvComment1,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.rl = rl;
    this.tvComment1 = tvComment1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsReplyDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing to resolve the root's layout_ attributes
    // against, so the caller must attach the returned root and give it layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsReplyDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that suit it. Attaching is
    // always left to the explicit step below, never to the inflater.
    View root = inflater.inflate(R.layout.sms_reply_delete_dialog, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsReplyDeleteDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID that failed. Because
      // lookups run in this order, only the first missing view is reported.
      id = R.id.bt_cancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.rl;
      LinearLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_comment1;
      TextView tvComment1 = ViewBindings.findChildViewById(rootView, id);
      if (tvComment1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root that is not a FrameLayout
      // fails here with a ClassCastException instead of the missing-view error.
      return new SmsReplyDeleteDialogBinding((FrameLayout) rootView, btCancel, btConfirm, rl,
          tvComment1, tvTitle);
    }
    // Turns the failing numeric ID into its resource name so the message names the view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
