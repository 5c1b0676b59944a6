/*
 * Maps the views of the activity_device_sit_reminder layout onto typed, final fields. Both inflate
 * overloads inflate that layout without letting the inflater attach it, optionally add it to a
 * parent, and then defer to bind. bind can also be called directly on an existing root. It checks
 * sixteen child IDs in a fixed order and either returns a complete instance through the private
 * constructor or throws for the first absent one.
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

public final class ActivityDeviceSitReminderBinding implements ViewBinding {
  /**
   * Layout root handed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This and the other public fields are assigned only by the constructor and hold views already
   * confirmed present, so callers can use them without null checks.
   */
  @NonNull
  public final ImageView back2;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final CheckBox lunchBreakSwitch;

  @NonNull
  public final RelativeLayout rlEndTime;

  @NonNull
  public final RelativeLayout rlLunchBreak;

  @NonNull
  public final RelativeLayout rlRemindInterval;

  @NonNull
  public final RelativeLayout rlStartTime;

  @NonNull
  public final ImageView settingBack;

  @NonNull
  public final TextView sittingRemindStatus;

  @NonNull
  public final CheckBox sittingRemindSwitch;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeAmPm;

  @NonNull
  public final TextView tvRemindInterval;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeAmPm;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded.
   */
  private ActivityDeviceSitReminderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back2, @NonNull LinearLayout ll1, @NonNull CheckBox lunchBreakSwitch,
      @NonNull RelativeLayout rlEndTime, @NonNull RelativeLayout rlLunchBreak,
      @NonNull RelativeLayout rlRemindInterval, @NonNull RelativeLayout rlStartTime,
      @NonNull ImageView settingBack, @NonNull TextView sittingRemindStatus,
      @NonNull CheckBox sittingRemindSwitch, @NonNull RelativeLayout title,
      @NonNull TextView tvEndTime, @NonNull TextView tvEndTimeAmPm,
      @NonNull TextView tvRemindInterval, @NonNull TextView tvStartTime,
      @NonNull TextView tvStartTimeAmPm) {
    this.rootView = rootView;
    this.back2 = back2;
    this.ll1 = ll1;
    this.lunchBreakSwitch = lunchBreakSwitch;
    this.rlEndTime = rlEndTime;
    this.rlLunchBreak = rlLunchBreak;
    this.rlRemindInterval = rlRemindInterval;
    this.rlStartTime = rlStartTime;
    this.settingBack = settingBack;
    this.sittingRemindStatus = sittingRemindStatus;
    this.sittingRemindSwitch = sittingRemindSwitch;
    this.title = title;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeAmPm = tvEndTimeAmPm;
    this.tvRemindInterval = tvRemindInterval;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeAmPm = tvStartTimeAmPm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the returned root has no parent until the caller
   * attaches it.
   */
  @NonNull
  public static ActivityDeviceSitReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceSitReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, informs the root's layout parameters. The false argument keeps the
    // inflater from attaching it, so attaching happens once, below.
    View root = inflater.inflate(R.layout.activity_device_sit_reminder, parent, false);
    // Requires a non-null parent when true; with a null parent this line would throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only if rootView contains all sixteen IDs; rootView itself must also be a
   * RelativeLayout for the final cast.
   */
  @NonNull
  public static ActivityDeviceSitReminderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every null lookup breaks out here, so control reaches the code after the block only on
    // failure, with id naming the view that was missing.
    missingId: {
      id = R.id.back2;
      // Lookups run in the order written; if both ll1 and tv_end_time were absent, the check for
      // ll1 breaks first and only ll1 is reported.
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

      // Reached with all sixteen views non-null; their order here must match the constructor's
      // parameter list.
      return new ActivityDeviceSitReminderBinding((RelativeLayout) rootView, back2, ll1,
          lunchBreakSwitch, rlEndTime, rlLunchBreak, rlRemindInterval, rlStartTime, settingBack,
          sittingRemindStatus, sittingRemindSwitch, title, tvEndTime, tvEndTimeAmPm,
          tvRemindInterval, tvStartTime, tvStartTimeAmPm);
    }
    // Converts the numeric id to a name such as package:id/tv_start_time so the error shows which
    // layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
