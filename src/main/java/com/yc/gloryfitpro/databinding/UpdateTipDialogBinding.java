/*
 * Gives typed access to an update-tip dialog's cancel and confirm buttons, a LinearLayout
 * container and two text views under a FrameLayout root. inflate, with or without a parent,
 * inflates the layout and delegates to bind. bind resolves the five children in a fixed order and
 * throws on the first one that is absent. The resulting fields are final and point into the
 * inflated tree.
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

public final class UpdateTipDialogBinding implements ViewBinding {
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
  public final TextView tvComment2;

  private UpdateTipDialogBinding(@NonNull FrameLayout rootView, @NonNull Button btCancel,
      @NonNull Button btConfirm, @NonNull LinearLayout rl, @NonNull TextView tvComment1,
      @NonNull TextView tvComment2) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.rl = rl;
    this.tvComment1 = tvComment1;
    this.tvComment2 = tvComment2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means no container's layout parameters are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the dialog's own root. It would
    // otherwise be parent, which bind would then try to cast to FrameLayout.
    View root = inflater.inflate(R.layout.update_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateTipDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bt_cancel, bt_confirm, rl, tv_comment1, tv_comment2. If bt_confirm
    // is missing, the bt_cancel already found is discarded and the exception names bt_confirm.
    missingId: {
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

      id = R.id.tv_comment2;
      TextView tvComment2 = ViewBindings.findChildViewById(rootView, id);
      if (tvComment2 == null) {
        break missingId;
      }

      // This cast is the only check of the root's type. A root that is not a FrameLayout throws
      // ClassCastException.
      return new UpdateTipDialogBinding((FrameLayout) rootView, btCancel, btConfirm, rl,
          tvComment1, tvComment2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
