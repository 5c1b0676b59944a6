/*
 * Binds the views of the layout_sport_history_chart_swim_frequency layout to public final fields:
 * two LinearLayouts, a LineChart and four TextViews inside a ConstraintLayout root. The inflate
 * overloads inflate the layout, attach it only when asked, and delegate to bind. bind resolves the
 * seven children by id in a fixed order and returns a binding only when all seven exist. Otherwise
 * it throws, naming the first id that was absent, so callers can use every field without null
 * checks.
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

public final class LayoutSportHistoryChartSwimFrequencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutSwimFrequency;

  @NonNull
  public final LinearLayout llSwimFrequency;

  @NonNull
  public final LinearLayout llSwimFrequencyValue;

  @NonNull
  public final LineChart mSwimFrequencyLineChar;

  @NonNull
  public final TextView tvAvgSwimFrequencyValue;

  @NonNull
  public final TextView tvMaxSwimFrequencyValue;

  @NonNull
  public final TextView tvSwimFrequency;

  @NonNull
  public final TextView tvSwimFrequencyUnit;

  /**
   * The constructor is private, so bind is the only entry point, and it calls this only after
   * every lookup is non-null.
   */
  private LayoutSportHistoryChartSwimFrequencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutSwimFrequency, @NonNull LinearLayout llSwimFrequency,
      @NonNull LinearLayout llSwimFrequencyValue, @NonNull LineChart mSwimFrequencyLineChar,
      @NonNull TextView tvAvgSwimFrequencyValue, @NonNull TextView tvMaxSwimFrequencyValue,
      @NonNull TextView tvSwimFrequency, @NonNull TextView tvSwimFrequencyUnit) {
    this.rootView = rootView;
    this.layoutSwimFrequency = layoutSwimFrequency;
    this.llSwimFrequency = llSwimFrequency;
    this.llSwimFrequencyValue = llSwimFrequencyValue;
    this.mSwimFrequencyLineChar = mSwimFrequencyLineChar;
    this.tvAvgSwimFrequencyValue = tvAvgSwimFrequencyValue;
    this.tvMaxSwimFrequencyValue = tvMaxSwimFrequencyValue;
    this.tvSwimFrequency = tvSwimFrequency;
    this.tvSwimFrequencyUnit = tvSwimFrequencyUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportHistoryChartSwimFrequencyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload gives no parent and no attachment, so the caller is responsible for adding the
    // returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportHistoryChartSwimFrequencyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the inflater never attaches; a non-null parent still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.layout_sport_history_chart_swim_frequency, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportHistoryChartSwimFrequencyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // If the layout's root is not a ConstraintLayout, this cast throws ClassCastException before
      // any child is checked.
      ConstraintLayout layoutSwimFrequency = (ConstraintLayout) rootView;

      // The checks stop at the first miss. For example, if tvAvgSwimFrequencyValue and
      // tv_swim_frequency_unit are both absent, the first three lookups pass, the fourth breaks,
      // and the message names tvAvgSwimFrequencyValue.
      id = R.id.ll_swim_frequency;
      LinearLayout llSwimFrequency = ViewBindings.findChildViewById(rootView, id);
      if (llSwimFrequency == null) {
        break missingId;
      }

      id = R.id.ll_swim_frequency_value;
      LinearLayout llSwimFrequencyValue = ViewBindings.findChildViewById(rootView, id);
      if (llSwimFrequencyValue == null) {
        break missingId;
      }

      id = R.id.mSwimFrequencyLineChar;
      LineChart mSwimFrequencyLineChar = ViewBindings.findChildViewById(rootView, id);
      if (mSwimFrequencyLineChar == null) {
        break missingId;
      }

      id = R.id.tvAvgSwimFrequencyValue;
      TextView tvAvgSwimFrequencyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSwimFrequencyValue == null) {
        break missingId;
      }

      id = R.id.tvMaxSwimFrequencyValue;
      TextView tvMaxSwimFrequencyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSwimFrequencyValue == null) {
        break missingId;
      }

      id = R.id.tv_swim_frequency;
      TextView tvSwimFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvSwimFrequency == null) {
        break missingId;
      }

      id = R.id.tv_swim_frequency_unit;
      // This is the last lookup; passing it means all seven children were found.
      TextView tvSwimFrequencyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSwimFrequencyUnit == null) {
        break missingId;
      }

      return new LayoutSportHistoryChartSwimFrequencyBinding((ConstraintLayout) rootView,
          layoutSwimFrequency, llSwimFrequency, llSwimFrequencyValue, mSwimFrequencyLineChar,
          tvAvgSwimFrequencyValue, tvMaxSwimFrequencyValue, tvSwimFrequency, tvSwimFrequencyUnit);
    }
    // Control reaches this line only through a break, with id set to the unresolved view. Its
    // package:type/entry name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
