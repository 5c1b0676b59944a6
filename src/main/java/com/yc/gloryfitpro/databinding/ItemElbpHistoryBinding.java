/*
 * Binds the views of the item_elbp_history layout to typed public fields so callers reach them
 * without repeated id lookups. Both inflate overloads build the view tree and hand it to bind.
 * bind fetches each required child by id in a fixed order, stops at the first one that is absent,
 * and throws a NullPointerException carrying that id's resource name. The root must be a
 * LinearLayout, and that one object serves both as getRoot() and as the rlAll field. All fields
 * are final and set once in the private constructor, so a binding keeps the same view references
 * for its whole life.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class ItemElbpHistoryBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot(); bind stores this same object in rlAll as well.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCalibrate1;

  @NonNull
  public final ConstraintLayout clCalibrate2;

  @NonNull
  public final ImageView ivArrowCalibrate1;

  @NonNull
  public final ImageView ivArrowCalibrate2;

  /**
   * Not found by id: bind casts the root view itself into this field, so rlAll == getRoot() always
   * holds.
   */
  @NonNull
  public final LinearLayout rlAll;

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
  public final TextView tvShowTime;

  /**
   * Private, so instances come only from bind, which has already checked every view for null; it
   * stores references and does no lookup of its own.
   */
  private ItemElbpHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCalibrate1, @NonNull ConstraintLayout clCalibrate2,
      @NonNull ImageView ivArrowCalibrate1, @NonNull ImageView ivArrowCalibrate2,
      @NonNull LinearLayout rlAll, @NonNull TextView tvBpHighPressure1,
      @NonNull TextView tvBpHighPressure2, @NonNull TextView tvBpLowPressure1,
      @NonNull TextView tvBpLowPressure2, @NonNull TextView tvFirstCalibration,
      @NonNull TextView tvFirstCalibrationState, @NonNull TextView tvSecondCalibration,
      @NonNull TextView tvSecondCalibrationState, @NonNull TextView tvShowTime) {
    this.rootView = rootView;
    this.clCalibrate1 = clCalibrate1;
    this.clCalibrate2 = clCalibrate2;
    this.ivArrowCalibrate1 = ivArrowCalibrate1;
    this.ivArrowCalibrate2 = ivArrowCalibrate2;
    this.rlAll = rlAll;
    this.tvBpHighPressure1 = tvBpHighPressure1;
    this.tvBpHighPressure2 = tvBpHighPressure2;
    this.tvBpLowPressure1 = tvBpLowPressure1;
    this.tvBpLowPressure2 = tvBpLowPressure2;
    this.tvFirstCalibration = tvFirstCalibration;
    this.tvFirstCalibrationState = tvFirstCalibrationState;
    this.tvSecondCalibration = tvSecondCalibration;
    this.tvSecondCalibrationState = tvSecondCalibrationState;
    this.tvShowTime = tvShowTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container; use the
   * three-argument overload when the view is headed for a known ViewGroup.
   */
  @NonNull
  public static ItemElbpHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElbpHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as the return value, because with true the inflater
    // would return the parent; parent is still used to build the root's layout parameters, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_elbp_history, parent, false);
    // attachToParent true needs a non-null parent; with null, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout or the casts below throw ClassCastException; a missing child
   * instead ends in a NullPointerException.
   */
  @NonNull
  public static ItemElbpHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the earliest:
      // with both cl_calibrate1 and tv_show_time missing, only cl_calibrate1 is reported.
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

      // id is not updated here because nothing is looked up, and a wrong root type escapes as
      // ClassCastException rather than through the missing-id path.
      LinearLayout rlAll = (LinearLayout) rootView;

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

      id = R.id.tv_show_time;
      TextView tvShowTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTime == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the second cast of rootView yields the
      // same object already held in rlAll.
      return new ItemElbpHistoryBinding((LinearLayout) rootView, clCalibrate1, clCalibrate2,
          ivArrowCalibrate1, ivArrowCalibrate2, rlAll, tvBpHighPressure1, tvBpHighPressure2,
          tvBpLowPressure1, tvBpLowPressure2, tvFirstCalibration, tvFirstCalibrationState,
          tvSecondCalibration, tvSecondCalibrationState, tvShowTime);
    }
    // Runs only after a break; getResourceName turns the numeric id into a name of the form
    // package:id/entry, for example ending in id/tv_show_time, so the message says which view was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so it passes straight out of bind and out of either inflate overload
    // to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
