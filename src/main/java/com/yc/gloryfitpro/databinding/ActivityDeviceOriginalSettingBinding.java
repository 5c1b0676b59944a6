/*
 * Binds the activity_device_original_setting layout to typed, final references for twelve of its
 * child views plus its RelativeLayout root. Both inflate methods end in bind, and bind can also be
 * called on a view inflated elsewhere. bind looks up every child by id and calls the private
 * constructor only when all are present; otherwise it throws, so a returned binding never holds a
 * null field.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class ActivityDeviceOriginalSettingBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy. It is private and reachable only through getRoot, which returns
   * it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back2;

  @NonNull
  public final CheckBox cbRateSwitch;

  @NonNull
  public final ImageView ivContinueTest;

  @NonNull
  public final ImageView ivSingleTest;

  @NonNull
  public final LinearLayout llCommonTime;

  @NonNull
  public final RelativeLayout rl24Rate;

  @NonNull
  public final RelativeLayout rlContinueTest;

  @NonNull
  public final TextView rlLowestRateInfo;

  @NonNull
  public final RelativeLayout rlSingleTest;

  @NonNull
  public final ImageView settingBack;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvCircleValue;

  /**
   * Private, so the only way to get an instance is bind, after every lookup has succeeded; the
   * arguments are stored exactly as given, with no further checks.
   */
  private ActivityDeviceOriginalSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back2, @NonNull CheckBox cbRateSwitch, @NonNull ImageView ivContinueTest,
      @NonNull ImageView ivSingleTest, @NonNull LinearLayout llCommonTime,
      @NonNull RelativeLayout rl24Rate, @NonNull RelativeLayout rlContinueTest,
      @NonNull TextView rlLowestRateInfo, @NonNull RelativeLayout rlSingleTest,
      @NonNull ImageView settingBack, @NonNull RelativeLayout title,
      @NonNull TextView tvCircleValue) {
    this.rootView = rootView;
    this.back2 = back2;
    this.cbRateSwitch = cbRateSwitch;
    this.ivContinueTest = ivContinueTest;
    this.ivSingleTest = ivSingleTest;
    this.llCommonTime = llCommonTime;
    this.rl24Rate = rl24Rate;
    this.rlContinueTest = rlContinueTest;
    this.rlLowestRateInfo = rlLowestRateInfo;
    this.rlSingleTest = rlSingleTest;
    this.settingBack = settingBack;
    this.title = title;
    this.tvCircleValue = tvCircleValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceOriginalSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // not attached to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceOriginalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root. Attaching
    // is left to the addView call below, so when attachToParent is true the parent must be
    // non-null or that call fails.
    View root = inflater.inflate(R.layout.activity_device_original_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceOriginalSettingBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first miss leaves the block. If back2 and title
      // are both missing, id still holds R.id.back2, so only back2 is reported.
      id = R.id.back2;
      ImageView back2 = ViewBindings.findChildViewById(rootView, id);
      if (back2 == null) {
        break missingId;
      }

      // A view found under this id that is not a CheckBox fails the assignment with
      // ClassCastException, not with the missing-view error.
      id = R.id.cb_rate_switch;
      CheckBox cbRateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbRateSwitch == null) {
        break missingId;
      }

      id = R.id.ivContinueTest;
      ImageView ivContinueTest = ViewBindings.findChildViewById(rootView, id);
      if (ivContinueTest == null) {
        break missingId;
      }

      id = R.id.ivSingleTest;
      ImageView ivSingleTest = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleTest == null) {
        break missingId;
      }

      id = R.id.llCommonTime;
      LinearLayout llCommonTime = ViewBindings.findChildViewById(rootView, id);
      if (llCommonTime == null) {
        break missingId;
      }

      id = R.id.rl_24_rate;
      RelativeLayout rl24Rate = ViewBindings.findChildViewById(rootView, id);
      if (rl24Rate == null) {
        break missingId;
      }

      id = R.id.rlContinueTest;
      RelativeLayout rlContinueTest = ViewBindings.findChildViewById(rootView, id);
      if (rlContinueTest == null) {
        break missingId;
      }

      id = R.id.rl_lowest_rate_info;
      TextView rlLowestRateInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlLowestRateInfo == null) {
        break missingId;
      }

      id = R.id.rlSingleTest;
      RelativeLayout rlSingleTest = ViewBindings.findChildViewById(rootView, id);
      if (rlSingleTest == null) {
        break missingId;
      }

      id = R.id.setting_back;
      ImageView settingBack = ViewBindings.findChildViewById(rootView, id);
      if (settingBack == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCircleValue;
      TextView tvCircleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when every
      // child was found.
      return new ActivityDeviceOriginalSettingBinding((RelativeLayout) rootView, back2, cbRateSwitch,
          ivContinueTest, ivSingleTest, llCommonTime, rl24Rate, rlContinueTest, rlLowestRateInfo,
          rlSingleTest, settingBack, title, tvCircleValue);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:id/name
    // string, so a missing tvCircleValue is reported by its resource name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
