/*
 * Binds the activity_details_bpel layout to typed fields so callers reach its views without
 * repeated lookups. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or pass an already-inflated root straight to bind. bind resolves each
 * required view by id in a fixed order, and only then calls the private constructor. An instance
 * therefore exists only when every view was found and the root is a RelativeLayout. A missing view
 * stops the lookups at the first failure and surfaces as a NullPointerException naming that id's
 * resource.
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
import com.yc.gloryfitpro.ui.customview.StepDayCustomListView;
import com.yc.gloryfitpro.ui.customview.home.BpChartView;
import com.yc.gloryfitpro.ui.customview.home.TestingCombinationView;
import com.yc.gloryfitpro.ui.customview.home.elbp.ECGView;

public final class ActivityDetailsBpelBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind also passes this same object as rlAll, so
   * the two fields always hold one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names follow the layout ids in camel case, so bp_high_pressure becomes bpHighPressure;
   * ids already written in camel case, such as MyListView, keep their spelling.
   */
  @NonNull
  public final StepDayCustomListView MyListView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView bpHighPressure;

  @NonNull
  public final TextView bpLowPressure;

  @NonNull
  public final ImageView calendarAhead;

  @NonNull
  public final ImageView calendarBack;

  @NonNull
  public final TextView calibrateStart;

  @NonNull
  public final ECGView ecgBpView;

  @NonNull
  public final ImageView iconStepFrgDynamic;

  @NonNull
  public final LinearLayout layoutListview;

  @NonNull
  public final View lineGray;

  @NonNull
  public final View lineInterval;

  @NonNull
  public final LinearLayout llSwitchBpMode;

  @NonNull
  public final LinearLayout llTotalDistance;

  @NonNull
  public final BpChartView mBpChartView;

  @NonNull
  public final TextView more;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlCalendar;

  @NonNull
  public final RelativeLayout rlDraw;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RelativeLayout rlStartTest;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView showDateDialog;

  @NonNull
  public final ImageView showInfoDialog;

  @NonNull
  public final TextView startTest;

  @NonNull
  public final TestingCombinationView testingView;

  @NonNull
  public final View thickDividingLine;

  @NonNull
  public final TextView todayDynamic;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvShowBpMode;

  /**
   * Private, so bind is the only way to build an instance; it receives only views that bind has
   * already checked for null, which is why every field can carry NonNull.
   */
  private ActivityDetailsBpelBinding(@NonNull RelativeLayout rootView,
      @NonNull StepDayCustomListView MyListView, @NonNull ImageView back,
      @NonNull TextView bpHighPressure, @NonNull TextView bpLowPressure,
      @NonNull ImageView calendarAhead, @NonNull ImageView calendarBack,
      @NonNull TextView calibrateStart, @NonNull ECGView ecgBpView,
      @NonNull ImageView iconStepFrgDynamic, @NonNull LinearLayout layoutListview,
      @NonNull View lineGray, @NonNull View lineInterval, @NonNull LinearLayout llSwitchBpMode,
      @NonNull LinearLayout llTotalDistance, @NonNull BpChartView mBpChartView,
      @NonNull TextView more, @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlCalendar,
      @NonNull RelativeLayout rlDraw, @NonNull RelativeLayout rlMore,
      @NonNull RelativeLayout rlStartTest, @NonNull RelativeLayout rlTitle,
      @NonNull ImageView share, @NonNull ImageView showDateDialog, @NonNull ImageView showInfoDialog,
      @NonNull TextView startTest, @NonNull TestingCombinationView testingView,
      @NonNull View thickDividingLine, @NonNull TextView todayDynamic,
      @NonNull TextView tvCalendar, @NonNull TextView tvShowBpMode) {
    this.rootView = rootView;
    this.MyListView = MyListView;
    this.back = back;
    this.bpHighPressure = bpHighPressure;
    this.bpLowPressure = bpLowPressure;
    this.calendarAhead = calendarAhead;
    this.calendarBack = calendarBack;
    this.calibrateStart = calibrateStart;
    this.ecgBpView = ecgBpView;
    this.iconStepFrgDynamic = iconStepFrgDynamic;
    this.layoutListview = layoutListview;
    this.lineGray = lineGray;
    this.lineInterval = lineInterval;
    this.llSwitchBpMode = llSwitchBpMode;
    this.llTotalDistance = llTotalDistance;
    this.mBpChartView = mBpChartView;
    this.more = more;
    this.rlAll = rlAll;
    this.rlCalendar = rlCalendar;
    this.rlDraw = rlDraw;
    this.rlMore = rlMore;
    this.rlStartTest = rlStartTest;
    this.rlTitle = rlTitle;
    this.share = share;
    this.showDateDialog = showDateDialog;
    this.showInfoDialog = showInfoDialog;
    this.startTest = startTest;
    this.testingView = testingView;
    this.thickDividingLine = thickDividingLine;
    this.todayDynamic = todayDynamic;
    this.tvCalendar = tvCalendar;
    this.tvShowBpMode = tvShowBpMode;
  }

  /**
   * Overrides the ViewBinding method with the narrower RelativeLayout return type, so callers can
   * use the root as a RelativeLayout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsBpelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly; passing null with true ends in a NullPointerException before bind runs.
   */
  @NonNull
  public static ActivityDetailsBpelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the layout's own
    // root rather than parent; parent still supplies layout params, and the attaching is done by
    // the explicit addView below.
    View root = inflater.inflate(R.layout.activity_details_bpel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception is thrown after the
    // tree has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required id; rootView must itself be a
   * RelativeLayout, or the cast that yields rlAll throws ClassCastException once the lookups
   * before it pass.
   */
  @NonNull
  public static ActivityDetailsBpelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below with id
    // still set to the failing view; only the final return leaves the block normally. Lookups run
    // in a fixed order, so if both back and share are missing, the message names back, the earlier
    // of the two.
    missingId: {
      id = R.id.MyListView;
      StepDayCustomListView MyListView = ViewBindings.findChildViewById(rootView, id);
      if (MyListView == null) {
        break missingId;
      }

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

      id = R.id.calendar_ahead;
      ImageView calendarAhead = ViewBindings.findChildViewById(rootView, id);
      if (calendarAhead == null) {
        break missingId;
      }

      id = R.id.calendar_back;
      ImageView calendarBack = ViewBindings.findChildViewById(rootView, id);
      if (calendarBack == null) {
        break missingId;
      }

      id = R.id.calibrate_start;
      TextView calibrateStart = ViewBindings.findChildViewById(rootView, id);
      if (calibrateStart == null) {
        break missingId;
      }

      id = R.id.ecgBpView;
      ECGView ecgBpView = ViewBindings.findChildViewById(rootView, id);
      if (ecgBpView == null) {
        break missingId;
      }

      id = R.id.icon_step_frg_dynamic;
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

      id = R.id.line_interval;
      View lineInterval = ViewBindings.findChildViewById(rootView, id);
      if (lineInterval == null) {
        break missingId;
      }

      id = R.id.ll_switch_bp_mode;
      LinearLayout llSwitchBpMode = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchBpMode == null) {
        break missingId;
      }

      id = R.id.ll_total_distance;
      LinearLayout llTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (llTotalDistance == null) {
        break missingId;
      }

      id = R.id.mBpChartView;
      BpChartView mBpChartView = ViewBindings.findChildViewById(rootView, id);
      if (mBpChartView == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // rlAll is the root itself rather than a child lookup, so it needs no null check; this cast
      // is where a root that is not a RelativeLayout fails.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.rl_calendar;
      RelativeLayout rlCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rlCalendar == null) {
        break missingId;
      }

      id = R.id.rl_draw;
      RelativeLayout rlDraw = ViewBindings.findChildViewById(rootView, id);
      if (rlDraw == null) {
        break missingId;
      }

      id = R.id.rl_more;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.rl_start_test;
      RelativeLayout rlStartTest = ViewBindings.findChildViewById(rootView, id);
      if (rlStartTest == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.showDateDialog;
      ImageView showDateDialog = ViewBindings.findChildViewById(rootView, id);
      if (showDateDialog == null) {
        break missingId;
      }

      id = R.id.showInfoDialog;
      ImageView showInfoDialog = ViewBindings.findChildViewById(rootView, id);
      if (showInfoDialog == null) {
        break missingId;
      }

      id = R.id.start_test;
      TextView startTest = ViewBindings.findChildViewById(rootView, id);
      if (startTest == null) {
        break missingId;
      }

      id = R.id.testingView;
      TestingCombinationView testingView = ViewBindings.findChildViewById(rootView, id);
      if (testingView == null) {
        break missingId;
      }

      id = R.id.thick_dividing_line;
      View thickDividingLine = ViewBindings.findChildViewById(rootView, id);
      if (thickDividingLine == null) {
        break missingId;
      }

      id = R.id.today_dynamic;
      TextView todayDynamic = ViewBindings.findChildViewById(rootView, id);
      if (todayDynamic == null) {
        break missingId;
      }

      id = R.id.tv_calendar;
      TextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tv_show_bp_mode;
      TextView tvShowBpMode = ViewBindings.findChildViewById(rootView, id);
      if (tvShowBpMode == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the root is cast again for
      // rootView and is also passed as rlAll.
      return new ActivityDetailsBpelBinding((RelativeLayout) rootView, MyListView, back,
          bpHighPressure, bpLowPressure, calendarAhead, calendarBack, calibrateStart, ecgBpView,
          iconStepFrgDynamic, layoutListview, lineGray, lineInterval, llSwitchBpMode,
          llTotalDistance, mBpChartView, more, rlAll, rlCalendar, rlDraw, rlMore, rlStartTest,
          rlTitle, share, showDateDialog, showInfoDialog, startTest, testingView, thickDividingLine,
          todayDynamic, tvCalendar, tvShowBpMode);
    }
    // Runs only after a break, so id holds the first id whose lookup returned null;
    // getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers are not forced to catch it; a layout lacking a
    // required id fails here at bind time rather than later, on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
