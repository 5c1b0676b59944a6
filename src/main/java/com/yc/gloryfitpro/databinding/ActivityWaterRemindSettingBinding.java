/*
 * Gives typed access to the views of the activity_water_remind_setting layout: a RelativeLayout
 * root plus 22 required children, among them two CheckBox fields, several RelativeLayout rows and
 * many TextViews. Calls flow from either inflate overload into bind. bind resolves each child by
 * id in a fixed order and only then builds the object through the private constructor, so a
 * returned binding has every field set. Here the root is not bound to any public field and is
 * reached only through getRoot.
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

public final class ActivityWaterRemindSettingBinding implements ViewBinding {
  /**
   * Held privately and returned through getRoot; no public field points at the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back2;

  @NonNull
  public final LinearLayout ll1;

  /**
   * Both CheckBox fields are exposed directly, so a caller reads or sets their checked state on
   * the widget itself; the binding stores no copy of it.
   */
  @NonNull
  public final CheckBox lunchBreakSwitch;

  @NonNull
  public final RelativeLayout rlEndTime;

  @NonNull
  public final RelativeLayout rlEndTimeLunch;

  @NonNull
  public final RelativeLayout rlLunchBreak;

  @NonNull
  public final RelativeLayout rlRemindInterval;

  @NonNull
  public final RelativeLayout rlStartTime;

  @NonNull
  public final RelativeLayout rlStartTimeLunch;

  @NonNull
  public final ImageView settingBack;

  @NonNull
  public final TextView sittingRemindStatus;

  @NonNull
  public final CheckBox sittingRemindSwitch;

  @NonNull
  public final RelativeLayout title;

  /**
   * The tvStartTime and tvEndTime fields each come in four variants (plain, AmPm, Lunch and
   * AmPmLunch), matched one to one with layout ids that differ only by those suffixes.
   */
  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeAmPm;

  @NonNull
  public final TextView tvEndTimeAmPmLunch;

  @NonNull
  public final TextView tvEndTimeLunch;

  @NonNull
  public final TextView tvRemindInterval;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeAmPm;

  @NonNull
  public final TextView tvStartTimeAmPmLunch;

  @NonNull
  public final TextView tvStartTimeLunch;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The argument order
   * must match the call at the end of bind, because many parameters share a type and a swap would
   * compile but wire the wrong view to a field.
   */
  private ActivityWaterRemindSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back2, @NonNull LinearLayout ll1, @NonNull CheckBox lunchBreakSwitch,
      @NonNull RelativeLayout rlEndTime, @NonNull RelativeLayout rlEndTimeLunch,
      @NonNull RelativeLayout rlLunchBreak, @NonNull RelativeLayout rlRemindInterval,
      @NonNull RelativeLayout rlStartTime, @NonNull RelativeLayout rlStartTimeLunch,
      @NonNull ImageView settingBack, @NonNull TextView sittingRemindStatus,
      @NonNull CheckBox sittingRemindSwitch, @NonNull RelativeLayout title,
      @NonNull TextView tvEndTime, @NonNull TextView tvEndTimeAmPm,
      @NonNull TextView tvEndTimeAmPmLunch, @NonNull TextView tvEndTimeLunch,
      @NonNull TextView tvRemindInterval, @NonNull TextView tvStartTime,
      @NonNull TextView tvStartTimeAmPm, @NonNull TextView tvStartTimeAmPmLunch,
      @NonNull TextView tvStartTimeLunch) {
    this.rootView = rootView;
    this.back2 = back2;
    this.ll1 = ll1;
    this.lunchBreakSwitch = lunchBreakSwitch;
    this.rlEndTime = rlEndTime;
    this.rlEndTimeLunch = rlEndTimeLunch;
    this.rlLunchBreak = rlLunchBreak;
    this.rlRemindInterval = rlRemindInterval;
    this.rlStartTime = rlStartTime;
    this.rlStartTimeLunch = rlStartTimeLunch;
    this.settingBack = settingBack;
    this.sittingRemindStatus = sittingRemindStatus;
    this.sittingRemindSwitch = sittingRemindSwitch;
    this.title = title;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeAmPm = tvEndTimeAmPm;
    this.tvEndTimeAmPmLunch = tvEndTimeAmPmLunch;
    this.tvEndTimeLunch = tvEndTimeLunch;
    this.tvRemindInterval = tvRemindInterval;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeAmPm = tvStartTimeAmPm;
    this.tvStartTimeAmPmLunch = tvStartTimeAmPmLunch;
    this.tvStartTimeLunch = tvStartTimeLunch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterRemindSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout parameters are applied to the inflated root and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterRemindSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so bind always receives the layout root rather than the
    // parent. Attachment happens through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_water_remind_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterRemindSettingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name. When several views are missing, only the
      // first in this order is named in the exception; for example, if both ll1 and title are
      // absent, the message names ll1.
      id = R.id.back2;
      // findChildViewById searches below rootView rather than matching rootView itself, and it
      // yields null instead of throwing when nothing matches, which is what drives the break.
      ImageView back2 = ViewBindings.findChildViewById(rootView, id);
      if (back2 == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.lunch_break_switch;
      CheckBox lunchBreakSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lunchBreakSwitch == null) {
        break missingId;
      }

      id = R.id.rl_end_time;
      RelativeLayout rlEndTime = ViewBindings.findChildViewById(rootView, id);
      if (rlEndTime == null) {
        break missingId;
      }

      id = R.id.rl_end_time_lunch;
      RelativeLayout rlEndTimeLunch = ViewBindings.findChildViewById(rootView, id);
      if (rlEndTimeLunch == null) {
        break missingId;
      }

      id = R.id.rl_lunch_break;
      RelativeLayout rlLunchBreak = ViewBindings.findChildViewById(rootView, id);
      if (rlLunchBreak == null) {
        break missingId;
      }

      id = R.id.rl_remind_interval;
      RelativeLayout rlRemindInterval = ViewBindings.findChildViewById(rootView, id);
      if (rlRemindInterval == null) {
        break missingId;
      }

      id = R.id.rl_start_time;
      RelativeLayout rlStartTime = ViewBindings.findChildViewById(rootView, id);
      if (rlStartTime == null) {
        break missingId;
      }

      id = R.id.rl_start_time_lunch;
      RelativeLayout rlStartTimeLunch = ViewBindings.findChildViewById(rootView, id);
      if (rlStartTimeLunch == null) {
        break missingId;
      }

      id = R.id.setting_back;
      ImageView settingBack = ViewBindings.findChildViewById(rootView, id);
      if (settingBack == null) {
        break missingId;
      }

      id = R.id.sitting_remind_status;
      TextView sittingRemindStatus = ViewBindings.findChildViewById(rootView, id);
      if (sittingRemindStatus == null) {
        break missingId;
      }

      id = R.id.sitting_remind_switch;
      CheckBox sittingRemindSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sittingRemindSwitch == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time_am_pm;
      TextView tvEndTimeAmPm = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeAmPm == null) {
        break missingId;
      }

      id = R.id.tv_end_time_am_pm_lunch;
      TextView tvEndTimeAmPmLunch = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeAmPmLunch == null) {
        break missingId;
      }

      id = R.id.tv_end_time_lunch;
      TextView tvEndTimeLunch = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeLunch == null) {
        break missingId;
      }

      id = R.id.tv_remind_interval;
      TextView tvRemindInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindInterval == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time_am_pm;
      TextView tvStartTimeAmPm = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeAmPm == null) {
        break missingId;
      }

      id = R.id.tv_start_time_am_pm_lunch;
      TextView tvStartTimeAmPmLunch = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeAmPmLunch == null) {
        break missingId;
      }

      id = R.id.tv_start_time_lunch;
      TextView tvStartTimeLunch = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeLunch == null) {
        break missingId;
      }

      // The unchecked cast runs only after all lookups succeed, so a ViewGroup root that is not a
      // RelativeLayout passes every lookup and then fails here with ClassCastException.
      return new ActivityWaterRemindSettingBinding((RelativeLayout) rootView, back2, ll1,
          lunchBreakSwitch, rlEndTime, rlEndTimeLunch, rlLunchBreak, rlRemindInterval, rlStartTime,
          rlStartTimeLunch, settingBack, sittingRemindStatus, sittingRemindSwitch, title, tvEndTime,
          tvEndTimeAmPm, tvEndTimeAmPmLunch, tvEndTimeLunch, tvRemindInterval, tvStartTime,
          tvStartTimeAmPm, tvStartTimeAmPmLunch, tvStartTimeLunch);
    }
    // id still holds the value assigned just before the failed lookup, so the name resolved here
    // matches the view that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    // The message appends the resource name, for example ending in id/tv_start_time_lunch when
    // that view is the one not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
