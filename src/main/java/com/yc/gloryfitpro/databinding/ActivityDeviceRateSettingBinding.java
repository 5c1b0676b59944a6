/*
 * Binds the views of the activity_device_rate_setting layout to typed fields so callers can reach
 * them without their own lookups. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or pass an already inflated root straight to bind. bind
 * resolves twenty-five child views by ID. It stops at the first one it cannot find and throws;
 * otherwise it hands all of them to the private constructor. getRoot returns the same root that
 * bind received.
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

public final class ActivityDeviceRateSettingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; bind stores the view it
   * was given here after casting it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public view field below, this is set once in the private constructor. Because bind
   * only reaches that constructor after all lookups succeed, it is never null on a built instance.
   */
  @NonNull
  public final ImageView back2;

  @NonNull
  public final TextView cycleValue;

  @NonNull
  public final CheckBox heartYuSwitch;

  @NonNull
  public final CheckBox highestRateSwitch;

  @NonNull
  public final TextView highestRateValue;

  @NonNull
  public final CheckBox lowestRateSwitch;

  @NonNull
  public final TextView lowestRateValue;

  @NonNull
  public final ImageView personageGenderRight;

  @NonNull
  public final ImageView personageGenderRight2;

  @NonNull
  public final CheckBox rate24HourSwitch;

  @NonNull
  public final RelativeLayout rl24HourRateAutoTest;

  @NonNull
  public final RelativeLayout rlHeartRateDetectionAndCalibration;

  @NonNull
  public final RelativeLayout rlHeartYujing;

  @NonNull
  public final RelativeLayout rlHighestRate;

  @NonNull
  public final TextView rlHighestRateInfo;

  @NonNull
  public final RelativeLayout rlLowestRate;

  @NonNull
  public final TextView rlLowestRateInfo;

  @NonNull
  public final RelativeLayout rlSetHighestRate;

  @NonNull
  public final RelativeLayout rlSetLowestRate;

  @NonNull
  public final RelativeLayout rlTestCircle;

  @NonNull
  public final ImageView settingBack;

  @NonNull
  public final ImageView settingsRightCycle;

  @NonNull
  public final TextView testCycle;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tv1;

  /**
   * Private so that bind is the only way to build an instance, which is what guarantees each
   * argument was found in the layout before it is stored.
   */
  private ActivityDeviceRateSettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back2,
      @NonNull TextView cycleValue, @NonNull CheckBox heartYuSwitch,
      @NonNull CheckBox highestRateSwitch, @NonNull TextView highestRateValue,
      @NonNull CheckBox lowestRateSwitch, @NonNull TextView lowestRateValue,
      @NonNull ImageView personageGenderRight, @NonNull ImageView personageGenderRight2,
      @NonNull CheckBox rate24HourSwitch, @NonNull RelativeLayout rl24HourRateAutoTest,
      @NonNull RelativeLayout rlHeartRateDetectionAndCalibration,
      @NonNull RelativeLayout rlHeartYujing, @NonNull RelativeLayout rlHighestRate,
      @NonNull TextView rlHighestRateInfo, @NonNull RelativeLayout rlLowestRate,
      @NonNull TextView rlLowestRateInfo, @NonNull RelativeLayout rlSetHighestRate,
      @NonNull RelativeLayout rlSetLowestRate, @NonNull RelativeLayout rlTestCircle,
      @NonNull ImageView settingBack, @NonNull ImageView settingsRightCycle,
      @NonNull TextView testCycle, @NonNull RelativeLayout title, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.back2 = back2;
    this.cycleValue = cycleValue;
    this.heartYuSwitch = heartYuSwitch;
    this.highestRateSwitch = highestRateSwitch;
    this.highestRateValue = highestRateValue;
    this.lowestRateSwitch = lowestRateSwitch;
    this.lowestRateValue = lowestRateValue;
    this.personageGenderRight = personageGenderRight;
    this.personageGenderRight2 = personageGenderRight2;
    this.rate24HourSwitch = rate24HourSwitch;
    this.rl24HourRateAutoTest = rl24HourRateAutoTest;
    this.rlHeartRateDetectionAndCalibration = rlHeartRateDetectionAndCalibration;
    this.rlHeartYujing = rlHeartYujing;
    this.rlHighestRate = rlHighestRate;
    this.rlHighestRateInfo = rlHighestRateInfo;
    this.rlLowestRate = rlLowestRate;
    this.rlLowestRateInfo = rlLowestRateInfo;
    this.rlSetHighestRate = rlSetHighestRate;
    this.rlSetLowestRate = rlSetLowestRate;
    this.rlTestCircle = rlTestCircle;
    this.settingBack = settingBack;
    this.settingsRightCycle = settingsRightCycle;
    this.testCycle = testCycle;
    this.title = title;
    this.tv1 = tv1;
  }

  /**
   * Satisfies ViewBinding by returning the root passed to bind, typed as RelativeLayout so callers
   * need no cast, for example when handing it to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the layout is inflated detached, so the caller must attach
   * getRoot itself.
   */
  @NonNull
  public static ActivityDeviceRateSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step; when attachToParent is true the parent must be
   * non-null, because it is dereferenced to add the root.
   */
  @NonNull
  public static ActivityDeviceRateSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root can get layout parameters suited to it;
    // attaching is left to the check below, so the inflater never adds the view itself.
    View root = inflater.inflate(R.layout.activity_device_rate_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing any required ID makes this call throw rather than return a partly filled
    // binding.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by ID and builds the binding only if all twenty-five
   * are present; rootView is neither inflated nor attached here.
   */
  @NonNull
  public static ActivityDeviceRateSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block used as a single failure exit: any lookup that comes back null breaks out of
    // it, skipping the constructor call and falling through to the exception at the end.
    missingId: {
      // id is reassigned before every lookup so that, after a break, it still holds the ID whose
      // view was not found.
      id = R.id.back2;
      // findChildViewById searches the views under rootView and returns null when none carries
      // this ID, which is the case the following check handles.
      ImageView back2 = ViewBindings.findChildViewById(rootView, id);
      if (back2 == null) {
        break missingId;
      }

      id = R.id.cycle_value;
      TextView cycleValue = ViewBindings.findChildViewById(rootView, id);
      if (cycleValue == null) {
        break missingId;
      }

      id = R.id.heartYuSwitch;
      CheckBox heartYuSwitch = ViewBindings.findChildViewById(rootView, id);
      if (heartYuSwitch == null) {
        break missingId;
      }

      id = R.id.highest_rate_switch;
      CheckBox highestRateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (highestRateSwitch == null) {
        break missingId;
      }

      id = R.id.highest_rate_value;
      TextView highestRateValue = ViewBindings.findChildViewById(rootView, id);
      if (highestRateValue == null) {
        break missingId;
      }

      id = R.id.lowest_rate_switch;
      CheckBox lowestRateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lowestRateSwitch == null) {
        break missingId;
      }

      id = R.id.lowest_rate_value;
      TextView lowestRateValue = ViewBindings.findChildViewById(rootView, id);
      if (lowestRateValue == null) {
        break missingId;
      }

      id = R.id.personage_gender_right;
      ImageView personageGenderRight = ViewBindings.findChildViewById(rootView, id);
      if (personageGenderRight == null) {
        break missingId;
      }

      id = R.id.personage_gender_right2;
      ImageView personageGenderRight2 = ViewBindings.findChildViewById(rootView, id);
      if (personageGenderRight2 == null) {
        break missingId;
      }

      id = R.id.rate_24_hour_switch;
      CheckBox rate24HourSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rate24HourSwitch == null) {
        break missingId;
      }

      id = R.id.rl_24_hour_rate_auto_test;
      RelativeLayout rl24HourRateAutoTest = ViewBindings.findChildViewById(rootView, id);
      if (rl24HourRateAutoTest == null) {
        break missingId;
      }

      id = R.id.rl_heart_rate_detection_and_calibration;
      RelativeLayout rlHeartRateDetectionAndCalibration = ViewBindings.findChildViewById(rootView, id);
      if (rlHeartRateDetectionAndCalibration == null) {
        break missingId;
      }

      id = R.id.rlHeartYujing;
      RelativeLayout rlHeartYujing = ViewBindings.findChildViewById(rootView, id);
      if (rlHeartYujing == null) {
        break missingId;
      }

      id = R.id.rl_highest_rate;
      RelativeLayout rlHighestRate = ViewBindings.findChildViewById(rootView, id);
      if (rlHighestRate == null) {
        break missingId;
      }

      id = R.id.rl_highest_rate_info;
      TextView rlHighestRateInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlHighestRateInfo == null) {
        break missingId;
      }

      id = R.id.rl_lowest_rate;
      RelativeLayout rlLowestRate = ViewBindings.findChildViewById(rootView, id);
      if (rlLowestRate == null) {
        break missingId;
      }

      id = R.id.rl_lowest_rate_info;
      TextView rlLowestRateInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlLowestRateInfo == null) {
        break missingId;
      }

      id = R.id.rl_set_highest_rate;
      RelativeLayout rlSetHighestRate = ViewBindings.findChildViewById(rootView, id);
      if (rlSetHighestRate == null) {
        break missingId;
      }

      id = R.id.rl_set_lowest_rate;
      RelativeLayout rlSetLowestRate = ViewBindings.findChildViewById(rootView, id);
      if (rlSetLowestRate == null) {
        break missingId;
      }

      id = R.id.rl_test_circle;
      RelativeLayout rlTestCircle = ViewBindings.findChildViewById(rootView, id);
      if (rlTestCircle == null) {
        break missingId;
      }

      id = R.id.setting_back;
      ImageView settingBack = ViewBindings.findChildViewById(rootView, id);
      if (settingBack == null) {
        break missingId;
      }

      id = R.id.settings_right_cycle;
      ImageView settingsRightCycle = ViewBindings.findChildViewById(rootView, id);
      if (settingsRightCycle == null) {
        break missingId;
      }

      id = R.id.test_cycle;
      TextView testCycle = ViewBindings.findChildViewById(rootView, id);
      if (testCycle == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast assumes the layout root is a
      // RelativeLayout and would throw ClassCastException for a root of any other type.
      return new ActivityDeviceRateSettingBinding((RelativeLayout) rootView, back2, cycleValue,
          heartYuSwitch, highestRateSwitch, highestRateValue, lowestRateSwitch, lowestRateValue,
          personageGenderRight, personageGenderRight2, rate24HourSwitch, rl24HourRateAutoTest,
          rlHeartRateDetectionAndCalibration, rlHeartYujing, rlHighestRate, rlHighestRateInfo,
          rlLowestRate, rlLowestRateInfo, rlSetHighestRate, rlSetLowestRate, rlTestCircle,
          settingBack, settingsRightCycle, testCycle, title, tv1);
    }
    // Turns the failing numeric ID into its resource name; for example, if cycle_value were
    // absent, id would equal R.id.cycle_value and the name would take the form
    // package:id/cycle_value.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the first null lookup ends the search, the message names only the first absent ID in
    // lookup order, even if several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
