/*
 * Wraps the activity_online_dial layout, whose root is a FrameLayout, and exposes two back images,
 * a TabLayout, a ViewPager and a title RelativeLayout as final fields. A caller inflates the
 * layout or passes an existing root to bind. Bind checks all five ids in order and either builds
 * the binding or throws, naming the first id it could not find.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.yc.gloryfitpro.R;

public final class ActivityOnlineDialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView back2;

  @NonNull
  public final TabLayout mainTab;

  @NonNull
  public final ViewPager mainViewpager;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * back and back2 are both ImageViews, so swapping them in bind's constructor call would compile
   * yet bind the wrong views.
   */
  private ActivityOnlineDialBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull ImageView back2, @NonNull TabLayout mainTab, @NonNull ViewPager mainViewpager,
      @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.back = back;
    this.back2 = back2;
    this.mainTab = mainTab;
    this.mainViewpager = mainViewpager;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineDialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so bind receives the inflated FrameLayout rather than the parent. The
    // manual addView below then attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_online_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineDialBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // The lookups use the layout ids main_tab, main_viewpager and rl_title, while the fields are
    // in camel case. For example, if main_viewpager is absent, id holds R.id.main_viewpager when
    // the block exits, and rl_title is never checked.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back2;
      ImageView back2 = ViewBindings.findChildViewById(rootView, id);
      if (back2 == null) {
        break missingId;
      }

      id = R.id.main_tab;
      TabLayout mainTab = ViewBindings.findChildViewById(rootView, id);
      if (mainTab == null) {
        break missingId;
      }

      id = R.id.main_viewpager;
      ViewPager mainViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewpager == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityOnlineDialBinding((FrameLayout) rootView, back, back2, mainTab,
          mainViewpager, rlTitle);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
