/*
 * Binds the views of the layout_sport_history_chart_pace layout to public final fields: two
 * LinearLayouts, a LineChart and four TextViews under a ConstraintLayout root. inflate builds the
 * layout, optionally adds it to a parent, and hands the root to bind. bind looks up the seven
 * children by id in a fixed order. It either returns a binding with every field filled or throws,
 * naming the first absent id.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.yc.gloryfitpro.R;

public final class LayoutSportHistoryChartPaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutPace;

  @NonNull
  public final LinearLayout llPace;

  @NonNull
  public final LinearLayout llPaceValue;

  @NonNull
  public final LineChart mPaceLineChar;

  @NonNull
  public final TextView tvAvgPaceValue;

  @NonNull
  public final TextView tvMaxPaceValue;

  @NonNull
  public final TextView tvPace;

  @NonNull
  public final TextView tvPaceUnit;

  /**
   * The constructor is private and bind is its only caller, passing only non-null views. This
   * keeps the NonNull annotations on the fields true.
   */
  private LayoutSportHistoryChartPaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutPace, @NonNull LinearLayout llPace,
      @NonNull LinearLayout llPaceValue, @NonNull LineChart mPaceLineChar,
      @NonNull TextView tvAvgPaceValue, @NonNull TextView tvMaxPaceValue, @NonNull TextView tvPace,
      @NonNull TextView tvPaceUnit) {
    this.rootView = rootView;
    this.layoutPace = layoutPace;
    this.llPace = llPace;
    this.llPaceValue = llPaceValue;
    this.mPaceLineChar = mPaceLineChar;
    this.tvAvgPaceValue = tvAvgPaceValue;
    this.tvMaxPaceValue = tvMaxPaceValue;
    this.tvPace = tvPace;
    this.tvPaceUnit = tvPaceUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportHistoryChartPaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportHistoryChartPaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so this method adds the view itself below. A true
    // flag with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.layout_sport_history_chart_pace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportHistoryChartPaceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The root doubles as the bound ConstraintLayout; a root of any other type throws
      // ClassCastException here.
      ConstraintLayout layoutPace = (ConstraintLayout) rootView;

      // The lookups run in this order and stop at the first miss. For example, if ll_pace is
      // present but ll_pace_value and tv_pace are both missing, the exception names ll_pace_value.
      id = R.id.ll_pace;
      LinearLayout llPace = ViewBindings.findChildViewById(rootView, id);
      if (llPace == null) {
        break missingId;
      }

      id = R.id.ll_pace_value;
      LinearLayout llPaceValue = ViewBindings.findChildViewById(rootView, id);
      if (llPaceValue == null) {
        break missingId;
      }

      id = R.id.mPaceLineChar;
      LineChart mPaceLineChar = ViewBindings.findChildViewById(rootView, id);
      if (mPaceLineChar == null) {
        break missingId;
      }

      id = R.id.tvAvgPaceValue;
      TextView tvAvgPaceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPaceValue == null) {
        break missingId;
      }

      id = R.id.tvMaxPaceValue;
      TextView tvMaxPaceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPaceValue == null) {
        break missingId;
      }

      id = R.id.tv_pace;
      TextView tvPace = ViewBindings.findChildViewById(rootView, id);
      if (tvPace == null) {
        break missingId;
      }

      id = R.id.tv_pace_unit;
      TextView tvPaceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceUnit == null) {
        break missingId;
      }

      return new LayoutSportHistoryChartPaceBinding((ConstraintLayout) rootView, layoutPace, llPace,
          llPaceValue, mPaceLineChar, tvAvgPaceValue, tvMaxPaceValue, tvPace, tvPaceUnit);
    }
    // getResourceName gives the full name in package:type/entry form, which is appended to the
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
