/*
 * Binds the dial_color_picker_dialog layout to fields: a cancel ImageView and a
 * CustomDialGridView. Callers either inflate through this class or hand an existing root to bind.
 * Both paths end in bind, which checks each required id before any instance exists, so the public
 * fields are never null.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.watchface.ui.CustomDialGridView;

public final class DialColorPickerDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final CustomDialGridView gvColorPicker;

  /**
   * Private, and bind is the only caller, after both lookups have succeeded.
   */
  private DialColorPickerDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancel,
      @NonNull CustomDialGridView gvColorPicker) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.gvColorPicker = gvColorPicker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialColorPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so no container shapes the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialColorPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dial_color_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialColorPickerDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.gvColorPicker;
      CustomDialGridView gvColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (gvColorPicker == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a layout whose root is another type throws
      // ClassCastException here.
      return new DialColorPickerDialogBinding((RelativeLayout) rootView, cancel, gvColorPicker);
    }
    // Turns the int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
