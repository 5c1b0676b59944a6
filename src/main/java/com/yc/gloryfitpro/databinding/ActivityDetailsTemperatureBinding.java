/*
 * Holds typed references to the temperature details layout under a RelativeLayout root. These are
 * navigation and calendar images, a calendar text, a start-test button and its container, title
 * and calendar containers, and a nested binding for an included bottom layout. The inflate
 * overloads load the layout and delegate to bind. bind resolves ten children in a fixed order,
 * binds the included view through ActivityDetailsTemperatureBottomBinding, and reuses the root as
 * viewRoot. A missing child stops binding with an exception naming its ID, and a failure inside
 * the nested bind propagates unchanged.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class ActivityDetailsTemperatureBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as viewRoot, since both come from casting the
   * inflated root.
   */
  private final RelativeLayout rootView;

  public final ImageView back;

  public final ImageView calendarAhead;

  public final ImageView calendarBack;

  /**
   * A nested binding over the included view, built by
   * ActivityDetailsTemperatureBottomBinding.bind, not the included view itself.
   */
  public final ActivityDetailsTemperatureBottomBinding include;

  public final RelativeLayout rlCalendar;

  public final RelativeLayout rlStartTest;

  public final RelativeLayout rlTitle;

  public final ImageView share;

  public final ImageView showDateDialog;

  public final Button startTest;

  public final TextView tvCalendar;

  /**
   * The root view itself, taken by cast in bind rather than found by ID, so it is never reported
   * missing.
   */
  public final RelativeLayout viewRoot;

  private ActivityDetailsTemperatureBinding(RelativeLayout rootView, ImageView back,
      ImageView calendarAhead, ImageView calendarBack,
      ActivityDetailsTemperatureBottomBinding include, RelativeLayout rlCalendar,
      RelativeLayout rlStartTest, RelativeLayout rlTitle, ImageView share, ImageView showDateDialog,
      Button startTest, TextView tvCalendar, RelativeLayout viewRoot) {
    this.rootView = rootView;
    this.back = back;
    this.calendarAhead = calendarAhead;
    this.calendarBack = calendarBack;
    this.include = include;
    this.rlCalendar = rlCalendar;
    this.rlStartTest = rlStartTest;
    this.rlTitle = rlTitle;
    this.share = share;
    this.showDateDialog = showDateDialog;
    this.startTest = startTest;
    this.tvCalendar = tvCalendar;
    this.viewRoot = viewRoot;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach, so the caller must add getRoot() to a hierarchy.
   */
  public static ActivityDetailsTemperatureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Detached inflation keeps the layout root as the result, since an attached inflate returns the
   * parent. Attaching afterwards needs a non-null parent when attachToParent is true.
   */
  public static ActivityDetailsTemperatureBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_details_temperature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDetailsTemperatureBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    // A null lookup breaks here with id left on it. For example, if rl_calendar is missing, back,
    // both calendar images and the include are already resolved, and the message names
    // rl_calendar.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      id = R.id.include;
      // Looked up as a plain View because only the included layout's root is needed here. Its
      // children are resolved by the nested binding.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs before rl_calendar is checked, so an error inside the included layout surfaces from
      // the nested bind, and the later lookups here never run.
      ActivityDetailsTemperatureBottomBinding includeBinding = ActivityDetailsTemperatureBottomBinding.bind(include);

      id = R.id.rl_calendar;
      RelativeLayout rlCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rlCalendar == null) {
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

      id = R.id.start_test;
      Button startTest = ViewBindings.findChildViewById(rootView, id);
      if (startTest == null) {
        break missingId;
      }

      id = R.id.tv_calendar;
      TextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      // Set after the last lookup, so it does not touch id or the error path.
      RelativeLayout viewRoot = (RelativeLayout) rootView;

      // The argument order must match the constructor. Every view here is non-null, because each
      // null case broke out above.
      return new ActivityDetailsTemperatureBinding((RelativeLayout) rootView, back, calendarAhead,
          calendarBack, includeBinding, rlCalendar, rlStartTest, rlTitle, share, showDateDialog,
          startTest, tvCalendar, viewRoot);
    }
    // id holds the lookup that failed, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
