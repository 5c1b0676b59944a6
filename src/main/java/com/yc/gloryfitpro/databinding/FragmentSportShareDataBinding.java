/*
 * Holds typed references to every view the share-data sport layout needs, so a screen can reach
 * them without repeated id lookups. Callers create an instance through inflate, which builds the
 * layout and hands its root to bind, or they call bind directly on a root they already have. bind
 * looks up each required id beneath the root in a fixed order and wraps each included sub-layout
 * in that sub-layout's own binding. It then either returns a fully populated instance or throws
 * for the first id it cannot find. Every reference is final and set once in the private
 * constructor, so the instance does not change after bind returns.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

/**
 * Instances exist only through bind, since the constructor is private; each public field is
 * non-null once bind succeeds, because bind returns only after every lookup has matched.
 */
public final class FragmentSportShareDataBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot; bind casts the passed view to
   * RelativeLayout, so a root of any other type fails at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btShare;

  /**
   * The include fields hold binding objects, not raw views: each wraps the view found under its
   * include id, so a caller reaches that sub-layout's children through the nested binding's own
   * fields.
   */
  @NonNull
  public final LayoutSportHistoryChartAltitudeBinding includeAltitude;

  @NonNull
  public final LayoutSportHistoryChartFitnessAgeBinding includeFitnessAge;

  @NonNull
  public final LayoutSportHistoryChartFrequencyBinding includeFrequency;

  @NonNull
  public final LayoutSportHistoryChartHeartRateBinding includeHr;

  @NonNull
  public final IncludeShareBottomInfoLayoutBinding includeLogo;

  @NonNull
  public final LayoutSportHistoryChartMaxMetBinding includeMaxMet;

  @NonNull
  public final LayoutSportHistoryChartPaceBinding includePace;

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
  public final LayoutShareDataTopContentBinding includeTopData;

  @NonNull
  public final LinearLayout layoutChart;

  @NonNull
  public final ConstraintLayout layoutDataDetail;

  @NonNull
  public final LinearLayout layoutDetailData;

  @NonNull
  public final RelativeLayout layoutMap;

  @NonNull
  public final NestedScrollView layoutScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Both map stubs are kept as ViewStub references; inflating a stub replaces it in the hierarchy
   * with its layout, so afterwards these fields still point at the removed stub, and a later bind
   * on the same root would not find the stub's id unless the inflated view carries that same id.
   */
  @NonNull
  public final ViewStub vsAmap;

  @NonNull
  public final ViewStub vsGoogleMap;

  /**
   * Stores views that bind has already checked; it does no lookup or null test itself.
   */
  private FragmentSportShareDataBinding(@NonNull RelativeLayout rootView, @NonNull TextView btShare,
      @NonNull LayoutSportHistoryChartAltitudeBinding includeAltitude,
      @NonNull LayoutSportHistoryChartFitnessAgeBinding includeFitnessAge,
      @NonNull LayoutSportHistoryChartFrequencyBinding includeFrequency,
      @NonNull LayoutSportHistoryChartHeartRateBinding includeHr,
      @NonNull IncludeShareBottomInfoLayoutBinding includeLogo,
      @NonNull LayoutSportHistoryChartMaxMetBinding includeMaxMet,
      @NonNull LayoutSportHistoryChartPaceBinding includePace,
      @NonNull LayoutSportHistoryChartRecoveryTimeBinding includeRecover,
      @NonNull LayoutSportHistoryChartSpeedBinding includeSpeed,
      @NonNull LayoutSportHistoryChartSportsLoadBinding includeSportsLoad,
      @NonNull LayoutSportHistoryChartSwimFrequencyBinding includeSwimFrequency,
      @NonNull LayoutSportHistoryChartSwimSwolfBinding includeSwimSwolf,
      @NonNull LayoutShareDataTopContentBinding includeTopData,
      @NonNull LinearLayout layoutChart, @NonNull ConstraintLayout layoutDataDetail,
      @NonNull LinearLayout layoutDetailData, @NonNull RelativeLayout layoutMap,
      @NonNull NestedScrollView layoutScrollView, @NonNull RecyclerView recyclerView,
      @NonNull ViewStub vsAmap, @NonNull ViewStub vsGoogleMap) {
    this.rootView = rootView;
    this.btShare = btShare;
    this.includeAltitude = includeAltitude;
    this.includeFitnessAge = includeFitnessAge;
    this.includeFrequency = includeFrequency;
    this.includeHr = includeHr;
    this.includeLogo = includeLogo;
    this.includeMaxMet = includeMaxMet;
    this.includePace = includePace;
    this.includeRecover = includeRecover;
    this.includeSpeed = includeSpeed;
    this.includeSportsLoad = includeSportsLoad;
    this.includeSwimFrequency = includeSwimFrequency;
    this.includeSwimSwolf = includeSwimSwolf;
    this.includeTopData = includeTopData;
    this.layoutChart = layoutChart;
    this.layoutDataDetail = layoutDataDetail;
    this.layoutDetailData = layoutDetailData;
    this.layoutMap = layoutMap;
    this.layoutScrollView = layoutScrollView;
    this.recyclerView = recyclerView;
    this.vsAmap = vsAmap;
    this.vsGoogleMap = vsGoogleMap;
  }

  /**
   * Returns the exact root passed to bind, already cast to RelativeLayout, which is what lets this
   * override narrow the ViewBinding return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * parent; use the three-argument form when a parent is available.
   */
  @NonNull
  public static FragmentSportShareDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportShareDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root; with true the inflater would
    // return the parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_sport_share_data, parent, false);
    // Attaching is done here by hand; attachToParent true requires a non-null parent, because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in declaration order and stops at the first one not found below rootView. For
   * example, if bt_share is found but includeAltitude is not, id still holds R.id.includeAltitude
   * when the block is left, and the exception names that id.
   */
  @NonNull
  public static FragmentSportShareDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // id is reassigned before every lookup, so the value it holds on exit is the id that failed;
      // reordering these steps changes which id is reported when several are absent.
      id = R.id.bt_share;
      TextView btShare = ViewBindings.findChildViewById(rootView, id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.includeAltitude;
      View includeAltitude = ViewBindings.findChildViewById(rootView, id);
      if (includeAltitude == null) {
        break missingId;
      }
      // The include's view is passed to its own layout binding right after it is found, so its
      // children are resolved against that included subtree before the next id is tried.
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

      id = R.id.includeLogo;
      View includeLogo = ViewBindings.findChildViewById(rootView, id);
      if (includeLogo == null) {
        break missingId;
      }
      IncludeShareBottomInfoLayoutBinding binding_includeLogo = IncludeShareBottomInfoLayoutBinding.bind(includeLogo);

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

      id = R.id.includeTopData;
      View includeTopData = ViewBindings.findChildViewById(rootView, id);
      if (includeTopData == null) {
        break missingId;
      }
      LayoutShareDataTopContentBinding binding_includeTopData = LayoutShareDataTopContentBinding.bind(includeTopData);

      // Unlike the include ids, the remaining ids are kept as the views themselves, with no nested
      // binding.
      id = R.id.layout_chart;
      LinearLayout layoutChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutChart == null) {
        break missingId;
      }

      id = R.id.layout_data_detail;
      ConstraintLayout layoutDataDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataDetail == null) {
        break missingId;
      }

      id = R.id.layoutDetailData;
      LinearLayout layoutDetailData = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailData == null) {
        break missingId;
      }

      id = R.id.layout_map;
      RelativeLayout layoutMap = ViewBindings.findChildViewById(rootView, id);
      if (layoutMap == null) {
        break missingId;
      }

      id = R.id.layoutScrollView;
      NestedScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.vs_amap;
      ViewStub vsAmap = ViewBindings.findChildViewById(rootView, id);
      if (vsAmap == null) {
        break missingId;
      }

      id = R.id.vs_google_map;
      ViewStub vsGoogleMap = ViewBindings.findChildViewById(rootView, id);
      if (vsGoogleMap == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed. The RelativeLayout cast of rootView
      // happens only here, so a root of the wrong type still passes every lookup and then throws
      // ClassCastException.
      return new FragmentSportShareDataBinding((RelativeLayout) rootView, btShare,
          binding_includeAltitude, binding_includeFitnessAge, binding_includeFrequency,
          binding_includeHr, binding_includeLogo, binding_includeMaxMet, binding_includePace,
          binding_includeRecover, binding_includeSpeed, binding_includeSportsLoad,
          binding_includeSwimFrequency, binding_includeSwimSwolf, binding_includeTopData,
          layoutChart, layoutDataDetail, layoutDetailData, layoutMap, layoutScrollView, recyclerView,
          vsAmap, vsGoogleMap);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so the message shows the id's name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
