/*
 * Binds the item_share_data layout to final fields: a ConstraintLayout root with label, unit and
 * value TextViews. The root doubles as the rlRelativie field, so only the three TextViews are
 * searched by id. Both inflate overloads end in bind. bind returns an instance only when all three
 * are found; otherwise it throws with the first absent id.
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

public final class ItemShareDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rlRelativie;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtUnit;

  @NonNull
  public final TextView txtValue;

  private ItemShareDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rlRelativie, @NonNull TextView txtLabel, @NonNull TextView txtUnit,
      @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.rlRelativie = rlRelativie;
    this.txtLabel = txtLabel;
    this.txtUnit = txtUnit;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result's root has no parent and must be attached
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attachment is left to addView. This way
    // bind always receives the inflated root, which the inflater would not return if it attached
    // to the parent itself.
    View root = inflater.inflate(R.layout.item_share_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareDataBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      ConstraintLayout rlRelativie = (ConstraintLayout) rootView;

      id = R.id.txtLabel;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      // txtUnit is checked between label and value, so if both unit and value are absent the error
      // names txtUnit.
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

      return new ItemShareDataBinding((ConstraintLayout) rootView, rlRelativie, txtLabel, txtUnit,
          txtValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
