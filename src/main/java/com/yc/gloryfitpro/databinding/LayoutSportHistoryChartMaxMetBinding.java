/*
 * Binds the views of the layout_sport_history_chart_max_met layout to typed fields, so callers
 * avoid repeated id lookups. Both inflate overloads end in bind. bind casts the root to
 * ConstraintLayout, looks up the pie chart and the text view by id, and throws if either is
 * absent, so a returned binding holds every view.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.sport.CircularProgressBar;

public final class LayoutSportHistoryChartMaxMetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutMaxMet;

  @NonNull
  public final CircularProgressBar mPieChart;

  @NonNull
  public final TextView tvFitnessAge;

  /**
   * The constructor is private, so only bind creates instances, and only after every lookup has
   * returned a non-null view.
   */
  private LayoutSportHistoryChartMaxMetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutMaxMet, @NonNull CircularProgressBar mPieChart,
      @NonNull TextView tvFitnessAge) {
    this.rootView = rootView;
    this.layoutMaxMet = layoutMaxMet;
    this.mPieChart = mPieChart;
    this.tvFitnessAge = tvFitnessAge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportHistoryChartMaxMetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportHistoryChartMaxMetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching happens
    // in the next step, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_sport_history_chart_max_met, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportHistoryChartMaxMetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout layoutMaxMet = (ConstraintLayout) rootView;

      id = R.id.mPieChart;
      CircularProgressBar mPieChart = ViewBindings.findChildViewById(rootView, id);
      if (mPieChart == null) {
        break missingId;
      }

      id = R.id.tvFitnessAge;
      TextView tvFitnessAge = ViewBindings.findChildViewById(rootView, id);
      if (tvFitnessAge == null) {
        break missingId;
      }

      return new LayoutSportHistoryChartMaxMetBinding((ConstraintLayout) rootView, layoutMaxMet,
          mPieChart, tvFitnessAge);
    }
    // id still holds the lookup that failed first. If both children are missing, the message names
    // mPieChart, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
