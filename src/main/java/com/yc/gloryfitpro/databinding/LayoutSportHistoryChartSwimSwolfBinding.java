/*
 * Holds typed references to the swim SWOLF chart layout: a ConstraintLayout root, two linear
 * layouts, a LineChart and three text views. Callers can inflate the layout through either inflate
 * method, or hand an already inflated view to bind. Both paths end in bind, which looks up each
 * child by id and only then calls the private constructor, so a returned binding never holds a
 * null field. If any child is absent, bind throws instead of returning a partial binding.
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

public final class LayoutSportHistoryChartSwimSwolfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, cast in bind rather than searched for, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutSwimSwolf;

  @NonNull
  public final LinearLayout llSwimSwolf;

  @NonNull
  public final LinearLayout llSwimSwolfValue;

  @NonNull
  public final LineChart mSwimSwolfLineChar;

  @NonNull
  public final TextView tvAvgSwimSwolfValue;

  @NonNull
  public final TextView tvMaxSwimSwolfValue;

  @NonNull
  public final TextView tvSwimSwolf;

  private LayoutSportHistoryChartSwimSwolfBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutSwimSwolf, @NonNull LinearLayout llSwimSwolf,
      @NonNull LinearLayout llSwimSwolfValue, @NonNull LineChart mSwimSwolfLineChar,
      @NonNull TextView tvAvgSwimSwolfValue, @NonNull TextView tvMaxSwimSwolfValue,
      @NonNull TextView tvSwimSwolf) {
    this.rootView = rootView;
    this.layoutSwimSwolf = layoutSwimSwolf;
    this.llSwimSwolf = llSwimSwolf;
    this.llSwimSwolfValue = llSwimSwolfValue;
    this.mSwimSwolfLineChar = mSwimSwolfLineChar;
    this.tvAvgSwimSwolfValue = tvAvgSwimSwolfValue;
    this.tvMaxSwimSwolfValue = tvMaxSwimSwolfValue;
    this.tvSwimSwolf = tvSwimSwolf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportHistoryChartSwimSwolfBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching. Without a parent, the inflater
    // builds no layout params for the root from its layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportHistoryChartSwimSwolfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false in this call and is done by hand below, so passing true for attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_sport_history_chart_swim_swolf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportHistoryChartSwimSwolfBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    missingId: {
      // There is no lookup here: the root is cast straight to ConstraintLayout, which throws
      // ClassCastException if bind is given a view of another type.
      ConstraintLayout layoutSwimSwolf = (ConstraintLayout) rootView;

      id = R.id.ll_swim_swolf;
      LinearLayout llSwimSwolf = ViewBindings.findChildViewById(rootView, id);
      if (llSwimSwolf == null) {
        break missingId;
      }

      id = R.id.ll_swim_swolf_value;
      LinearLayout llSwimSwolfValue = ViewBindings.findChildViewById(rootView, id);
      if (llSwimSwolfValue == null) {
        break missingId;
      }

      // LineChart comes from the MPAndroidChart library, and the view under this id must be of
      // that class or the assignment fails with ClassCastException.
      id = R.id.mSwimSwolfLineChar;
      LineChart mSwimSwolfLineChar = ViewBindings.findChildViewById(rootView, id);
      if (mSwimSwolfLineChar == null) {
        break missingId;
      }

      id = R.id.tvAvgSwimSwolfValue;
      TextView tvAvgSwimSwolfValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSwimSwolfValue == null) {
        break missingId;
      }

      id = R.id.tvMaxSwimSwolfValue;
      TextView tvMaxSwimSwolfValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSwimSwolfValue == null) {
        break missingId;
      }

      id = R.id.tv_swim_swolf;
      TextView tvSwimSwolf = ViewBindings.findChildViewById(rootView, id);
      if (tvSwimSwolf == null) {
        break missingId;
      }

      return new LayoutSportHistoryChartSwimSwolfBinding((ConstraintLayout) rootView,
          layoutSwimSwolf, llSwimSwolf, llSwimSwolfValue, mSwimSwolfLineChar, tvAvgSwimSwolfValue,
          tvMaxSwimSwolfValue, tvSwimSwolf);
    }
    // id still holds the last id tried. For example, if ll_swim_swolf is found but
    // ll_swim_swolf_value is not, the message names the ll_swim_swolf_value entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
