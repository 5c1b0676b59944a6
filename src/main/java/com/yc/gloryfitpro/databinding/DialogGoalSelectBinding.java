/*
 * Binds the dialog_goal_select layout's views, rooted at a RelativeLayout, to typed fields.
 * inflate inflates the layout and passes its root to bind. bind finds seven children in order and
 * either builds the binding or throws, naming the first id it could not find. The WheelView comes
 * from the app's own wheel widget package.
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

public final class DialogGoalSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button comfire;

  @NonNull
  public final LinearLayout llWheelViewLayout;

  @NonNull
  public final WheelView passw1;

  /**
   * Typed as plain View, so a view of any class with this id passes bind, and callers needing a
   * subclass must cast it themselves.
   */
  @NonNull
  public final View personageCancel2;

  @NonNull
  public final LinearLayout rl;

  @NonNull
  public final TextView title;

  private DialogGoalSelectBinding(@NonNull RelativeLayout rootView, @NonNull Button cancel,
      @NonNull Button comfire, @NonNull LinearLayout llWheelViewLayout,
      @NonNull WheelView passw1, @NonNull View personageCancel2, @NonNull LinearLayout rl,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.comfire = comfire;
    this.llWheelViewLayout = llWheelViewLayout;
    this.passw1 = passw1;
    this.personageCancel2 = personageCancel2;
    this.rl = rl;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoalSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoalSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_goal_select, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoalSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The first missing id in this order is the one reported. For example, with comfire and
      // title both absent, the message names comfire.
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

      id = R.id.ll_WheelView_layout;
      LinearLayout llWheelViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (llWheelViewLayout == null) {
        break missingId;
      }

      id = R.id.passw_1;
      WheelView passw1 = ViewBindings.findChildViewById(rootView, id);
      if (passw1 == null) {
        break missingId;
      }

      id = R.id.personage_cancel2;
      View personageCancel2 = ViewBindings.findChildViewById(rootView, id);
      if (personageCancel2 == null) {
        break missingId;
      }

      id = R.id.rl;
      LinearLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all seven lookups, so a root of another class throws
      // ClassCastException only once every child was found.
      return new DialogGoalSelectBinding((RelativeLayout) rootView, cancel, comfire,
          llWheelViewLayout, passw1, personageCancel2, rl, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
