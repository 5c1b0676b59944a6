/*
 * Binds the city item layout: the two inflate methods build the view tree from the layout resource
 * and pass its root to bind. bind finds the city text and wraps it with the root in an immutable
 * holder.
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

public final class SwitchCityItemCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView city;

  private SwitchCityItemCityBinding(@NonNull LinearLayout rootView, @NonNull TextView city) {
    this.rootView = rootView;
    this.city = city;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchCityItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchCityItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, so
    // bind receives the LinearLayout it casts; attaching happens by hand afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.switch_city_item_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchCityItemCityBinding bind(@NonNull View rootView) {
    TextView city = ViewBindings.findChildViewById(rootView, R.id.city);
    // The lookup searches below the root and yields null when the id is absent; the message then
    // carries the id's resource name.
    if (city == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.city)));
    }

    return new SwitchCityItemCityBinding((LinearLayout) rootView, city);
  }
}
