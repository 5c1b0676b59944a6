/*
 * Binds the activity_device_pressure_settings layout to typed, final references for eleven child
 * views plus its RelativeLayout root. Both inflate methods funnel into bind, which looks each id
 * up in order and builds the binding only when all are present. Otherwise bind throws a
 * NullPointerException naming the first absent id, so a returned binding never has a null field.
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

public final class ActivityDevicePressureSettingsBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy; private, and handed out only by getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView cycleValue;

  @NonNull
  public final ImageView pressureAutoTestSwitch;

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
   * Private, so instances exist only through bind once all eleven lookups have returned non-null
   * views; the references are stored unchanged.
   */
  private ActivityDevicePressureSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull TextView cycleValue,
      @NonNull ImageView pressureAutoTestSwitch, @NonNull RelativeLayout rlTestCircle,
      @NonNull RelativeLayout rlTimePeriod, @NonNull ImageView settingsRightCycle,
      @NonNull ImageView settingsRightTimePeriod, @NonNull TextView testCycle,
      @NonNull TextView timePeriod, @NonNull TextView timePeriodValue,
      @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.back = back;
    this.cycleValue = cycleValue;
    this.pressureAutoTestSwitch = pressureAutoTestSwitch;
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
    return rootView;
  }

  @NonNull
  public static ActivityDevicePressureSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is inflated with no container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevicePressureSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent only to build layout params for the root. Attaching is done
    // afterwards by addView, so passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_device_pressure_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevicePressureSettingsBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The fixed order decides what gets reported. If cycle_value and title are both missing, the
      // break after cycle_value leaves id at R.id.cycle_value, and title is never looked up.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cycle_value;
      TextView cycleValue = ViewBindings.findChildViewById(rootView, id);
      if (cycleValue == null) {
        break missingId;
      }

      // A view with this id that is not an ImageView fails the typed assignment with
      // ClassCastException, not with the missing-view error below.
      id = R.id.pressure_auto_test_switch;
      ImageView pressureAutoTestSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pressureAutoTestSwitch == null) {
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

      // The root cast throws ClassCastException if rootView is not a RelativeLayout, even though
      // every child lookup passed.
      return new ActivityDevicePressureSettingsBinding((RelativeLayout) rootView, back, cycleValue,
          pressureAutoTestSwitch, rlTestCircle, rlTimePeriod, settingsRightCycle,
          settingsRightTimePeriod, testCycle, timePeriod, timePeriodValue, title);
    }
    // Reached only through a break. getResourceName turns the remembered id into package:id/name
    // form, so a missing back view is reported as id/back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
