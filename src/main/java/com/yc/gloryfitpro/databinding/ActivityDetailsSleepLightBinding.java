/*
 * Holds typed references to the light sleep details layout: a back image, a total-hours text, a
 * reference value with its title, and a status text, all under a LinearLayout root. Inflation
 * loads the layout and passes its root to bind. bind looks up each child in a fixed order and
 * either builds the binding or throws, naming the first missing ID. Every field is final and set
 * once in the private constructor, so instances come only from bind.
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

public final class ActivityDetailsSleepLightBinding implements ViewBinding {
  /**
   * Exposed through getRoot, typed as LinearLayout because bind casts the inflated root to that
   * type.
   */
  private final LinearLayout rootView;

  public final ImageView back;

  public final TextView totalSleepHour;

  public final TextView tvReferenceValue1;

  public final TextView tvReferenceValueTitle1;

  public final TextView tvShowStatue;

  private ActivityDetailsSleepLightBinding(LinearLayout rootView, ImageView back,
      TextView totalSleepHour, TextView tvReferenceValue1, TextView tvReferenceValueTitle1,
      TextView tvShowStatue) {
    this.rootView = rootView;
    this.back = back;
    this.totalSleepHour = totalSleepHour;
    this.tvReferenceValue1 = tvReferenceValue1;
    this.tvReferenceValueTitle1 = tvReferenceValueTitle1;
    this.tvShowStatue = tvShowStatue;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the caller must add getRoot() to a hierarchy.
   */
  public static ActivityDetailsSleepLightBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only for layout parameters. The view is attached separately so
   * that bind receives the layout's own root, and attachToParent true requires a non-null parent.
   */
  public static ActivityDetailsSleepLightBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_details_sleep_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDetailsSleepLightBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    // Each null check breaks out of this block with id still set to that lookup. For example, a
    // missing tv_reference_value_title1 after three successful lookups skips straight to the
    // exception with that ID.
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

      // Reached only when all five lookups returned non-null views.
      return new ActivityDetailsSleepLightBinding((LinearLayout) rootView, back, totalSleepHour,
          tvReferenceValue1, tvReferenceValueTitle1, tvShowStatue);
    }
    // Converts the numeric ID to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
