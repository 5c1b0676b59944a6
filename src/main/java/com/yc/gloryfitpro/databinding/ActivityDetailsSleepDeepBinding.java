/*
 * Wraps the activity_details_sleep_deep layout under a LinearLayout root and exposes the back
 * image, totalSleepHour and tvShowStatue. inflate builds the tree and passes its root to bind,
 * which checks the three ids in order and throws on the first absent one.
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

/**
 * Holds the views of the deep sleep explanation layout; every field is non-null once bind returns.
 */
public final class ActivityDetailsSleepDeepBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView back;

  public final TextView totalSleepHour;

  public final TextView tvShowStatue;

  /**
   * Private, so every instance comes from bind with all three views already found.
   */
  private ActivityDetailsSleepDeepBinding(LinearLayout rootView, ImageView back, TextView totalSleepHour, TextView tvShowStatue) {
    this.rootView = rootView;
    this.back = back;
    this.totalSleepHour = totalSleepHour;
    this.tvShowStatue = tvShowStatue;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityDetailsSleepDeepBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDetailsSleepDeepBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the layout root itself for bind. parent then only lends
    // layout parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_details_sleep_deep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDetailsSleepDeepBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // If back is found but this lookup fails, the block is left with id equal to
      // R.id.total_sleep_hour.
      id = R.id.total_sleep_hour;
      TextView totalSleepHour = ViewBindings.findChildViewById(rootView, id);
      if (totalSleepHour == null) {
        break missingId;
      }

      id = R.id.tv_show_statue;
      TextView tvShowStatue = ViewBindings.findChildViewById(rootView, id);
      if (tvShowStatue == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails on this cast with ClassCastException, after all
      // lookups have passed.
      return new ActivityDetailsSleepDeepBinding((LinearLayout) rootView, back, totalSleepHour, tvShowStatue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
