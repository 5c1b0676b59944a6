/*
 * Binds the views of the layout_sport_history_chart_speed layout to typed fields: two
 * LinearLayouts, a LineChart and four TextViews beneath a ConstraintLayout root. A caller inflates
 * through either inflate overload, or wraps an existing view with bind. bind checks the seven
 * child ids one after another and throws on the first miss, so a binding it returns has every
 * field set. Callers then update the chart and the texts directly through the public final fields.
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

public final class LayoutSportHistoryChartSpeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutSpeed;

  @NonNull
  public final LinearLayout llSpeed;

  @NonNull
  public final LinearLayout llSpeedValue;

  @NonNull
  public final LineChart mSpeedLineChar;

  @NonNull
  public final TextView tvAvgSpeedValue;

  @NonNull
  public final TextView tvMaxSpeedValue;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeedUnit;

  /**
   * The constructor is private, so instances come only from bind, with every argument already
   * checked for null.
   */
  private LayoutSportHistoryChartSpeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutSpeed, @NonNull LinearLayout llSpeed,
      @NonNull LinearLayout llSpeedValue, @NonNull LineChart mSpeedLineChar,
      @NonNull TextView tvAvgSpeedValue, @NonNull TextView tvMaxSpeedValue,
      @NonNull TextView tvSpeed, @NonNull TextView tvSpeedUnit) {
    this.rootView = rootView;
    this.layoutSpeed = layoutSpeed;
    this.llSpeed = llSpeed;
    this.llSpeedValue = llSpeedValue;
    this.mSpeedLineChar = mSpeedLineChar;
    this.tvAvgSpeedValue = tvAvgSpeedValue;
    this.tvMaxSpeedValue = tvMaxSpeedValue;
    this.tvSpeed = tvSpeed;
    this.tvSpeedUnit = tvSpeedUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportHistoryChartSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportHistoryChartSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent is still used to generate layout
    // params when it is non-null.
    View root = inflater.inflate(R.layout.layout_sport_history_chart_speed, parent, false);
    // attachToParent true with a null parent throws at addView, so callers that attach must supply
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportHistoryChartSpeedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      ConstraintLayout layoutSpeed = (ConstraintLayout) rootView;

      // Each lookup overwrites id before it runs. After a break, id therefore names the view that
      // failed. For example, if only tv_speed_unit is absent, all six earlier checks pass and the
      // exception reports tv_speed_unit.
      id = R.id.ll_speed;
      LinearLayout llSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llSpeed == null) {
        break missingId;
      }

      id = R.id.ll_speed_value;
      LinearLayout llSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (llSpeedValue == null) {
        break missingId;
      }

      id = R.id.mSpeedLineChar;
      LineChart mSpeedLineChar = ViewBindings.findChildViewById(rootView, id);
      if (mSpeedLineChar == null) {
        break missingId;
      }

      id = R.id.tvAvgSpeedValue;
      TextView tvAvgSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSpeedValue == null) {
        break missingId;
      }

      id = R.id.tvMaxSpeedValue;
      TextView tvMaxSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSpeedValue == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_speed_unit;
      TextView tvSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUnit == null) {
        break missingId;
      }

      return new LayoutSportHistoryChartSpeedBinding((ConstraintLayout) rootView, layoutSpeed,
          llSpeed, llSpeedValue, mSpeedLineChar, tvAvgSpeedValue, tvMaxSpeedValue, tvSpeed,
          tvSpeedUnit);
    }
    // The resource name, in package:type/entry form, is joined onto the fixed prefix to form the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
