/*
 * Maps the customize_sms_dialog layout onto typed fields. Inflation produces the view tree, and
 * bind looks up the btCancel and btConfirm buttons, the newName text field and the rl container
 * beneath the root. It then builds the binding holding those views and the FrameLayout root, which
 * getRoot returns. bind never returns a partial result: the first child it cannot find ends the
 * search with a NullPointerException naming that view.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class CustomizeSmsDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final EditText newName;

  @NonNull
  public final LinearLayout rl;

  private CustomizeSmsDialogBinding(@NonNull FrameLayout rootView, @NonNull Button btCancel,
      @NonNull Button btConfirm, @NonNull EditText newName, @NonNull LinearLayout rl) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.newName = newName;
    this.rl = rl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomizeSmsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomizeSmsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value equal to this layout's root. A non-null
    // parent still sets the root's layout params.
    View root = inflater.inflate(R.layout.customize_sms_dialog, parent, false);
    // The root is added to parent only on request, and parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomizeSmsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: bt_cancel, bt_confirm, new_name, then rl. The first null
    // result breaks out with id still set to that child's id, so later children are not searched.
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

      id = R.id.new_name;
      EditText newName = ViewBindings.findChildViewById(rootView, id);
      if (newName == null) {
        break missingId;
      }

      id = R.id.rl;
      LinearLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      // Only reached after every lookup succeeded. The root must be a FrameLayout for this cast to
      // succeed.
      return new CustomizeSmsDialogBinding((FrameLayout) rootView, btCancel, btConfirm, newName, rl);
    }
    // The exception carries the full resource name of the one id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
