/*
 * Gives typed access to the customize_app_quick_reply_dialog layout. inflate builds the views from
 * the resource and passes the root to bind. bind searches under that root for the btCancel and
 * btConfirm buttons, the newName text field and the rl linear layout, then stores them with the
 * FrameLayout root in final fields. The search order decides which view an error names: bind stops
 * at the first one it cannot find and throws, so a returned binding always has all four children
 * set.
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

public final class CustomizeAppQuickReplyDialogBinding implements ViewBinding {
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

  private CustomizeAppQuickReplyDialogBinding(@NonNull FrameLayout rootView,
      @NonNull Button btCancel, @NonNull Button btConfirm, @NonNull EditText newName,
      @NonNull LinearLayout rl) {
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
  public static CustomizeAppQuickReplyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomizeAppQuickReplyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the root of this layout, not the parent, comes back for
    // bind. The parent still provides layout params when one is passed.
    View root = inflater.inflate(R.layout.customize_app_quick_reply_dialog, parent, false);
    // Attaching is done by hand. A null parent combined with attachToParent true fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomizeAppQuickReplyDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns any failed lookup into a jump past the constructor. id keeps the
    // value of the lookup that failed; for example, if btConfirm is absent, the message names
    // bt_confirm.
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

      // All four children were found at this point. The FrameLayout cast fails with
      // ClassCastException if the layout's root is a different view type.
      return new CustomizeAppQuickReplyDialogBinding((FrameLayout) rootView, btCancel, btConfirm,
          newName, rl);
    }
    // The numeric id is converted to its resource name so the exception shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
