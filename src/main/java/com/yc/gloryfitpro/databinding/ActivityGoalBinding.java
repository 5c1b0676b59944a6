/*
 * Turns the activity_goal layout into a typed holder of its ten required views: the back image,
 * four RelativeLayout rows, and five TextViews for the goal values and the distance unit. The
 * inflate overloads create the view tree and pass it to bind. bind finds every child by id, back
 * first, then the rows, then the texts, before the private constructor stores them. If any child
 * is absent, bind throws and no binding is returned.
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
 * Binds the activity_goal layout of GoldSettingActivity: a row per daily goal (steps,
 * calories, distance, exercise time) with its value, and the distance unit.
 */
public final class ActivityGoalBinding implements ViewBinding {
  /**
   * Its LinearLayout type is enforced only by the cast in bind; a layout with another root type
   * fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * The rows are bound separately from the value TextViews, so a row and the text shown for it are
   * distinct fields that must each be updated on their own.
   */
  @NonNull
  public final RelativeLayout rlCal;

  @NonNull
  public final RelativeLayout rlDistance;

  @NonNull
  public final RelativeLayout rlExerciseTime;

  @NonNull
  public final RelativeLayout rlStep;

  @NonNull
  public final TextView tvCalValue;

  /**
   * A separate view from tvDistanceValue, so changing the unit text leaves the number untouched
   * and vice versa.
   */
  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvDistanceValue;

  @NonNull
  public final TextView tvExerciseTimeValue;

  @NonNull
  public final TextView tvStepValue;

  /**
   * Only bind calls this, after every one of the ten views was found non-null.
   */
  private ActivityGoalBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull RelativeLayout rlCal, @NonNull RelativeLayout rlDistance, @NonNull RelativeLayout rlExerciseTime, @NonNull RelativeLayout rlStep, @NonNull TextView tvCalValue, @NonNull TextView tvDistanceUnit, @NonNull TextView tvDistanceValue, @NonNull TextView tvExerciseTimeValue, @NonNull TextView tvStepValue) {
    this.rootView = rootView;
    this.back = back;
    this.rlCal = rlCal;
    this.rlDistance = rlDistance;
    this.rlExerciseTime = rlExerciseTime;
    this.rlStep = rlStep;
    this.tvCalValue = tvCalValue;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvDistanceValue = tvDistanceValue;
    this.tvExerciseTimeValue = tvExerciseTimeValue;
    this.tvStepValue = tvStepValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false; the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the LinearLayout root itself, which bind
    // casts; with a parent, attaching is done by addView below instead.
    View root = inflater.inflate(R.layout.activity_goal, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoalBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the latest lookup, so breaking out leaves it naming the missing
    // view. Example: with rl_cal absent, back is found, id becomes R.id.rl_cal, the lookup returns
    // null and the message names rl_cal.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.rl_cal;
      RelativeLayout rlCal = ViewBindings.findChildViewById(rootView, id);
      if (rlCal == null) {
        break missingId;
      }

      id = R.id.rl_distance;
      RelativeLayout rlDistance = ViewBindings.findChildViewById(rootView, id);
      if (rlDistance == null) {
        break missingId;
      }

      id = R.id.rl_exercise_time;
      RelativeLayout rlExerciseTime = ViewBindings.findChildViewById(rootView, id);
      if (rlExerciseTime == null) {
        break missingId;
      }

      id = R.id.rl_step;
      RelativeLayout rlStep = ViewBindings.findChildViewById(rootView, id);
      if (rlStep == null) {
        break missingId;
      }

      id = R.id.tv_cal_value;
      TextView tvCalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCalValue == null) {
        break missingId;
      }

      id = R.id.tv_distance_unit;
      TextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_distance_value;
      TextView tvDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceValue == null) {
        break missingId;
      }

      id = R.id.tv_exercise_time_value;
      TextView tvExerciseTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_step_value;
      TextView tvStepValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStepValue == null) {
        break missingId;
      }

      // The cast runs only after all ten views are found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityGoalBinding((LinearLayout) rootView, back, rlCal, rlDistance, rlExerciseTime, rlStep, tvCalValue, tvDistanceUnit, tvDistanceValue, tvExerciseTimeValue, tvStepValue);
    }
    // Converts the numeric id into its package:type/entry name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
