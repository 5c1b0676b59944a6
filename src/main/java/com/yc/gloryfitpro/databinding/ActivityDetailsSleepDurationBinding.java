/*
 * Holds typed references to the back image and four text views of the sleep duration details
 * layout, all under a LinearLayout root. Either inflate overload loads the layout and hands its
 * root to bind. bind finds each child by ID, then either builds the binding or throws, naming the
 * first ID it could not find. The binding keeps no state beyond the views it is given.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class ActivityDetailsSleepDurationBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the layout root to LinearLayout, so a layout with a different
   * root type fails there with a ClassCastException.
   */
  private final LinearLayout rootView;

  public final ImageView back;

  public final TextView totalSleepHour;

  public final TextView totalSleepHourUnit;

  public final TextView totalSleepMinute;

  public final TextView tvShowStatue;

  private ActivityDetailsSleepDurationBinding(LinearLayout rootView, ImageView back,
      TextView totalSleepHour, TextView totalSleepHourUnit, TextView totalSleepMinute,
      TextView tvShowStatue) {
    this.rootView = rootView;
    this.back = back;
    this.totalSleepHour = totalSleepHour;
    this.totalSleepHourUnit = totalSleepHourUnit;
    this.totalSleepMinute = totalSleepMinute;
    this.tvShowStatue = tvShowStatue;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means nothing is attached, so the caller must place getRoot() in a view
   * hierarchy itself.
   */
  public static ActivityDetailsSleepDurationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, because LayoutInflater returns the parent instead of the new root
   * when it attaches. The view is then added by hand when asked, so attachToParent true needs a
   * non-null parent.
   */
  public static ActivityDetailsSleepDurationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_details_sleep_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDetailsSleepDurationBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    // A break skips the constructor and leaves id holding the failed lookup. For example, if back
    // and total_sleep_hour exist but total_sleep_hour_unit does not, the message names
    // total_sleep_hour_unit.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.total_sleep_hour;
      TextView totalSleepHour = ViewBindings.findChildViewById(rootView, id);
      if (totalSleepHour == null) {
        break missingId;
      }

      id = R.id.total_sleep_hour_unit;
      TextView totalSleepHourUnit = ViewBindings.findChildViewById(rootView, id);
      if (totalSleepHourUnit == null) {
        break missingId;
      }

      id = R.id.total_sleep_minute;
      TextView totalSleepMinute = ViewBindings.findChildViewById(rootView, id);
      if (totalSleepMinute == null) {
        break missingId;
      }

      id = R.id.tv_show_statue;
      TextView tvShowStatue = ViewBindings.findChildViewById(rootView, id);
      if (tvShowStatue == null) {
        break missingId;
      }

      return new ActivityDetailsSleepDurationBinding((LinearLayout) rootView, back, totalSleepHour,
          totalSleepHourUnit, totalSleepMinute, tvShowStatue);
    }
    // Reached only through a break, so id is always the most recent ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
