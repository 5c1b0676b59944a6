/*
 * Turns the home_item_temperature layout into typed references to its views. inflate builds the
 * tree from R.layout.home_item_temperature and hands its root to bind. bind resolves twelve
 * children by id, one after another, and stops at the first one it cannot find, reporting that
 * view's resource name in a NullPointerException. The root ConstraintLayout doubles as
 * llTemperatureItem and is what getRoot returns.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.home.DayMainTemperaturePanelBar;

/**
 * Holds one final reference per required view; because the constructor is private, bind is the
 * only way to get an instance, and it never yields one with a view left null.
 */
public final class HomeItemTemperatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNoDataRoot;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView iconTemperature;

  @NonNull
  public final ImageView ivNoDataImage;

  @NonNull
  public final LinearLayout llTemperatureDate;

  @NonNull
  public final LinearLayout llTemperatureIndex;

  /**
   * Set from the root view rather than by a child lookup, so it is the same object as rootView and
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout llTemperatureItem;

  @NonNull
  public final DayMainTemperaturePanelBar mTemperaturePanelChar;

  @NonNull
  public final TextView temperatureTime;

  @NonNull
  public final TextView temperatureUnit;

  @NonNull
  public final TextView tvShowTemperatureMax;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTemperatureItem;

  private HomeItemTemperatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoDataRoot, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView iconTemperature, @NonNull ImageView ivNoDataImage,
      @NonNull LinearLayout llTemperatureDate, @NonNull LinearLayout llTemperatureIndex,
      @NonNull ConstraintLayout llTemperatureItem,
      @NonNull DayMainTemperaturePanelBar mTemperaturePanelChar,
      @NonNull TextView temperatureTime, @NonNull TextView temperatureUnit,
      @NonNull TextView tvShowTemperatureMax, @NonNull TextView tvTemperature,
      @NonNull TextView tvTemperatureItem) {
    this.rootView = rootView;
    this.clNoDataRoot = clNoDataRoot;
    this.clRoot = clRoot;
    this.iconTemperature = iconTemperature;
    this.ivNoDataImage = ivNoDataImage;
    this.llTemperatureDate = llTemperatureDate;
    this.llTemperatureIndex = llTemperatureIndex;
    this.llTemperatureItem = llTemperatureItem;
    this.mTemperaturePanelChar = mTemperaturePanelChar;
    this.temperatureTime = temperatureTime;
    this.temperatureUnit = temperatureUnit;
    this.tvShowTemperatureMax = tvShowTemperatureMax;
    this.tvTemperature = tvTemperature;
    this.tvTemperatureItem = tvTemperatureItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the layout's root; with true the inflater
    // would return parent, and the cast in bind would then act on the container instead of the
    // item.
    View root = inflater.inflate(R.layout.home_item_temperature, parent, false);
    // Only when attaching is asked for does the parent gain the root, and then parent must not be
    // null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemTemperatureBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_no_data_root;
      // id is set before each lookup, so after a break it still names the view that came back
      // null; findChildViewById checks descendants only, so cl_no_data_root must sit inside the
      // root.
      ConstraintLayout clNoDataRoot = ViewBindings.findChildViewById(rootView, R.id.cl_no_data_root);
      if (clNoDataRoot == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, R.id.cl_root);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.icon_temperature;
      ImageView iconTemperature = ViewBindings.findChildViewById(rootView, R.id.icon_temperature);
      if (iconTemperature == null) {
        break missingId;
      }

      id = R.id.iv_no_data_image;
      ImageView ivNoDataImage = ViewBindings.findChildViewById(rootView, R.id.iv_no_data_image);
      if (ivNoDataImage == null) {
        break missingId;
      }

      id = R.id.ll_temperature_date;
      LinearLayout llTemperatureDate = ViewBindings.findChildViewById(rootView, R.id.ll_temperature_date);
      if (llTemperatureDate == null) {
        break missingId;
      }

      id = R.id.ll_temperature_index;
      LinearLayout llTemperatureIndex = ViewBindings.findChildViewById(rootView, R.id.ll_temperature_index);
      if (llTemperatureIndex == null) {
        break missingId;
      }

      // No lookup for the item container: the root is cast instead, which throws
      // ClassCastException if the layout's root is not a ConstraintLayout, even after the six
      // earlier lookups succeeded.
      ConstraintLayout llTemperatureItem = (ConstraintLayout) rootView;

      id = R.id.mTemperaturePanelChar;
      // The lookup's type comes from the assignment, so a view with this id that is not a
      // DayMainTemperaturePanelBar fails with ClassCastException rather than with the missing-view
      // error.
      DayMainTemperaturePanelBar mTemperaturePanelChar = ViewBindings.findChildViewById(rootView, R.id.mTemperaturePanelChar);
      if (mTemperaturePanelChar == null) {
        break missingId;
      }

      id = R.id.temperature_time;
      TextView temperatureTime = ViewBindings.findChildViewById(rootView, R.id.temperature_time);
      if (temperatureTime == null) {
        break missingId;
      }

      id = R.id.temperature_unit;
      TextView temperatureUnit = ViewBindings.findChildViewById(rootView, R.id.temperature_unit);
      if (temperatureUnit == null) {
        break missingId;
      }

      id = R.id.tv_show_temperature_max;
      TextView tvShowTemperatureMax = ViewBindings.findChildViewById(rootView, R.id.tv_show_temperature_max);
      if (tvShowTemperatureMax == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, R.id.tv_temperature);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_temperature_item;
      TextView tvTemperatureItem = ViewBindings.findChildViewById(rootView, R.id.tv_temperature_item);
      if (tvTemperatureItem == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found their views; the root fills both rootView and
      // llTemperatureItem.
      return new HomeItemTemperatureBinding((ConstraintLayout) rootView, clNoDataRoot, clRoot,
          iconTemperature, ivNoDataImage, llTemperatureDate, llTemperatureIndex, llTemperatureItem,
          mTemperaturePanelChar, temperatureTime, temperatureUnit, tvShowTemperatureMax,
          tvTemperature, tvTemperatureItem);
    }
    // If both icon_temperature and tv_temperature were absent, only icon_temperature is reported,
    // because it is checked earlier; the name takes the package:id/icon_temperature form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
