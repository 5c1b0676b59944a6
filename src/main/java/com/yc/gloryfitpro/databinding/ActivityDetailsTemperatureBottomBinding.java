/*
 * Binds the views of the activity_details_temperature_bottom layout, whose root is a
 * NestedScrollView, to typed public fields so callers can reach them without looking them up
 * themselves. Either inflate overload creates the view tree and hands its root to bind. bind can
 * also wrap a tree inflated elsewhere. bind resolves every required id below the root in the same
 * order as the fields are declared, stops at the first id it cannot find and throws with that id's
 * resource name. Only when every id is present does it build the instance through the private
 * constructor. The included ll_top_real view is held as its own nested binding rather than as a
 * raw view.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.BodyTemperature;
import com.yc.gloryfitpro.ui.customview.home.DayTemperaturePanelBarView;

/**
 * Instances come only from bind, so each one holds views from a single tree in which every listed
 * id was found, and its fields never change after construction.
 */
public final class ActivityDetailsTemperatureBottomBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its type matches the cast at the end of bind, so a
   * root of any other type fails there.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView anim;

  @NonNull
  public final TextView connectStatus;

  @NonNull
  public final LinearLayout llDes;

  @NonNull
  public final LinearLayout llTestResultTemperature;

  /**
   * Holds the binding that TemperatureDetailTestingBinding.bind returns for the view with id
   * ll_top_real, not that view itself, so the included layout's children are reached through this
   * object.
   */
  @NonNull
  public final TemperatureDetailTestingBinding llTopReal;

  @NonNull
  public final LinearLayout llTouchView;

  @NonNull
  public final BodyTemperature mBodyTemperature;

  @NonNull
  public final DayTemperaturePanelBarView mTemperaturePanelBarView;

  @NonNull
  public final TextView maximumTemperature;

  @NonNull
  public final TextView maximumTemperatureUnit;

  @NonNull
  public final TextView minimumTemperature;

  @NonNull
  public final TextView minimumTemperatureUnit;

  @NonNull
  public final TextView recentOrVerTemperature;

  @NonNull
  public final TextView recentOrVerTemperatureUnit;

  @NonNull
  public final RelativeLayout rlBodyTemperature;

  @NonNull
  public final TextView temperatureStatusDes;

  @NonNull
  public final TextView testStatus;

  @NonNull
  public final TextView tvTouchTime;

  @NonNull
  public final TextView tvTouchValue;

  private ActivityDetailsTemperatureBottomBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView anim, @NonNull TextView connectStatus, @NonNull LinearLayout llDes,
      @NonNull LinearLayout llTestResultTemperature,
      @NonNull TemperatureDetailTestingBinding llTopReal, @NonNull LinearLayout llTouchView,
      @NonNull BodyTemperature mBodyTemperature,
      @NonNull DayTemperaturePanelBarView mTemperaturePanelBarView,
      @NonNull TextView maximumTemperature, @NonNull TextView maximumTemperatureUnit,
      @NonNull TextView minimumTemperature, @NonNull TextView minimumTemperatureUnit,
      @NonNull TextView recentOrVerTemperature, @NonNull TextView recentOrVerTemperatureUnit,
      @NonNull RelativeLayout rlBodyTemperature, @NonNull TextView temperatureStatusDes,
      @NonNull TextView testStatus, @NonNull TextView tvTouchTime, @NonNull TextView tvTouchValue) {
    this.rootView = rootView;
    this.anim = anim;
    this.connectStatus = connectStatus;
    this.llDes = llDes;
    this.llTestResultTemperature = llTestResultTemperature;
    this.llTopReal = llTopReal;
    this.llTouchView = llTouchView;
    this.mBodyTemperature = mBodyTemperature;
    this.mTemperaturePanelBarView = mTemperaturePanelBarView;
    this.maximumTemperature = maximumTemperature;
    this.maximumTemperatureUnit = maximumTemperatureUnit;
    this.minimumTemperature = minimumTemperature;
    this.minimumTemperatureUnit = minimumTemperatureUnit;
    this.recentOrVerTemperature = recentOrVerTemperature;
    this.recentOrVerTemperatureUnit = recentOrVerTemperatureUnit;
    this.rlBodyTemperature = rlBodyTemperature;
    this.temperatureStatusDes = temperatureStatusDes;
    this.testStatus = testStatus;
    this.tvTouchTime = tvTouchTime;
    this.tvTouchValue = tvTouchValue;
  }

  /**
   * Returns the same view that was passed to bind, typed as NestedScrollView so callers can use
   * its scrolling methods without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   * Use the three-argument form when the container is known.
   */
  @NonNull
  public static ActivityDetailsTemperatureBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsTemperatureBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so the parent only supplies layout
    // params. Attaching is done by hand below so that bind always receives the layout's own root,
    // not the parent the inflater would otherwise return.
    View root = inflater.inflate(R.layout.activity_details_temperature_bottom, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first missing id. If every id is found but rootView
   * is not a NestedScrollView, the cast in the return statement throws a ClassCastException
   * instead.
   */
  @NonNull
  public static ActivityDetailsTemperatureBottomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.anim;
      // findChildViewById searches the views below rootView, so the root's own id is never
      // matched. The result type comes from the variable, so a view of a different class under
      // this id fails with a ClassCastException here rather than being reported as missing.
      ImageView anim = ViewBindings.findChildViewById(rootView, id);
      if (anim == null) {
        break missingId;
      }

      id = R.id.connect_status;
      TextView connectStatus = ViewBindings.findChildViewById(rootView, id);
      if (connectStatus == null) {
        break missingId;
      }

      id = R.id.ll_des;
      LinearLayout llDes = ViewBindings.findChildViewById(rootView, id);
      if (llDes == null) {
        break missingId;
      }

      id = R.id.ll_test_result_temperature;
      LinearLayout llTestResultTemperature = ViewBindings.findChildViewById(rootView, id);
      if (llTestResultTemperature == null) {
        break missingId;
      }

      id = R.id.ll_top_real;
      // Looked up as a plain View because only its presence is checked here. Its own children are
      // resolved by the nested binding on the next line.
      View llTopReal = ViewBindings.findChildViewById(rootView, id);
      if (llTopReal == null) {
        break missingId;
      }
      // Runs at this point in the sequence, so any exception it raises comes before ll_touch_view
      // and the later ids are checked.
      TemperatureDetailTestingBinding binding_llTopReal = TemperatureDetailTestingBinding.bind(llTopReal);

      id = R.id.ll_touch_view;
      LinearLayout llTouchView = ViewBindings.findChildViewById(rootView, id);
      if (llTouchView == null) {
        break missingId;
      }

      id = R.id.mBodyTemperature;
      BodyTemperature mBodyTemperature = ViewBindings.findChildViewById(rootView, id);
      if (mBodyTemperature == null) {
        break missingId;
      }

      id = R.id.mTemperaturePanelBarView;
      DayTemperaturePanelBarView mTemperaturePanelBarView = ViewBindings.findChildViewById(rootView, id);
      if (mTemperaturePanelBarView == null) {
        break missingId;
      }

      id = R.id.maximum_temperature;
      TextView maximumTemperature = ViewBindings.findChildViewById(rootView, id);
      if (maximumTemperature == null) {
        break missingId;
      }

      id = R.id.maximum_temperature_unit;
      TextView maximumTemperatureUnit = ViewBindings.findChildViewById(rootView, id);
      if (maximumTemperatureUnit == null) {
        break missingId;
      }

      id = R.id.minimum_temperature;
      TextView minimumTemperature = ViewBindings.findChildViewById(rootView, id);
      if (minimumTemperature == null) {
        break missingId;
      }

      id = R.id.minimum_temperature_unit;
      TextView minimumTemperatureUnit = ViewBindings.findChildViewById(rootView, id);
      if (minimumTemperatureUnit == null) {
        break missingId;
      }

      id = R.id.recent_or_ver_temperature;
      TextView recentOrVerTemperature = ViewBindings.findChildViewById(rootView, id);
      if (recentOrVerTemperature == null) {
        break missingId;
      }

      id = R.id.recent_or_ver_temperature_unit;
      TextView recentOrVerTemperatureUnit = ViewBindings.findChildViewById(rootView, id);
      if (recentOrVerTemperatureUnit == null) {
        break missingId;
      }

      id = R.id.rl_body_temperature;
      RelativeLayout rlBodyTemperature = ViewBindings.findChildViewById(rootView, id);
      if (rlBodyTemperature == null) {
        break missingId;
      }

      id = R.id.temperature_status_des;
      TextView temperatureStatusDes = ViewBindings.findChildViewById(rootView, id);
      if (temperatureStatusDes == null) {
        break missingId;
      }

      id = R.id.test_status;
      TextView testStatus = ViewBindings.findChildViewById(rootView, id);
      if (testStatus == null) {
        break missingId;
      }

      id = R.id.tv_touch_time;
      TextView tvTouchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTouchTime == null) {
        break missingId;
      }

      id = R.id.tv_touch_value;
      TextView tvTouchValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTouchValue == null) {
        break missingId;
      }

      // Reached only when every lookup returned a non-null view. The arguments follow the
      // constructor's parameter order, which matches the field order.
      return new ActivityDetailsTemperatureBottomBinding((NestedScrollView) rootView, anim,
          connectStatus, llDes, llTestResultTemperature, binding_llTopReal, llTouchView,
          mBodyTemperature, mTemperaturePanelBarView, maximumTemperature, maximumTemperatureUnit,
          minimumTemperature, minimumTemperatureUnit, recentOrVerTemperature,
          recentOrVerTemperatureUnit, rlBodyTemperature, temperatureStatusDes, testStatus,
          tvTouchTime, tvTouchValue);
    }
    // Reached only through a break, so id still holds the id that failed. For example, with
    // connect_status absent, the anim check passes and the message ends with id/connect_status,
    // because getResourceName returns the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
