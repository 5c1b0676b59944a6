/*
 * Binds the activity_details_rate_range layout and returns its children as one object rooted at a
 * LinearLayout; the children include a SportsRingView, a Button and three TextViews. inflate
 * produces the tree and delegates to bind, which resolves six ids in turn and fails on the first
 * absent one. The fields are public and final, so callers read views straight off the binding.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.SportsRingView;

/**
 * Holds the views of the heart rate zone layout; DetailRateRangeActivity looks them up by id as well.
 */
public final class ActivityDetailsRateRangeBinding implements ViewBinding {
  /**
   * Carries no nullness annotation, yet bind only ever stores the non-null view it was given.
   */
  private final LinearLayout rootView;

  public final ImageView back;

  public final SportsRingView mSportsRingView;

  public final Button rateStatus;

  public final TextView titleRate;

  public final TextView tvCurrentRate;

  public final TextView tvRateValue;

  /**
   * titleRate, tvCurrentRate and tvRateValue share a type, so swapping their positions here or in
   * the call in bind would still compile and would silently cross the fields.
   */
  private ActivityDetailsRateRangeBinding(LinearLayout rootView, ImageView back, SportsRingView mSportsRingView, Button rateStatus, TextView titleRate, TextView tvCurrentRate, TextView tvRateValue) {
    this.rootView = rootView;
    this.back = back;
    this.mSportsRingView = mSportsRingView;
    this.rateStatus = rateStatus;
    this.titleRate = titleRate;
    this.tvCurrentRate = tvCurrentRate;
    this.tvRateValue = tvRateValue;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityDetailsRateRangeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDetailsRateRangeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root bind expects. parent
    // only supplies layout parameters and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_details_rate_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDetailsRateRangeBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.title_rate;
      TextView titleRate = ViewBindings.findChildViewById(rootView, id);
      if (titleRate == null) {
        break missingId;
      }

      id = R.id.tv_rate_value;
      TextView tvRateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRateValue == null) {
        break missingId;
      }

      id = R.id.tv_current_rate;
      TextView tvCurrentRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentRate == null) {
        break missingId;
      }

      // rate_status is bound as a Button; a view of another class under this id would fail on
      // assignment with ClassCastException, not with the missing-view message.
      id = R.id.rate_status;
      Button rateStatus = ViewBindings.findChildViewById(rootView, id);
      if (rateStatus == null) {
        break missingId;
      }

      id = R.id.mSportsRingView;
      SportsRingView mSportsRingView = ViewBindings.findChildViewById(rootView, id);
      if (mSportsRingView == null) {
        break missingId;
      }

      return new ActivityDetailsRateRangeBinding((LinearLayout) rootView, back, mSportsRingView, rateStatus, titleRate, tvCurrentRate, tvRateValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
