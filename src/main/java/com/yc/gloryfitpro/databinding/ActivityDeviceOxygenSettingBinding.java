/*
 * Binds the activity_device_oxygen_setting layout to typed, final references for nineteen child
 * views and its RelativeLayout root. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or pass an inflated view straight to bind. bind
 * resolves every child id in a fixed order and builds the binding only when all nineteen are
 * found. A single missing view makes it throw a NullPointerException naming that id, so no partly
 * filled binding ever exists.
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

public final class ActivityDeviceOxygenSettingBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot as a RelativeLayout; the child fields all
   * come from lookups under this view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView back2;

  @NonNull
  public final TextView cycleValue;

  /**
   * Typed as CheckBox, so callers get checked-state methods here, while oxygenAutoTestSwitch below
   * is a plain ImageView and carries no checked state of its own.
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
   * Declared as a plain View, so any widget class with this id satisfies the lookup and no
   * type-specific methods are offered.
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
   * Private and reached only from bind, which passes nineteen children it has already checked for
   * null; the arguments are stored as given.
   */
  private ActivityDeviceOxygenSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull ImageView back2, @NonNull TextView cycleValue,
      @NonNull CheckBox lowestOxygenSwitch, @NonNull ImageView oxygenAutoTestSwitch,
      @NonNull ImageView personageGenderRight2, @NonNull RelativeLayout rlLowestOxygen,
      @NonNull TextView rlLowestOxygenInfo, @NonNull View rlLowestOxygenLine,
      @NonNull RelativeLayout rlSetLowestOxygen, @NonNull RelativeLayout rlTestCircle,
      @NonNull RelativeLayout rlTimePeriod, @NonNull ImageView settingsRightCycle,
      @NonNull ImageView settingsRightTimePeriod, @NonNull TextView testCycle,
      @NonNull TextView timePeriod, @NonNull TextView timePeriodValue,
      @NonNull RelativeLayout title, @NonNull TextView tvLowestOxygenValue) {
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
    return rootView;
  }

  @NonNull
  public static ActivityDeviceOxygenSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and false, so the root is built without a container's layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceOxygenSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params. Attaching happens through
    // addView below, and only after inflating, so attachToParent true with a null parent fails at
    // that call.
    View root = inflater.inflate(R.layout.activity_device_oxygen_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceOxygenSettingBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each find-and-check pair sets id before the lookup, so on any break id holds the view that
      // was just missing. If back and tv_lowest_oxygen_value are both absent, back is found
      // missing first and is the only one reported.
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

      // The local's declared type drives the lookup's return type, so a view with this id that is
      // not a CheckBox throws ClassCastException here instead of producing the missing-view error.
      id = R.id.lowest_oxygen_switch;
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
      // Because this local is a View, the lookup only fails when no view carries the id at all,
      // never on the view's class.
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

      // Runs only after all nineteen lookups succeed. The cast still throws ClassCastException if
      // the root is some other ViewGroup.
      return new ActivityDeviceOxygenSettingBinding((RelativeLayout) rootView, back, back2,
          cycleValue, lowestOxygenSwitch, oxygenAutoTestSwitch, personageGenderRight2,
          rlLowestOxygen, rlLowestOxygenInfo, rlLowestOxygenLine, rlSetLowestOxygen, rlTestCircle,
          rlTimePeriod, settingsRightCycle, settingsRightTimePeriod, testCycle, timePeriod,
          timePeriodValue, title, tvLowestOxygenValue);
    }
    // Reached only through a break. getResourceName maps the remembered numeric id to its
    // package:id/name string, so a missing rl_time_period produces a message ending in
    // id/rl_time_period.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
