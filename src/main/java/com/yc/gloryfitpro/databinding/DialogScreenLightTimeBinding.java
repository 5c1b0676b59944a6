/*
 * Wraps the five views of the dialog_screen_light_time layout, including a NumberPickerView from
 * the numberpickerview library, under a LinearLayout root. inflate produces the tree and calls
 * bind. bind checks each id in turn and either returns the complete binding or throws, naming the
 * first missing view. The class only locates and holds views; it sets no values on the picker.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.yc.gloryfitpro.R;

public final class DialogScreenLightTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtTitle;

  /**
   * Typed as NumberPickerView, so the view with id typeView must be that class or the lookup's
   * assignment throws ClassCastException.
   */
  @NonNull
  public final NumberPickerView typeView;

  /**
   * Typed only as View, so any widget class under this id is accepted.
   */
  @NonNull
  public final View typeViewCenter;

  private DialogScreenLightTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtCancel, @NonNull TextView txtOk, @NonNull TextView txtTitle,
      @NonNull NumberPickerView typeView, @NonNull View typeViewCenter) {
    this.rootView = rootView;
    this.txtCancel = txtCancel;
    this.txtOk = txtOk;
    this.txtTitle = txtTitle;
    this.typeView = typeView;
    this.typeViewCenter = typeViewCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScreenLightTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScreenLightTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout's own root. That
    // root is what bind then casts.
    View root = inflater.inflate(R.layout.dialog_screen_light_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScreenLightTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is txtCancel, txtOk, txtTitle, typeView, typeViewCenter. Only the first missing
    // id in that order reaches the exception.
    missingId: {
      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtOk;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.typeView;
      NumberPickerView typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      id = R.id.typeViewCenter;
      View typeViewCenter = ViewBindings.findChildViewById(rootView, id);
      if (typeViewCenter == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a LinearLayout.
      return new DialogScreenLightTimeBinding((LinearLayout) rootView, txtCancel, txtOk, txtTitle,
          typeView, typeViewCenter);
    }
    // Reached only by a break, with id set by the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
