/*
 * Holds typed references to the fitness age section of a sport history screen, built from
 * layout_sport_history_chart_fitness_age: a CircularProgressBar plus the value and unit text
 * views. The inflate overloads hand their root to bind, which returns a complete instance or
 * throws when any of the three children is absent.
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

public final class LayoutSportHistoryChartFitnessAgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child: bind stores the root itself here, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutFitnessAge;

  @NonNull
  public final CircularProgressBar mPieChart;

  @NonNull
  public final TextView tvFitnessAge;

  @NonNull
  public final TextView tvFitnessAgeUnit;

  private LayoutSportHistoryChartFitnessAgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutFitnessAge, @NonNull CircularProgressBar mPieChart,
      @NonNull TextView tvFitnessAge, @NonNull TextView tvFitnessAgeUnit) {
    this.rootView = rootView;
    this.layoutFitnessAge = layoutFitnessAge;
    this.mPieChart = mPieChart;
    this.tvFitnessAge = tvFitnessAge;
    this.tvFitnessAgeUnit = tvFitnessAgeUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportHistoryChartFitnessAgeBinding inflate(
      @NonNull LayoutInflater inflater){
    return inflate(inflater,null,false);
  }

  @NonNull
  public static LayoutSportHistoryChartFitnessAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root, which bind
    // requires; parent only contributes layout params until addView runs.
    View root = inflater.inflate(R.layout.layout_sport_history_chart_fitness_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportHistoryChartFitnessAgeBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order mPieChart, tvFitnessAge, tvFitnessAgeUnit, and id holds
    // the one being checked, so the first missing one is what the exception names.
    missingId: {
      ConstraintLayout layoutFitnessAge = (ConstraintLayout) rootView;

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

      id = R.id.tvFitnessAgeUnit;
      TextView tvFitnessAgeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvFitnessAgeUnit == null) {
        break missingId;
      }

      return new LayoutSportHistoryChartFitnessAgeBinding((ConstraintLayout) rootView,
          layoutFitnessAge, mPieChart, tvFitnessAge, tvFitnessAgeUnit);
    }
    // getResourceName turns the numeric id into a readable package:id/entry string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
