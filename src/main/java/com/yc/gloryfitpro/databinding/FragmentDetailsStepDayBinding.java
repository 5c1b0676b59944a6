/*
 * Binds the fragment_details_step_day layout into one object of typed references, so callers reach
 * each child view through a field instead of repeated id lookups. Callers either inflate the
 * layout, which then delegates to bind, or hand an already inflated root straight to bind. bind
 * looks up 21 child ids in a fixed order and builds the object only when every one is found;
 * otherwise it throws, naming the first id it could not find. The root view must be a
 * RelativeLayout, because bind casts it to that type before constructing the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.home.DayStepPanelBarView;

/**
 * Each instance holds references into one inflated view tree; since every field is final, a fresh
 * binding is needed for each new inflation of the layout.
 */
public final class FragmentDetailsStepDayBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed only through getRoot so callers get it already typed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind assigns whatever view carries this id to a RecyclerView variable, so a layout that gives
   * the id another view class fails with a ClassCastException at that assignment rather than with
   * the missing-view error.
   */
  @NonNull
  public final RecyclerView MyListView;

  @NonNull
  public final ImageView calendarAhead;

  @NonNull
  public final ImageView calendarBack;

  @NonNull
  public final ImageView iconStepFrgDynamic;

  @NonNull
  public final LinearLayout layoutListview;

  @NonNull
  public final LinearLayout llTotalDistance;

  @NonNull
  public final LinearLayout llTouchView;

  /**
   * Typed as the custom panel class, so the layout must declare that exact class (or a subclass)
   * under this id for the typed assignment in bind to succeed.
   */
  @NonNull
  public final DayStepPanelBarView mStepPanelBarView;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView otherDataSources;

  @NonNull
  public final RelativeLayout rlCalendar;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RelativeLayout rlWalk;

  @NonNull
  public final TextView todayDynamic;

  @NonNull
  public final TextView totalCalories;

  @NonNull
  public final TextView totalDistance;

  @NonNull
  public final TextView totalDistanceUnit;

  @NonNull
  public final TextView totalStep;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvTouchTime;

  @NonNull
  public final TextView tvTouchValue;

  /**
   * Private, so instances come only from bind after every view has been found; it just stores the
   * references and does no checking of its own.
   */
  private FragmentDetailsStepDayBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView MyListView, @NonNull ImageView calendarAhead,
      @NonNull ImageView calendarBack, @NonNull ImageView iconStepFrgDynamic,
      @NonNull LinearLayout layoutListview, @NonNull LinearLayout llTotalDistance,
      @NonNull LinearLayout llTouchView, @NonNull DayStepPanelBarView mStepPanelBarView,
      @NonNull TextView more, @NonNull TextView otherDataSources,
      @NonNull RelativeLayout rlCalendar, @NonNull RelativeLayout rlMore,
      @NonNull RelativeLayout rlWalk, @NonNull TextView todayDynamic,
      @NonNull TextView totalCalories, @NonNull TextView totalDistance,
      @NonNull TextView totalDistanceUnit, @NonNull TextView totalStep,
      @NonNull TextView tvCalendar, @NonNull TextView tvTouchTime, @NonNull TextView tvTouchValue) {
    this.rootView = rootView;
    this.MyListView = MyListView;
    this.calendarAhead = calendarAhead;
    this.calendarBack = calendarBack;
    this.iconStepFrgDynamic = iconStepFrgDynamic;
    this.layoutListview = layoutListview;
    this.llTotalDistance = llTotalDistance;
    this.llTouchView = llTouchView;
    this.mStepPanelBarView = mStepPanelBarView;
    this.more = more;
    this.otherDataSources = otherDataSources;
    this.rlCalendar = rlCalendar;
    this.rlMore = rlMore;
    this.rlWalk = rlWalk;
    this.todayDynamic = todayDynamic;
    this.totalCalories = totalCalories;
    this.totalDistance = totalDistance;
    this.totalDistanceUnit = totalDistanceUnit;
    this.totalStep = totalStep;
    this.tvCalendar = tvCalendar;
    this.tvTouchTime = tvTouchTime;
    this.tvTouchValue = tvTouchValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that bind received, already narrowed to RelativeLayout by the cast
    // made there.
    return rootView;
  }

  @NonNull
  public static FragmentDetailsStepDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached until
    // the caller adds it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailsStepDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: the parent is still used to build the root's layout
    // params, and attaching by hand below keeps the return value the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_details_step_day, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailsStepDayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first is
      // reported; with both calendar_back and more missing, the error names calendar_back.
      id = R.id.MyListView;
      // findChildViewById searches the descendants of rootView and yields null when none carries
      // the id, which is the case each check below tests.
      RecyclerView MyListView = ViewBindings.findChildViewById(rootView, id);
      if (MyListView == null) {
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

      id = R.id.mStepPanelBarView;
      DayStepPanelBarView mStepPanelBarView = ViewBindings.findChildViewById(rootView, id);
      if (mStepPanelBarView == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.other_data_sources;
      TextView otherDataSources = ViewBindings.findChildViewById(rootView, id);
      if (otherDataSources == null) {
        break missingId;
      }

      id = R.id.rl_calendar;
      RelativeLayout rlCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rlCalendar == null) {
        break missingId;
      }

      id = R.id.rl_more;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.rl_walk;
      RelativeLayout rlWalk = ViewBindings.findChildViewById(rootView, id);
      if (rlWalk == null) {
        break missingId;
      }

      id = R.id.today_dynamic;
      TextView todayDynamic = ViewBindings.findChildViewById(rootView, id);
      if (todayDynamic == null) {
        break missingId;
      }

      id = R.id.totalCalories;
      TextView totalCalories = ViewBindings.findChildViewById(rootView, id);
      if (totalCalories == null) {
        break missingId;
      }

      id = R.id.totalDistance;
      TextView totalDistance = ViewBindings.findChildViewById(rootView, id);
      if (totalDistance == null) {
        break missingId;
      }

      id = R.id.totalDistance_unit;
      TextView totalDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (totalDistanceUnit == null) {
        break missingId;
      }

      id = R.id.totalStep;
      TextView totalStep = ViewBindings.findChildViewById(rootView, id);
      if (totalStep == null) {
        break missingId;
      }

      id = R.id.tv_calendar;
      TextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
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

      // Reached only when all 21 lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentDetailsStepDayBinding((RelativeLayout) rootView, MyListView, calendarAhead,
          calendarBack, iconStepFrgDynamic, layoutListview, llTotalDistance, llTouchView,
          mStepPanelBarView, more, otherDataSources, rlCalendar, rlMore, rlWalk, todayDynamic,
          totalCalories, totalDistance, totalDistanceUnit, totalStep, tvCalendar, tvTouchTime,
          tvTouchValue);
    }
    // Runs only after a break, with id still holding the id that failed; getResourceName turns
    // that number into its qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code that wants to catch a broken layout must catch that
    // class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
