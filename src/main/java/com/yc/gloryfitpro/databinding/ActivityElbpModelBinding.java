/*
 * Gives typed, final access to the views of the activity_elbp_model layout, so callers use fields
 * instead of their own lookups. Both inflate overloads create the view tree and pass its root to
 * bind, which looks up each required id in a fixed order and hands the results to the private
 * constructor. The object holds view references only and shares no state with other instances. A
 * missing view stops bind at the first failed id and becomes a NullPointerException naming that
 * resource, so a layout that drops or renames a view fails when bound rather than when the field
 * is first used.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class ActivityElbpModelBinding implements ViewBinding {
  /**
   * Set from the view bind received, cast to RelativeLayout; getRoot returns it and rlAll holds
   * the same reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView bpStartBuilding;

  @NonNull
  public final ConstraintLayout clCalibrate1;

  @NonNull
  public final ConstraintLayout clCalibrate2;

  @NonNull
  public final ImageView ivArrowCalibrate1;

  @NonNull
  public final ImageView ivArrowCalibrate2;

  @NonNull
  public final ImageView ivSitState;

  @NonNull
  public final ImageView ivWatchState;

  @NonNull
  public final RelativeLayout layoutStartBuilding;

  /**
   * Not found by id like the other fields: bind assigns the root view itself, so this field and
   * getRoot() are one object.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvBpHighPressure1;

  @NonNull
  public final TextView tvBpHighPressure2;

  @NonNull
  public final TextView tvBpLowPressure1;

  @NonNull
  public final TextView tvBpLowPressure2;

  @NonNull
  public final TextView tvFirstCalibration;

  @NonNull
  public final TextView tvFirstCalibrationState;

  @NonNull
  public final TextView tvSecondCalibration;

  @NonNull
  public final TextView tvSecondCalibrationState;

  @NonNull
  public final TextView tvShowHistory;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup
   * result; the constructor itself only stores the references.
   */
  private ActivityElbpModelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView bpStartBuilding, @NonNull ConstraintLayout clCalibrate1,
      @NonNull ConstraintLayout clCalibrate2, @NonNull ImageView ivArrowCalibrate1,
      @NonNull ImageView ivArrowCalibrate2, @NonNull ImageView ivSitState,
      @NonNull ImageView ivWatchState, @NonNull RelativeLayout layoutStartBuilding,
      @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvBpHighPressure1, @NonNull TextView tvBpHighPressure2,
      @NonNull TextView tvBpLowPressure1, @NonNull TextView tvBpLowPressure2,
      @NonNull TextView tvFirstCalibration, @NonNull TextView tvFirstCalibrationState,
      @NonNull TextView tvSecondCalibration, @NonNull TextView tvSecondCalibrationState,
      @NonNull TextView tvShowHistory, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.bpStartBuilding = bpStartBuilding;
    this.clCalibrate1 = clCalibrate1;
    this.clCalibrate2 = clCalibrate2;
    this.ivArrowCalibrate1 = ivArrowCalibrate1;
    this.ivArrowCalibrate2 = ivArrowCalibrate2;
    this.ivSitState = ivSitState;
    this.ivWatchState = ivWatchState;
    this.layoutStartBuilding = layoutStartBuilding;
    this.rlAll = rlAll;
    this.rlTitle = rlTitle;
    this.tvBpHighPressure1 = tvBpHighPressure1;
    this.tvBpHighPressure2 = tvBpHighPressure2;
    this.tvBpLowPressure1 = tvBpLowPressure1;
    this.tvBpLowPressure2 = tvBpLowPressure2;
    this.tvFirstCalibration = tvFirstCalibration;
    this.tvFirstCalibrationState = tvFirstCalibrationState;
    this.tvSecondCalibration = tvSecondCalibration;
    this.tvSecondCalibrationState = tvSecondCalibrationState;
    this.tvShowHistory = tvShowHistory;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, letting callers use the
   * root's layout methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElbpModelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching: the returned root is not yet in any view hierarchy, and the
    // caller must add it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElbpModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can create layout parameters suited to it, but
    // attachToRoot is always false so the call returns the inflated root itself rather than the
    // parent; attaching happens explicitly below.
    View root = inflater.inflate(R.layout.activity_elbp_model, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly; when false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root is already added to
    // the parent.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere. Each found view is cast to its field's type when
   * findChildViewById's generic result is assigned, so a view with the right id but another class
   * throws ClassCastException instead of the NullPointerException used for missing ids.
   */
  @NonNull
  public static ActivityElbpModelBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so its id can be reported below.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are missing only the first one in this
      // sequence appears in the error.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bp_start_building;
      TextView bpStartBuilding = ViewBindings.findChildViewById(rootView, id);
      if (bpStartBuilding == null) {
        break missingId;
      }

      id = R.id.cl_calibrate1;
      ConstraintLayout clCalibrate1 = ViewBindings.findChildViewById(rootView, id);
      if (clCalibrate1 == null) {
        break missingId;
      }

      id = R.id.cl_calibrate2;
      ConstraintLayout clCalibrate2 = ViewBindings.findChildViewById(rootView, id);
      if (clCalibrate2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_calibrate1;
      ImageView ivArrowCalibrate1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowCalibrate1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_calibrate2;
      ImageView ivArrowCalibrate2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowCalibrate2 == null) {
        break missingId;
      }

      id = R.id.iv_sit_state;
      ImageView ivSitState = ViewBindings.findChildViewById(rootView, id);
      if (ivSitState == null) {
        break missingId;
      }

      id = R.id.iv_watch_state;
      ImageView ivWatchState = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchState == null) {
        break missingId;
      }

      id = R.id.layout_start_building;
      RelativeLayout layoutStartBuilding = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartBuilding == null) {
        break missingId;
      }

      // No lookup for this field: the root is cast here, after nine views have been found, so a
      // root that is not a RelativeLayout fails with ClassCastException only once those nine
      // lookups succeed.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_bp_high_pressure1;
      TextView tvBpHighPressure1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBpHighPressure1 == null) {
        break missingId;
      }

      id = R.id.tv_bp_high_pressure2;
      TextView tvBpHighPressure2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBpHighPressure2 == null) {
        break missingId;
      }

      id = R.id.tv_bp_low_pressure1;
      TextView tvBpLowPressure1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBpLowPressure1 == null) {
        break missingId;
      }

      id = R.id.tv_bp_low_pressure2;
      TextView tvBpLowPressure2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBpLowPressure2 == null) {
        break missingId;
      }

      id = R.id.tv_first_calibration;
      TextView tvFirstCalibration = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstCalibration == null) {
        break missingId;
      }

      id = R.id.tv_first_calibration_state;
      TextView tvFirstCalibrationState = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstCalibrationState == null) {
        break missingId;
      }

      id = R.id.tv_second_calibration;
      TextView tvSecondCalibration = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondCalibration == null) {
        break missingId;
      }

      id = R.id.tv_second_calibration_state;
      TextView tvSecondCalibrationState = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondCalibrationState == null) {
        break missingId;
      }

      id = R.id.tv_show_history;
      TextView tvShowHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvShowHistory == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view; rootView is cast again for the private
      // root field, giving the same reference as rlAll.
      return new ActivityElbpModelBinding((RelativeLayout) rootView, back, bpStartBuilding,
          clCalibrate1, clCalibrate2, ivArrowCalibrate1, ivArrowCalibrate2, ivSitState, ivWatchState,
          layoutStartBuilding, rlAll, rlTitle, tvBpHighPressure1, tvBpHighPressure2, tvBpLowPressure1,
          tvBpLowPressure2, tvFirstCalibration, tvFirstCalibrationState, tvSecondCalibration,
          tvSecondCalibrationState, tvShowHistory, tvTitle);
    }
    // id still holds the value set before the failed lookup, so getResourceName yields that view's
    // full name in package:type/entry form, for example one ending in id/tv_title if tv_title is
    // the only view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
