/*
 * Binds the activity_watch_face layout: its root RelativeLayout plus a back ImageView, a TabLayout
 * and a ViewPager, each looked up once by id. The inflate overloads load the layout and hand its
 * root to bind. bind resolves the three views in order and throws on the first one that is absent,
 * so a returned instance always holds all three. Nothing here links the tab strip to the pager.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.yc.gloryfitpro.R;

/**
 * Views of the watch face screen: back button, tab strip and the pager of its tabs.
 */
public final class ActivityWatchFaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TabLayout mainTab;

  @NonNull
  public final ViewPager mainViewpager;

  private ActivityWatchFaceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back,
      @NonNull TabLayout mainTab,
      @NonNull ViewPager mainViewpager) {
    this.rootView = rootView;
    this.back = back;
    this.mainTab = mainTab;
    this.mainViewpager = mainViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself; attaching, when
    // asked for, is done by the addView below.
    View root = inflater.inflate(R.layout.activity_watch_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchFaceBinding bind(@NonNull View rootView) {
    // The first view not found stops the lookups; its id is named in the exception.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.main_tab;
      // The lookup is generic, so whatever sits under main_tab must be a TabLayout, or the
      // assignment throws ClassCastException.
      TabLayout mainTab = ViewBindings.findChildViewById(rootView, id);
      if (mainTab == null) {
        break missingId;
      }

      id = R.id.main_viewpager;
      ViewPager mainViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewpager == null) {
        break missingId;
      }

      // Only reached when back, main_tab and main_viewpager were all found; the root must be a
      // RelativeLayout.
      return new ActivityWatchFaceBinding((RelativeLayout) rootView, back, mainTab, mainViewpager);
    }
    // The id left in id is the first one that failed, so the message names that view by its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
