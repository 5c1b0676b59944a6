/*
 * Wraps the heart rate section of a sport history screen, inflated from
 * layout_sport_history_chart_heart_rate, in one object with a final field per required view: a
 * LineChart and a PieChart, average and maximum value text views, and five parallel groups named
 * anaerobic, cardiopulmonary, decompression, extremity and fat, each made of an ImageView plus
 * status, unit and value TextViews. Callers inflate through this class or pass an existing root to
 * bind, and both routes end in bind. That method looks up all the children in a fixed order and
 * either builds the instance or throws, so a caller never sees a partly bound object.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.yc.gloryfitpro.R;

public final class LayoutSportHistoryChartHeartRateBinding implements ViewBinding {
  /**
   * The inflated ConstraintLayout root, returned by getRoot and also stored in layoutHr.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Start of the five-name groups; each of anaerobic, cardiopulmonary, decompression, extremity
   * and fat has a matching ImageView here and TextViews in the tvStatus, tvUnit and tvValue fields
   * below, so a change to the group list has to touch all four sets of fields, the constructor and
   * bind.
   */
  @NonNull
  public final ImageView ivAnaerobic;

  @NonNull
  public final ImageView ivCardiopulmonary;

  @NonNull
  public final ImageView ivDecompression;

  @NonNull
  public final ImageView ivExtremity;

  @NonNull
  public final ImageView ivFat;

  /**
   * Same object as rootView; bind sets it from a cast of the root rather than a child lookup.
   */
  @NonNull
  public final ConstraintLayout layoutHr;

  @NonNull
  public final LinearLayout llHr;

  @NonNull
  public final LinearLayout llHrValue;

  /**
   * A PieChart here, unlike the CircularProgressBar that sits under the same mPieChart id in the
   * fitness age binding, so code using both bindings cannot treat these same-named fields alike.
   */
  @NonNull
  public final PieChart mPieChart;

  /**
   * Holds no data after bind; callers configure and fill both charts.
   */
  @NonNull
  public final LineChart mRateLineChar;

  @NonNull
  public final TextView tvAvgHeartRateValue;

  @NonNull
  public final TextView tvHr;

  @NonNull
  public final TextView tvHrUnit;

  @NonNull
  public final TextView tvMaxHeartRateValue;

  @NonNull
  public final TextView tvStatusAnaerobic;

  @NonNull
  public final TextView tvStatusCardiopulmonary;

  @NonNull
  public final TextView tvStatusDecompression;

  @NonNull
  public final TextView tvStatusExtremity;

  @NonNull
  public final TextView tvStatusFat;

  @NonNull
  public final TextView tvUnitAnaerobic;

  @NonNull
  public final TextView tvUnitCardiopulmonary;

  @NonNull
  public final TextView tvUnitDecompression;

  @NonNull
  public final TextView tvUnitExtremity;

  @NonNull
  public final TextView tvUnitFat;

  @NonNull
  public final TextView tvValueAnaerobic;

  @NonNull
  public final TextView tvValueCardiopulmonary;

  @NonNull
  public final TextView tvValueDecompression;

  @NonNull
  public final TextView tvValueExtremity;

  @NonNull
  public final TextView tvValueFat;

  /**
   * Parameter order must match the argument list at the end of bind; with 30 views, many of the
   * same type, a swapped pair of TextViews would still compile but bind the wrong widget.
   */
  private LayoutSportHistoryChartHeartRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAnaerobic, @NonNull ImageView ivCardiopulmonary,
      @NonNull ImageView ivDecompression, @NonNull ImageView ivExtremity, @NonNull ImageView ivFat,
      @NonNull ConstraintLayout layoutHr, @NonNull LinearLayout llHr,
      @NonNull LinearLayout llHrValue, @NonNull PieChart mPieChart,
      @NonNull LineChart mRateLineChar, @NonNull TextView tvAvgHeartRateValue,
      @NonNull TextView tvHr, @NonNull TextView tvHrUnit, @NonNull TextView tvMaxHeartRateValue,
      @NonNull TextView tvStatusAnaerobic, @NonNull TextView tvStatusCardiopulmonary,
      @NonNull TextView tvStatusDecompression, @NonNull TextView tvStatusExtremity,
      @NonNull TextView tvStatusFat, @NonNull TextView tvUnitAnaerobic,
      @NonNull TextView tvUnitCardiopulmonary, @NonNull TextView tvUnitDecompression,
      @NonNull TextView tvUnitExtremity, @NonNull TextView tvUnitFat,
      @NonNull TextView tvValueAnaerobic, @NonNull TextView tvValueCardiopulmonary,
      @NonNull TextView tvValueDecompression, @NonNull TextView tvValueExtremity,
      @NonNull TextView tvValueFat) {
    this.rootView = rootView;
    this.ivAnaerobic = ivAnaerobic;
    this.ivCardiopulmonary = ivCardiopulmonary;
    this.ivDecompression = ivDecompression;
    this.ivExtremity = ivExtremity;
    this.ivFat = ivFat;
    this.layoutHr = layoutHr;
    this.llHr = llHr;
    this.llHrValue = llHrValue;
    this.mPieChart = mPieChart;
    this.mRateLineChar = mRateLineChar;
    this.tvAvgHeartRateValue = tvAvgHeartRateValue;
    this.tvHr = tvHr;
    this.tvHrUnit = tvHrUnit;
    this.tvMaxHeartRateValue = tvMaxHeartRateValue;
    this.tvStatusAnaerobic = tvStatusAnaerobic;
    this.tvStatusCardiopulmonary = tvStatusCardiopulmonary;
    this.tvStatusDecompression = tvStatusDecompression;
    this.tvStatusExtremity = tvStatusExtremity;
    this.tvStatusFat = tvStatusFat;
    this.tvUnitAnaerobic = tvUnitAnaerobic;
    this.tvUnitCardiopulmonary = tvUnitCardiopulmonary;
    this.tvUnitDecompression = tvUnitDecompression;
    this.tvUnitExtremity = tvUnitExtremity;
    this.tvUnitFat = tvUnitFat;
    this.tvValueAnaerobic = tvValueAnaerobic;
    this.tvValueCardiopulmonary = tvValueCardiopulmonary;
    this.tvValueDecompression = tvValueDecompression;
    this.tvValueExtremity = tvValueExtremity;
    this.tvValueFat = tvValueFat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportHistoryChartHeartRateBinding inflate(
      @NonNull LayoutInflater inflater){
    // No parent: the root is inflated standalone and must be attached by the caller.
    return inflate(inflater,null,false);
  }

  @NonNull
  public static LayoutSportHistoryChartHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as this layout's own root, which bind needs in
    // order to cast it and search under it; parent is used only for layout params, and attachment
    // happens through addView when requested.
    View root = inflater.inflate(R.layout.layout_sport_history_chart_heart_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportHistoryChartHeartRateBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched for; a break out of the block below leaves it pointing
    // at the missing view, which the exception then names.
    int id;
    missingId: {
      // Lookups run in the order of the fields, starting with the five ImageViews, and stop at the
      // first absent child, so only one missing id is reported even when several are absent.
      id = R.id.iv_anaerobic;
      ImageView ivAnaerobic = ViewBindings.findChildViewById(rootView, id);
      if (ivAnaerobic == null) {
        break missingId;
      }

      id = R.id.iv_cardiopulmonary;
      ImageView ivCardiopulmonary = ViewBindings.findChildViewById(rootView, id);
      if (ivCardiopulmonary == null) {
        break missingId;
      }

      id = R.id.iv_decompression;
      ImageView ivDecompression = ViewBindings.findChildViewById(rootView, id);
      if (ivDecompression == null) {
        break missingId;
      }

      id = R.id.iv_extremity;
      ImageView ivExtremity = ViewBindings.findChildViewById(rootView, id);
      if (ivExtremity == null) {
        break missingId;
      }

      id = R.id.iv_fat;
      ImageView ivFat = ViewBindings.findChildViewById(rootView, id);
      if (ivFat == null) {
        break missingId;
      }

      // The root-type cast comes after the ImageView lookups, so a root of the wrong type with a
      // missing icon reports the missing id as NullPointerException instead of a
      // ClassCastException here.
      ConstraintLayout layoutHr = (ConstraintLayout) rootView;

      id = R.id.ll_hr;
      LinearLayout llHr = ViewBindings.findChildViewById(rootView, id);
      if (llHr == null) {
        break missingId;
      }

      id = R.id.ll_hr_value;
      LinearLayout llHrValue = ViewBindings.findChildViewById(rootView, id);
      if (llHrValue == null) {
        break missingId;
      }

      // Looked up as PieChart through the generic findChildViewById, so the id must belong to a
      // view of that class in this layout or the assignment fails at runtime with
      // ClassCastException.
      id = R.id.mPieChart;
      PieChart mPieChart = ViewBindings.findChildViewById(rootView, id);
      if (mPieChart == null) {
        break missingId;
      }

      id = R.id.mRateLineChar;
      LineChart mRateLineChar = ViewBindings.findChildViewById(rootView, id);
      if (mRateLineChar == null) {
        break missingId;
      }

      id = R.id.tvAvgHeartRateValue;
      TextView tvAvgHeartRateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgHeartRateValue == null) {
        break missingId;
      }

      id = R.id.tv_hr;
      TextView tvHr = ViewBindings.findChildViewById(rootView, id);
      if (tvHr == null) {
        break missingId;
      }

      id = R.id.tv_hr_unit;
      TextView tvHrUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHrUnit == null) {
        break missingId;
      }

      id = R.id.tvMaxHeartRateValue;
      TextView tvMaxHeartRateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxHeartRateValue == null) {
        break missingId;
      }

      // The status, unit and value rows are read in the same group order each time: anaerobic,
      // cardiopulmonary, decompression, extremity, fat.
      id = R.id.tv_status_anaerobic;
      TextView tvStatusAnaerobic = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusAnaerobic == null) {
        break missingId;
      }

      id = R.id.tv_status_cardiopulmonary;
      TextView tvStatusCardiopulmonary = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusCardiopulmonary == null) {
        break missingId;
      }

      id = R.id.tv_status_decompression;
      TextView tvStatusDecompression = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDecompression == null) {
        break missingId;
      }

      id = R.id.tv_status_extremity;
      TextView tvStatusExtremity = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusExtremity == null) {
        break missingId;
      }

      id = R.id.tv_status_fat;
      TextView tvStatusFat = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusFat == null) {
        break missingId;
      }

      id = R.id.tv_unit_anaerobic;
      TextView tvUnitAnaerobic = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitAnaerobic == null) {
        break missingId;
      }

      id = R.id.tv_unit_cardiopulmonary;
      TextView tvUnitCardiopulmonary = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitCardiopulmonary == null) {
        break missingId;
      }

      id = R.id.tv_unit_decompression;
      TextView tvUnitDecompression = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitDecompression == null) {
        break missingId;
      }

      id = R.id.tv_unit_extremity;
      TextView tvUnitExtremity = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitExtremity == null) {
        break missingId;
      }

      id = R.id.tv_unit_fat;
      TextView tvUnitFat = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitFat == null) {
        break missingId;
      }

      id = R.id.tv_value_anaerobic;
      TextView tvValueAnaerobic = ViewBindings.findChildViewById(rootView, id);
      if (tvValueAnaerobic == null) {
        break missingId;
      }

      id = R.id.tv_value_cardiopulmonary;
      TextView tvValueCardiopulmonary = ViewBindings.findChildViewById(rootView, id);
      if (tvValueCardiopulmonary == null) {
        break missingId;
      }

      id = R.id.tv_value_decompression;
      TextView tvValueDecompression = ViewBindings.findChildViewById(rootView, id);
      if (tvValueDecompression == null) {
        break missingId;
      }

      id = R.id.tv_value_extremity;
      TextView tvValueExtremity = ViewBindings.findChildViewById(rootView, id);
      if (tvValueExtremity == null) {
        break missingId;
      }

      id = R.id.tv_value_fat;
      TextView tvValueFat = ViewBindings.findChildViewById(rootView, id);
      if (tvValueFat == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly, with rootView cast again for
      // the first parameter and the earlier cast passed as layoutHr.
      return new LayoutSportHistoryChartHeartRateBinding((ConstraintLayout) rootView, ivAnaerobic,
          ivCardiopulmonary, ivDecompression, ivExtremity, ivFat, layoutHr, llHr, llHrValue,
          mPieChart, mRateLineChar, tvAvgHeartRateValue, tvHr, tvHrUnit, tvMaxHeartRateValue,
          tvStatusAnaerobic, tvStatusCardiopulmonary, tvStatusDecompression, tvStatusExtremity,
          tvStatusFat, tvUnitAnaerobic, tvUnitCardiopulmonary, tvUnitDecompression, tvUnitExtremity,
          tvUnitFat, tvValueAnaerobic, tvValueCardiopulmonary, tvValueDecompression,
          tvValueExtremity, tvValueFat);
    }
    // getResourceName yields a package:id/entry string, e.g. id/tv_value_fat when that TextView is
    // absent, which is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception propagates out of both inflate overloads, so the layout and this class must
    // agree on every id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
