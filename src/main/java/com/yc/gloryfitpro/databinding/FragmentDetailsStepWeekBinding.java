/*
 * Holds typed references to the views of the fragment_details_step_week layout, so callers use
 * fields instead of repeated findViewById lookups. An instance comes from one of the inflate
 * overloads or from bind on an already inflated view, and both inflate paths end in bind. bind
 * looks up twenty-four required ids in a fixed order, then the private constructor stores them
 * with the LinearLayout root in final fields. A missing id stops binding with a
 * NullPointerException naming that id, so a returned instance has every field set.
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
import androidx.viewpager.widget.ViewPager;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.home.DayStepWeekPanelBarView;

/**
 * 步数周详情
 */
public final class FragmentDetailsStepWeekBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot; bind casts the view it receives
   * to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calendar;

  @NonNull
  public final ImageView calendarAhead;

  @NonNull
  public final ImageView calendarBack;

  @NonNull
  public final TextView distanceUnit;

  @NonNull
  public final LinearLayout llCalander;

  @NonNull
  public final LinearLayout llCalories;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llTouchView;

  /**
   * Typed as the custom DayStepWeekPanelBarView. If the layout's view with this id has another
   * type, the assignment in bind throws ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final DayStepWeekPanelBarView mWeekPanelBarView;

  @NonNull
  public final RelativeLayout rlCalendar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvCalories;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvTouchTime;

  @NonNull
  public final TextView tvTouchValue;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final ViewPager vpWeekStatistical;

  /**
   * Private, so instances come only from bind, which has already rejected every null; the
   * constructor just copies its arguments into the final fields.
   */
  private FragmentDetailsStepWeekBinding(@NonNull LinearLayout rootView, @NonNull TextView calendar,
      @NonNull ImageView calendarAhead, @NonNull ImageView calendarBack,
      @NonNull TextView distanceUnit, @NonNull LinearLayout llCalander,
      @NonNull LinearLayout llCalories, @NonNull LinearLayout llDistance,
      @NonNull LinearLayout llTouchView, @NonNull DayStepWeekPanelBarView mWeekPanelBarView,
      @NonNull RelativeLayout rlCalendar, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvCalendar,
      @NonNull TextView tvCalories, @NonNull TextView tvDistance, @NonNull TextView tvGoal,
      @NonNull TextView tvStep, @NonNull TextView tvTouchTime, @NonNull TextView tvTouchValue,
      @NonNull View vLine1, @NonNull View vLine2, @NonNull ViewPager vpWeekStatistical) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.calendarAhead = calendarAhead;
    this.calendarBack = calendarBack;
    this.distanceUnit = distanceUnit;
    this.llCalander = llCalander;
    this.llCalories = llCalories;
    this.llDistance = llDistance;
    this.llTouchView = llTouchView;
    this.mWeekPanelBarView = mWeekPanelBarView;
    this.rlCalendar = rlCalendar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvCalendar = tvCalendar;
    this.tvCalories = tvCalories;
    this.tvDistance = tvDistance;
    this.tvGoal = tvGoal;
    this.tvStep = tvStep;
    this.tvTouchTime = tvTouchTime;
    this.tvTouchValue = tvTouchValue;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vpWeekStatistical = vpWeekStatistical;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns exactly the view given to bind. After inflate(inflater, parent, true) that view is
    // already a child of parent.
    return rootView;
  }

  @NonNull
  public static FragmentDetailsStepWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach. With no parent, the layout_* attributes on the layout's
    // root tag are not turned into LayoutParams for the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailsStepWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false even when attaching. parent only supplies LayoutParams for
    // the root here, and the attaching happens below through addView.
    View root = inflater.inflate(R.layout.fragment_details_step_week, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so the returned object is the same whether or not
    // the root was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentDetailsStepWeekBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block, so after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each step sets id before its lookup and leaves the block on null, so the first absent view
    // in this order decides the error. For example, if both tv2 and tv_goal are missing, id is
    // left at R.id.tv2.
    missingId: {
      id = R.id.calendar;
      TextView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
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

      id = R.id.distance_unit;
      TextView distanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (distanceUnit == null) {
        break missingId;
      }

      id = R.id.ll_calander;
      LinearLayout llCalander = ViewBindings.findChildViewById(rootView, id);
      if (llCalander == null) {
        break missingId;
      }

      id = R.id.ll_calories;
      LinearLayout llCalories = ViewBindings.findChildViewById(rootView, id);
      if (llCalories == null) {
        break missingId;
      }

      id = R.id.ll_distance;
      LinearLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.ll_touch_view;
      LinearLayout llTouchView = ViewBindings.findChildViewById(rootView, id);
      if (llTouchView == null) {
        break missingId;
      }

      id = R.id.mWeekPanelBarView;
      DayStepWeekPanelBarView mWeekPanelBarView = ViewBindings.findChildViewById(rootView, id);
      if (mWeekPanelBarView == null) {
        break missingId;
      }

      id = R.id.rl_calendar;
      RelativeLayout rlCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rlCalendar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_calendar;
      TextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tv_calories;
      TextView tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_goal;
      TextView tvGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoal == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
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

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.vp_week_statistical;
      ViewPager vpWeekStatistical = ViewBindings.findChildViewById(rootView, id);
      if (vpWeekStatistical == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded. The cast requires the inflated root
      // to be a LinearLayout and throws ClassCastException otherwise.
      return new FragmentDetailsStepWeekBinding((LinearLayout) rootView, calendar, calendarAhead,
          calendarBack, distanceUnit, llCalander, llCalories, llDistance, llTouchView,
          mWeekPanelBarView, rlCalendar, tv1, tv2, tv3, tv4, tvCalendar, tvCalories, tvDistance,
          tvGoal, tvStep, tvTouchTime, tvTouchValue, vLine1, vLine2, vpWeekStatistical);
    }
    // Turns the failing id into its full resource name in the form package:id/entry. For example,
    // the name ends in id/vp_week_statistical when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
