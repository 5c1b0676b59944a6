/*
 * Binds the views of R.layout.activity_elbp_calibrate, including the app's own ECGView and
 * TestingCombinationView, to typed final fields. inflate produces the layout and passes its root
 * to bind, which checks each required child id in order and throws on the first one it cannot
 * find. rlAll is not looked up among the children: it is the root view itself, so bind obtains it
 * by casting and the same object is stored twice. Instances hold only these references.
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
import com.yc.gloryfitpro.ui.customview.home.TestingCombinationView;
import com.yc.gloryfitpro.ui.customview.home.elbp.ECGView;

/**
 * Immutable holder; getRoot and rlAll return the same RelativeLayout.
 */
public final class ActivityElbpCalibrateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView bpHighPressure;

  @NonNull
  public final TextView bpLowPressure;

  @NonNull
  public final TextView bpStart;

  @NonNull
  public final ECGView ecgBpView;

  @NonNull
  public final RelativeLayout layoutStart;

  @NonNull
  public final View lineGray;

  @NonNull
  public final LinearLayout llTotalDistance;

  /**
   * Same object as rootView, so changes made through rlAll apply to the view returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlDraw;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TestingCombinationView testingView;

  @NonNull
  public final TextView tvCalibrationTitle;

  /**
   * Only bind calls this, passing the root for both rootView and rlAll.
   */
  private ActivityElbpCalibrateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView bpHighPressure, @NonNull TextView bpLowPressure, @NonNull TextView bpStart,
      @NonNull ECGView ecgBpView, @NonNull RelativeLayout layoutStart, @NonNull View lineGray,
      @NonNull LinearLayout llTotalDistance, @NonNull RelativeLayout rlAll,
      @NonNull RelativeLayout rlDraw, @NonNull RelativeLayout rlTitle,
      @NonNull TestingCombinationView testingView, @NonNull TextView tvCalibrationTitle) {
    this.rootView = rootView;
    this.back = back;
    this.bpHighPressure = bpHighPressure;
    this.bpLowPressure = bpLowPressure;
    this.bpStart = bpStart;
    this.ecgBpView = ecgBpView;
    this.layoutStart = layoutStart;
    this.lineGray = lineGray;
    this.llTotalDistance = llTotalDistance;
    this.rlAll = rlAll;
    this.rlDraw = rlDraw;
    this.rlTitle = rlTitle;
    this.testingView = testingView;
    this.tvCalibrationTitle = tvCalibrationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElbpCalibrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElbpCalibrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's root; attachment, if
    // requested, follows.
    View root = inflater.inflate(R.layout.activity_elbp_calibrate, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only after every required child is found; it never returns null.
   */
  @NonNull
  public static ActivityElbpCalibrateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bp_high_pressure;
      TextView bpHighPressure = ViewBindings.findChildViewById(rootView, id);
      if (bpHighPressure == null) {
        break missingId;
      }

      id = R.id.bp_low_pressure;
      TextView bpLowPressure = ViewBindings.findChildViewById(rootView, id);
      if (bpLowPressure == null) {
        break missingId;
      }

      id = R.id.bp_start;
      TextView bpStart = ViewBindings.findChildViewById(rootView, id);
      if (bpStart == null) {
        break missingId;
      }

      id = R.id.ecg_bp_view;
      // The generic result is cast to ECGView at this assignment, so a view of another class with
      // this id throws ClassCastException instead of breaking out.
      ECGView ecgBpView = ViewBindings.findChildViewById(rootView, id);
      if (ecgBpView == null) {
        break missingId;
      }

      id = R.id.layout_start;
      RelativeLayout layoutStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutStart == null) {
        break missingId;
      }

      id = R.id.line_gray;
      View lineGray = ViewBindings.findChildViewById(rootView, id);
      if (lineGray == null) {
        break missingId;
      }

      id = R.id.ll_total_distance;
      LinearLayout llTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (llTotalDistance == null) {
        break missingId;
      }

      // The root is cast here, before rl_draw and the later ids are checked. A root that is not a
      // RelativeLayout therefore throws ClassCastException even when rl_draw or later ids are
      // missing.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.rl_draw;
      RelativeLayout rlDraw = ViewBindings.findChildViewById(rootView, id);
      if (rlDraw == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.testingView;
      TestingCombinationView testingView = ViewBindings.findChildViewById(rootView, id);
      if (testingView == null) {
        break missingId;
      }

      id = R.id.tv_calibration_title;
      TextView tvCalibrationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCalibrationTitle == null) {
        break missingId;
      }

      // rlAll is both the first and the tenth argument, filling rootView and the rlAll field with
      // one object.
      return new ActivityElbpCalibrateBinding(rlAll, back, bpHighPressure, bpLowPressure, bpStart,
          ecgBpView, layoutStart, lineGray, llTotalDistance, rlAll, rlDraw, rlTitle, testingView,
          tvCalibrationTitle);
    }
    // For example, a missing testingView id leaves id at R.id.testingView, and the exception names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
