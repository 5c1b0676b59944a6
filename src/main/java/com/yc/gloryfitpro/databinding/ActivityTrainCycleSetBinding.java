/*
 * Exposes the views of the activity_train_cycle_set layout: seven weekday views, two prompt texts,
 * a tip image, a next_step button and a nested toolbar binding. bind resolves each id in order.
 * rl_title is found as a plain View and then passed to TrainingGoalToolbarBinding.bind, which runs
 * before the weekday lookups continue. The instance is built only after every lookup succeeds;
 * otherwise a NullPointerException names the missing id.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

/**
 * 训练周期设置页
 */
public final class ActivityTrainCycleSetBinding implements ViewBinding {
  /**
   * Narrowed to LinearLayout by the cast in bind; getRoot returns it as is.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chooseAtLeastOneDayTraining;

  @NonNull
  public final TextView chooseTrainingDay;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final Button nextStep;

  /**
   * Not a view but the binding of the toolbar layout, so the toolbar's children are reached
   * through that object's own fields.
   */
  @NonNull
  public final TrainingGoalToolbarBinding rlTitle;

  @NonNull
  public final TextView tvFri;

  /**
   * Declared as AppCompatTextView while the other six weekday views are plain TextViews; code that
   * treats all the days alike can still use it as a TextView, since AppCompatTextView extends
   * TextView.
   */
  @NonNull
  public final AppCompatTextView tvMon;

  @NonNull
  public final TextView tvSat;

  @NonNull
  public final TextView tvSun;

  @NonNull
  public final TextView tvThu;

  @NonNull
  public final TextView tvTue;

  @NonNull
  public final TextView tvWed;

  /**
   * Private; bind is the sole caller and passes the nested toolbar binding rather than the raw
   * rl_title view.
   */
  private ActivityTrainCycleSetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chooseAtLeastOneDayTraining, @NonNull TextView chooseTrainingDay,
      @NonNull ImageView ivTip, @NonNull Button nextStep,
      @NonNull TrainingGoalToolbarBinding rlTitle, @NonNull TextView tvFri,
      @NonNull AppCompatTextView tvMon, @NonNull TextView tvSat, @NonNull TextView tvSun,
      @NonNull TextView tvThu, @NonNull TextView tvTue, @NonNull TextView tvWed) {
    this.rootView = rootView;
    this.chooseAtLeastOneDayTraining = chooseAtLeastOneDayTraining;
    this.chooseTrainingDay = chooseTrainingDay;
    this.ivTip = ivTip;
    this.nextStep = nextStep;
    this.rlTitle = rlTitle;
    this.tvFri = tvFri;
    this.tvMon = tvMon;
    this.tvSat = tvSat;
    this.tvSun = tvSun;
    this.tvThu = tvThu;
    this.tvTue = tvTue;
    this.tvWed = tvWed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainCycleSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainCycleSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the root can be added by hand below when requested.
    View root = inflater.inflate(R.layout.activity_train_cycle_set, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainCycleSetBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it names the view that was absent.
    int id;
    missingId: {
      id = R.id.choose_at_least_one_day_training;
      TextView chooseAtLeastOneDayTraining = ViewBindings.findChildViewById(rootView, id);
      if (chooseAtLeastOneDayTraining == null) {
        break missingId;
      }

      id = R.id.choose_training_day;
      TextView chooseTrainingDay = ViewBindings.findChildViewById(rootView, id);
      if (chooseTrainingDay == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.next_step;
      Button nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.rl_title;
      // Looked up as a plain View because it is handed on to TrainingGoalToolbarBinding rather
      // than stored directly.
      View rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }
      // Any failure inside TrainingGoalToolbarBinding.bind happens here, before tvFri and the
      // later days are looked up.
      TrainingGoalToolbarBinding binding_rlTitle = TrainingGoalToolbarBinding.bind(rlTitle);

      // Days are checked in the order Fri, Mon, Sat, Sun, Thu, Tue, Wed. With tvFri and tvMon
      // present but tvSat absent, the message names tvSat even if tvSun is missing too.
      id = R.id.tvFri;
      TextView tvFri = ViewBindings.findChildViewById(rootView, id);
      if (tvFri == null) {
        break missingId;
      }

      id = R.id.tvMon;
      AppCompatTextView tvMon = ViewBindings.findChildViewById(rootView, id);
      if (tvMon == null) {
        break missingId;
      }

      id = R.id.tvSat;
      TextView tvSat = ViewBindings.findChildViewById(rootView, id);
      if (tvSat == null) {
        break missingId;
      }

      id = R.id.tvSun;
      TextView tvSun = ViewBindings.findChildViewById(rootView, id);
      if (tvSun == null) {
        break missingId;
      }

      id = R.id.tvThu;
      TextView tvThu = ViewBindings.findChildViewById(rootView, id);
      if (tvThu == null) {
        break missingId;
      }

      id = R.id.tvTue;
      TextView tvTue = ViewBindings.findChildViewById(rootView, id);
      if (tvTue == null) {
        break missingId;
      }

      id = R.id.tvWed;
      TextView tvWed = ViewBindings.findChildViewById(rootView, id);
      if (tvWed == null) {
        break missingId;
      }

      // All twelve lookups succeeded; the cast to LinearLayout throws ClassCastException for any
      // other root type.
      return new ActivityTrainCycleSetBinding((LinearLayout) rootView, chooseAtLeastOneDayTraining,
          chooseTrainingDay, ivTip, nextStep, binding_rlTitle, tvFri, tvMon, tvSat, tvSun, tvThu,
          tvTue, tvWed);
    }
    // Reached only through a break; the message carries the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
