/*
 * Binds a time-interval picker made of two NumberPickers, a title text and the LinearLayout root,
 * which is also exposed as timeIntervalPicker. inflate loads the layout and passes its root to
 * bind. bind searches for the three children in order and constructs the holder only when all are
 * found.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class TimeIntervalPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker duration;

  @NonNull
  public final NumberPicker durationUnit;

  @NonNull
  public final TextView setTimeIntervalTitle;

  @NonNull
  public final LinearLayout timeIntervalPicker;

  private TimeIntervalPickerBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker duration, @NonNull NumberPicker durationUnit,
      @NonNull TextView setTimeIntervalTitle, @NonNull LinearLayout timeIntervalPicker) {
    this.rootView = rootView;
    this.duration = duration;
    this.durationUnit = durationUnit;
    this.setTimeIntervalTitle = setTimeIntervalTitle;
    this.timeIntervalPicker = timeIntervalPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeIntervalPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeIntervalPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the picker's own root, and attaching follows only on
    // request.
    View root = inflater.inflate(R.layout.time_interval_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeIntervalPickerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The search order is duration, duration_unit, set_time_interval_title; for example, with both
    // pickers found but the title absent, id holds R.id.set_time_interval_title at the throw.
    missingId: {
      id = R.id.duration;
      // The view under this id must be a NumberPicker for the assignment to succeed; a different
      // widget type raises ClassCastException here rather than the missing-view error.
      NumberPicker duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.duration_unit;
      NumberPicker durationUnit = ViewBindings.findChildViewById(rootView, id);
      if (durationUnit == null) {
        break missingId;
      }

      id = R.id.set_time_interval_title;
      TextView setTimeIntervalTitle = ViewBindings.findChildViewById(rootView, id);
      if (setTimeIntervalTitle == null) {
        break missingId;
      }

      // This is a cast after the searches, not a lookup, so it never leads to the missing-view
      // branch, and it refers to the same object as rootView.
      LinearLayout timeIntervalPicker = (LinearLayout) rootView;

      return new TimeIntervalPickerBinding((LinearLayout) rootView, duration, durationUnit,
          setTimeIntervalTitle, timeIntervalPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
