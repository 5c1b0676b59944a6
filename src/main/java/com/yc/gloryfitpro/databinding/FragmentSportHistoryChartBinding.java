/*
 * Binds the fragment_sport_history_chart layout: a NestedScrollView chartLayout, a RelativeLayout
 * noDataLayout and eleven included sub-layouts, each wrapped in its own binding class. bind finds
 * the root view of each include by id and calls that binding's bind on it, so callers reach chart
 * views through fields such as includeHr. Any missing id stops bind with a NullPointerException
 * naming it, while a failure inside an included binding's bind passes straight out unchanged.
 * inflate creates the view tree and hands its root to bind, and bind alone serves a tree that
 * already exists.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class FragmentSportHistoryChartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView chartLayout;

  @NonNull
  public final LayoutSportHistoryChartAltitudeBinding includeAltitude;

  @NonNull
  public final LayoutSportHistoryChartFitnessAgeBinding includeFitnessAge;

  @NonNull
  public final LayoutSportHistoryChartFrequencyBinding includeFrequency;

  /**
   * Field and id use the short name includeHr, while the binding type spells out HeartRate.
   */
  @NonNull
  public final LayoutSportHistoryChartHeartRateBinding includeHr;

  @NonNull
  public final LayoutSportHistoryChartMaxMetBinding includeMaxMet;

  @NonNull
  public final LayoutSportHistoryChartPaceBinding includePace;

  /**
   * The id and field are named includeRecover while the binding type is
   * LayoutSportHistoryChartRecoveryTimeBinding, so a search by only one of these names misses the
   * other.
   */
  @NonNull
  public final LayoutSportHistoryChartRecoveryTimeBinding includeRecover;

  @NonNull
  public final LayoutSportHistoryChartSpeedBinding includeSpeed;

  @NonNull
  public final LayoutSportHistoryChartSportsLoadBinding includeSportsLoad;

  @NonNull
  public final LayoutSportHistoryChartSwimFrequencyBinding includeSwimFrequency;

  @NonNull
  public final LayoutSportHistoryChartSwimSwolfBinding includeSwimSwolf;

  @NonNull
  public final RelativeLayout noDataLayout;

  /**
   * Private; bind passes in the nested bindings, not the included root views.
   */
  private FragmentSportHistoryChartBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView chartLayout,
      @NonNull LayoutSportHistoryChartAltitudeBinding includeAltitude,
      @NonNull LayoutSportHistoryChartFitnessAgeBinding includeFitnessAge,
      @NonNull LayoutSportHistoryChartFrequencyBinding includeFrequency,
      @NonNull LayoutSportHistoryChartHeartRateBinding includeHr,
      @NonNull LayoutSportHistoryChartMaxMetBinding includeMaxMet,
      @NonNull LayoutSportHistoryChartPaceBinding includePace,
      @NonNull LayoutSportHistoryChartRecoveryTimeBinding includeRecover,
      @NonNull LayoutSportHistoryChartSpeedBinding includeSpeed,
      @NonNull LayoutSportHistoryChartSportsLoadBinding includeSportsLoad,
      @NonNull LayoutSportHistoryChartSwimFrequencyBinding includeSwimFrequency,
      @NonNull LayoutSportHistoryChartSwimSwolfBinding includeSwimSwolf,
      @NonNull RelativeLayout noDataLayout) {
    this.rootView = rootView;
    this.chartLayout = chartLayout;
    this.includeAltitude = includeAltitude;
    this.includeFitnessAge = includeFitnessAge;
    this.includeFrequency = includeFrequency;
    this.includeHr = includeHr;
    this.includeMaxMet = includeMaxMet;
    this.includePace = includePace;
    this.includeRecover = includeRecover;
    this.includeSpeed = includeSpeed;
    this.includeSportsLoad = includeSportsLoad;
    this.includeSwimFrequency = includeSwimFrequency;
    this.includeSwimSwolf = includeSwimSwolf;
    this.noDataLayout = noDataLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportHistoryChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportHistoryChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added with addView afterwards, so root is the layout's own root. A
    // null parent with attachToParent true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sport_history_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportHistoryChartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run top to bottom and id is set before each one, so a break leaves id on the first
    // missing view. Ids after it are never looked up.
    missingId: {
      id = R.id.chartLayout;
      NestedScrollView chartLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartLayout == null) {
        break missingId;
      }

      id = R.id.includeAltitude;
      // Typed as View because only the include's root is needed here; the nested binding's bind
      // works with what is inside it.
      View includeAltitude = ViewBindings.findChildViewById(rootView, id);
      if (includeAltitude == null) {
        break missingId;
      }
      // Runs before the next lookup, so an exception thrown by the nested bind ends this method
      // before later ids are checked. The caller then sees that exception, not the missing-id one
      // at the end of this method.
      LayoutSportHistoryChartAltitudeBinding binding_includeAltitude = LayoutSportHistoryChartAltitudeBinding.bind(includeAltitude);

      id = R.id.includeFitnessAge;
      View includeFitnessAge = ViewBindings.findChildViewById(rootView, id);
      if (includeFitnessAge == null) {
        break missingId;
      }
      LayoutSportHistoryChartFitnessAgeBinding binding_includeFitnessAge = LayoutSportHistoryChartFitnessAgeBinding.bind(includeFitnessAge);

      id = R.id.includeFrequency;
      View includeFrequency = ViewBindings.findChildViewById(rootView, id);
      if (includeFrequency == null) {
        break missingId;
      }
      LayoutSportHistoryChartFrequencyBinding binding_includeFrequency = LayoutSportHistoryChartFrequencyBinding.bind(includeFrequency);

      id = R.id.includeHr;
      View includeHr = ViewBindings.findChildViewById(rootView, id);
      if (includeHr == null) {
        break missingId;
      }
      LayoutSportHistoryChartHeartRateBinding binding_includeHr = LayoutSportHistoryChartHeartRateBinding.bind(includeHr);

      id = R.id.includeMaxMet;
      View includeMaxMet = ViewBindings.findChildViewById(rootView, id);
      if (includeMaxMet == null) {
        break missingId;
      }
      LayoutSportHistoryChartMaxMetBinding binding_includeMaxMet = LayoutSportHistoryChartMaxMetBinding.bind(includeMaxMet);

      id = R.id.includePace;
      View includePace = ViewBindings.findChildViewById(rootView, id);
      if (includePace == null) {
        break missingId;
      }
      LayoutSportHistoryChartPaceBinding binding_includePace = LayoutSportHistoryChartPaceBinding.bind(includePace);

      id = R.id.includeRecover;
      View includeRecover = ViewBindings.findChildViewById(rootView, id);
      if (includeRecover == null) {
        break missingId;
      }
      LayoutSportHistoryChartRecoveryTimeBinding binding_includeRecover = LayoutSportHistoryChartRecoveryTimeBinding.bind(includeRecover);

      id = R.id.includeSpeed;
      View includeSpeed = ViewBindings.findChildViewById(rootView, id);
      if (includeSpeed == null) {
        break missingId;
      }
      LayoutSportHistoryChartSpeedBinding binding_includeSpeed = LayoutSportHistoryChartSpeedBinding.bind(includeSpeed);

      id = R.id.includeSportsLoad;
      View includeSportsLoad = ViewBindings.findChildViewById(rootView, id);
      if (includeSportsLoad == null) {
        break missingId;
      }
      LayoutSportHistoryChartSportsLoadBinding binding_includeSportsLoad = LayoutSportHistoryChartSportsLoadBinding.bind(includeSportsLoad);

      id = R.id.includeSwimFrequency;
      View includeSwimFrequency = ViewBindings.findChildViewById(rootView, id);
      if (includeSwimFrequency == null) {
        break missingId;
      }
      LayoutSportHistoryChartSwimFrequencyBinding binding_includeSwimFrequency = LayoutSportHistoryChartSwimFrequencyBinding.bind(includeSwimFrequency);

      id = R.id.includeSwimSwolf;
      View includeSwimSwolf = ViewBindings.findChildViewById(rootView, id);
      if (includeSwimSwolf == null) {
        break missingId;
      }
      LayoutSportHistoryChartSwimSwolfBinding binding_includeSwimSwolf = LayoutSportHistoryChartSwimSwolfBinding.bind(includeSwimSwolf);

      id = R.id.noDataLayout;
      // noDataLayout is checked after all eleven includes, so a layout missing both an include and
      // noDataLayout reports the include.
      RelativeLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, throwing ClassCastException if bind got another view
      // type. The arguments follow the constructor's parameter order, so reordering the fields
      // means changing both places.
      return new FragmentSportHistoryChartBinding((RelativeLayout) rootView, chartLayout,
          binding_includeAltitude, binding_includeFitnessAge, binding_includeFrequency, binding_includeHr,
          binding_includeMaxMet, binding_includePace, binding_includeRecover, binding_includeSpeed,
          binding_includeSportsLoad, binding_includeSwimFrequency, binding_includeSwimSwolf,
          noDataLayout);
    }
    // getResourceName gives the full name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
