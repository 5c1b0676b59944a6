/*
 * Binds the oxygen_detail_testing layout, whose root is itself the LinearLayout exposed as
 * llTestingP, plus one TextView found by id. bind takes the root as llTestingP without any lookup,
 * so only real_value can be missing and cause the NullPointerException.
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

public final class OxygenDetailTestingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, so getRoot and llTestingP refer to one view.
   */
  @NonNull
  public final LinearLayout llTestingP;

  @NonNull
  public final TextView realValue;

  private OxygenDetailTestingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTestingP, @NonNull TextView realValue) {
    this.rootView = rootView;
    this.llTestingP = llTestingP;
    this.realValue = realValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OxygenDetailTestingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OxygenDetailTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps root as the layout's top LinearLayout, which bind needs for its
    // cast; attaching with addView requires a non-null parent.
    View root = inflater.inflate(R.layout.oxygen_detail_testing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OxygenDetailTestingBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A cast, not a lookup, because the root is this element; a root that is not a LinearLayout
      // fails here with ClassCastException rather than the missing-view error.
      LinearLayout llTestingP = (LinearLayout) rootView;

      id = R.id.real_value;
      TextView realValue = ViewBindings.findChildViewById(rootView, id);
      if (realValue == null) {
        break missingId;
      }

      // The root goes in twice, filling both rootView and llTestingP.
      return new OxygenDetailTestingBinding(llTestingP, llTestingP, realValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
