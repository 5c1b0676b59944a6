/*
 * Turns the home_item_sleep layout into typed references to its views. Either inflate overload
 * builds the tree from R.layout.home_item_sleep and passes its root to bind. bind looks up each
 * required child by id in a fixed order, then either builds the binding from all of them or
 * throws, naming the first id it could not find. The root ConstraintLayout is what getRoot
 * returns, and it is also exposed as llSleepItem, because the item container is the root itself.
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
import com.yc.gloryfitpro.ui.customview.home.DaySleepPanelBarMainCywee;

/**
 * Instances come only from bind, since the constructor is private, and every view field is final,
 * so a binding keeps pointing at the views found when it was made.
 */
public final class HomeItemSleepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView imgSleep;

  @NonNull
  public final ImageView ivNoDataImage;

  @NonNull
  public final LinearLayout llSleepDate;

  /**
   * Not found by id: bind fills it by casting the root, so this field and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout llSleepItem;

  @NonNull
  public final LinearLayout llSleepTime;

  @NonNull
  public final TextView sleepTime;

  @NonNull
  public final TextView tvSleep;

  @NonNull
  public final TextView tvSleepHour;

  @NonNull
  public final TextView tvSleepMinute;

  @NonNull
  public final DaySleepPanelBarMainCywee ycSleepPanelBar;

  private HomeItemSleepBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView imgSleep,
      @NonNull ImageView ivNoDataImage, @NonNull LinearLayout llSleepDate,
      @NonNull ConstraintLayout llSleepItem, @NonNull LinearLayout llSleepTime,
      @NonNull TextView sleepTime, @NonNull TextView tvSleep, @NonNull TextView tvSleepHour,
      @NonNull TextView tvSleepMinute, @NonNull DaySleepPanelBarMainCywee ycSleepPanelBar) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.imgSleep = imgSleep;
    this.ivNoDataImage = ivNoDataImage;
    this.llSleepDate = llSleepDate;
    this.llSleepItem = llSleepItem;
    this.llSleepTime = llSleepTime;
    this.sleepTime = sleepTime;
    this.tvSleep = tvSleep;
    this.tvSleepHour = tvSleepHour;
    this.tvSleepMinute = tvSleepMinute;
    this.ycSleepPanelBar = ycSleepPanelBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemSleepBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the inflater returns the layout's root rather than the
    // parent, which the casts in bind rely on; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.home_item_sleep, parent, false);
    // Attaching needs a non-null parent; with null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemSleepBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_root;
      // findChildViewById searches only below the root, and the first null result skips every
      // later lookup.
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, R.id.cl_root);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.img_sleep;
      ImageView imgSleep = ViewBindings.findChildViewById(rootView, R.id.img_sleep);
      if (imgSleep == null) {
        break missingId;
      }

      id = R.id.iv_no_data_image;
      ImageView ivNoDataImage = ViewBindings.findChildViewById(rootView, R.id.iv_no_data_image);
      if (ivNoDataImage == null) {
        break missingId;
      }

      id = R.id.ll_sleep_date;
      LinearLayout llSleepDate = ViewBindings.findChildViewById(rootView, R.id.ll_sleep_date);
      if (llSleepDate == null) {
        break missingId;
      }

      // The item container is the root itself, so it is cast instead of searched for; a root that
      // is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout llSleepItem = (ConstraintLayout) rootView;

      id = R.id.ll_sleep_time;
      LinearLayout llSleepTime = ViewBindings.findChildViewById(rootView, R.id.ll_sleep_time);
      if (llSleepTime == null) {
        break missingId;
      }

      id = R.id.sleep_time;
      TextView sleepTime = ViewBindings.findChildViewById(rootView, R.id.sleep_time);
      if (sleepTime == null) {
        break missingId;
      }

      id = R.id.tv_sleep;
      TextView tvSleep = ViewBindings.findChildViewById(rootView, R.id.tv_sleep);
      if (tvSleep == null) {
        break missingId;
      }

      id = R.id.tv_sleep_hour;
      TextView tvSleepHour = ViewBindings.findChildViewById(rootView, R.id.tv_sleep_hour);
      if (tvSleepHour == null) {
        break missingId;
      }

      id = R.id.tv_sleep_minute;
      TextView tvSleepMinute = ViewBindings.findChildViewById(rootView, R.id.tv_sleep_minute);
      if (tvSleepMinute == null) {
        break missingId;
      }

      id = R.id.yc_sleep_panel_bar;
      DaySleepPanelBarMainCywee ycSleepPanelBar = ViewBindings.findChildViewById(rootView, R.id.yc_sleep_panel_bar);
      if (ycSleepPanelBar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root goes in twice, as rootView and as
      // llSleepItem.
      return new HomeItemSleepBinding((ConstraintLayout) rootView, clRoot, imgSleep, ivNoDataImage,
          llSleepDate, llSleepItem, llSleepTime, sleepTime, tvSleep, tvSleepHour, tvSleepMinute,
          ycSleepPanelBar);
    }
    // getResourceName yields the package:type/entry form, so a layout lacking tv_sleep gives a
    // message ending in id/tv_sleep; if img_sleep and tv_sleep were both absent, only img_sleep is
    // named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
