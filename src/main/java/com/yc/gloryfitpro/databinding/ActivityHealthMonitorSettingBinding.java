/*
 * Holds typed references to the views of the activity_health_monitor_setting layout, whose root is
 * a LinearLayout. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up each required child by id in a fixed order and, if all 31 are present, passes them to
 * the private constructor. A missing one stops the lookup and raises a NullPointerException naming
 * that id. Once built, the instance exposes only final fields and getRoot, so it carries no
 * mutable state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

/**
 * Immutable after construction: every field is final and set once by the constructor, and an
 * instance can only be obtained through bind, either directly or via inflate.
 */
public final class ActivityHealthMonitorSettingBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot; it is the very object
   * bind received, not a child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is a descendant of rootView found in bind by the id whose snake_case name
   * matches it, e.g. R.id.blood_pressure_monitoring_right becomes bloodPressureMonitoringRight;
   * ids already in camelCase, such as R.id.imgBP, keep their spelling.
   */
  @NonNull
  public final ImageView back;

  /**
   * Bound to R.id.back2, an id distinct from R.id.back, so the layout must contain both views for
   * bind to succeed.
   */
  @NonNull
  public final ImageView back2;

  @NonNull
  public final ImageView bloodPressureMonitoringRight;

  /**
   * The TextView fields ending in Status are looked up on their own; bind checks only that each
   * exists somewhere under rootView, not that it sits inside the matching rl row.
   */
  @NonNull
  public final TextView bloodPressureStatus;

  @NonNull
  public final ImageView heartRateMonitoringRight;

  @NonNull
  public final TextView heartRateMonitoringStatus;

  @NonNull
  public final ImageView imgBP;

  @NonNull
  public final ImageView imgHeartRate;

  @NonNull
  public final ImageView imgMood;

  @NonNull
  public final ImageView imgOxygen;

  @NonNull
  public final ImageView imgPressure;

  @NonNull
  public final ImageView imgSitRemind;

  @NonNull
  public final ImageView imgTemperature;

  @NonNull
  public final ImageView moodSettingRight;

  @NonNull
  public final TextView moodSettingStatus;

  @NonNull
  public final ImageView oxygenSettingRight;

  @NonNull
  public final TextView oxygenSettingStatus;

  @NonNull
  public final ImageView pressureSettingRight;

  @NonNull
  public final TextView pressureSettingStatus;

  @NonNull
  public final RelativeLayout rlBloodPressureMonitoring;

  @NonNull
  public final RelativeLayout rlHeartRateMonitoring;

  @NonNull
  public final RelativeLayout rlMoodSetting;

  @NonNull
  public final RelativeLayout rlOxygenSetting;

  @NonNull
  public final RelativeLayout rlPressureSetting;

  @NonNull
  public final RelativeLayout rlSitRemind;

  /**
   * Despite the rl prefix this is an ImageView, looked up from R.id.rl_sit_remind_right; changing
   * its type in the layout means changing this field and the local in bind together.
   */
  @NonNull
  public final ImageView rlSitRemindRight;

  @NonNull
  public final RelativeLayout rlTemperatureSetting;

  @NonNull
  public final TextView sitRemindStatus;

  @NonNull
  public final ImageView temperatureReminderRight;

  @NonNull
  public final TextView temperatureSettingStatus;

  /**
   * Bound to R.id.title, the last id bind checks, so it is reported missing only when every
   * earlier id was found.
   */
  @NonNull
  public final RelativeLayout title;

  private ActivityHealthMonitorSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView back2, @NonNull ImageView bloodPressureMonitoringRight,
      @NonNull TextView bloodPressureStatus, @NonNull ImageView heartRateMonitoringRight,
      @NonNull TextView heartRateMonitoringStatus, @NonNull ImageView imgBP,
      @NonNull ImageView imgHeartRate, @NonNull ImageView imgMood, @NonNull ImageView imgOxygen,
      @NonNull ImageView imgPressure, @NonNull ImageView imgSitRemind,
      @NonNull ImageView imgTemperature, @NonNull ImageView moodSettingRight,
      @NonNull TextView moodSettingStatus, @NonNull ImageView oxygenSettingRight,
      @NonNull TextView oxygenSettingStatus, @NonNull ImageView pressureSettingRight,
      @NonNull TextView pressureSettingStatus, @NonNull RelativeLayout rlBloodPressureMonitoring,
      @NonNull RelativeLayout rlHeartRateMonitoring, @NonNull RelativeLayout rlMoodSetting,
      @NonNull RelativeLayout rlOxygenSetting, @NonNull RelativeLayout rlPressureSetting,
      @NonNull RelativeLayout rlSitRemind, @NonNull ImageView rlSitRemindRight,
      @NonNull RelativeLayout rlTemperatureSetting, @NonNull TextView sitRemindStatus,
      @NonNull ImageView temperatureReminderRight, @NonNull TextView temperatureSettingStatus,
      @NonNull RelativeLayout title) {
    // Stored as received; bind already cast it to LinearLayout, so a root of another type fails
    // before reaching this point.
    this.rootView = rootView;
    this.back = back;
    this.back2 = back2;
    this.bloodPressureMonitoringRight = bloodPressureMonitoringRight;
    this.bloodPressureStatus = bloodPressureStatus;
    this.heartRateMonitoringRight = heartRateMonitoringRight;
    this.heartRateMonitoringStatus = heartRateMonitoringStatus;
    this.imgBP = imgBP;
    this.imgHeartRate = imgHeartRate;
    this.imgMood = imgMood;
    this.imgOxygen = imgOxygen;
    this.imgPressure = imgPressure;
    this.imgSitRemind = imgSitRemind;
    this.imgTemperature = imgTemperature;
    this.moodSettingRight = moodSettingRight;
    this.moodSettingStatus = moodSettingStatus;
    this.oxygenSettingRight = oxygenSettingRight;
    this.oxygenSettingStatus = oxygenSettingStatus;
    this.pressureSettingRight = pressureSettingRight;
    this.pressureSettingStatus = pressureSettingStatus;
    this.rlBloodPressureMonitoring = rlBloodPressureMonitoring;
    this.rlHeartRateMonitoring = rlHeartRateMonitoring;
    this.rlMoodSetting = rlMoodSetting;
    this.rlOxygenSetting = rlOxygenSetting;
    this.rlPressureSetting = rlPressureSetting;
    this.rlSitRemind = rlSitRemind;
    this.rlSitRemindRight = rlSitRemindRight;
    this.rlTemperatureSetting = rlTemperatureSetting;
    this.sitRemindStatus = sitRemindStatus;
    this.temperatureReminderRight = temperatureReminderRight;
    this.temperatureSettingStatus = temperatureSettingStatus;
    this.title = title;
  }

  /**
   * Meets the ViewBinding contract by returning the root stored at construction, typed as
   * LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * For callers without a container: passes a null parent and false, so the returned root has no
   * parent and no layout params derived from one.
   */
  @NonNull
  public static ActivityHealthMonitorSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static ActivityHealthMonitorSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent;
    // the parent is still supplied so the root gets layout params generated from it.
    View root = inflater.inflate(R.layout.activity_health_monitor_setting, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout root that bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHealthMonitorSettingBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; it is assigned before each lookup, so after a break
    // it names exactly the view that was not found.
    int id;
    // Labeled block used as an early exit: a missing view breaks out to the error path below,
    // while success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view carries the id.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back2;
      ImageView back2 = ViewBindings.findChildViewById(rootView, id);
      if (back2 == null) {
        break missingId;
      }

      id = R.id.blood_pressure_monitoring_right;
      ImageView bloodPressureMonitoringRight = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureMonitoringRight == null) {
        break missingId;
      }

      id = R.id.blood_pressure_status;
      TextView bloodPressureStatus = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureStatus == null) {
        break missingId;
      }

      id = R.id.heart_rate_monitoring_right;
      ImageView heartRateMonitoringRight = ViewBindings.findChildViewById(rootView, id);
      if (heartRateMonitoringRight == null) {
        break missingId;
      }

      id = R.id.heart_rate_monitoring_status;
      TextView heartRateMonitoringStatus = ViewBindings.findChildViewById(rootView, id);
      if (heartRateMonitoringStatus == null) {
        break missingId;
      }

      id = R.id.imgBP;
      ImageView imgBP = ViewBindings.findChildViewById(rootView, id);
      if (imgBP == null) {
        break missingId;
      }

      id = R.id.imgHeartRate;
      ImageView imgHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (imgHeartRate == null) {
        break missingId;
      }

      id = R.id.imgMood;
      ImageView imgMood = ViewBindings.findChildViewById(rootView, id);
      if (imgMood == null) {
        break missingId;
      }

      id = R.id.imgOxygen;
      ImageView imgOxygen = ViewBindings.findChildViewById(rootView, id);
      if (imgOxygen == null) {
        break missingId;
      }

      id = R.id.imgPressure;
      ImageView imgPressure = ViewBindings.findChildViewById(rootView, id);
      if (imgPressure == null) {
        break missingId;
      }

      id = R.id.imgSitRemind;
      ImageView imgSitRemind = ViewBindings.findChildViewById(rootView, id);
      if (imgSitRemind == null) {
        break missingId;
      }

      id = R.id.imgTemperature;
      ImageView imgTemperature = ViewBindings.findChildViewById(rootView, id);
      if (imgTemperature == null) {
        break missingId;
      }

      id = R.id.mood_setting_right;
      ImageView moodSettingRight = ViewBindings.findChildViewById(rootView, id);
      if (moodSettingRight == null) {
        break missingId;
      }

      id = R.id.mood_setting_status;
      TextView moodSettingStatus = ViewBindings.findChildViewById(rootView, id);
      if (moodSettingStatus == null) {
        break missingId;
      }

      id = R.id.oxygen_setting_right;
      ImageView oxygenSettingRight = ViewBindings.findChildViewById(rootView, id);
      if (oxygenSettingRight == null) {
        break missingId;
      }

      id = R.id.oxygen_setting_status;
      TextView oxygenSettingStatus = ViewBindings.findChildViewById(rootView, id);
      if (oxygenSettingStatus == null) {
        break missingId;
      }

      id = R.id.pressure_setting_right;
      ImageView pressureSettingRight = ViewBindings.findChildViewById(rootView, id);
      if (pressureSettingRight == null) {
        break missingId;
      }

      id = R.id.pressure_setting_status;
      TextView pressureSettingStatus = ViewBindings.findChildViewById(rootView, id);
      if (pressureSettingStatus == null) {
        break missingId;
      }

      id = R.id.rl_blood_pressure_monitoring;
      RelativeLayout rlBloodPressureMonitoring = ViewBindings.findChildViewById(rootView, id);
      if (rlBloodPressureMonitoring == null) {
        break missingId;
      }

      id = R.id.rl_heart_rate_monitoring;
      RelativeLayout rlHeartRateMonitoring = ViewBindings.findChildViewById(rootView, id);
      if (rlHeartRateMonitoring == null) {
        break missingId;
      }

      id = R.id.rl_mood_setting;
      RelativeLayout rlMoodSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlMoodSetting == null) {
        break missingId;
      }

      id = R.id.rl_oxygen_setting;
      RelativeLayout rlOxygenSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlOxygenSetting == null) {
        break missingId;
      }

      id = R.id.rl_pressure_setting;
      RelativeLayout rlPressureSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlPressureSetting == null) {
        break missingId;
      }

      id = R.id.rl_sit_remind;
      RelativeLayout rlSitRemind = ViewBindings.findChildViewById(rootView, id);
      if (rlSitRemind == null) {
        break missingId;
      }

      // The id here carries an rl prefix but the expected type is ImageView; a RelativeLayout
      // under this id would throw ClassCastException at this assignment instead of taking the
      // missing-id path.
      id = R.id.rl_sit_remind_right;
      ImageView rlSitRemindRight = ViewBindings.findChildViewById(rootView, id);
      if (rlSitRemindRight == null) {
        break missingId;
      }

      id = R.id.rl_temperature_setting;
      RelativeLayout rlTemperatureSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlTemperatureSetting == null) {
        break missingId;
      }

      id = R.id.sit_remind_status;
      TextView sitRemindStatus = ViewBindings.findChildViewById(rootView, id);
      if (sitRemindStatus == null) {
        break missingId;
      }

      id = R.id.temperature_reminder_right;
      ImageView temperatureReminderRight = ViewBindings.findChildViewById(rootView, id);
      if (temperatureReminderRight == null) {
        break missingId;
      }

      id = R.id.temperature_setting_status;
      TextView temperatureSettingStatus = ViewBindings.findChildViewById(rootView, id);
      if (temperatureSettingStatus == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all 31 lookups returned non-null, so a missing view is reported before a
      // wrong root type. Arguments must follow the constructor's parameter order; many share the
      // type ImageView or TextView, so a swap would still compile and bind the wrong view.
      return new ActivityHealthMonitorSettingBinding((LinearLayout) rootView, back, back2,
          bloodPressureMonitoringRight, bloodPressureStatus, heartRateMonitoringRight,
          heartRateMonitoringStatus, imgBP, imgHeartRate, imgMood, imgOxygen, imgPressure,
          imgSitRemind, imgTemperature, moodSettingRight, moodSettingStatus, oxygenSettingRight,
          oxygenSettingStatus, pressureSettingRight, pressureSettingStatus, rlBloodPressureMonitoring,
          rlHeartRateMonitoring, rlMoodSetting, rlOxygenSetting, rlPressureSetting, rlSitRemind,
          rlSitRemindRight, rlTemperatureSetting, sitRemindStatus, temperatureReminderRight,
          temperatureSettingStatus, title);
    }
    // Converts the numeric id into its full resource name, of the form package:id/entry, e.g. one
    // ending in id/back, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of inflate and bind are not forced to handle it; only the first
    // missing id is reported even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
