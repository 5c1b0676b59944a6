/*
 * Binds the target-distance dialog: a RelativeLayout root holding two wheel pickers, a decimal
 * text, a title, two layout containers, a bottom line and cancel and comfire buttons. inflate
 * loads the dialog layout, and bind resolves nine children in a fixed order, leaving the labeled
 * block at the first one that is absent. Every field is final and non-null once construction
 * succeeds, so callers can use them without checks.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.widget.wheel.WheelView;

public final class TargetDistanceDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button comfire;

  @NonNull
  public final TextView decimal;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llWheelViewLayout;

  @NonNull
  public final WheelView passw1;

  @NonNull
  public final WheelView passw2;

  @NonNull
  public final TextView title;

  private TargetDistanceDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomLine, @NonNull Button cancel, @NonNull Button comfire,
      @NonNull TextView decimal, @NonNull LinearLayout ll, @NonNull LinearLayout llWheelViewLayout,
      @NonNull WheelView passw1, @NonNull WheelView passw2, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.cancel = cancel;
    this.comfire = comfire;
    this.decimal = decimal;
    this.ll = ll;
    this.llWheelViewLayout = llWheelViewLayout;
    this.passw1 = passw1;
    this.passw2 = passw2;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TargetDistanceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TargetDistanceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the returned view the dialog's RelativeLayout rather than the
    // parent, so the cast in bind holds; a requested attach then needs a non-null parent.
    View root = inflater.inflate(R.layout.target_distance_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TargetDistanceDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The lookup order is bottom_line, cancel, comfire, decimal, ll, ll_WheelView_layout, passw_1,
    // passw_2, title, and later ids are never searched once one fails. For example, with cancel
    // present and comfire absent, id is R.id.comfire at the throw.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.comfire;
      Button comfire = ViewBindings.findChildViewById(rootView, id);
      if (comfire == null) {
        break missingId;
      }

      id = R.id.decimal;
      TextView decimal = ViewBindings.findChildViewById(rootView, id);
      if (decimal == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_WheelView_layout;
      LinearLayout llWheelViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (llWheelViewLayout == null) {
        break missingId;
      }

      id = R.id.passw_1;
      // Both wheels are the app's WheelView, so the views under passw_1 and passw_2 must be of
      // that class for these assignments to succeed.
      WheelView passw1 = ViewBindings.findChildViewById(rootView, id);
      if (passw1 == null) {
        break missingId;
      }

      id = R.id.passw_2;
      WheelView passw2 = ViewBindings.findChildViewById(rootView, id);
      if (passw2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order; a child added to the layout
      // needs a field, a parameter, a lookup and an argument here.
      return new TargetDistanceDialogBinding((RelativeLayout) rootView, bottomLine, cancel, comfire,
          decimal, ll, llWheelViewLayout, passw1, passw2, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
