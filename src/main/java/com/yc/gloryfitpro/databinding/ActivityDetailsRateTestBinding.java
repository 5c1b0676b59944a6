/*
 * Binds the activity_details_rate_test layout into one object under a LinearLayout root, holding a
 * RateDynamicOndraw view, six TextViews and the back ImageView. inflate builds the tree and
 * forwards the root to bind. bind checks eight ids in order and either returns the full binding or
 * throws, naming the first id it could not find.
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
import com.yc.gloryfitpro.ui.customview.home.RateDynamicOndraw;

/**
 * Holds the views of the dynamic heart rate test layout: the live curve, the latest, highest,
 * average and lowest rates, the elapsed time and the start/stop button.
 */
public final class ActivityDetailsRateTestBinding implements ViewBinding {
  /**
   * The LinearLayout that getRoot returns; it is the same view bind received, never a child found
   * by id.
   */
  private final LinearLayout rootView;

  public final ImageView back;

  public final TextView minute;

  public final RateDynamicOndraw rateDynamic;

  public final TextView rateValue;

  public final TextView rateValueAverage;

  public final TextView rateValueHighest;

  public final TextView rateValueLowest;

  public final TextView tvStartTest;

  /**
   * Six of the parameters are TextViews, so the compiler cannot catch arguments given in the wrong
   * position; keep this order in step with the call at the end of bind.
   */
  private ActivityDetailsRateTestBinding(LinearLayout rootView, ImageView back, TextView minute, RateDynamicOndraw rateDynamic, TextView rateValue, TextView rateValueAverage, TextView rateValueHighest, TextView rateValueLowest, TextView tvStartTest) {
    this.rootView = rootView;
    this.back = back;
    this.minute = minute;
    this.rateDynamic = rateDynamic;
    this.rateValue = rateValue;
    this.rateValueAverage = rateValueAverage;
    this.rateValueHighest = rateValueHighest;
    this.rateValueLowest = rateValueLowest;
    this.tvStartTest = tvStartTest;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the root then has no layout
   * parameters from a container.
   */
  public static ActivityDetailsRateTestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDetailsRateTestBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root itself; with true it would
    // return parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_details_rate_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDetailsRateTestBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.rate_dynamic;
      RateDynamicOndraw rateDynamic = ViewBindings.findChildViewById(rootView, id);
      if (rateDynamic == null) {
        break missingId;
      }

      // The lookup order here (rate_value, highest, average, lowest) differs from the field order.
      // Only the order of the checks decides which missing id is reported when several are absent.
      id = R.id.rate_value;
      TextView rateValue = ViewBindings.findChildViewById(rootView, id);
      if (rateValue == null) {
        break missingId;
      }

      id = R.id.rate_value_highest;
      TextView rateValueHighest = ViewBindings.findChildViewById(rootView, id);
      if (rateValueHighest == null) {
        break missingId;
      }

      id = R.id.rate_value_average;
      TextView rateValueAverage = ViewBindings.findChildViewById(rootView, id);
      if (rateValueAverage == null) {
        break missingId;
      }

      id = R.id.rate_value_lowest;
      TextView rateValueLowest = ViewBindings.findChildViewById(rootView, id);
      if (rateValueLowest == null) {
        break missingId;
      }

      id = R.id.minute;
      TextView minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.tvStartTest;
      TextView tvStartTest = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTest == null) {
        break missingId;
      }

      return new ActivityDetailsRateTestBinding((LinearLayout) rootView, back, minute, rateDynamic, rateValue, rateValueAverage, rateValueHighest, rateValueLowest, tvStartTest);
    }
    // id still holds the value set just before the failing lookup, for example R.id.minute if all
    // earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
