/*
 * Gives typed access to the frequency chart section of a sport history screen, inflated from
 * layout_sport_history_chart_frequency: a LineChart, average and maximum value text views,
 * tvFrequency and tvFrequencyUnit, and two LinearLayout containers. Whichever inflate overload is
 * used, the root goes through bind, which either returns an instance with all eight public views
 * set or throws NullPointerException naming the first missing id.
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

public final class LayoutSportHistoryChartFrequencyBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutFrequency;

  @NonNull
  public final LinearLayout llFrequency;

  @NonNull
  public final LinearLayout llFrequencyValue;

  /**
   * 频率图表;
   */
  @NonNull
  public final LineChart mFrequencyLineChar;

  @NonNull
  public final TextView tvAvgFrequencyValue;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvFrequencyUnit;

  @NonNull
  public final TextView tvMaxFrequencyValue;

  private LayoutSportHistoryChartFrequencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutFrequency, @NonNull LinearLayout llFrequency,
      @NonNull LinearLayout llFrequencyValue, @NonNull LineChart mFrequencyLineChar,
      @NonNull TextView tvAvgFrequencyValue, @NonNull TextView tvFrequency,
      @NonNull TextView tvFrequencyUnit, @NonNull TextView tvMaxFrequencyValue) {
    this.rootView = rootView;
    this.layoutFrequency = layoutFrequency;
    this.llFrequency = llFrequency;
    this.llFrequencyValue = llFrequencyValue;
    this.mFrequencyLineChar = mFrequencyLineChar;
    this.tvAvgFrequencyValue = tvAvgFrequencyValue;
    this.tvFrequency = tvFrequency;
    this.tvFrequencyUnit = tvFrequencyUnit;
    this.tvMaxFrequencyValue = tvMaxFrequencyValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportHistoryChartFrequencyBinding inflate(
      @NonNull LayoutInflater inflater){
    // Convenience form with no parent: the root is created detached and without container layout
    // params.
    return inflate(inflater,null,false);
  }

  @NonNull
  public static LayoutSportHistoryChartFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // while still returning the root itself; attaching is then done by the explicit addView, so
    // the returned binding wraps the right view either way.
    View root = inflater.inflate(R.layout.layout_sport_history_chart_frequency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportHistoryChartFrequencyBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks straight to the exception code after it, and because
    // id is assigned before each search it still holds the id that failed.
    missingId: {
      // Throws ClassCastException, not the NullPointerException below, when the root has the wrong
      // type.
      ConstraintLayout layoutFrequency = (ConstraintLayout) rootView;

      id = R.id.ll_frequency;
      LinearLayout llFrequency = ViewBindings.findChildViewById(rootView, id);
      if (llFrequency == null) {
        break missingId;
      }

      id = R.id.ll_frequency_value;
      LinearLayout llFrequencyValue = ViewBindings.findChildViewById(rootView, id);
      if (llFrequencyValue == null) {
        break missingId;
      }

      id = R.id.mFrequencyLineChar;
      LineChart mFrequencyLineChar = ViewBindings.findChildViewById(rootView, id);
      if (mFrequencyLineChar == null) {
        break missingId;
      }

      id = R.id.tvAvgFrequencyValue;
      TextView tvAvgFrequencyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgFrequencyValue == null) {
        break missingId;
      }

      id = R.id.tv_frequency;
      TextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tv_frequency_unit;
      TextView tvFrequencyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequencyUnit == null) {
        break missingId;
      }

      id = R.id.tvMaxFrequencyValue;
      TextView tvMaxFrequencyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxFrequencyValue == null) {
        break missingId;
      }

      return new LayoutSportHistoryChartFrequencyBinding((ConstraintLayout) rootView,
          layoutFrequency, llFrequency, llFrequencyValue, mFrequencyLineChar, tvAvgFrequencyValue,
          tvFrequency, tvFrequencyUnit, tvMaxFrequencyValue);
    }
    // The message carries the resource name, e.g. a layout without tvAvgFrequencyValue yields one
    // ending in id/tvAvgFrequencyValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
