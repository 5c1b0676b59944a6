/*
 * Binds the date_time_dialog layout, a RelativeLayout root with ten required children. inflate
 * builds the tree and bind collects those children. They are the bottom line, cancel and confirm
 * buttons, two linear layouts, title and tvDateTime text views, a NumberPickerView from an
 * external picker library and two WheelView widgets from the app's own wheel package. The private
 * constructor stores them in final fields, and getRoot returns the root. bind checks every child
 * before constructing and throws on the first absent one, so a returned binding has all ten fields
 * filled.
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

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.widget.wheel.WheelView;

public final class DateTimeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llWheelViewLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final NumberPickerView typeView;

  @NonNull
  public final WheelView wheel1;

  @NonNull
  public final WheelView wheel2;

  private DateTimeDialogBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull Button cancel, @NonNull Button confirm, @NonNull LinearLayout ll,
      @NonNull LinearLayout llWheelViewLayout, @NonNull TextView title,
      @NonNull TextView tvDateTime, @NonNull NumberPickerView typeView, @NonNull WheelView wheel1,
      @NonNull WheelView wheel2) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.cancel = cancel;
    this.confirm = confirm;
    this.ll = ll;
    this.llWheelViewLayout = llWheelViewLayout;
    this.title = title;
    this.tvDateTime = tvDateTime;
    this.typeView = typeView;
    this.wheel1 = wheel1;
    this.wheel2 = wheel2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is done detached so the layout's own root reaches bind. A parent, if any, supplies
    // only layout params.
    View root = inflater.inflate(R.layout.date_time_dialog, parent, false);
    // Attaching needs a non-null parent; with a null parent and attachToParent true, addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateTimeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in declaration order, and each one writes id first. For example, if wheel1
    // is missing, the nine ids before it were found, wheel2 is never searched, and the message
    // names wheel1.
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

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // The resource id keeps its mixed-case name, ll_WheelView_layout, while the field uses the
      // camel-case form llWheelViewLayout.
      id = R.id.ll_WheelView_layout;
      LinearLayout llWheelViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (llWheelViewLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.typeView;
      // The lookup returns whatever view carries this id, typed to the declared field type. A view
      // of another class with the same id would fail with a ClassCastException, not the
      // missing-view error.
      NumberPickerView typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      id = R.id.wheel1;
      WheelView wheel1 = ViewBindings.findChildViewById(rootView, id);
      if (wheel1 == null) {
        break missingId;
      }

      id = R.id.wheel2;
      WheelView wheel2 = ViewBindings.findChildViewById(rootView, id);
      if (wheel2 == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout. The remaining arguments follow the constructor's
      // parameter order, so adding a child means updating both lists in the same position.
      return new DateTimeDialogBinding((RelativeLayout) rootView, bottomLine, cancel, confirm, ll,
          llWheelViewLayout, title, tvDateTime, typeView, wheel1, wheel2);
    }
    // Only the first missing id is reported, because the block exits at the first null lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
