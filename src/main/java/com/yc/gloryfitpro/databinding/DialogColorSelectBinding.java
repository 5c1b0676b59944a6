/*
 * Binds the dialog_color_select layout, a LinearLayout root holding a ColorPickerView, a divider
 * View and left and right TextViews. Both inflate overloads pass the new view to bind. Bind looks
 * up the four children by id in turn and stops at the first that is missing. Otherwise it returns
 * a binding whose fields are all non-null.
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

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.sport.ColorPickerView;

public final class DialogColorSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorPickerView cpvColorPick;

  /**
   * Declared as View, so it matches whatever class carries the divider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  private DialogColorSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ColorPickerView cpvColorPick, @NonNull View divider, @NonNull TextView tvLeft,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.cpvColorPick = cpvColorPick;
    this.divider = divider;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColorSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColorSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the inflated root that bind expects; attaching,
    // when asked for, is a separate addView on parent.
    View root = inflater.inflate(R.layout.dialog_color_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColorSelectBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cpv_color_pick;
      // Assigning to ColorPickerView casts the found view, so a different class under
      // cpv_color_pick throws ClassCastException instead of the missing-view error.
      ColorPickerView cpvColorPick = ViewBindings.findChildViewById(rootView, id);
      if (cpvColorPick == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      return new DialogColorSelectBinding((LinearLayout) rootView, cpvColorPick, divider, tvLeft,
          tvRight);
    }
    // Runs only after a break; with only tv_right absent, for example, the message names tv_right,
    // the last id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
