/*
 * Binds the fragment_details_step_month layout into one object whose fields point at its child
 * views, so callers use typed fields instead of looking views up by id. Inflating the layout leads
 * into bind, and bind can also be called on a root inflated elsewhere. bind checks 24 ids one
 * after another and creates the binding only when all are present, throwing with the name of the
 * first absent id otherwise. The root must be a LinearLayout, since bind casts it to that type
 * when it builds the object.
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
import com.yc.gloryfitpro.ui.customview.home.DayStepMonthPanelBarView;

/**
 * Every field is final and set once by the constructor, so one instance describes exactly one
 * inflated view tree and is not reused for another.
 */
public final class FragmentDetailsStepMonthBinding implements ViewBinding {
  /**
   * Top view of the layout; reached by callers only through getRoot, which returns it as a
   * LinearLayout.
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
   * Typed as the custom month panel class, so the layout must place that class (or a subclass)
   * under this id, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DayStepMonthPanelBarView mMonthPanelBarView;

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

  /**
   * Declared as plain View, so any view class under this id satisfies bind; only its presence is
   * checked, not its type.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Typed as ViewPager from androidx, so the layout must use that pager class under this id for
   * bind's assignment to succeed.
   */
  @NonNull
  public final ViewPager vpMonthStatistical;

  /**
   * Private, so a binding is only ever built by bind once all 24 views are known to exist; the
   * constructor copies references without validating them.
   */
  private FragmentDetailsStepMonthBinding(@NonNull LinearLayout rootView, @NonNull TextView calendar,
      @NonNull ImageView calendarAhead, @NonNull ImageView calendarBack,
      @NonNull TextView distanceUnit, @NonNull LinearLayout llCalander,
      @NonNull LinearLayout llCalories, @NonNull LinearLayout llDistance,
      @NonNull LinearLayout llTouchView, @NonNull DayStepMonthPanelBarView mMonthPanelBarView,
      @NonNull RelativeLayout rlCalendar, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvCalendar,
      @NonNull TextView tvCalories, @NonNull TextView tvDistance, @NonNull TextView tvGoal,
      @NonNull TextView tvStep, @NonNull TextView tvTouchTime, @NonNull TextView tvTouchValue,
      @NonNull View vLine1, @NonNull View vLine2, @NonNull ViewPager vpMonthStatistical) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.calendarAhead = calendarAhead;
    this.calendarBack = calendarBack;
    this.distanceUnit = distanceUnit;
    this.llCalander = llCalander;
    this.llCalories = llCalories;
    this.llDistance = llDistance;
    this.llTouchView = llTouchView;
    this.mMonthPanelBarView = mMonthPanelBarView;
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
    this.vpMonthStatistical = vpMonthStatistical;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Hands back the root exactly as bind received it, narrowed to LinearLayout by the cast made
    // there.
    return rootView;
  }

  @NonNull
  public static FragmentDetailsStepMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container layout params and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailsStepMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to create the root's layout params; attachment is done by hand
    // below so that the inflated root, not the parent, is what gets bound and returned.
    View root = inflater.inflate(R.layout.fragment_details_step_month, parent, false);
    // With attachToParent true a null parent fails at addView, so callers must supply a parent
    // whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailsStepMonthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are tried in this order and the first miss ends the search, so with both tv2 and
      // v_line1 absent the error names tv2 only.
      id = R.id.calendar;
      // findChildViewById returns null when no descendant of rootView has the id, and that null is
      // what each following check turns into a break.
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

      id = R.id.mMonthPanelBarView;
      DayStepMonthPanelBarView mMonthPanelBarView = ViewBindings.findChildViewById(rootView, id);
      if (mMonthPanelBarView == null) {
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

      id = R.id.vp_month_statistical;
      ViewPager vpMonthStatistical = ViewBindings.findChildViewById(rootView, id);
      if (vpMonthStatistical == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here, not the missing-view error.
      return new FragmentDetailsStepMonthBinding((LinearLayout) rootView, calendar, calendarAhead,
          calendarBack, distanceUnit, llCalander, llCalories, llDistance, llTouchView,
          mMonthPanelBarView, rlCalendar, tv1, tv2, tv3, tv4, tvCalendar, tvCalories, tvDistance,
          tvGoal, tvStep, tvTouchTime, tvTouchValue, vLine1, vLine2, vpMonthStatistical);
    }
    // Runs only after a break, with id left at the id that failed; getResourceName converts it
    // into the qualified resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signalled as NullPointerException, so callers guarding against a mismatched layout must
    // catch that class to see this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
