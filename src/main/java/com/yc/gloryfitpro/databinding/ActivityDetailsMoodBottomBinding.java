/*
 * Gives typed access to the views of the activity_details_mood_bottom layout, so callers read
 * fields instead of searching the view tree themselves. Both inflate methods build the tree and
 * pass its root to bind. bind looks up each required id in a fixed order and hands the views it
 * finds to the private constructor. A missing id stops construction with an exception that names
 * that id, and bind casts the root to NestedScrollView, so the layout must have one at its top.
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
import com.yc.gloryfitpro.ui.customview.home.DayMoodPanelBarView;
import com.yc.gloryfitpro.ui.customview.home.HorizontalBarTriangle;
import com.yc.gloryfitpro.ui.customview.home.TestingCombinationView;

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so one
 * binding refers to the same view objects for its whole life.
 */
public final class ActivityDetailsMoodBottomBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the view passed to bind itself, not a child
   * found by id.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView iconStepFrgDynamic;

  @NonNull
  public final LinearLayout layoutListview;

  @NonNull
  public final View lineGray;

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

  @NonNull
  public final HorizontalBarTriangle mHorizontalBarTriangle;

  @NonNull
  public final StepDayCustomListView mListView;

  @NonNull
  public final DayMoodPanelBarView mMoodPanelBarView;

  @NonNull
  public final RelativeLayout rlRateNormalRate24;

  @NonNull
  public final RelativeLayout rlRateRange;

  @NonNull
  public final TestingCombinationView testProgress;

  @NonNull
  public final TextView tvHeartRateInterval;

  @NonNull
  public final TextView tvMoodState1;

  @NonNull
  public final TextView tvMoodState2;

  @NonNull
  public final TextView tvMoodState3;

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
   * Receives the views in the order bind found them. There are no null checks here, because bind
   * has already rejected any lookup that came back null.
   */
  private ActivityDetailsMoodBottomBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView iconStepFrgDynamic, @NonNull LinearLayout layoutListview,
      @NonNull View lineGray, @NonNull LinearLayout llDataNormalView,
      @NonNull LinearLayout llNormalLayout, @NonNull LinearLayout llTestFinishView,
      @NonNull LinearLayout llTestingView, @NonNull LinearLayout llTotalDistance,
      @NonNull LinearLayout llTouchView, @NonNull HorizontalBarTriangle mHorizontalBarTriangle,
      @NonNull StepDayCustomListView mListView, @NonNull DayMoodPanelBarView mMoodPanelBarView,
      @NonNull RelativeLayout rlRateNormalRate24, @NonNull RelativeLayout rlRateRange,
      @NonNull TestingCombinationView testProgress, @NonNull TextView tvHeartRateInterval,
      @NonNull TextView tvMoodState1, @NonNull TextView tvMoodState2,
      @NonNull TextView tvMoodState3, @NonNull TextView tvTestResultDes,
      @NonNull TextView tvTestStatue, @NonNull TextView tvTestValue, @NonNull TextView tvTouchTime,
      @NonNull TextView tvTouchValue) {
    this.rootView = rootView;
    this.iconStepFrgDynamic = iconStepFrgDynamic;
    this.layoutListview = layoutListview;
    this.lineGray = lineGray;
    this.llDataNormalView = llDataNormalView;
    this.llNormalLayout = llNormalLayout;
    this.llTestFinishView = llTestFinishView;
    this.llTestingView = llTestingView;
    this.llTotalDistance = llTotalDistance;
    this.llTouchView = llTouchView;
    this.mHorizontalBarTriangle = mHorizontalBarTriangle;
    this.mListView = mListView;
    this.mMoodPanelBarView = mMoodPanelBarView;
    this.rlRateNormalRate24 = rlRateNormalRate24;
    this.rlRateRange = rlRateRange;
    this.testProgress = testProgress;
    this.tvHeartRateInterval = tvHeartRateInterval;
    this.tvMoodState1 = tvMoodState1;
    this.tvMoodState2 = tvMoodState2;
    this.tvMoodState3 = tvMoodState3;
    this.tvTestResultDes = tvTestResultDes;
    this.tvTestStatue = tvTestStatue;
    this.tvTestValue = tvTestValue;
    this.tvTouchTime = tvTouchTime;
    this.tvTouchValue = tvTouchValue;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same object that was passed to bind, so adding it to a container shows every
    // view that the public fields reference.
    return rootView;
  }

  @NonNull
  public static ActivityDetailsMoodBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot create layout params for the root, so whoever adds the
    // root later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsMoodBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns this layout's own root rather than the
    // parent, while still using the parent for layout params. Attaching is done by hand below,
    // which keeps bind working on the right view.
    View root = inflater.inflate(R.layout.activity_details_mood_bottom, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsMoodBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id before searching, so a break out of this labelled block leaves id
    // holding the first required view that was not found, in the order listed here. For example,
    // if the layout lacks line_gray, the two earlier lookups succeed, id is R.id.line_gray at the
    // break, and the exception names line_gray.
    missingId: {
      id = R.id.icon_step_frg_dynamic;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing matches. Its generic return type means a view of another class under this id fails
      // with a ClassCastException at this assignment rather than coming back null.
      ImageView iconStepFrgDynamic = ViewBindings.findChildViewById(rootView, id);
      if (iconStepFrgDynamic == null) {
        break missingId;
      }

      id = R.id.layout_listview;
      LinearLayout layoutListview = ViewBindings.findChildViewById(rootView, id);
      if (layoutListview == null) {
        break missingId;
      }

      id = R.id.line_gray;
      // Typed as plain View, so any view class under line_gray is accepted.
      View lineGray = ViewBindings.findChildViewById(rootView, id);
      if (lineGray == null) {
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
      // The custom view classes are matched the same way as the framework widgets: the found view
      // must be an instance of the declared type.
      HorizontalBarTriangle mHorizontalBarTriangle = ViewBindings.findChildViewById(rootView, id);
      if (mHorizontalBarTriangle == null) {
        break missingId;
      }

      id = R.id.mListView;
      StepDayCustomListView mListView = ViewBindings.findChildViewById(rootView, id);
      if (mListView == null) {
        break missingId;
      }

      id = R.id.mMoodPanelBarView;
      DayMoodPanelBarView mMoodPanelBarView = ViewBindings.findChildViewById(rootView, id);
      if (mMoodPanelBarView == null) {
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
      TestingCombinationView testProgress = ViewBindings.findChildViewById(rootView, id);
      if (testProgress == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_interval;
      TextView tvHeartRateInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateInterval == null) {
        break missingId;
      }

      id = R.id.tvMoodState1;
      TextView tvMoodState1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodState1 == null) {
        break missingId;
      }

      id = R.id.tvMoodState2;
      TextView tvMoodState2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodState2 == null) {
        break missingId;
      }

      id = R.id.tvMoodState3;
      TextView tvMoodState3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodState3 == null) {
        break missingId;
      }

      id = R.id.tv_test_result_des;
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

      // The cast assumes the inflated root is a NestedScrollView. Any other root type throws a
      // ClassCastException here instead of the missing-id error.
      return new ActivityDetailsMoodBottomBinding((NestedScrollView) rootView, iconStepFrgDynamic,
          layoutListview, lineGray, llDataNormalView, llNormalLayout, llTestFinishView,
          llTestingView, llTotalDistance, llTouchView, mHorizontalBarTriangle, mListView,
          mMoodPanelBarView, rlRateNormalRate24, rlRateRange, testProgress, tvHeartRateInterval,
          tvMoodState1, tvMoodState2, tvMoodState3, tvTestResultDes, tvTestStatue, tvTestValue,
          tvTouchTime, tvTouchValue);
    }
    // Reached only through a break. It turns the numeric id into its full resource name, in the
    // package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
