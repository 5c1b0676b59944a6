/*
 * Holds typed references to the snooze sleep details layout under a LinearLayout root. These are
 * the back image, hour and minute texts with an hour unit, a reference value with its title, and a
 * status text. The inflate overloads load the layout and delegate to bind. bind checks seven
 * children in a fixed order and either builds the binding or throws, naming the first missing ID.
 * Each field is final and assigned once in the private constructor.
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

public final class ActivityDetailsSleepSnoozeBinding implements ViewBinding {
  /**
   * Returned by getRoot, and cast to LinearLayout in bind, so the layout must use that root type.
   */
  private final LinearLayout rootView;

  public final ImageView back;

  public final TextView totalSleepHour;

  public final TextView totalSleepHourUnit;

  public final TextView totalSleepMinute;

  public final TextView tvReferenceValue1;

  public final TextView tvReferenceValueTitle1;

  public final TextView tvShowStatue;

  private ActivityDetailsSleepSnoozeBinding(LinearLayout rootView, ImageView back,
      TextView totalSleepHour, TextView totalSleepHourUnit, TextView totalSleepMinute,
      TextView tvReferenceValue1, TextView tvReferenceValueTitle1, TextView tvShowStatue) {
    this.rootView = rootView;
    this.back = back;
    this.totalSleepHour = totalSleepHour;
    this.totalSleepHourUnit = totalSleepHourUnit;
    this.totalSleepMinute = totalSleepMinute;
    this.tvReferenceValue1 = tvReferenceValue1;
    this.tvReferenceValueTitle1 = tvReferenceValueTitle1;
    this.tvShowStatue = tvShowStatue;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, leaving the caller to place getRoot() in a hierarchy.
   */
  public static ActivityDetailsSleepSnoozeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the result is the layout root rather than parent. It then calls addView
   * only when asked, so attachToParent true requires a non-null parent.
   */
  public static ActivityDetailsSleepSnoozeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_details_sleep_snooze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDetailsSleepSnoozeBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    // Seven lookups share this exit. Whichever child is null first breaks out with id set to it.
    // For example, with back and the three hour and minute texts present but tv_reference_value1
    // absent, three lookups are never tried and the error names tv_reference_value1.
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

      id = R.id.tv_reference_value1;
      TextView tvReferenceValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceValue1 == null) {
        break missingId;
      }

      id = R.id.tv_reference_value_title1;
      TextView tvReferenceValueTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReferenceValueTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_show_statue;
      TextView tvShowStatue = ViewBindings.findChildViewById(rootView, id);
      if (tvShowStatue == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned views. The argument order matches the
      // constructor's parameters.
      return new ActivityDetailsSleepSnoozeBinding((LinearLayout) rootView, back, totalSleepHour,
          totalSleepHourUnit, totalSleepMinute, tvReferenceValue1, tvReferenceValueTitle1,
          tvShowStatue);
    }
    // Turns the numeric ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
