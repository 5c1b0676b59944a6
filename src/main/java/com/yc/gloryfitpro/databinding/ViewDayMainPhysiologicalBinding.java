/*
 * Exposes five TextViews from a day-view layout under a ConstraintLayout root as numbered fields.
 * inflate inflates the layout and calls bind. bind fetches tv_physiological_data1 through
 * tv_physiological_data5 in numeric order. Each one must be present, and the first absent one
 * aborts with an exception naming it. The binding and its fields are fixed once built.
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

public final class ViewDayMainPhysiologicalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields 1 to 5 match ids tv_physiological_data1 to tv_physiological_data5 one to one. The
   * layout decides what each one shows.
   */
  @NonNull
  public final TextView tvPhysiologicalData1;

  @NonNull
  public final TextView tvPhysiologicalData2;

  @NonNull
  public final TextView tvPhysiologicalData3;

  @NonNull
  public final TextView tvPhysiologicalData4;

  @NonNull
  public final TextView tvPhysiologicalData5;

  private ViewDayMainPhysiologicalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPhysiologicalData1, @NonNull TextView tvPhysiologicalData2,
      @NonNull TextView tvPhysiologicalData3, @NonNull TextView tvPhysiologicalData4,
      @NonNull TextView tvPhysiologicalData5) {
    this.rootView = rootView;
    this.tvPhysiologicalData1 = tvPhysiologicalData1;
    this.tvPhysiologicalData2 = tvPhysiologicalData2;
    this.tvPhysiologicalData3 = tvPhysiologicalData3;
    this.tvPhysiologicalData4 = tvPhysiologicalData4;
    this.tvPhysiologicalData5 = tvPhysiologicalData5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDayMainPhysiologicalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the inflated view unattached and without a container's
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDayMainPhysiologicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value is always the inflated root and never parent,
    // whichever flag the caller passes.
    View root = inflater.inflate(R.layout.view_day_main_physiological, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDayMainPhysiologicalBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if data1 to data3 exist but data4 does not, the break runs with id at
    // R.id.tv_physiological_data4. data5 is never searched, and the message names data4.
    missingId: {
      id = R.id.tv_physiological_data1;
      TextView tvPhysiologicalData1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhysiologicalData1 == null) {
        break missingId;
      }

      id = R.id.tv_physiological_data2;
      TextView tvPhysiologicalData2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhysiologicalData2 == null) {
        break missingId;
      }

      id = R.id.tv_physiological_data3;
      TextView tvPhysiologicalData3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhysiologicalData3 == null) {
        break missingId;
      }

      id = R.id.tv_physiological_data4;
      TextView tvPhysiologicalData4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhysiologicalData4 == null) {
        break missingId;
      }

      id = R.id.tv_physiological_data5;
      TextView tvPhysiologicalData5 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhysiologicalData5 == null) {
        break missingId;
      }

      // The root is never looked up by id, so this cast is its only type check. A root that is not
      // a ConstraintLayout throws ClassCastException.
      return new ViewDayMainPhysiologicalBinding((ConstraintLayout) rootView, tvPhysiologicalData1,
          tvPhysiologicalData2, tvPhysiologicalData3, tvPhysiologicalData4, tvPhysiologicalData5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
