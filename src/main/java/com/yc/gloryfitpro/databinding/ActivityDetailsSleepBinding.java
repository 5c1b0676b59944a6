/*
 * Binds the activity_details_sleep layout: three images (back, share, showDateDialog), a TabLayout
 * and a CustomViewPager, plus the RelativeLayout root. inflate builds the tree and passes its root
 * to bind. bind looks up five children by id, reuses the root for viewRoot, then stores everything
 * in final fields.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.CustomViewPager;

/**
 * Holds the views of the sleep details layout; viewRoot is the same object as the root view, not a
 * separate child, and every field is non-null after bind.
 */
public final class ActivityDetailsSleepBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView back;

  public final ImageView share;

  public final ImageView showDateDialog;

  public final TabLayout tab;

  public final RelativeLayout viewRoot;

  public final CustomViewPager vpStatistical;

  /**
   * back, share and showDateDialog share a type, so arguments in the wrong position would still
   * compile; keep this order matched to the call in bind.
   */
  private ActivityDetailsSleepBinding(RelativeLayout rootView, ImageView back, ImageView share, ImageView showDateDialog, TabLayout tab, RelativeLayout viewRoot, CustomViewPager vpStatistical) {
    this.rootView = rootView;
    this.back = back;
    this.share = share;
    this.showDateDialog = showDateDialog;
    this.tab = tab;
    this.viewRoot = viewRoot;
    this.vpStatistical = vpStatistical;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityDetailsSleepBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDetailsSleepBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not parent, is returned and handed to
    // bind; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_details_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDetailsSleepBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.showDateDialog;
      ImageView showDateDialog = ViewBindings.findChildViewById(rootView, id);
      if (showDateDialog == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.vp_statistical;
      CustomViewPager vpStatistical = ViewBindings.findChildViewById(rootView, id);
      if (vpStatistical == null) {
        break missingId;
      }

      // No lookup is done for viewRoot: findChildViewById searches only below rootView, so the
      // root cannot be found that way and is cast directly instead. A root that is not a
      // RelativeLayout fails here with ClassCastException, after all five children were found.
      RelativeLayout viewRoot = (RelativeLayout) rootView;

      return new ActivityDetailsSleepBinding((RelativeLayout) rootView, back, share, showDateDialog, tab, viewRoot, vpStatistical);
    }
    // Reached only through a break from one of the five lookups; with tab missing, id is R.id.tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
