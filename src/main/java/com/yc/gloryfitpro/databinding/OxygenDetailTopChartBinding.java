/*
 * Binds the oxygen_detail_top_chart layout: a LinearLayout root holding eight TextViews, a
 * LinearLayout and a DayOxygenPanelBarView. Both inflate overloads supply the root to bind, which
 * resolves the ten children by id in field order. On success the holder just keeps the references.
 * If a child is missing, bind stops at the first absent id and throws a NullPointerException
 * naming it.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.home.DayOxygenPanelBarView;

public final class OxygenDetailTopChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView averageOxygen;

  @NonNull
  public final TextView averageOxygenUnit;

  @NonNull
  public final LinearLayout llTouchView;

  /**
   * The lookup is only typed to this view class, so the view under that id must be an instance of
   * it, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final DayOxygenPanelBarView mOxygenPanelBarView;

  @NonNull
  public final TextView maximumOxygen;

  @NonNull
  public final TextView maximumOxygenUnit;

  @NonNull
  public final TextView minimumOxygen;

  @NonNull
  public final TextView minimumOxygenUnit;

  @NonNull
  public final TextView tvTouchTime;

  @NonNull
  public final TextView tvTouchValue;

  /**
   * Private; bind is the only caller and passes views it has checked for null.
   */
  private OxygenDetailTopChartBinding(@NonNull LinearLayout rootView,
      @NonNull TextView averageOxygen, @NonNull TextView averageOxygenUnit,
      @NonNull LinearLayout llTouchView, @NonNull DayOxygenPanelBarView mOxygenPanelBarView,
      @NonNull TextView maximumOxygen, @NonNull TextView maximumOxygenUnit,
      @NonNull TextView minimumOxygen, @NonNull TextView minimumOxygenUnit,
      @NonNull TextView tvTouchTime, @NonNull TextView tvTouchValue) {
    this.rootView = rootView;
    this.averageOxygen = averageOxygen;
    this.averageOxygenUnit = averageOxygenUnit;
    this.llTouchView = llTouchView;
    this.mOxygenPanelBarView = mOxygenPanelBarView;
    this.maximumOxygen = maximumOxygen;
    this.maximumOxygenUnit = maximumOxygenUnit;
    this.minimumOxygen = minimumOxygen;
    this.minimumOxygenUnit = minimumOxygenUnit;
    this.tvTouchTime = tvTouchTime;
    this.tvTouchValue = tvTouchValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OxygenDetailTopChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OxygenDetailTopChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps root as the layout root; with true, the inflater would return parent and
    // bind would search the wrong tree. Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.oxygen_detail_top_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OxygenDetailTopChartBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookup order fixes the reported id: with mOxygenPanelBarView and tv_touch_value both absent,
    // the block exits at mOxygenPanelBarView and the later lookups never run.
    missingId: {
      id = R.id.average_oxygen;
      TextView averageOxygen = ViewBindings.findChildViewById(rootView, id);
      if (averageOxygen == null) {
        break missingId;
      }

      id = R.id.average_oxygen_unit;
      TextView averageOxygenUnit = ViewBindings.findChildViewById(rootView, id);
      if (averageOxygenUnit == null) {
        break missingId;
      }

      id = R.id.ll_touch_view;
      LinearLayout llTouchView = ViewBindings.findChildViewById(rootView, id);
      if (llTouchView == null) {
        break missingId;
      }

      id = R.id.mOxygenPanelBarView;
      // Besides the null check, a view of another class under this id fails the typed assignment
      // with ClassCastException.
      DayOxygenPanelBarView mOxygenPanelBarView = ViewBindings.findChildViewById(rootView, id);
      if (mOxygenPanelBarView == null) {
        break missingId;
      }

      id = R.id.maximum_oxygen;
      TextView maximumOxygen = ViewBindings.findChildViewById(rootView, id);
      if (maximumOxygen == null) {
        break missingId;
      }

      id = R.id.maximum_oxygen_unit;
      TextView maximumOxygenUnit = ViewBindings.findChildViewById(rootView, id);
      if (maximumOxygenUnit == null) {
        break missingId;
      }

      id = R.id.minimum_oxygen;
      TextView minimumOxygen = ViewBindings.findChildViewById(rootView, id);
      if (minimumOxygen == null) {
        break missingId;
      }

      id = R.id.minimum_oxygen_unit;
      TextView minimumOxygenUnit = ViewBindings.findChildViewById(rootView, id);
      if (minimumOxygenUnit == null) {
        break missingId;
      }

      id = R.id.tv_touch_time;
      TextView tvTouchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTouchTime == null) {
        break missingId;
      }

      id = R.id.tv_touch_value;
      TextView tvTouchValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTouchValue == null) {
        break missingId;
      }

      // Reached only when all ten children were found; the root must be a LinearLayout for the
      // cast.
      return new OxygenDetailTopChartBinding((LinearLayout) rootView, averageOxygen,
          averageOxygenUnit, llTouchView, mOxygenPanelBarView, maximumOxygen, maximumOxygenUnit,
          minimumOxygen, minimumOxygenUnit, tvTouchTime, tvTouchValue);
    }
    // The id still holds the failed lookup; getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
