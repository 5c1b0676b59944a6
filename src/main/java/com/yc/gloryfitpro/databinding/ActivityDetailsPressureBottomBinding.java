/*
 * Binds the activity_details_pressure_bottom layout, whose root is a NestedScrollView holding
 * linear and relative containers, several custom views and text views. It can be used standalone
 * through inflate, or nested: ActivityDetailsPressureBinding.bind passes it the view found under
 * R.id.include, so any error here surfaces while that outer binding is being built. bind checks
 * each required child in a fixed order and throws on the first one missing, then the private
 * constructor stores the references. Unlike the two outer bindings, it keeps the root only in
 * rootView and has no separate field for it.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.StepDayCustomListView;
import com.yc.gloryfitpro.ui.customview.home.DayPressurePanelBarView;
import com.yc.gloryfitpro.ui.customview.home.HorizontalBarTriangle;
import com.yc.gloryfitpro.ui.customview.home.TestingCombinationView;

public final class ActivityDetailsPressureBottomBinding implements ViewBinding {
  /**
   * The scroll view root. bind's cast fails if the root element is anything else, including when
   * this binding is applied to an include whose root has another type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView iconStepFrgDynamic;

  @NonNull
  public final LinearLayout layoutListview;

  @NonNull
  public final LinearLayout llDataNormalView;

  @NonNull
  public final LinearLayout llNormalLayout;

  @NonNull
  public final LinearLayout llTestFinishView;

  @NonNull
  public final LinearLayout llTestingView;

  @NonNull
  public final LinearLayout llTotalDistance;

  @NonNull
  public final LinearLayout llTouchView;

  /**
   * Custom view fields such as this one, mListView, mPressurePanelBarView and testProgress only
   * bind if the layout declares these exact classes, or subclasses, under their ids.
   */
  @NonNull
  public final HorizontalBarTriangle mHorizontalBarTriangle;

  @NonNull
  public final StepDayCustomListView mListView;

  @NonNull
  public final DayPressurePanelBarView mPressurePanelBarView;

  @NonNull
  public final RelativeLayout rlRateNormalRate24;

  @NonNull
  public final RelativeLayout rlRateRange;

  @NonNull
  public final TestingCombinationView testProgress;

  @NonNull
  public final TextView tvHeartRateInterval;

  @NonNull
  public final TextView tvPressureAverageValue;

  @NonNull
  public final TextView tvPressureMax;

  @NonNull
  public final TextView tvPressureMinimum;

  @NonNull
  public final TextView tvTestResultDes;

  @NonNull
  public final TextView tvTestStatue;

  @NonNull
  public final TextView tvTestValue;

  @NonNull
  public final TextView tvTouchTime;

  @NonNull
  public final TextView tvTouchValue;

  /**
   * Private, so only bind, after every lookup has succeeded, can create a binding; all public
   * fields are therefore non-null.
   */
  private ActivityDetailsPressureBottomBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView iconStepFrgDynamic, @NonNull LinearLayout layoutListview,
      @NonNull LinearLayout llDataNormalView, @NonNull LinearLayout llNormalLayout,
      @NonNull LinearLayout llTestFinishView, @NonNull LinearLayout llTestingView,
      @NonNull LinearLayout llTotalDistance, @NonNull LinearLayout llTouchView,
      @NonNull HorizontalBarTriangle mHorizontalBarTriangle,
      @NonNull StepDayCustomListView mListView,
      @NonNull DayPressurePanelBarView mPressurePanelBarView,
      @NonNull RelativeLayout rlRateNormalRate24, @NonNull RelativeLayout rlRateRange,
      @NonNull TestingCombinationView testProgress, @NonNull TextView tvHeartRateInterval,
      @NonNull TextView tvPressureAverageValue, @NonNull TextView tvPressureMax,
      @NonNull TextView tvPressureMinimum, @NonNull TextView tvTestResultDes,
      @NonNull TextView tvTestStatue, @NonNull TextView tvTestValue, @NonNull TextView tvTouchTime,
      @NonNull TextView tvTouchValue) {
    this.rootView = rootView;
    this.iconStepFrgDynamic = iconStepFrgDynamic;
    this.layoutListview = layoutListview;
    this.llDataNormalView = llDataNormalView;
    this.llNormalLayout = llNormalLayout;
    this.llTestFinishView = llTestFinishView;
    this.llTestingView = llTestingView;
    this.llTotalDistance = llTotalDistance;
    this.llTouchView = llTouchView;
    this.mHorizontalBarTriangle = mHorizontalBarTriangle;
    this.mListView = mListView;
    this.mPressurePanelBarView = mPressurePanelBarView;
    this.rlRateNormalRate24 = rlRateNormalRate24;
    this.rlRateRange = rlRateRange;
    this.testProgress = testProgress;
    this.tvHeartRateInterval = tvHeartRateInterval;
    this.tvPressureAverageValue = tvPressureAverageValue;
    this.tvPressureMax = tvPressureMax;
    this.tvPressureMinimum = tvPressureMinimum;
    this.tvTestResultDes = tvTestResultDes;
    this.tvTestStatue = tvTestStatue;
    this.tvTestValue = tvTestValue;
    this.tvTouchTime = tvTouchTime;
    this.tvTouchValue = tvTouchValue;
  }

  /**
   * Returns the NestedScrollView that bind received; when nested, this is the same view the outer
   * binding found under R.id.include.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root and
   * it gets no layout params from a container.
   */
  @NonNull
  public static ActivityDetailsPressureBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsPressureBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that bind receives this layout's root rather than the parent;
    // a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_details_pressure_bottom, parent, false);
    // Passing true with a null parent throws NullPointerException on the next line, so attaching
    // requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the required ids. It throws NullPointerException for the
   * first missing child, and ClassCastException for a wrongly typed root or child.
   */
  @NonNull
  public static ActivityDetailsPressureBottomBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out with id still set to the missing id; only a complete run reaches
    // the return inside the block.
    missingId: {
      id = R.id.icon_step_frg_dynamic;
      // findChildViewById is generic, so the result is cast to the declared local type; a view
      // with this id but another type fails with ClassCastException rather than producing null.
      ImageView iconStepFrgDynamic = ViewBindings.findChildViewById(rootView, id);
      if (iconStepFrgDynamic == null) {
        break missingId;
      }

      id = R.id.layout_listview;
      LinearLayout layoutListview = ViewBindings.findChildViewById(rootView, id);
      if (layoutListview == null) {
        break missingId;
      }

      id = R.id.llDataNormalView;
      LinearLayout llDataNormalView = ViewBindings.findChildViewById(rootView, id);
      if (llDataNormalView == null) {
        break missingId;
      }

      id = R.id.ll_normal_layout;
      LinearLayout llNormalLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNormalLayout == null) {
        break missingId;
      }

      id = R.id.llTestFinishView;
      LinearLayout llTestFinishView = ViewBindings.findChildViewById(rootView, id);
      if (llTestFinishView == null) {
        break missingId;
      }

      id = R.id.llTestingView;
      LinearLayout llTestingView = ViewBindings.findChildViewById(rootView, id);
      if (llTestingView == null) {
        break missingId;
      }

      id = R.id.ll_total_distance;
      LinearLayout llTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (llTotalDistance == null) {
        break missingId;
      }

      id = R.id.ll_touch_view;
      LinearLayout llTouchView = ViewBindings.findChildViewById(rootView, id);
      if (llTouchView == null) {
        break missingId;
      }

      id = R.id.mHorizontalBarTriangle;
      HorizontalBarTriangle mHorizontalBarTriangle = ViewBindings.findChildViewById(rootView, id);
      if (mHorizontalBarTriangle == null) {
        break missingId;
      }

      id = R.id.mListView;
      // The type is StepDayCustomListView, not a plain list class, so the layout must declare that
      // class under mListView.
      StepDayCustomListView mListView = ViewBindings.findChildViewById(rootView, id);
      if (mListView == null) {
        break missingId;
      }

      id = R.id.mPressurePanelBarView;
      DayPressurePanelBarView mPressurePanelBarView = ViewBindings.findChildViewById(rootView, id);
      if (mPressurePanelBarView == null) {
        break missingId;
      }

      id = R.id.rl_rate_normal_rate24;
      RelativeLayout rlRateNormalRate24 = ViewBindings.findChildViewById(rootView, id);
      if (rlRateNormalRate24 == null) {
        break missingId;
      }

      id = R.id.rl_rate_range;
      RelativeLayout rlRateRange = ViewBindings.findChildViewById(rootView, id);
      if (rlRateRange == null) {
        break missingId;
      }

      id = R.id.test_progress;
      // testProgress must be a TestingCombinationView in the layout, or the implicit cast fails.
      TestingCombinationView testProgress = ViewBindings.findChildViewById(rootView, id);
      if (testProgress == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_interval;
      TextView tvHeartRateInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateInterval == null) {
        break missingId;
      }

      id = R.id.tv_pressure_average_value;
      TextView tvPressureAverageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPressureAverageValue == null) {
        break missingId;
      }

      // Resource ids are case-sensitive, so the layout must use tv_pressure_Max and
      // tv_pressure_Minimum with exactly this mixed case.
      id = R.id.tv_pressure_Max;
      TextView tvPressureMax = ViewBindings.findChildViewById(rootView, id);
      if (tvPressureMax == null) {
        break missingId;
      }

      id = R.id.tv_pressure_Minimum;
      TextView tvPressureMinimum = ViewBindings.findChildViewById(rootView, id);
      if (tvPressureMinimum == null) {
        break missingId;
      }

      id = R.id.tvTestResultDes;
      TextView tvTestResultDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTestResultDes == null) {
        break missingId;
      }

      id = R.id.tvTestStatue;
      TextView tvTestStatue = ViewBindings.findChildViewById(rootView, id);
      if (tvTestStatue == null) {
        break missingId;
      }

      id = R.id.tvTestValue;
      TextView tvTestValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTestValue == null) {
        break missingId;
      }

      id = R.id.tv_touch_time;
      TextView tvTouchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTouchTime == null) {
        break missingId;
      }

      id = R.id.tv_touch_value;
      TextView tvTouchValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTouchValue == null) {
        break missingId;
      }

      // Requires the root element to be a NestedScrollView; with no viewRoot field, the root is
      // passed only once.
      return new ActivityDetailsPressureBottomBinding((NestedScrollView) rootView,
          iconStepFrgDynamic, layoutListview, llDataNormalView, llNormalLayout, llTestFinishView,
          llTestingView, llTotalDistance, llTouchView, mHorizontalBarTriangle, mListView,
          mPressurePanelBarView, rlRateNormalRate24, rlRateRange, testProgress, tvHeartRateInterval,
          tvPressureAverageValue, tvPressureMax, tvPressureMinimum, tvTestResultDes, tvTestStatue,
          tvTestValue, tvTouchTime, tvTouchValue);
    }
    // Runs only after a break. It resolves the failing id to its full resource name, for example
    // something of the form package:id/tv_touch_value if that child were absent, so the message
    // names it; when nested, this exception escapes the outer binding's bind unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
