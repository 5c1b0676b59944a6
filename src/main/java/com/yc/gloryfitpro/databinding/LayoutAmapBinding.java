/*
 * Binds layout_amap, whose whole content is a single TextureMapView root with no children looked
 * up. bind casts the given view and stores it twice, as the root and as mAmap, so both fields
 * refer to the same map view.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.TextureMapView;
import com.yc.gloryfitpro.R;

public final class LayoutAmapBinding implements ViewBinding {
  @NonNull
  private final TextureMapView rootView;

  /**
   * Same instance as rootView; either reference reaches the map view.
   */
  @NonNull
  public final TextureMapView mAmap;

  private LayoutAmapBinding(@NonNull TextureMapView rootView, @NonNull TextureMapView mAmap) {
    this.rootView = rootView;
    this.mAmap = mAmap;
  }

  @Override
  @NonNull
  public TextureMapView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_amap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAmapBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this explicit check turns a null argument into a
    // NullPointerException with message rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    TextureMapView mAmap = (TextureMapView) rootView;
    return new LayoutAmapBinding((TextureMapView) rootView, mAmap);
  }
}
