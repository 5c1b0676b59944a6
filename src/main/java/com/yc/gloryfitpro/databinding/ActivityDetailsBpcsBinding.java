/*
 * Inflates the activity_details_bpcs layout, or wraps one already inflated, and exposes its root
 * plus twenty-seven child views as final, typed fields. Both inflate overloads funnel into bind.
 * bind finds each child by id in a fixed order and passes them all to the private constructor, so
 * a binding exists only when every view was found. The first missing id ends the search and is
 * reported by resource name in a NullPointerException. Field types differ from
 * ActivityDetailsBpBinding for rl_more and start_test, so each binding works only with its own
 * layout.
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

public final class ActivityDetailsBpcsBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the passed view to RelativeLayout, so the layout's root
   * must be one, and rlAll holds this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * Found under calibrate_start. ActivityDetailsBpBinding has no such field, so code using it must
   * hold this binding type.
   */
  @NonNull
  public final TextView calibrateStart;

  @NonNull
  public final ImageView iconStepFrgDynamic;

  @NonNull
  public final LinearLayout layoutListview;

  @NonNull
  public final View lineGray;

  /**
   * Found under line_interval, the second plain View lookup after line_gray. Any View subclass
   * satisfies this type.
   */
  @NonNull
  public final View lineInterval;

  @NonNull
  public final LinearLayout llTotalDistance;

  @NonNull
  public final BpChartView mBpChartView;

  @NonNull
  public final TextView more;

  /**
   * Not looked up by id: bind sets it to the root view itself, so this field and getRoot() refer
   * to one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlCalendar;

  @NonNull
  public final RelativeLayout rlDraw;

  /**
   * A RelativeLayout here, whereas ActivityDetailsBpBinding expects a LinearLayout under rl_more,
   * so binding the other layout's tree fails with ClassCastException.
   */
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

  /**
   * A TextView here, where ActivityDetailsBpBinding expects a Button under start_test. A Button
   * still satisfies this type, since Button extends TextView.
   */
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

  /**
   * Private, so every instance comes from bind after all twenty-seven lookups have returned
   * non-null views.
   */
  private ActivityDetailsBpcsBinding(@NonNull RelativeLayout rootView,
      @NonNull StepDayCustomListView MyListView, @NonNull ImageView back,
      @NonNull TextView bpHighPressure, @NonNull TextView bpLowPressure,
      @NonNull ImageView calendarAhead, @NonNull ImageView calendarBack,
      @NonNull TextView calibrateStart, @NonNull ImageView iconStepFrgDynamic,
      @NonNull LinearLayout layoutListview, @NonNull View lineGray, @NonNull View lineInterval,
      @NonNull LinearLayout llTotalDistance, @NonNull BpChartView mBpChartView,
      @NonNull TextView more, @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlCalendar,
      @NonNull RelativeLayout rlDraw, @NonNull RelativeLayout rlMore,
      @NonNull RelativeLayout rlStartTest, @NonNull RelativeLayout rlTitle, @NonNull ImageView share,
      @NonNull ImageView showDateDialog, @NonNull ImageView showInfoDialog,
      @NonNull TextView startTest, @NonNull TestingCombinationView testingView,
      @NonNull View thickDividingLine, @NonNull TextView todayDynamic,
      @NonNull TextView tvCalendar) {
    this.rootView = rootView;
    this.MyListView = MyListView;
    this.back = back;
    this.bpHighPressure = bpHighPressure;
    this.bpLowPressure = bpLowPressure;
    this.calendarAhead = calendarAhead;
    this.calendarBack = calendarBack;
    this.calibrateStart = calibrateStart;
    this.iconStepFrgDynamic = iconStepFrgDynamic;
    this.layoutListview = layoutListview;
    this.lineGray = lineGray;
    this.lineInterval = lineInterval;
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
  }

  /**
   * Returns the stored root, for setContentView or adding to a container; it never changes after
   * construction.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the inflater builds no layout parameters for
   * the root from its layout_ attributes.
   */
  @NonNull
  public static ActivityDetailsBpcsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attaching, and addView is called afterwards. Passing
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityDetailsBpcsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_details_bpcs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees the same subtree whether or not the root was attached.
    return bind(root);
  }

  /**
   * rootView must be the root of an activity_details_bpcs tree. Lookups search only beneath it,
   * which is why rlAll comes from a cast rather than an id.
   */
  @NonNull
  public static ActivityDetailsBpcsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before searching, so a break leaves id at the first absent view. For
    // example, if back is absent, the message names back and nothing after it is searched.
    missingId: {
      id = R.id.MyListView;
      // The result is cast to the declared type at this assignment, so a view of another class
      // under this id throws ClassCastException rather than reaching the missing-view path.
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

      // Checked between calendar_back and icon_step_frg_dynamic, so it is reported first only when
      // every view before it in this order exists.
      id = R.id.calibrate_start;
      TextView calibrateStart = ViewBindings.findChildViewById(rootView, id);
      if (calibrateStart == null) {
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

      // This cast sits in the middle of the lookups. A root that is not a RelativeLayout throws
      // ClassCastException once the views up to more are found, before rl_calendar and later ids
      // are checked.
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

      // Argument order must match the constructor exactly. Many arguments share a type, so a swap
      // would compile yet place views in the wrong fields.
      return new ActivityDetailsBpcsBinding((RelativeLayout) rootView, MyListView, back,
          bpHighPressure, bpLowPressure, calendarAhead, calendarBack, calibrateStart,
          iconStepFrgDynamic, layoutListview, lineGray, lineInterval, llTotalDistance, mBpChartView,
          more, rlAll, rlCalendar, rlDraw, rlMore, rlStartTest, rlTitle, share, showDateDialog,
          showInfoDialog, startTest, testingView, thickDividingLine, todayDynamic, tvCalendar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here ensures no binding with null fields is ever returned, matching the @NonNull
    // annotations on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
