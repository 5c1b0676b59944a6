/*
 * Gives access to the two ImageViews, fontColor and fontColor2, inside the dial_color_picker_item
 * layout. The inflate overloads create the view tree and pass it to bind, which resolves both ids
 * under the root and constructs the binding. A missing id ends in a NullPointerException that
 * names it.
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

public final class DialColorPickerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fontColor;

  @NonNull
  public final ImageView fontColor2;

  private DialColorPickerItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView fontColor,
      @NonNull ImageView fontColor2) {
    this.rootView = rootView;
    this.fontColor = fontColor;
    this.fontColor2 = fontColor2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialColorPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialColorPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dial_color_picker_item, parent, false);
    // Attaching is done here with addView rather than by the inflater, so bind always receives the
    // layout's own root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialColorPickerItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.fontColor;
      // Lookups run in this order, so when both views are absent the message names fontColor.
      ImageView fontColor = ViewBindings.findChildViewById(rootView, id);
      if (fontColor == null) {
        break missingId;
      }

      id = R.id.fontColor2;
      ImageView fontColor2 = ViewBindings.findChildViewById(rootView, id);
      if (fontColor2 == null) {
        break missingId;
      }

      return new DialColorPickerItemBinding((RelativeLayout) rootView, fontColor, fontColor2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
