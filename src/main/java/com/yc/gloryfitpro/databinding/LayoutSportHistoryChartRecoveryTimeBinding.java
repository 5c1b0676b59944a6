/*
 * Binds the views of the layout_sport_history_chart_recovery_time layout to typed fields: an
 * ArcProgressBar, four TextViews and a plain View, all under a ConstraintLayout root. The inflate
 * overloads inflate the layout, optionally attach it, and then call bind. bind resolves the six
 * children in a fixed order, and stops with a NullPointerException naming the first id it cannot
 * find.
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
import com.yc.gloryfitpro.ui.customview.sport.ArcProgressBar;

public final class LayoutSportHistoryChartRecoveryTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutRecover;

  @NonNull
  public final ArcProgressBar mRecoverChar;

  @NonNull
  public final TextView tvRecover;

  @NonNull
  public final TextView tvRecoverHour;

  @NonNull
  public final TextView tvRecoverUnit;

  @NonNull
  public final TextView tvRecoverValue;

  @NonNull
  public final View viewBottom;

  /**
   * The constructor is only reached from bind, after all six lookups have succeeded, so no field
   * is null.
   */
  private LayoutSportHistoryChartRecoveryTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutRecover, @NonNull ArcProgressBar mRecoverChar,
      @NonNull TextView tvRecover, @NonNull TextView tvRecoverHour, @NonNull TextView tvRecoverUnit,
      @NonNull TextView tvRecoverValue, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.layoutRecover = layoutRecover;
    this.mRecoverChar = mRecoverChar;
    this.tvRecover = tvRecover;
    this.tvRecoverHour = tvRecoverHour;
    this.tvRecoverUnit = tvRecoverUnit;
    this.tvRecoverValue = tvRecoverValue;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportHistoryChartRecoveryTimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload passes a null parent and no attach, so the caller must place the returned root
    // into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportHistoryChartRecoveryTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the check below does it, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_sport_history_chart_recovery_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportHistoryChartRecoveryTimeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout makes this cast throw ClassCastException, before any
      // child lookup runs.
      ConstraintLayout layoutRecover = (ConstraintLayout) rootView;

      // The order of the checks decides the message. For example, with mRecoverChar found but
      // tv_recover and viewBottom missing, the break happens at tv_recover, and that name is
      // reported.
      id = R.id.mRecoverChar;
      ArcProgressBar mRecoverChar = ViewBindings.findChildViewById(rootView, id);
      if (mRecoverChar == null) {
        break missingId;
      }

      id = R.id.tv_recover;
      TextView tvRecover = ViewBindings.findChildViewById(rootView, id);
      if (tvRecover == null) {
        break missingId;
      }

      id = R.id.tvRecoverHour;
      TextView tvRecoverHour = ViewBindings.findChildViewById(rootView, id);
      if (tvRecoverHour == null) {
        break missingId;
      }

      id = R.id.tv_recover_unit;
      TextView tvRecoverUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRecoverUnit == null) {
        break missingId;
      }

      id = R.id.tvRecoverValue;
      TextView tvRecoverValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRecoverValue == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      // viewBottom is typed only as View, so any view class carrying this id passes the lookup.
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      return new LayoutSportHistoryChartRecoveryTimeBinding((ConstraintLayout) rootView,
          layoutRecover, mRecoverChar, tvRecover, tvRecoverHour, tvRecoverUnit, tvRecoverValue,
          viewBottom);
    }
    // This is reached only through a break, so id is the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
