/*
 * Binds the activity_device_mood_setting layout, whose root is a RelativeLayout, to nineteen typed
 * public fields. The inflate overloads build the view tree and pass its root to bind. bind looks
 * up each id below the root in field order, throws a NullPointerException with the resource name
 * of the first id it cannot find, and otherwise constructs the binding. A caller therefore gets
 * either a binding in which every field is a found view, or an exception, never a partly filled
 * binding.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

/**
 * Holds no state beyond the root and the view fields, all final and set once by the private
 * constructor.
 */
public final class ActivityDeviceMoodSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView back2;

  @NonNull
  public final TextView cycleValue;

  /**
   * Unlike the ImageView switch after it, this is a CheckBox, so its checked state can be read and
   * listened to directly.
   */
  @NonNull
  public final CheckBox lowestOxygenSwitch;

  @NonNull
  public final ImageView oxygenAutoTestSwitch;

  @NonNull
  public final ImageView personageGenderRight2;

  @NonNull
  public final RelativeLayout rlLowestOxygen;

  @NonNull
  public final TextView rlLowestOxygenInfo;

  /**
   * Typed as plain View, so any view class under this id satisfies both the lookup and the field.
   */
  @NonNull
  public final View rlLowestOxygenLine;

  @NonNull
  public final RelativeLayout rlSetLowestOxygen;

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

  @NonNull
  public final TextView tvLowestOxygenValue;

  /**
   * Stores the arguments as given. Non-null values are guaranteed only because bind is its sole
   * caller and breaks out before reaching it on any null.
   */
  private ActivityDeviceMoodSettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView back2, @NonNull TextView cycleValue, @NonNull CheckBox lowestOxygenSwitch,
      @NonNull ImageView oxygenAutoTestSwitch, @NonNull ImageView personageGenderRight2,
      @NonNull RelativeLayout rlLowestOxygen, @NonNull TextView rlLowestOxygenInfo,
      @NonNull View rlLowestOxygenLine, @NonNull RelativeLayout rlSetLowestOxygen,
      @NonNull RelativeLayout rlTestCircle, @NonNull RelativeLayout rlTimePeriod,
      @NonNull ImageView settingsRightCycle, @NonNull ImageView settingsRightTimePeriod,
      @NonNull TextView testCycle, @NonNull TextView timePeriod,
      @NonNull TextView timePeriodValue, @NonNull RelativeLayout title,
      @NonNull TextView tvLowestOxygenValue) {
    this.rootView = rootView;
    this.back = back;
    this.back2 = back2;
    this.cycleValue = cycleValue;
    this.lowestOxygenSwitch = lowestOxygenSwitch;
    this.oxygenAutoTestSwitch = oxygenAutoTestSwitch;
    this.personageGenderRight2 = personageGenderRight2;
    this.rlLowestOxygen = rlLowestOxygen;
    this.rlLowestOxygenInfo = rlLowestOxygenInfo;
    this.rlLowestOxygenLine = rlLowestOxygenLine;
    this.rlSetLowestOxygen = rlSetLowestOxygen;
    this.rlTestCircle = rlTestCircle;
    this.rlTimePeriod = rlTimePeriod;
    this.settingsRightCycle = settingsRightCycle;
    this.settingsRightTimePeriod = settingsRightTimePeriod;
    this.testCycle = testCycle;
    this.timePeriod = timePeriod;
    this.timePeriodValue = timePeriodValue;
    this.title = title;
    this.tvLowestOxygenValue = tvLowestOxygenValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root bind was given, already cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityDeviceMoodSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root receives no container layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceMoodSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so the inflater returns the layout root itself. That root is what bind
    // expects, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_device_mood_setting, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceMoodSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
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

      id = R.id.lowest_oxygen_switch;
      // A view under lowest_oxygen_switch that is not a CheckBox throws a ClassCastException here,
      // rather than being reported as missing.
      CheckBox lowestOxygenSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lowestOxygenSwitch == null) {
        break missingId;
      }

      id = R.id.oxygen_auto_test_switch;
      ImageView oxygenAutoTestSwitch = ViewBindings.findChildViewById(rootView, id);
      if (oxygenAutoTestSwitch == null) {
        break missingId;
      }

      id = R.id.personage_gender_right2;
      ImageView personageGenderRight2 = ViewBindings.findChildViewById(rootView, id);
      if (personageGenderRight2 == null) {
        break missingId;
      }

      id = R.id.rl_lowest_oxygen;
      RelativeLayout rlLowestOxygen = ViewBindings.findChildViewById(rootView, id);
      if (rlLowestOxygen == null) {
        break missingId;
      }

      id = R.id.rl_lowest_oxygen_info;
      TextView rlLowestOxygenInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlLowestOxygenInfo == null) {
        break missingId;
      }

      id = R.id.rl_lowest_oxygen_line;
      // Only a null result is rejected here, since the plain View type accepts any widget found
      // under this id.
      View rlLowestOxygenLine = ViewBindings.findChildViewById(rootView, id);
      if (rlLowestOxygenLine == null) {
        break missingId;
      }

      id = R.id.rl_set_lowest_oxygen;
      RelativeLayout rlSetLowestOxygen = ViewBindings.findChildViewById(rootView, id);
      if (rlSetLowestOxygen == null) {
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

      id = R.id.tv_lowest_oxygen_value;
      TextView tvLowestOxygenValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLowestOxygenValue == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Many neighbours share a type, so a
      // swap would compile and bind the wrong view to a field.
      return new ActivityDeviceMoodSettingBinding((RelativeLayout) rootView, back, back2,
          cycleValue, lowestOxygenSwitch, oxygenAutoTestSwitch, personageGenderRight2,
          rlLowestOxygen, rlLowestOxygenInfo, rlLowestOxygenLine, rlSetLowestOxygen, rlTestCircle,
          rlTimePeriod, settingsRightCycle, settingsRightTimePeriod, testCycle, timePeriod,
          timePeriodValue, title, tvLowestOxygenValue);
    }
    // For example, with tv_lowest_oxygen_value as the only missing id, all eighteen earlier checks
    // pass, and the message names that id in package:id/tv_lowest_oxygen_value form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
