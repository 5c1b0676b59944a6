/*
 * Binds the recent-city section: inflate loads the layout, and bind finds the grid and the hint
 * text below the LinearLayout root before wrapping all three. The grid is the app's own
 * SwitchCityGridView, so the view under that id must be of that class for the assignment to
 * succeed.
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
import com.yc.gloryfitpro.ui.widget.SwitchCityGridView;

public final class SwitchCityRecentCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCityGridView recentCity;

  @NonNull
  public final TextView recentHint;

  private SwitchCityRecentCityBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCityGridView recentCity, @NonNull TextView recentHint) {
    this.rootView = rootView;
    this.recentCity = recentCity;
    this.recentHint = recentHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchCityRecentCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchCityRecentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets the binding hold the section's own root, and adding it by hand
    // attaches it when asked; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.switch_city_recent_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchCityRecentCityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The grid is looked up first, then the hint; if the grid is present but the hint is not, id
    // is R.id.recentHint when the block is left, so the message names the hint.
    missingId: {
      id = R.id.recent_city;
      SwitchCityGridView recentCity = ViewBindings.findChildViewById(rootView, id);
      if (recentCity == null) {
        break missingId;
      }

      id = R.id.recentHint;
      TextView recentHint = ViewBindings.findChildViewById(rootView, id);
      if (recentHint == null) {
        break missingId;
      }

      return new SwitchCityRecentCityBinding((LinearLayout) rootView, recentCity, recentHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
