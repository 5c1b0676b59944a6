/*
 * Binds a list row with an alpha text and a name text under a LinearLayout root. inflate loads the
 * row layout and passes its root to bind, which looks up the children in a fixed order and stops
 * at the first one that is absent. On failure control leaves the labeled block, and the exception
 * names whichever id was assigned last.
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

public final class SwitchCityListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alpha;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView name;

  private SwitchCityListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView alpha,
      @NonNull LinearLayout llItem, @NonNull TextView name) {
    this.rootView = rootView;
    this.alpha = alpha;
    this.llItem = llItem;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchCityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchCityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.switch_city_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchCityListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break out of this block skips the return and lands on the throw, so each exit from the
    // block either builds the binding or reports a missing view.
    missingId: {
      id = R.id.alpha;
      TextView alpha = ViewBindings.findChildViewById(rootView, id);
      if (alpha == null) {
        break missingId;
      }

      // llItem is not looked up; it is the root itself, so llItem and getRoot() return the same
      // LinearLayout.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new SwitchCityListItemBinding((LinearLayout) rootView, alpha, llItem, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
