/*
 * Binds the views of the activity_device_bp_setting layout, whose root is a RelativeLayout, to
 * typed public fields. Both inflate overloads create the view tree and pass its root to bind. bind
 * checks all twelve child ids in field order and throws with the resource name of the first one
 * missing. Otherwise it builds the instance, so every field of a constructed binding refers to a
 * view that was found.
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
 * Fields are fixed at construction and hold views from one inflated tree. The class keeps no other
 * state.
 */
public final class ActivityDeviceBpSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView back2;

  @NonNull
  public final TextView cycleValue;

  @NonNull
  public final ImageView oxygenAutoTestSwitch;

  @NonNull
  public final RelativeLayout rlTestCircle;

  @NonNull
  public final RelativeLayout rlTimePeriod;

  @NonNull
  public final ImageView settingsRightCycle;

  @NonNull
  public final ImageView settingsRightTimePeriod;

  @NonNull
  public final TextView testCycle;

  @NonNull
  public final TextView timePeriod;

  @NonNull
  public final TextView timePeriodValue;

  @NonNull
  public final RelativeLayout title;

  /**
   * Stores the views found by bind without checks of its own, so it relies on bind having rejected
   * every null.
   */
  private ActivityDeviceBpSettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView back2, @NonNull TextView cycleValue,
      @NonNull ImageView oxygenAutoTestSwitch, @NonNull RelativeLayout rlTestCircle,
      @NonNull RelativeLayout rlTimePeriod, @NonNull ImageView settingsRightCycle,
      @NonNull ImageView settingsRightTimePeriod, @NonNull TextView testCycle,
      @NonNull TextView timePeriod, @NonNull TextView timePeriodValue,
      @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.back = back;
    this.back2 = back2;
    this.cycleValue = cycleValue;
    this.oxygenAutoTestSwitch = oxygenAutoTestSwitch;
    this.rlTestCircle = rlTestCircle;
    this.rlTimePeriod = rlTimePeriod;
    this.settingsRightCycle = settingsRightCycle;
    this.settingsRightTimePeriod = settingsRightTimePeriod;
    this.testCycle = testCycle;
    this.timePeriod = timePeriod;
    this.timePeriodValue = timePeriodValue;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root exactly as bind received it, already cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityDeviceBpSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceBpSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is the layout's root, which bind
    // needs. Passing parent still lets it supply layout params.
    View root = inflater.inflate(R.layout.activity_device_bp_setting, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceBpSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // If both back and back2 are missing, only back is reported, since the checks stop at the
      // first null.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back2;
      ImageView back2 = ViewBindings.findChildViewById(rootView, id);
      if (back2 == null) {
        break missingId;
      }

      id = R.id.cycle_value;
      TextView cycleValue = ViewBindings.findChildViewById(rootView, id);
      if (cycleValue == null) {
        break missingId;
      }

      id = R.id.oxygen_auto_test_switch;
      ImageView oxygenAutoTestSwitch = ViewBindings.findChildViewById(rootView, id);
      if (oxygenAutoTestSwitch == null) {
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

      id = R.id.settings_right_cycle;
      ImageView settingsRightCycle = ViewBindings.findChildViewById(rootView, id);
      if (settingsRightCycle == null) {
        break missingId;
      }

      id = R.id.settings_right_time_period;
      ImageView settingsRightTimePeriod = ViewBindings.findChildViewById(rootView, id);
      if (settingsRightTimePeriod == null) {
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

      // Arguments follow the constructor's parameter order, which matches the field order. Several
      // neighbours share a type, so a swap here would still compile.
      return new ActivityDeviceBpSettingBinding((RelativeLayout) rootView, back, back2, cycleValue,
          oxygenAutoTestSwitch, rlTestCircle, rlTimePeriod, settingsRightCycle,
          settingsRightTimePeriod, testCycle, timePeriod, timePeriodValue, title);
    }
    // id still holds the id from the failed check. For example, if only title is missing, it is
    // R.id.title, and getResourceName turns it into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
