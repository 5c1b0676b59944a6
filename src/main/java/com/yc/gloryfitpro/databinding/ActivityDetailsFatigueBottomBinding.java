/*
 * Holds direct references to the views of the activity_details_fatigue_bottom layout, whose root
 * is a NestedScrollView, so callers read fields instead of repeating lookups. The two inflate
 * overloads build the view tree and pass it to bind. bind finds every required child by id, fails
 * on the first missing id, and only then calls the private constructor, so every instance has all
 * of its fields set. Callers either inflate a fresh tree or call bind on a tree that already holds
 * this layout, then show getRoot.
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
import com.yc.gloryfitpro.ui.customview.home.DayFatiguePanelBarView;
import com.yc.gloryfitpro.ui.customview.home.HorizontalBarTriangle;
import com.yc.gloryfitpro.ui.customview.home.TestingCombinationView;

/**
 * Implements ViewBinding so generic code can get the root through getRoot without knowing the
 * concrete layout; every view field is public and final, fixed once at construction.
 */
public final class ActivityDetailsFatigueBottomBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, which returns the narrower NestedScrollView type.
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

    /**
     * Custom project views are typed as declared here, so the element with id mFatiguePanelBarView
     * must be this class or a subclass; otherwise the assignment from the generic lookup in bind
     * throws ClassCastException.
     */
    @NonNull
    public final DayFatiguePanelBarView mFatiguePanelBarView;

    @NonNull
    public final HorizontalBarTriangle mHorizontalBarTriangle;

    @NonNull
    public final StepDayCustomListView mListView;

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
     * Only bind calls this constructor, and only after checking that each argument is non-null; it
     * stores the references as given, with no further checks.
     */
    private ActivityDetailsFatigueBottomBinding(@NonNull NestedScrollView rootView,
            @NonNull ImageView iconStepFrgDynamic, @NonNull LinearLayout layoutListview,
            @NonNull View lineGray, @NonNull LinearLayout llDataNormalView,
            @NonNull LinearLayout llNormalLayout, @NonNull LinearLayout llTestFinishView,
            @NonNull LinearLayout llTestingView, @NonNull LinearLayout llTotalDistance,
            @NonNull LinearLayout llTouchView, @NonNull DayFatiguePanelBarView mFatiguePanelBarView,
            @NonNull HorizontalBarTriangle mHorizontalBarTriangle,
            @NonNull StepDayCustomListView mListView, @NonNull RelativeLayout rlRateNormalRate24,
            @NonNull RelativeLayout rlRateRange, @NonNull TestingCombinationView testProgress,
            @NonNull TextView tvHeartRateInterval, @NonNull TextView tvPressureAverageValue,
            @NonNull TextView tvPressureMax, @NonNull TextView tvPressureMinimum,
            @NonNull TextView tvTestResultDes, @NonNull TextView tvTestStatue,
            @NonNull TextView tvTestValue, @NonNull TextView tvTouchTime,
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
        this.mFatiguePanelBarView = mFatiguePanelBarView;
        this.mHorizontalBarTriangle = mHorizontalBarTriangle;
        this.mListView = mListView;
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
     * Returns the same NestedScrollView instance that was passed to bind.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * With no parent the tree is left detached, and the layout root's parent-dependent layout
     * attributes are not turned into layout parameters.
     */
    @NonNull
    public static ActivityDetailsFatigueBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDetailsFatigueBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout parameters suited
        // to the parent's type while leaving attachment to the next step; inflating with true
        // would return the parent rather than the layout root that bind expects.
        View root = inflater.inflate(R.layout.activity_details_fatigue_bottom, parent, false);
        // When attachToParent is true, parent is dereferenced, so a null parent is only allowed
        // together with false.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing view throws only after the tree has already
        // been added to parent.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds this layout's ids, including one inflated elsewhere;
     * rootView must itself be a NestedScrollView, or the cast in the return statement throws
     * ClassCastException.
     */
    @NonNull
    public static ActivityDetailsFatigueBottomBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // lookup that failed.
        int id;
        // Each step sets id first, then breaks on null, which skips the return and lands on the
        // throw below. For example, if line_gray is absent, the first two lookups succeed, id is
        // left at R.id.line_gray, and the message names that resource. Lookups stop at the first
        // gap, so only one missing id is ever reported.
        missingId: {
            id = R.id.icon_step_frg_dynamic;
            // findChildViewById searches below rootView, skipping rootView itself, and yields null
            // when no descendant has the id.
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

            id = R.id.mFatiguePanelBarView;
            DayFatiguePanelBarView mFatiguePanelBarView = ViewBindings.findChildViewById(rootView, id);
            if (mFatiguePanelBarView == null) {
                break missingId;
            }

            id = R.id.mHorizontalBarTriangle;
            HorizontalBarTriangle mHorizontalBarTriangle = ViewBindings.findChildViewById(rootView, id);
            if (mHorizontalBarTriangle == null) {
                break missingId;
            }

            id = R.id.mListView;
            StepDayCustomListView mListView = ViewBindings.findChildViewById(rootView, id);
            if (mListView == null) {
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

            // A layout element whose type does not match the declared variable type fails here
            // with ClassCastException rather than through the null check.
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

            id = R.id.tv_pressure_average_value;
            TextView tvPressureAverageValue = ViewBindings.findChildViewById(rootView, id);
            if (tvPressureAverageValue == null) {
                break missingId;
            }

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

            // Last of the required lookups; any new view added to the layout with an id needs its
            // own step in this same pattern before the return.
            id = R.id.tv_touch_value;
            TextView tvTouchValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTouchValue == null) {
                break missingId;
            }

            // Reached only when all twenty-four lookups returned views. Arguments must follow the
            // constructor's parameter order, and many share a type, so swapping two TextViews
            // would still compile while wiring fields to the wrong views.
            return new ActivityDetailsFatigueBottomBinding((NestedScrollView) rootView,
                    iconStepFrgDynamic, layoutListview, lineGray, llDataNormalView,
                    llNormalLayout, llTestFinishView, llTestingView, llTotalDistance, llTouchView,
                    mFatiguePanelBarView, mHorizontalBarTriangle, mListView, rlRateNormalRate24,
                    rlRateRange, testProgress, tvHeartRateInterval, tvPressureAverageValue,
                    tvPressureMax, tvPressureMinimum, tvTestResultDes, tvTestStatue, tvTestValue,
                    tvTouchTime, tvTouchValue);
        }
        // Turns the numeric id into its full resource name so the message is readable;
        // getResourceName throws its own exception if the id is unknown to rootView's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is an unchecked NullPointerException, so a caller that binds a mismatched
        // layout crashes unless it catches it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
