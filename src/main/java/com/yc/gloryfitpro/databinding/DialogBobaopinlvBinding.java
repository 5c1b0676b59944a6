/*
 * Binds the dialog_bobaopinlv layout, whose LinearLayout root holds three TextViews (txtCancel,
 * txtOk, txtTitle). It also holds two NumberPickerView widgets from the numberpickerview library,
 * typeView and valueView. Creation always runs through bind, either directly on an existing view
 * or via one of the inflate overloads. Bind refuses to build the object unless all five children
 * are found below the root.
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

public final class DialogBobaopinlvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final NumberPickerView typeView;

  @NonNull
  public final NumberPickerView valueView;

  /**
   * Stores the views bind found; because it is private, it cannot be called with null arguments
   * from outside.
   */
  private DialogBobaopinlvBinding(@NonNull LinearLayout rootView, @NonNull TextView txtCancel,
      @NonNull TextView txtOk, @NonNull TextView txtTitle, @NonNull NumberPickerView typeView,
      @NonNull NumberPickerView valueView) {
    this.rootView = rootView;
    this.txtCancel = txtCancel;
    this.txtOk = txtOk;
    this.txtTitle = txtTitle;
    this.typeView = typeView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBobaopinlvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBobaopinlvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. The view is attached only if
    // attachToParent is true, and that case needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_bobaopinlv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBobaopinlvBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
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
      // The found view is cast to NumberPickerView on assignment, so a view of another class under
      // this id throws ClassCastException.
      NumberPickerView typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      id = R.id.valueView;
      NumberPickerView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      return new DialogBobaopinlvBinding((LinearLayout) rootView, txtCancel, txtOk, txtTitle,
          typeView, valueView);
    }
    // Reports the first id that was not found, in the order txtCancel, txtOk, txtTitle, typeView,
    // valueView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
