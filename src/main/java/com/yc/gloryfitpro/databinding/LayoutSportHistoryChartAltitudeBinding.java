/*
 * Binds the altitude chart section of a sport history screen to typed view references: it inflates
 * layout_sport_history_chart_altitude, finds each required child by id and stores them in final
 * fields for callers to fill with data. Both inflate overloads end in bind, which either returns
 * an instance with every field set or throws, so no field is left null. The root must be a
 * ConstraintLayout and is reachable both through getRoot and through layoutAltitude.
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

public final class LayoutSportHistoryChartAltitudeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutAltitude;

  @NonNull
  public final LinearLayout llAltitude;

  @NonNull
  public final LinearLayout llAltitudeValue;

  @NonNull
  public final LineChart mAltitudeLineChar;

  @NonNull
  public final TextView tvAltitude;

  @NonNull
  public final TextView tvAltitudeUnit;

  @NonNull
  public final TextView tvMaxAltitude;

  @NonNull
  public final TextView tvMinAltitude;

  private LayoutSportHistoryChartAltitudeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutAltitude, @NonNull LinearLayout llAltitude,
      @NonNull LinearLayout llAltitudeValue, @NonNull LineChart mAltitudeLineChar,
      @NonNull TextView tvAltitude, @NonNull TextView tvAltitudeUnit,
      @NonNull TextView tvMaxAltitude, @NonNull TextView tvMinAltitude) {
    this.rootView = rootView;
    this.layoutAltitude = layoutAltitude;
    this.llAltitude = llAltitude;
    this.llAltitudeValue = llAltitudeValue;
    this.mAltitudeLineChar = mAltitudeLineChar;
    this.tvAltitude = tvAltitude;
    this.tvAltitudeUnit = tvAltitudeUnit;
    this.tvMaxAltitude = tvMaxAltitude;
    this.tvMinAltitude = tvMinAltitude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportHistoryChartAltitudeBinding inflate(
      @NonNull LayoutInflater inflater){
    // Inflates with no parent, so the root has no container layout params until the caller
    // attaches it.
    return inflate(inflater,null,false);
  }

  @NonNull
  public static LayoutSportHistoryChartAltitudeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root rather than parent, which bind
    // needs; parent still supplies layout params, and the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_sport_history_chart_altitude, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportHistoryChartAltitudeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so breaking out leaves it naming the first absent view in
    // this order.
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException before any child
      // is looked up.
      ConstraintLayout layoutAltitude = (ConstraintLayout) rootView;

      id = R.id.ll_altitude;
      LinearLayout llAltitude = ViewBindings.findChildViewById(rootView, id);
      if (llAltitude == null) {
        break missingId;
      }

      id = R.id.ll_altitude_value;
      LinearLayout llAltitudeValue = ViewBindings.findChildViewById(rootView, id);
      if (llAltitudeValue == null) {
        break missingId;
      }

      id = R.id.mAltitudeLineChar;
      LineChart mAltitudeLineChar = ViewBindings.findChildViewById(rootView, id);
      if (mAltitudeLineChar == null) {
        break missingId;
      }

      id = R.id.tv_altitude;
      TextView tvAltitude = ViewBindings.findChildViewById(rootView, id);
      if (tvAltitude == null) {
        break missingId;
      }

      id = R.id.tv_altitude_unit;
      TextView tvAltitudeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAltitudeUnit == null) {
        break missingId;
      }

      id = R.id.tvMaxAltitude;
      TextView tvMaxAltitude = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAltitude == null) {
        break missingId;
      }

      id = R.id.tvMinAltitude;
      TextView tvMinAltitude = ViewBindings.findChildViewById(rootView, id);
      if (tvMinAltitude == null) {
        break missingId;
      }

      return new LayoutSportHistoryChartAltitudeBinding((ConstraintLayout) rootView, layoutAltitude,
          llAltitude, llAltitudeValue, mAltitudeLineChar, tvAltitude, tvAltitudeUnit, tvMaxAltitude,
          tvMinAltitude);
    }
    // Reports the missing view by resource name in package:id/entry form, so an absent
    // tvMaxAltitude shows up as id/tvMaxAltitude in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
