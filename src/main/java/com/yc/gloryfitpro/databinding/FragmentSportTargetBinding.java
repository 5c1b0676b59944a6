/*
 * Holds the root LinearLayout and three TextViews of the fragment_sport_target layout. bind finds
 * them after inflate builds the layout, or on a root the caller supplies, and any absent id stops
 * binding with an exception naming it.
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

public final class FragmentSportTargetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtModifyInfo;

  @NonNull
  public final TextView txtUnit;

  @NonNull
  public final TextView txtValue;

  /**
   * Only bind calls this, after confirming that all three views exist.
   */
  private FragmentSportTargetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtModifyInfo, @NonNull TextView txtUnit, @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.txtModifyInfo = txtModifyInfo;
    this.txtUnit = txtUnit;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the return value is the layout root rather than the parent; attaching,
    // when asked, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sport_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportTargetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so with both txtUnit and txtValue absent the exception names
      // txtUnit.
      id = R.id.txtModifyInfo;
      TextView txtModifyInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtModifyInfo == null) {
        break missingId;
      }

      id = R.id.txtUnit;
      TextView txtUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtUnit == null) {
        break missingId;
      }

      id = R.id.txtValue;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups pass.
      return new FragmentSportTargetBinding((LinearLayout) rootView, txtModifyInfo, txtUnit,
          txtValue);
    }
    // id holds the last id tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
