/*
 * Binds R.layout.activity_menstrual_setting, a tree rooted at a LinearLayout, to one final field
 * per required child. inflate creates the tree and calls bind. bind checks twenty-one children by
 * id in field order and throws a NullPointerException naming the first one absent. Only a full set
 * reaches the private constructor, after which getRoot returns that LinearLayout.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityMenstrualSettingBinding implements ViewBinding {
  /**
   * Top-level LinearLayout; layoutSetting is a separate LinearLayout found among its descendants,
   * not this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final TextView deleteTip;

  @NonNull
  public final TextView duration;

  @NonNull
  public final LinearLayout layoutSetting;

  @NonNull
  public final TextView period;

  @NonNull
  public final CheckBox physiologicalSwitch;

  @NonNull
  public final RelativeLayout rlDuration;

  @NonNull
  public final RelativeLayout rlPeriod;

  @NonNull
  public final RelativeLayout rlStartTime;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView timedTestRateDescription;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvMenstrualDuration;

  @NonNull
  public final TextView tvMenstrualDurationSub;

  @NonNull
  public final TextView tvMenstruationCycle;

  @NonNull
  public final TextView tvMenstruationCycleSub;

  @NonNull
  public final TextView tvStartSub;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private and called only by bind, so every reference it stores has already been found non-null.
   */
  private ActivityMenstrualSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull Button btnDelete, @NonNull Button btnStart, @NonNull TextView deleteTip,
      @NonNull TextView duration, @NonNull LinearLayout layoutSetting, @NonNull TextView period,
      @NonNull CheckBox physiologicalSwitch, @NonNull RelativeLayout rlDuration,
      @NonNull RelativeLayout rlPeriod, @NonNull RelativeLayout rlStartTime,
      @NonNull RelativeLayout rlTitle, @NonNull TextView startTime,
      @NonNull TextView timedTestRateDescription, @NonNull TextView title,
      @NonNull TextView tvMenstrualDuration, @NonNull TextView tvMenstrualDurationSub,
      @NonNull TextView tvMenstruationCycle, @NonNull TextView tvMenstruationCycleSub,
      @NonNull TextView tvStartSub, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.back = back;
    this.btnDelete = btnDelete;
    this.btnStart = btnStart;
    this.deleteTip = deleteTip;
    this.duration = duration;
    this.layoutSetting = layoutSetting;
    this.period = period;
    this.physiologicalSwitch = physiologicalSwitch;
    this.rlDuration = rlDuration;
    this.rlPeriod = rlPeriod;
    this.rlStartTime = rlStartTime;
    this.rlTitle = rlTitle;
    this.startTime = startTime;
    this.timedTestRateDescription = timedTestRateDescription;
    this.title = title;
    this.tvMenstrualDuration = tvMenstrualDuration;
    this.tvMenstrualDurationSub = tvMenstrualDurationSub;
    this.tvMenstruationCycle = tvMenstruationCycle;
    this.tvMenstruationCycleSub = tvMenstruationCycleSub;
    this.tvStartSub = tvStartSub;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Returns the LinearLayout that bind received, the view callers show or add to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityMenstrualSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView with a NullPointerException, before
   * any lookup runs.
   */
  @NonNull
  public static ActivityMenstrualSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; with a non-null parent, the inflater still uses it to derive the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_menstrual_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is bound after it is attached, so a failed lookup leaves the root already added to
    // parent.
    return bind(root);
  }

  /**
   * rootView must be a ViewGroup whose descendants hold all twenty-one ids. For a root that is not
   * a ViewGroup, findChildViewById returns null at once, so the error names back.
   */
  @NonNull
  public static ActivityMenstrualSettingBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order and the first null wins. With both btn_start and title absent,
    // the break happens at btn_start, id keeps that value, and only that name reaches the message.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.delete_tip;
      TextView deleteTip = ViewBindings.findChildViewById(rootView, id);
      if (deleteTip == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.layout_setting;
      LinearLayout layoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetting == null) {
        break missingId;
      }

      id = R.id.period;
      TextView period = ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      // physiological_switch must resolve to a CheckBox, because the assignment casts whatever
      // view carries this id and a different widget class throws ClassCastException.
      id = R.id.physiological_switch;
      CheckBox physiologicalSwitch = ViewBindings.findChildViewById(rootView, id);
      if (physiologicalSwitch == null) {
        break missingId;
      }

      id = R.id.rl_duration;
      RelativeLayout rlDuration = ViewBindings.findChildViewById(rootView, id);
      if (rlDuration == null) {
        break missingId;
      }

      id = R.id.rl_period;
      RelativeLayout rlPeriod = ViewBindings.findChildViewById(rootView, id);
      if (rlPeriod == null) {
        break missingId;
      }

      id = R.id.rl_start_time;
      RelativeLayout rlStartTime = ViewBindings.findChildViewById(rootView, id);
      if (rlStartTime == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.timed_test_rate_description;
      TextView timedTestRateDescription = ViewBindings.findChildViewById(rootView, id);
      if (timedTestRateDescription == null) {
        break missingId;
      }

      // If two descendants share this id, the first child subtree containing one supplies it,
      // since findChildViewById checks children in index order.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_menstrual_duration;
      TextView tvMenstrualDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvMenstrualDuration == null) {
        break missingId;
      }

      id = R.id.tv_menstrual_duration_sub;
      TextView tvMenstrualDurationSub = ViewBindings.findChildViewById(rootView, id);
      if (tvMenstrualDurationSub == null) {
        break missingId;
      }

      id = R.id.tv_menstruation_cycle;
      TextView tvMenstruationCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenstruationCycle == null) {
        break missingId;
      }

      id = R.id.tv_menstruation_cycle_sub;
      TextView tvMenstruationCycleSub = ViewBindings.findChildViewById(rootView, id);
      if (tvMenstruationCycleSub == null) {
        break missingId;
      }

      id = R.id.tv_start_sub;
      TextView tvStartSub = ViewBindings.findChildViewById(rootView, id);
      if (tvStartSub == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all lookups pass. A root of another
      // ViewGroup class therefore throws ClassCastException at this point rather than the
      // missing-view error.
      return new ActivityMenstrualSettingBinding((LinearLayout) rootView, back, btnDelete, btnStart,
          deleteTip, duration, layoutSetting, period, physiologicalSwitch, rlDuration, rlPeriod,
          rlStartTime, rlTitle, startTime, timedTestRateDescription, title, tvMenstrualDuration,
          tvMenstrualDurationSub, tvMenstruationCycle, tvMenstruationCycleSub, tvStartSub,
          tvStartTime);
    }
    // id still holds the id of the failed lookup, which getResourceName turns into its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, thrown as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
