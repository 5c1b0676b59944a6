/*
 * Resolves the activity_general_setting layout into one object with a typed field for each of its
 * 37 required child views, plus the LinearLayout root. Callers either inflate the layout through
 * one of the two inflate methods or pass an already inflated root to bind; both paths end in bind.
 * bind looks up every id under the root in ascending order of id name. Only when every lookup
 * succeeds does it call the private constructor, so no field is ever null; the first failed lookup
 * instead aborts with a NullPointerException naming that id. The instance keeps no other state,
 * and its fields never change after construction.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class ActivityGeneralSettingBinding implements ViewBinding {
  /**
   * Outer view of the layout, returned by getRoot; it is not among the looked-up children because
   * bind receives it directly and casts it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below mirrors one id in the layout and is filled by bind from the lookup
   * with the matching name, e.g. the field braceletLanguage from id bracelet_language.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView braceletLanguage;

  @NonNull
  public final ImageView braceletLanguageRight;

  /**
   * Declared as Button, so the view with id but_clear_data must be a Button or a subclass;
   * otherwise bind fails with ClassCastException at its lookup.
   */
  @NonNull
  public final Button butClearData;

  @NonNull
  public final TextView doNotDisturb;

  @NonNull
  public final ImageView doNotDisturbSettingsRight;

  @NonNull
  public final TextView doNotDisturbStatus;

  @NonNull
  public final TextView findBand;

  /**
   * The img fields are found under camelCase ids such as imgDoNotDisturb, while most other fields
   * come from snake_case ids; bind uses each id exactly as declared in R.
   */
  @NonNull
  public final ImageView imgDoNotDisturb;

  @NonNull
  public final ImageView imgFindBand;

  @NonNull
  public final ImageView imgFindPhone;

  @NonNull
  public final ImageView imgLanguage;

  @NonNull
  public final ImageView imgOffScreenTime;

  @NonNull
  public final ImageView imgRaiseHand;

  @NonNull
  public final ImageView imgTakePicture;

  @NonNull
  public final ImageView ivRightFindBand;

  @NonNull
  public final ImageView ivRightFindPhone;

  @NonNull
  public final ImageView ivRightTakePicture;

  @NonNull
  public final TextView offScreenTime;

  @NonNull
  public final ImageView offScreenTimeRight;

  @NonNull
  public final TextView offScreenTimeValue;

  @NonNull
  public final TextView raiseHandBright;

  @NonNull
  public final TextView raiseHandBrightStatus;

  @NonNull
  public final ImageView raiseHandSettingsRight;

  /**
   * The rl fields are RelativeLayout containers; like every other field, each must exist in the
   * layout even if a caller only reads its children.
   */
  @NonNull
  public final RelativeLayout rlDoNotDisturb;

  @NonNull
  public final RelativeLayout rlFindBand;

  @NonNull
  public final RelativeLayout rlFindPhone;

  @NonNull
  public final RelativeLayout rlOffScreenTime;

  @NonNull
  public final RelativeLayout rlRaiseHandBrightScreen;

  @NonNull
  public final RelativeLayout rlSwitchBraceletLanguage;

  @NonNull
  public final RelativeLayout rlTakePicture;

  @NonNull
  public final RelativeLayout rlUnitSettings;

  @NonNull
  public final TextView takePicture;

  /**
   * Typed as RelativeLayout, unlike the TextView and ImageView fields around it, so the view with
   * id title must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvSwitchBraceletLanguage;

  @NonNull
  public final TextView tvUnitStatus;

  @NonNull
  public final ImageView unitRight;

  /**
   * Private, so bind is the only caller, passing the views in the same order as these parameters.
   * Because many parameters share a type, swapping two arguments of one type would still compile
   * while wiring the wrong views.
   */
  private ActivityGeneralSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView braceletLanguage, @NonNull ImageView braceletLanguageRight,
      @NonNull Button butClearData, @NonNull TextView doNotDisturb,
      @NonNull ImageView doNotDisturbSettingsRight, @NonNull TextView doNotDisturbStatus,
      @NonNull TextView findBand, @NonNull ImageView imgDoNotDisturb,
      @NonNull ImageView imgFindBand, @NonNull ImageView imgFindPhone,
      @NonNull ImageView imgLanguage, @NonNull ImageView imgOffScreenTime,
      @NonNull ImageView imgRaiseHand, @NonNull ImageView imgTakePicture,
      @NonNull ImageView ivRightFindBand, @NonNull ImageView ivRightFindPhone,
      @NonNull ImageView ivRightTakePicture, @NonNull TextView offScreenTime,
      @NonNull ImageView offScreenTimeRight, @NonNull TextView offScreenTimeValue,
      @NonNull TextView raiseHandBright, @NonNull TextView raiseHandBrightStatus,
      @NonNull ImageView raiseHandSettingsRight, @NonNull RelativeLayout rlDoNotDisturb,
      @NonNull RelativeLayout rlFindBand, @NonNull RelativeLayout rlFindPhone,
      @NonNull RelativeLayout rlOffScreenTime, @NonNull RelativeLayout rlRaiseHandBrightScreen,
      @NonNull RelativeLayout rlSwitchBraceletLanguage, @NonNull RelativeLayout rlTakePicture,
      @NonNull RelativeLayout rlUnitSettings, @NonNull TextView takePicture,
      @NonNull RelativeLayout title, @NonNull TextView tvSwitchBraceletLanguage,
      @NonNull TextView tvUnitStatus, @NonNull ImageView unitRight) {
    // Plain field assignments with no checks; bind ensures every value is non-null before this
    // runs.
    this.rootView = rootView;
    this.back = back;
    this.braceletLanguage = braceletLanguage;
    this.braceletLanguageRight = braceletLanguageRight;
    this.butClearData = butClearData;
    this.doNotDisturb = doNotDisturb;
    this.doNotDisturbSettingsRight = doNotDisturbSettingsRight;
    this.doNotDisturbStatus = doNotDisturbStatus;
    this.findBand = findBand;
    this.imgDoNotDisturb = imgDoNotDisturb;
    this.imgFindBand = imgFindBand;
    this.imgFindPhone = imgFindPhone;
    this.imgLanguage = imgLanguage;
    this.imgOffScreenTime = imgOffScreenTime;
    this.imgRaiseHand = imgRaiseHand;
    this.imgTakePicture = imgTakePicture;
    this.ivRightFindBand = ivRightFindBand;
    this.ivRightFindPhone = ivRightFindPhone;
    this.ivRightTakePicture = ivRightTakePicture;
    this.offScreenTime = offScreenTime;
    this.offScreenTimeRight = offScreenTimeRight;
    this.offScreenTimeValue = offScreenTimeValue;
    this.raiseHandBright = raiseHandBright;
    this.raiseHandBrightStatus = raiseHandBrightStatus;
    this.raiseHandSettingsRight = raiseHandSettingsRight;
    this.rlDoNotDisturb = rlDoNotDisturb;
    this.rlFindBand = rlFindBand;
    this.rlFindPhone = rlFindPhone;
    this.rlOffScreenTime = rlOffScreenTime;
    this.rlRaiseHandBrightScreen = rlRaiseHandBrightScreen;
    this.rlSwitchBraceletLanguage = rlSwitchBraceletLanguage;
    this.rlTakePicture = rlTakePicture;
    this.rlUnitSettings = rlUnitSettings;
    this.takePicture = takePicture;
    this.title = title;
    this.tvSwitchBraceletLanguage = tvSwitchBraceletLanguage;
    this.tvUnitStatus = tvUnitStatus;
    this.unitRight = unitRight;
  }

  /**
   * Returns the LinearLayout given to bind, typed more narrowly than the View required by
   * ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, leaving the root
   * without container layout params.
   */
  @NonNull
  public static ActivityGeneralSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneralSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent; parent, when given, only supplies layout params at this point.
    View root = inflater.inflate(R.layout.activity_general_setting, parent, false);
    // Adding by hand keeps the root as the value bound below; when attachToParent is true, parent
    // must not be null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source, such as one an activity already inflated. The root must be a
   * LinearLayout and contain every id below, otherwise this throws.
   */
  @NonNull
  public static ActivityGeneralSettingBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in ascending order of id name, which decides which id is reported. If both
      // off_screen_time_value and title are missing, the message names off_screen_time_value
      // because it is checked first.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bracelet_language;
      TextView braceletLanguage = ViewBindings.findChildViewById(rootView, id);
      if (braceletLanguage == null) {
        break missingId;
      }

      id = R.id.bracelet_language_right;
      ImageView braceletLanguageRight = ViewBindings.findChildViewById(rootView, id);
      if (braceletLanguageRight == null) {
        break missingId;
      }

      id = R.id.but_clear_data;
      Button butClearData = ViewBindings.findChildViewById(rootView, id);
      if (butClearData == null) {
        break missingId;
      }

      id = R.id.do_not_disturb;
      TextView doNotDisturb = ViewBindings.findChildViewById(rootView, id);
      if (doNotDisturb == null) {
        break missingId;
      }

      id = R.id.do_not_disturb_settings_right;
      ImageView doNotDisturbSettingsRight = ViewBindings.findChildViewById(rootView, id);
      if (doNotDisturbSettingsRight == null) {
        break missingId;
      }

      id = R.id.do_not_disturb_status;
      TextView doNotDisturbStatus = ViewBindings.findChildViewById(rootView, id);
      if (doNotDisturbStatus == null) {
        break missingId;
      }

      id = R.id.find_band;
      TextView findBand = ViewBindings.findChildViewById(rootView, id);
      if (findBand == null) {
        break missingId;
      }

      id = R.id.imgDoNotDisturb;
      ImageView imgDoNotDisturb = ViewBindings.findChildViewById(rootView, id);
      if (imgDoNotDisturb == null) {
        break missingId;
      }

      id = R.id.imgFindBand;
      ImageView imgFindBand = ViewBindings.findChildViewById(rootView, id);
      if (imgFindBand == null) {
        break missingId;
      }

      id = R.id.imgFindPhone;
      ImageView imgFindPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgFindPhone == null) {
        break missingId;
      }

      id = R.id.imgLanguage;
      ImageView imgLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguage == null) {
        break missingId;
      }

      id = R.id.imgOffScreenTime;
      ImageView imgOffScreenTime = ViewBindings.findChildViewById(rootView, id);
      if (imgOffScreenTime == null) {
        break missingId;
      }

      id = R.id.imgRaiseHand;
      ImageView imgRaiseHand = ViewBindings.findChildViewById(rootView, id);
      if (imgRaiseHand == null) {
        break missingId;
      }

      id = R.id.imgTakePicture;
      ImageView imgTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (imgTakePicture == null) {
        break missingId;
      }

      id = R.id.iv_right_find_band;
      ImageView ivRightFindBand = ViewBindings.findChildViewById(rootView, id);
      if (ivRightFindBand == null) {
        break missingId;
      }

      id = R.id.iv_right_find_phone;
      ImageView ivRightFindPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivRightFindPhone == null) {
        break missingId;
      }

      id = R.id.iv_right_take_picture;
      ImageView ivRightTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTakePicture == null) {
        break missingId;
      }

      id = R.id.off_screen_time;
      TextView offScreenTime = ViewBindings.findChildViewById(rootView, id);
      if (offScreenTime == null) {
        break missingId;
      }

      id = R.id.off_screen_time_right;
      ImageView offScreenTimeRight = ViewBindings.findChildViewById(rootView, id);
      if (offScreenTimeRight == null) {
        break missingId;
      }

      id = R.id.off_screen_time_value;
      TextView offScreenTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (offScreenTimeValue == null) {
        break missingId;
      }

      // Field, constructor parameter and lookup order all match throughout, which keeps the
      // constructor call below easy to check against the lookups.
      id = R.id.raise_hand_bright;
      TextView raiseHandBright = ViewBindings.findChildViewById(rootView, id);
      if (raiseHandBright == null) {
        break missingId;
      }

      id = R.id.raise_hand_bright_status;
      TextView raiseHandBrightStatus = ViewBindings.findChildViewById(rootView, id);
      if (raiseHandBrightStatus == null) {
        break missingId;
      }

      // The activity_find_phone binding uses the same id constant, but this lookup only searches
      // under this root, so each layout resolves its own view.
      id = R.id.raise_hand_settings_right;
      ImageView raiseHandSettingsRight = ViewBindings.findChildViewById(rootView, id);
      if (raiseHandSettingsRight == null) {
        break missingId;
      }

      // From here the RelativeLayout ids are looked up; finding a container does not imply its
      // children were found, since each child is checked on its own.
      id = R.id.rl_do_not_disturb;
      RelativeLayout rlDoNotDisturb = ViewBindings.findChildViewById(rootView, id);
      if (rlDoNotDisturb == null) {
        break missingId;
      }

      id = R.id.rl_find_band;
      RelativeLayout rlFindBand = ViewBindings.findChildViewById(rootView, id);
      if (rlFindBand == null) {
        break missingId;
      }

      id = R.id.rl_find_phone;
      RelativeLayout rlFindPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlFindPhone == null) {
        break missingId;
      }

      id = R.id.rl_off_screen_time;
      RelativeLayout rlOffScreenTime = ViewBindings.findChildViewById(rootView, id);
      if (rlOffScreenTime == null) {
        break missingId;
      }

      id = R.id.rl_raise_hand_bright_screen;
      RelativeLayout rlRaiseHandBrightScreen = ViewBindings.findChildViewById(rootView, id);
      if (rlRaiseHandBrightScreen == null) {
        break missingId;
      }

      id = R.id.rl_switch_bracelet_language;
      RelativeLayout rlSwitchBraceletLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rlSwitchBraceletLanguage == null) {
        break missingId;
      }

      id = R.id.rl_take_picture;
      RelativeLayout rlTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (rlTakePicture == null) {
        break missingId;
      }

      id = R.id.rl_unit_settings;
      RelativeLayout rlUnitSettings = ViewBindings.findChildViewById(rootView, id);
      if (rlUnitSettings == null) {
        break missingId;
      }

      id = R.id.take_picture;
      TextView takePicture = ViewBindings.findChildViewById(rootView, id);
      if (takePicture == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        // Leaving the block here skips the constructor call and discards the views already found;
        // id still holds the value set just before this lookup.
        break missingId;
      }

      id = R.id.tv_switch_bracelet_language;
      TextView tvSwitchBraceletLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchBraceletLanguage == null) {
        break missingId;
      }

      id = R.id.tv_unit_status;
      TextView tvUnitStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitStatus == null) {
        break missingId;
      }

      // Last lookup; reaching the next statement means all 37 ids were found.
      id = R.id.unit_right;
      ImageView unitRight = ViewBindings.findChildViewById(rootView, id);
      if (unitRight == null) {
        break missingId;
      }

      // Only point where an instance is created; the cast to LinearLayout throws
      // ClassCastException if the root is another kind of view, even after every child was found.
      return new ActivityGeneralSettingBinding((LinearLayout) rootView, back, braceletLanguage,
          braceletLanguageRight, butClearData, doNotDisturb, doNotDisturbSettingsRight,
          doNotDisturbStatus, findBand, imgDoNotDisturb, imgFindBand, imgFindPhone, imgLanguage,
          imgOffScreenTime, imgRaiseHand, imgTakePicture, ivRightFindBand, ivRightFindPhone,
          ivRightTakePicture, offScreenTime, offScreenTimeRight, offScreenTimeValue, raiseHandBright,
          raiseHandBrightStatus, raiseHandSettingsRight, rlDoNotDisturb, rlFindBand, rlFindPhone,
          rlOffScreenTime, rlRaiseHandBrightScreen, rlSwitchBraceletLanguage, rlTakePicture,
          rlUnitSettings, takePicture, title, tvSwitchBraceletLanguage, tvUnitStatus, unitRight);
    }
    // getResourceName maps the int id to its package:type/entry name, so a missing unit_right view
    // gives a message ending in id/unit_right; the exception type is NullPointerException rather
    // than a lookup-specific one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
