/*
 * Holds typed references to the REM sleep details layout: a back image, a total-hours text, a
 * reference value and its title, and a status text, under a LinearLayout root. The inflate
 * overloads load the layout and delegate to bind. bind resolves each child in a fixed order and
 * throws on the first one it cannot find. The views are stored once in final fields and never
 * replaced.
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

public final class ActivityDetailsSleepRemBinding implements ViewBinding {
  /**
   * Cast from the inflated root in bind, so the layout's root element must be a LinearLayout.
   */
  private final LinearLayout rootView;

  public final ImageView back;

  public final TextView totalSleepHour;

  public final TextView tvReferenceValue1;

  public final TextView tvReferenceValueTitle1;

  public final TextView tvShowStatue;

  private ActivityDetailsSleepRemBinding(LinearLayout rootView, ImageView back,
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
   * Equivalent to the three-argument form with a null parent and no attach.
   */
  public static ActivityDetailsSleepRemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater returns the parent when it attaches, so inflating detached keeps the layout
   * root for bind. The view is then added manually, which needs a non-null parent when
   * attachToParent is true.
   */
  public static ActivityDetailsSleepRemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_details_sleep_rem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDetailsSleepRemBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    // The label lets any failed lookup jump past the return to the error path, with id left on the
    // lookup that failed. For example, if only tv_show_statue is absent, the first four lookups
    // succeed and the error names tv_show_statue.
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

      // The arguments follow the constructor's parameter order, and all of them are non-null at
      // this point.
      return new ActivityDetailsSleepRemBinding((LinearLayout) rootView, back, totalSleepHour,
          tvReferenceValue1, tvReferenceValueTitle1, tvShowStatue);
    }
    // id holds the last lookup attempted, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
