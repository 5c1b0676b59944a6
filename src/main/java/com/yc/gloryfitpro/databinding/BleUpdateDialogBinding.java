/*
 * Gives the dialog code direct field access to the views of ble_update_dialog. inflate creates the
 * view, and bind resolves each id under the root in a fixed order, building the object only when
 * all five were found. The first missing view produces an exception naming its resource.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

/**
 * Holds the views of the ble_update_dialog layout: the close icon, the update description, the
 * progress bar, the state line and the confirm button, in a vertical LinearLayout.
 */
public final class BleUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be an ImageView; a different class under iv_ble_update_cancel throws ClassCastException
   * in bind.
   */
  @NonNull
  public final ImageView ivBleUpdateCancel;

  /**
   * Any ProgressBar subclass satisfies the cast in bind.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvBleUpdateConfirm;

  @NonNull
  public final TextView tvBleUpdateState;

  @NonNull
  public final TextView tvUpdateContent;

  /**
   * Reached only from bind, with every view already found.
   */
  private BleUpdateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBleUpdateCancel, @NonNull ProgressBar progressBar,
      @NonNull TextView tvBleUpdateConfirm, @NonNull TextView tvBleUpdateState,
      @NonNull TextView tvUpdateContent) {
    this.rootView = rootView;
    this.ivBleUpdateCancel = ivBleUpdateCancel;
    this.progressBar = progressBar;
    this.tvBleUpdateConfirm = tvBleUpdateConfirm;
    this.tvBleUpdateState = tvBleUpdateState;
    this.tvUpdateContent = tvUpdateContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BleUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BleUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching happens in the next step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ble_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BleUpdateDialogBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error after a break names exactly the missing
    // view.
    int id;
    // Each lookup breaks out of this block on null and skips all later lookups; for example, if
    // progressBar is missing, the three text views are never searched.
    missingId: {
      id = R.id.iv_ble_update_cancel;
      ImageView ivBleUpdateCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivBleUpdateCancel == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_ble_update_confirm;
      TextView tvBleUpdateConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBleUpdateConfirm == null) {
        break missingId;
      }

      id = R.id.tv_ble_update_state;
      TextView tvBleUpdateState = ViewBindings.findChildViewById(rootView, id);
      if (tvBleUpdateState == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      TextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout root is a LinearLayout.
      return new BleUpdateDialogBinding((LinearLayout) rootView, ivBleUpdateCancel, progressBar,
          tvBleUpdateConfirm, tvBleUpdateState, tvUpdateContent);
    }
    // getResourceName yields the full name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
