/*
 * Wraps the item_selector layout: a RelativeLayout root with a label TextView and a value
 * TextView. The root is exposed twice, through getRoot and as rlRelativie, and only the two
 * TextViews are looked up by id. inflate builds the tree and delegates to bind, which throws and
 * names the first TextView it cannot find.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class ItemSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlRelativie;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtValue;

  private ItemSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRelativie, @NonNull TextView txtLabel, @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.rlRelativie = rlRelativie;
    this.txtLabel = txtLabel;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_selector, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectorBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // rlRelativie is taken from the root by cast rather than by id lookup, because
      // findChildViewById skips the root. It is therefore the same object getRoot returns, and it
      // can never be reported missing.
      RelativeLayout rlRelativie = (RelativeLayout) rootView;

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

      return new ItemSelectorBinding((RelativeLayout) rootView, rlRelativie, txtLabel, txtValue);
    }
    // Only txtLabel or txtValue can be named here, since no other id is assigned before a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
