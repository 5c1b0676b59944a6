/*
 * Binds the activity_details_pressure layout, whose RelativeLayout root holds plain children plus
 * one included section that gets its own nested binding. bind looks up each required child under
 * the root. For the include it first finds the view and then hands it to
 * ActivityDetailsPressureBottomBinding.bind, so the nested binding's checks run partway through
 * this one. Both inflate overloads end in bind, and the private constructor receives only
 * references that have already been checked.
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

public final class ActivityDetailsPressureBinding implements ViewBinding {
  /**
   * The RelativeLayout that bind received; getRoot returns it, and viewRoot holds the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView calendarAhead;

  @NonNull
  public final ImageView calendarBack;

  /**
   * A nested binding rather than a view: the included section's children are reached through it,
   * and its getRoot is the view found under R.id.include.
   */
  @NonNull
  public final ActivityDetailsPressureBottomBinding include;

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
   * Same object as rootView, because both come from one cast of the root view in bind.
   */
  @NonNull
  public final RelativeLayout viewRoot;

  /**
   * Private, so only bind creates instances, after every lookup and the nested bind have
   * succeeded.
   */
  private ActivityDetailsPressureBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView calendarAhead, @NonNull ImageView calendarBack,
      @NonNull ActivityDetailsPressureBottomBinding include, @NonNull RelativeLayout rlCalendar,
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
  public static ActivityDetailsPressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout's own root; a non-null parent only
    // supplies layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_details_pressure, parent, false);
    // Passing true with a null parent throws NullPointerException on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsPressureBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by name.
    int id;
    // Each failed lookup breaks out of this block with id set to the failing id, skipping the
    // return.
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
      // Fetched as a plain View because only its presence is checked here; type checks for the
      // included content happen in the nested bind.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException if a child inside the include is
      // missing, naming that inner child; it does not go through the outer break, so the outer id
      // is not used. This runs before rl_calendar and the later ids are checked, and it also
      // requires the include's root to be a NestedScrollView.
      ActivityDetailsPressureBottomBinding binding_include =
          ActivityDetailsPressureBottomBinding.bind(include);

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
      // The declared type is Button, so a view with this id of another type fails the implicit
      // cast with ClassCastException.
      Button startTest = ViewBindings.findChildViewById(rootView, id);
      if (startTest == null) {
        break missingId;
      }

      id = R.id.tv_calendar;
      TextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      // Requires the layout's root element to be a RelativeLayout; the same object is passed as
      // both rootView and viewRoot.
      RelativeLayout viewRoot = (RelativeLayout) rootView;

      return new ActivityDetailsPressureBinding((RelativeLayout) rootView, back, calendarAhead,
          calendarBack, binding_include, rlCalendar, rlStartTest, rlTitle, share, showDateDialog,
          startTest, tvCalendar, viewRoot);
    }
    // Reached only after a break; it turns the failing id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
