/*
 * Binds weather_title_both_sides and exposes its back view and settings ImageView as fields over a
 * RelativeLayout root. bind finds back first, then settings, and builds the binding only when both
 * exist; otherwise it throws with the missing id's name.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

/**
 * Binds the weather_title_both_sides layout, the weather screen's title bar (back on one side,
 * the temperature unit switch on the other), included by activity_weather as rl_title.
 */
public final class WeatherTitleBothSidesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Plain View, so any view class with id back is accepted.
   */
  @NonNull
  public final View back;

  @NonNull
  public final ImageView settings;

  private WeatherTitleBothSidesBinding(@NonNull RelativeLayout rootView, @NonNull View back, @NonNull ImageView settings) {
    this.rootView = rootView;
    this.back = back;
    this.settings = settings;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherTitleBothSidesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherTitleBothSidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params here; attaching is done by the next step, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.weather_title_both_sides, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherTitleBothSidesBinding bind(@NonNull View rootView) {
    // After a break, id is the one whose lookup returned null; if back is missing, settings is
    // never searched.
    int id;
    missingId: {
      id = R.id.back;
      View back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new WeatherTitleBothSidesBinding((RelativeLayout) rootView, back, settings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
