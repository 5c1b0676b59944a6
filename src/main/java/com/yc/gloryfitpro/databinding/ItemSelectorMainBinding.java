/*
 * Gives typed access to the item_selector_main layout: a ConstraintLayout root, reused as the
 * rlRelativie field, plus txtLabel and txtValue. inflate creates the tree from the layout resource
 * and passes it to bind. bind finds the two TextViews by id and throws at once if either is
 * absent.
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

public final class ItemSelectorMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rlRelativie;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtValue;

  private ItemSelectorMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rlRelativie, @NonNull TextView txtLabel, @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.rlRelativie = rlRelativie;
    this.txtLabel = txtLabel;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectorMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; no parent is consulted, so the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_selector_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectorMainBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Cast directly because the root is itself the rlRelativie view; a root of any other type
      // throws ClassCastException before any child is searched.
      ConstraintLayout rlRelativie = (ConstraintLayout) rootView;

      id = R.id.txtLabel;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.txtValue;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      return new ItemSelectorMainBinding((ConstraintLayout) rootView, rlRelativie, txtLabel,
          txtValue);
    }
    // The message carries the full resource name, e.g. com.yc.gloryfitpro:id/txtValue when the
    // label exists but the value does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
