/*
 * Binds the activity_details_fatigue layout to typed fields, including a nested binding for an
 * included sub-layout. The inflate overloads build the view tree and hand its root to bind. bind
 * resolves each required view by id, stops at the first missing one with a NullPointerException
 * naming it, and otherwise calls the private constructor. The included view is found like any
 * other view and then passed to ActivityDetailsFatigueBottomBinding.bind, so its children are
 * checked by that class rather than here.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class ActivityDetailsFatigueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView calendarAhead;

  @NonNull
  public final ImageView calendarBack;

  /**
   * Binding for the included sub-layout, built by ActivityDetailsFatigueBottomBinding.bind on the
   * view found under the include id; its views are reached through this object rather than as
   * fields of this class.
   */
  @NonNull
  public final ActivityDetailsFatigueBottomBinding include;

  @NonNull
  public final RelativeLayout rlCalendar;

  @NonNull
  public final RelativeLayout rlStartTest;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView showDateDialog;

  @NonNull
  public final Button startTest;

  @NonNull
  public final TextView tvCalendar;

  /**
   * The root itself, taken by cast in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout viewRoot;

  private ActivityDetailsFatigueBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView calendarAhead, @NonNull ImageView calendarBack,
      @NonNull ActivityDetailsFatigueBottomBinding include, @NonNull RelativeLayout rlCalendar,
      @NonNull RelativeLayout rlStartTest, @NonNull RelativeLayout rlTitle, @NonNull ImageView share,
      @NonNull ImageView showDateDialog, @NonNull Button startTest, @NonNull TextView tvCalendar,
      @NonNull RelativeLayout viewRoot) {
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
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsFatigueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsFatigueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the result is the layout's own root; when
    // attachToParent is true, parent must be non-null because addView is then called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_details_fatigue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsFatigueBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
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

      // The include view is null-checked here like any other lookup, so a missing include reports
      // the include id; any failure inside the nested bind propagates from that call instead of
      // through the error path at the end of this method.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ActivityDetailsFatigueBottomBinding binding_include = ActivityDetailsFatigueBottomBinding.bind(include);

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

      // Taken from the root by cast rather than looked up, so it needs no null check; a root that
      // is not a RelativeLayout fails here with ClassCastException after every lookup above has
      // succeeded.
      RelativeLayout viewRoot = (RelativeLayout) rootView;

      return new ActivityDetailsFatigueBinding((RelativeLayout) rootView, back, calendarAhead,
          calendarBack, binding_include, rlCalendar, rlStartTest, rlTitle, share, showDateDialog,
          startTest, tvCalendar, viewRoot);
    }
    // Reached only through a break, so id is the first required id, in lookup order, whose lookup
    // came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
