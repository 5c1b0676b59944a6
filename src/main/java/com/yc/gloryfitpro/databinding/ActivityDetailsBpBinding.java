/*
 * Inflates the activity_details_bp layout, or wraps one that is already inflated, and exposes its
 * root plus twenty-five child views as final, typed fields. Both inflate overloads end in bind.
 * bind finds each child by id in a fixed order and passes them all to the private constructor, so
 * a binding exists only when every view was found. A missing view stops the lookup at the first
 * gap and reports that id's resource name in a NullPointerException. The fields are assigned once,
 * so a binding stays tied to the view tree it was built from.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityDetailsBpBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the passed view to RelativeLayout, so the layout's root
   * must be one, and viewRoot holds this same object.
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

  @NonNull
  public final ImageView iconStepFrgDynamic;

  @NonNull
  public final LinearLayout layoutListview;

  @NonNull
  public final View lineGray;

  @NonNull
  public final LinearLayout llTotalDistance;

  @NonNull
  public final BpChartView mBpChartView;

  @NonNull
  public final TextView more;

  @NonNull
  public final RelativeLayout rlCalendar;

  @NonNull
  public final RelativeLayout rlDraw;

  /**
   * Despite the rl prefix, this field is a LinearLayout, and bind expects that type under rl_more.
   */
  @NonNull
  public final LinearLayout rlMore;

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
   * Typed as Button. The view under start_test must be a Button, or the typed assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final Button startTest;

  @NonNull
  public final TestingCombinationView testingView;

  @NonNull
  public final View thickDividingLine;

  @NonNull
  public final TextView todayDynamic;

  @NonNull
  public final TextView tvCalendar;

  /**
   * Not looked up by id: bind sets it to the root view itself, so this field and getRoot() return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout viewRoot;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private ActivityDetailsBpBinding(@NonNull RelativeLayout rootView,
      @NonNull StepDayCustomListView MyListView, @NonNull ImageView back,
      @NonNull TextView bpHighPressure, @NonNull TextView bpLowPressure,
      @NonNull ImageView calendarAhead, @NonNull ImageView calendarBack,
      @NonNull ImageView iconStepFrgDynamic, @NonNull LinearLayout layoutListview,
      @NonNull View lineGray, @NonNull LinearLayout llTotalDistance,
      @NonNull BpChartView mBpChartView, @NonNull TextView more,
      @NonNull RelativeLayout rlCalendar, @NonNull RelativeLayout rlDraw,
      @NonNull LinearLayout rlMore, @NonNull RelativeLayout rlStartTest,
      @NonNull RelativeLayout rlTitle, @NonNull ImageView share,
      @NonNull ImageView showDateDialog, @NonNull ImageView showInfoDialog,
      @NonNull Button startTest, @NonNull TestingCombinationView testingView,
      @NonNull View thickDividingLine, @NonNull TextView todayDynamic,
      @NonNull TextView tvCalendar, @NonNull RelativeLayout viewRoot) {
    this.rootView = rootView;
    this.MyListView = MyListView;
    this.back = back;
    this.bpHighPressure = bpHighPressure;
    this.bpLowPressure = bpLowPressure;
    this.calendarAhead = calendarAhead;
    this.calendarBack = calendarBack;
    this.iconStepFrgDynamic = iconStepFrgDynamic;
    this.layoutListview = layoutListview;
    this.lineGray = lineGray;
    this.llTotalDistance = llTotalDistance;
    this.mBpChartView = mBpChartView;
    this.more = more;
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
    this.viewRoot = viewRoot;
  }

  /**
   * Returns the stored root, the view to hand to setContentView or add to a container; every call
   * returns the same object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching. With no parent, the inflater cannot build layout
   * parameters from the root's layout_ attributes.
   */
  @NonNull
  public static ActivityDetailsBpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed so the inflater can build layout parameters for the root, but attaching is
   * always false there and addView is called afterwards. So attachToParent true with a null parent
   * throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityDetailsBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_details_bp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was just attached; attaching does not change which
    // views lie beneath it.
    return bind(root);
  }

  /**
   * rootView must be the root of an activity_details_bp tree. Lookups search only the views
   * beneath it, so the root is taken by cast instead of by id.
   */
  @NonNull
  public static ActivityDetailsBpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so when a null result breaks out of this block, id
    // still holds the first missing view's id. For example, if rl_draw is absent but every view
    // before it exists, id is R.id.rl_draw, and the views after it are never searched.
    missingId: {
      id = R.id.MyListView;
      // The result is cast to the declared type at this assignment, so a view of another class
      // under this id fails with ClassCastException instead of the missing-view error.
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
      LinearLayout rlMore = ViewBindings.findChildViewById(rootView, id);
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
      Button startTest = ViewBindings.findChildViewById(rootView, id);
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

      // This cast comes after all twenty-five lookups. A root that is not a RelativeLayout is
      // therefore only reported, as a ClassCastException, once every child has been found.
      RelativeLayout viewRoot = (RelativeLayout) rootView;

      // Argument order must match the constructor's parameter list. Many arguments share a type,
      // so a swap would still compile but bind the wrong views to fields.
      return new ActivityDetailsBpBinding((RelativeLayout) rootView, MyListView, back,
          bpHighPressure, bpLowPressure, calendarAhead, calendarBack, iconStepFrgDynamic,
          layoutListview, lineGray, llTotalDistance, mBpChartView, more, rlCalendar, rlDraw, rlMore,
          rlStartTest, rlTitle, share, showDateDialog, showInfoDialog, startTest, testingView,
          thickDividingLine, todayDynamic, tvCalendar, viewRoot);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps a partly filled binding from ever reaching the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
