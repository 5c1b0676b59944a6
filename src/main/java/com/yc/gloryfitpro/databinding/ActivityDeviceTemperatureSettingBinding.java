/*
 * Binds the widgets of the device temperature settings layout to typed fields, so callers can use
 * its switches, rows and value labels without looking them up by id. Either inflate method builds
 * R.layout.activity_device_temperature_setting and hands the root to bind, which resolves each
 * required child by id in a fixed order. Only when every lookup succeeds does bind call the
 * private constructor, so a returned instance has all fields set and holds no other state. If any
 * id is absent, bind throws instead of returning a partial binding.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

/**
 * Instances are immutable: every field is final and is assigned once in the constructor.
 */
public final class ActivityDeviceTemperatureSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bodyTemperatureHighAlarmSwitch;

  @NonNull
  public final TextView cycleValue;

  @NonNull
  public final RelativeLayout rlBodyTemperatureHighValue;

  @NonNull
  public final RelativeLayout rlHeightAlarm;

  @NonNull
  public final RelativeLayout rlTestCircle;

  @NonNull
  public final RelativeLayout rlTimePeriod;

  @NonNull
  public final RelativeLayout rlUnit;

  @NonNull
  public final ImageView settingsRight;

  @NonNull
  public final ImageView settingsRightCycle;

  @NonNull
  public final ImageView settingsRightHigh;

  @NonNull
  public final ImageView settingsRightTimePeriod;

  @NonNull
  public final ImageView temperatureAutoTestSwitch;

  @NonNull
  public final TextView testCycle;

  @NonNull
  public final TextView timePeriod;

  @NonNull
  public final TextView timePeriodValue;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvTempHeightAlarm;

  @NonNull
  public final TextView unitValue;

  /**
   * Declared as plain View, so callers need a cast to use any subclass method on it.
   */
  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind, which passes non-null views. Arguments must stay in
   * the same order as the fields, or two views of the same type would be swapped without any
   * error.
   */
  private ActivityDeviceTemperatureSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull ImageView bodyTemperatureHighAlarmSwitch,
      @NonNull TextView cycleValue, @NonNull RelativeLayout rlBodyTemperatureHighValue,
      @NonNull RelativeLayout rlHeightAlarm, @NonNull RelativeLayout rlTestCircle,
      @NonNull RelativeLayout rlTimePeriod, @NonNull RelativeLayout rlUnit,
      @NonNull ImageView settingsRight, @NonNull ImageView settingsRightCycle,
      @NonNull ImageView settingsRightHigh, @NonNull ImageView settingsRightTimePeriod,
      @NonNull ImageView temperatureAutoTestSwitch, @NonNull TextView testCycle,
      @NonNull TextView timePeriod, @NonNull TextView timePeriodValue,
      @NonNull RelativeLayout title, @NonNull TextView tvTempHeightAlarm,
      @NonNull TextView unitValue, @NonNull View vLine) {
    this.rootView = rootView;
    this.back = back;
    this.bodyTemperatureHighAlarmSwitch = bodyTemperatureHighAlarmSwitch;
    this.cycleValue = cycleValue;
    this.rlBodyTemperatureHighValue = rlBodyTemperatureHighValue;
    this.rlHeightAlarm = rlHeightAlarm;
    this.rlTestCircle = rlTestCircle;
    this.rlTimePeriod = rlTimePeriod;
    this.rlUnit = rlUnit;
    this.settingsRight = settingsRight;
    this.settingsRightCycle = settingsRightCycle;
    this.settingsRightHigh = settingsRightHigh;
    this.settingsRightTimePeriod = settingsRightTimePeriod;
    this.temperatureAutoTestSwitch = temperatureAutoTestSwitch;
    this.testCycle = testCycle;
    this.timePeriod = timePeriod;
    this.timePeriodValue = timePeriodValue;
    this.title = title;
    this.tvTempHeightAlarm = tvTempHeightAlarm;
    this.unitValue = unitValue;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, not a parent it may have been attached to.
    return rootView;
  }

  @NonNull
  public static ActivityDeviceTemperatureSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the caller must add it to a
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceTemperatureSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent is used only so the inflater can build matching
    // layout params, and attachment is done separately below, so inflate returns the layout's own
    // root rather than parent.
    View root = inflater.inflate(R.layout.activity_device_temperature_setting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; with null, this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    // Binding happens after attachment, so a missing child view throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceTemperatureSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in this fixed order and the first null stops the search, so a layout
      // missing several views reports only the earliest one in this sequence.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.body_temperature_high_alarm_switch;
      ImageView bodyTemperatureHighAlarmSwitch = ViewBindings.findChildViewById(rootView, id);
      if (bodyTemperatureHighAlarmSwitch == null) {
        break missingId;
      }

      id = R.id.cycle_value;
      TextView cycleValue = ViewBindings.findChildViewById(rootView, id);
      if (cycleValue == null) {
        break missingId;
      }

      id = R.id.rl_body_temperature_high_value;
      RelativeLayout rlBodyTemperatureHighValue = ViewBindings.findChildViewById(rootView, id);
      if (rlBodyTemperatureHighValue == null) {
        break missingId;
      }

      id = R.id.rlHeightAlarm;
      RelativeLayout rlHeightAlarm = ViewBindings.findChildViewById(rootView, id);
      if (rlHeightAlarm == null) {
        break missingId;
      }

      id = R.id.rl_test_circle;
      RelativeLayout rlTestCircle = ViewBindings.findChildViewById(rootView, id);
      if (rlTestCircle == null) {
        break missingId;
      }

      id = R.id.rl_time_period;
      RelativeLayout rlTimePeriod = ViewBindings.findChildViewById(rootView, id);
      if (rlTimePeriod == null) {
        break missingId;
      }

      id = R.id.rl_unit;
      RelativeLayout rlUnit = ViewBindings.findChildViewById(rootView, id);
      if (rlUnit == null) {
        break missingId;
      }

      id = R.id.settings_right;
      ImageView settingsRight = ViewBindings.findChildViewById(rootView, id);
      if (settingsRight == null) {
        break missingId;
      }

      id = R.id.settings_right_cycle;
      ImageView settingsRightCycle = ViewBindings.findChildViewById(rootView, id);
      if (settingsRightCycle == null) {
        break missingId;
      }

      id = R.id.settings_right_high;
      ImageView settingsRightHigh = ViewBindings.findChildViewById(rootView, id);
      if (settingsRightHigh == null) {
        break missingId;
      }

      id = R.id.settings_right_time_period;
      ImageView settingsRightTimePeriod = ViewBindings.findChildViewById(rootView, id);
      if (settingsRightTimePeriod == null) {
        break missingId;
      }

      id = R.id.temperature_auto_test_switch;
      ImageView temperatureAutoTestSwitch = ViewBindings.findChildViewById(rootView, id);
      if (temperatureAutoTestSwitch == null) {
        break missingId;
      }

      id = R.id.test_cycle;
      TextView testCycle = ViewBindings.findChildViewById(rootView, id);
      if (testCycle == null) {
        break missingId;
      }

      id = R.id.time_period;
      TextView timePeriod = ViewBindings.findChildViewById(rootView, id);
      if (timePeriod == null) {
        break missingId;
      }

      id = R.id.time_period_value;
      TextView timePeriodValue = ViewBindings.findChildViewById(rootView, id);
      if (timePeriodValue == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvTempHeightAlarm;
      TextView tvTempHeightAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvTempHeightAlarm == null) {
        break missingId;
      }

      id = R.id.unit_value;
      TextView unitValue = ViewBindings.findChildViewById(rootView, id);
      if (unitValue == null) {
        break missingId;
      }

      id = R.id.vLine;
      // Even this plain View is required; a missing divider fails the whole bind like any widget.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The root is cast here, so a layout whose root is
      // not a RelativeLayout throws ClassCastException after all children were found.
      return new ActivityDeviceTemperatureSettingBinding((RelativeLayout) rootView, back,
          bodyTemperatureHighAlarmSwitch, cycleValue, rlBodyTemperatureHighValue, rlHeightAlarm,
          rlTestCircle, rlTimePeriod, rlUnit, settingsRight, settingsRightCycle, settingsRightHigh,
          settingsRightTimePeriod, temperatureAutoTestSwitch, testCycle, timePeriod,
          timePeriodValue, title, tvTempHeightAlarm, unitValue, vLine);
    }
    // For example, if cycle_value is absent, id still holds R.id.cycle_value, and getResourceName
    // turns it into the full resource name ending in id/cycle_value for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
