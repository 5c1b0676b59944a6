/*
 * Wraps the dialog_calibrate_status layout: a FrameLayout root holding cancel and confirm Buttons,
 * a View named line, a LinearLayout named rl and a comment TextView. Instances come only from
 * bind, which both inflate overloads call on the newly inflated root. Callers may also call bind
 * on a root they already hold. Bind looks up the five children in order and throws on the first
 * one missing.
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

public final class DialogCalibrateStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout rl;

  @NonNull
  public final TextView tvComment;

  /**
   * Takes the views bind has already verified as non-null, in the order they were looked up.
   */
  private DialogCalibrateStatusBinding(@NonNull FrameLayout rootView, @NonNull Button cancel,
      @NonNull Button confirm, @NonNull View line, @NonNull LinearLayout rl,
      @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.line = line;
    this.rl = rl;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalibrateStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so this overload cannot attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalibrateStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_calibrate_status, parent, false);
    if (attachToParent) {
      // parent is dereferenced here without a check, so attachToParent true requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalibrateStatusBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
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

      id = R.id.rl;
      LinearLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a FrameLayout.
      return new DialogCalibrateStatusBinding((FrameLayout) rootView, cancel, confirm, line, rl,
          tvComment);
    }
    // id names the lookup that failed, e.g. R.id.tv_comment when it alone is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
