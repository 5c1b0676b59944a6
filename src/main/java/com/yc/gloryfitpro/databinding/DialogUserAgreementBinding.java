/*
 * Binds the user agreement dialog layout: a FrameLayout root holding cancel and confirm Buttons,
 * two plain Views, a LinearLayout, a RelativeLayout, a TextView and a NestedScrollView. inflate
 * builds the tree and calls bind. bind resolves all eight children in a fixed order and reports
 * the first one it cannot find; otherwise it passes them, with the cast root, to the private
 * constructor. Every field is final and set once, so a binding stays tied to the single view tree
 * it was made from.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class DialogUserAgreementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final NestedScrollView view1;

  @NonNull
  public final View viewLine;

  /**
   * Private so that bind is the only way in; the argument order must match the call in bind,
   * because several parameters share a type and a swap would still compile.
   */
  private DialogUserAgreementBinding(@NonNull FrameLayout rootView, @NonNull Button cancel,
      @NonNull Button confirm, @NonNull View line, @NonNull LinearLayout llButton,
      @NonNull RelativeLayout rl, @NonNull TextView tvComment, @NonNull NestedScrollView view1,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.line = line;
    this.llButton = llButton;
    this.rl = rl;
    this.tvComment = tvComment;
    this.view1 = view1;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which suits building the content of a dialog
    // before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, then added below if requested, so layout parameters
    // come from the parent while bind sees the same root either way.
    View root = inflater.inflate(R.layout.dialog_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserAgreementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The eight lookups run in field order, so with both confirm and tv_comment absent the block
    // breaks at confirm, and that id alone appears in the exception.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.view1;
      NestedScrollView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only after every child has been found; a root that is not a FrameLayout
      // still throws ClassCastException here.
      return new DialogUserAgreementBinding((FrameLayout) rootView, cancel, confirm, line,
          llButton, rl, tvComment, view1, viewLine);
    }
    // Reached only through a break, so id holds the resource of the missing view, and
    // getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
