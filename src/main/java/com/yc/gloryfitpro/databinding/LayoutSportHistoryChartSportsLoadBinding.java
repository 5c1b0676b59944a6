/*
 * Binds the views of the layout_sport_history_chart_sports_load layout, a ConstraintLayout root
 * holding a CircularProgressBar and a TextView, to typed fields. Both inflate overloads finish in
 * bind. bind casts the root and looks up the two children in turn, and throws NullPointerException
 * naming the first missing one instead of returning a partial binding.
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

public final class LayoutSportHistoryChartSportsLoadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutSportsLoad;

  @NonNull
  public final CircularProgressBar mPieChart;

  @NonNull
  public final TextView tvFitnessAge;

  /**
   * The constructor is private so that bind, which rejects null views, is the only path to an
   * instance.
   */
  private LayoutSportHistoryChartSportsLoadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutSportsLoad, @NonNull CircularProgressBar mPieChart,
      @NonNull TextView tvFitnessAge) {
    this.rootView = rootView;
    this.layoutSportsLoad = layoutSportsLoad;
    this.mPieChart = mPieChart;
    this.tvFitnessAge = tvFitnessAge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportHistoryChartSportsLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportHistoryChartSportsLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only shapes the layout params. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_sport_history_chart_sports_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportHistoryChartSportsLoadBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // This cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      ConstraintLayout layoutSportsLoad = (ConstraintLayout) rootView;

      // mPieChart is checked before tvFitnessAge, so when both are missing the message reports
      // mPieChart.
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

      return new LayoutSportHistoryChartSportsLoadBinding((ConstraintLayout) rootView,
          layoutSportsLoad, mPieChart, tvFitnessAge);
    }
    // id is the id of the child that was missing when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
