/*
 * Holds typed references to every view with an id in the activity_details_rate layout, plus a
 * nested binding for its included bottom section, so callers never look views up themselves.
 * Callers get an instance either from inflate, which builds the layout and then calls bind, or
 * from bind on a view tree that already exists. bind resolves each required id under the root in a
 * fixed order and hands the included view to ActivityDetailsRateBottomBinding.bind. Only then does
 * it fill all final fields through the private constructor, so no half-filled instance can exist.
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

public final class ActivityDetailsRateBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object that viewRoot holds.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button butDynamicTest;

  @NonNull
  public final Button butStaticTest;

  @NonNull
  public final ImageView calendarAhead;

  @NonNull
  public final ImageView calendarBack;

  /**
   * Not a view but a second binding built over the included layout, so its children are reached as
   * include.circleBar, include.mRateLineChar and so on.
   */
  @NonNull
  public final ActivityDetailsRateBottomBinding include;

  @NonNull
  public final RelativeLayout layoutStart;

  @NonNull
  public final LinearLayout layoutTest;

  @NonNull
  public final View line;

  @NonNull
  public final View midLine;

  @NonNull
  public final RelativeLayout rlCalendar;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView showDateDialog;

  @NonNull
  public final Button testing;

  @NonNull
  public final TextView titleRate;

  @NonNull
  public final TextView tvCalendar;

  /**
   * Filled from a cast of the root passed to bind rather than from a child lookup, so it refers to
   * the same RelativeLayout as getRoot().
   */
  @NonNull
  public final RelativeLayout viewRoot;

  private ActivityDetailsRateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull Button butDynamicTest, @NonNull Button butStaticTest, @NonNull ImageView calendarAhead,
      @NonNull ImageView calendarBack, @NonNull ActivityDetailsRateBottomBinding include,
      @NonNull RelativeLayout layoutStart, @NonNull LinearLayout layoutTest, @NonNull View line,
      @NonNull View midLine, @NonNull RelativeLayout rlCalendar, @NonNull RelativeLayout rlTitle,
      @NonNull ImageView share, @NonNull ImageView showDateDialog, @NonNull Button testing,
      @NonNull TextView titleRate, @NonNull TextView tvCalendar, @NonNull RelativeLayout viewRoot) {
    this.rootView = rootView;
    this.back = back;
    this.butDynamicTest = butDynamicTest;
    this.butStaticTest = butStaticTest;
    this.calendarAhead = calendarAhead;
    this.calendarBack = calendarBack;
    this.include = include;
    this.layoutStart = layoutStart;
    this.layoutTest = layoutTest;
    this.line = line;
    this.midLine = midLine;
    this.rlCalendar = rlCalendar;
    this.rlTitle = rlTitle;
    this.share = share;
    this.showDateDialog = showDateDialog;
    this.testing = testing;
    this.titleRate = titleRate;
    this.tvCalendar = tvCalendar;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching, so the inflater has
    // no parent from which to build the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while inflating with attachToRoot false lets the inflater build layout
    // params for the root from that parent. The addView below then attaches the root only when
    // asked, and either way bind runs on the fresh root.
    View root = inflater.inflate(R.layout.activity_details_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsRateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each successful lookup falls through to the next, and the first null jumps past the return
    // to the error code at the end, with id still holding the identifier that failed.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.but_dynamic_test;
      Button butDynamicTest = ViewBindings.findChildViewById(rootView, id);
      if (butDynamicTest == null) {
        break missingId;
      }

      id = R.id.but_static_test;
      Button butStaticTest = ViewBindings.findChildViewById(rootView, id);
      if (butStaticTest == null) {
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
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Binding the included root here means a view missing inside the bottom layout throws from
      // ActivityDetailsRateBottomBinding.bind, with that inner id in the message, before any of
      // the outer lookups below are tried.
      ActivityDetailsRateBottomBinding binding_include = ActivityDetailsRateBottomBinding.bind(include);

      id = R.id.layout_start;
      RelativeLayout layoutStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutStart == null) {
        break missingId;
      }

      id = R.id.layout_test;
      LinearLayout layoutTest = ViewBindings.findChildViewById(rootView, id);
      if (layoutTest == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.midLine;
      View midLine = ViewBindings.findChildViewById(rootView, id);
      if (midLine == null) {
        break missingId;
      }

      id = R.id.rl_calendar;
      RelativeLayout rlCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rlCalendar == null) {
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

      id = R.id.testing;
      Button testing = ViewBindings.findChildViewById(rootView, id);
      if (testing == null) {
        break missingId;
      }

      id = R.id.title_rate;
      TextView titleRate = ViewBindings.findChildViewById(rootView, id);
      if (titleRate == null) {
        break missingId;
      }

      id = R.id.tv_calendar;
      TextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a RelativeLayout fails with
      // ClassCastException instead of the missing-view error.
      RelativeLayout viewRoot = (RelativeLayout) rootView;

      return new ActivityDetailsRateBinding((RelativeLayout) rootView, back, butDynamicTest,
          butStaticTest, calendarAhead, calendarBack, binding_include, layoutStart, layoutTest,
          line, midLine, rlCalendar, rlTitle, share, showDateDialog, testing, titleRate, tvCalendar,
          viewRoot);
    }
    // getResourceName gives the full package:type/entry form; for example, if back and
    // but_dynamic_test are found but but_static_test is not, the message ends in the entry name
    // but_static_test.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
