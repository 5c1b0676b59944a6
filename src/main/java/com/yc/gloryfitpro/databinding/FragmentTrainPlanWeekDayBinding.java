/*
 * Gives typed access to the twelve child views of the fragment_train_plan_week_day layout plus its
 * RelativeLayout root. inflate builds the layout detached, optionally adds it to a parent, and
 * passes the root to bind. bind finds each id beneath the root in declaration order and builds the
 * instance only when all twelve are present. The first missing id ends binding with a
 * NullPointerException naming that id, and every reference is final once constructed.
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
import com.yc.gloryfitpro.ui.customview.mime.TrainCircleProgressView;

public final class FragmentTrainPlanWeekDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TrainCircleProgressView circleProgressbar;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView distanceUnit;

  @NonNull
  public final TextView distanceValue;

  @NonNull
  public final ImageView iconTrainDistance;

  @NonNull
  public final ImageView iconTrainStep;

  /**
   * Both llTrainDay and llTrainRestDay are required; bind fails if either id is absent, regardless
   * of which one a caller makes visible.
   */
  @NonNull
  public final LinearLayout llTrainDay;

  @NonNull
  public final LinearLayout llTrainRestDay;

  @NonNull
  public final RelativeLayout rlTrainDistance;

  @NonNull
  public final RelativeLayout rlTrainStep;

  @NonNull
  public final TextView stepCountText;

  @NonNull
  public final TextView stepCountValue;

  /**
   * Called only from bind with views already checked non-null; it performs no checks itself.
   */
  private FragmentTrainPlanWeekDayBinding(@NonNull RelativeLayout rootView,
      @NonNull TrainCircleProgressView circleProgressbar, @NonNull TextView distanceText,
      @NonNull TextView distanceUnit, @NonNull TextView distanceValue,
      @NonNull ImageView iconTrainDistance, @NonNull ImageView iconTrainStep,
      @NonNull LinearLayout llTrainDay, @NonNull LinearLayout llTrainRestDay,
      @NonNull RelativeLayout rlTrainDistance, @NonNull RelativeLayout rlTrainStep,
      @NonNull TextView stepCountText, @NonNull TextView stepCountValue) {
    this.rootView = rootView;
    this.circleProgressbar = circleProgressbar;
    this.distanceText = distanceText;
    this.distanceUnit = distanceUnit;
    this.distanceValue = distanceValue;
    this.iconTrainDistance = iconTrainDistance;
    this.iconTrainStep = iconTrainStep;
    this.llTrainDay = llTrainDay;
    this.llTrainRestDay = llTrainRestDay;
    this.rlTrainDistance = rlTrainDistance;
    this.rlTrainStep = rlTrainStep;
    this.stepCountText = stepCountText;
    this.stepCountValue = stepCountValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainPlanWeekDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainPlanWeekDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout root; true would make it
    // return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_train_plan_week_day, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any root that already holds this layout, such as one inflated elsewhere; it performs
   * the same ordered lookups as inflate and never returns a partially filled instance.
   */
  @NonNull
  public static FragmentTrainPlanWeekDayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.circleProgressbar;
      // The lookup is generic, so if the view under this id is of a type other than
      // TrainCircleProgressView, the failure surfaces as a ClassCastException at this assignment,
      // not as the missing-view exception.
      TrainCircleProgressView circleProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressbar == null) {
        break missingId;
      }

      id = R.id.distance_text;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.distance_unit;
      TextView distanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (distanceUnit == null) {
        break missingId;
      }

      id = R.id.distance_value;
      TextView distanceValue = ViewBindings.findChildViewById(rootView, id);
      if (distanceValue == null) {
        break missingId;
      }

      id = R.id.icon_train_distance;
      ImageView iconTrainDistance = ViewBindings.findChildViewById(rootView, id);
      if (iconTrainDistance == null) {
        break missingId;
      }

      id = R.id.icon_train_step;
      ImageView iconTrainStep = ViewBindings.findChildViewById(rootView, id);
      if (iconTrainStep == null) {
        break missingId;
      }

      id = R.id.ll_train_day;
      LinearLayout llTrainDay = ViewBindings.findChildViewById(rootView, id);
      if (llTrainDay == null) {
        break missingId;
      }

      id = R.id.ll_train_rest_day;
      LinearLayout llTrainRestDay = ViewBindings.findChildViewById(rootView, id);
      if (llTrainRestDay == null) {
        break missingId;
      }

      id = R.id.rl_train_distance;
      RelativeLayout rlTrainDistance = ViewBindings.findChildViewById(rootView, id);
      if (rlTrainDistance == null) {
        break missingId;
      }

      id = R.id.rl_train_step;
      RelativeLayout rlTrainStep = ViewBindings.findChildViewById(rootView, id);
      if (rlTrainStep == null) {
        break missingId;
      }

      id = R.id.step_count_text;
      TextView stepCountText = ViewBindings.findChildViewById(rootView, id);
      if (stepCountText == null) {
        break missingId;
      }

      id = R.id.step_count_value;
      TextView stepCountValue = ViewBindings.findChildViewById(rootView, id);
      if (stepCountValue == null) {
        break missingId;
      }

      // Reached only after all twelve lookups; the RelativeLayout cast of the root happens here,
      // so a root of another type fails with ClassCastException after every child was found.
      return new FragmentTrainPlanWeekDayBinding((RelativeLayout) rootView, circleProgressbar,
          distanceText, distanceUnit, distanceValue, iconTrainDistance, iconTrainStep, llTrainDay,
          llTrainRestDay, rlTrainDistance, rlTrainStep, stepCountText, stepCountValue);
    }
    // When several ids are missing, only the first in the order above is reported, because the
    // block is left at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
