/*
 * Connects the activity_bt_connect_exception layout to typed fields: back, title and two exception
 * texts. inflate builds the view tree and hands its root to bind, which finds the four children by
 * id, throwing for the first one absent, and otherwise returns a binding holding them all. getRoot
 * returns the LinearLayout the binding was built from.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

/**
 * Binds activity_bt_connect_exception; both tip texts are required.
 */
public final class ActivityBtConnectExceptionBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept so getRoot can return it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBtConnectExceptionValue3;

  @NonNull
  public final TextView tvBtConnectExceptionValue4;

  private ActivityBtConnectExceptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull TextView title, @NonNull TextView tvBtConnectExceptionValue3, @NonNull TextView tvBtConnectExceptionValue4) {
    this.rootView = rootView;
    this.back = back;
    this.title = title;
    this.tvBtConnectExceptionValue3 = tvBtConnectExceptionValue3;
    this.tvBtConnectExceptionValue4 = tvBtConnectExceptionValue4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBtConnectExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is neither attached nor given layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBtConnectExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so the inflater itself never attaches; a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_bt_connect_exception, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBtConnectExceptionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before looking it up, so the break always leaves id pointing at the
    // view that was not found; e.g. if only tv_bt_connect_exception_value_4 is missing, that is
    // the name reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_bt_connect_exception_value_3;
      TextView tvBtConnectExceptionValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtConnectExceptionValue3 == null) {
        break missingId;
      }

      id = R.id.tv_bt_connect_exception_value_4;
      TextView tvBtConnectExceptionValue4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtConnectExceptionValue4 == null) {
        break missingId;
      }

      // All four lookups have passed here; the cast fails with ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityBtConnectExceptionBinding((LinearLayout) rootView, back, title, tvBtConnectExceptionValue3, tvBtConnectExceptionValue4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
