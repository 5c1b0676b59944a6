/*
 * Connects the activity_sport_share layout to typed fields. Either inflate method builds the view
 * tree and hands its root to bind. bind resolves the tab layout, the view pager and the toolbar by
 * id and passes them to the private constructor. Callers use inflate, or bind on a root they
 * already have, and then read the public final fields and getRoot. A built binding never changes.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.sport.AppToolBar;
import com.yc.gloryfitpro.ui.customview.sport.EnTabLayout;

public final class ActivitySportShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EnTabLayout enhanceTabLayout;

  @NonNull
  public final ViewPager mViewPage;

  @NonNull
  public final AppToolBar toolbar;

  private ActivitySportShareBinding(@NonNull RelativeLayout rootView,
      @NonNull EnTabLayout enhanceTabLayout, @NonNull ViewPager mViewPage,
      @NonNull AppToolBar toolbar) {
    this.rootView = rootView;
    this.enhanceTabLayout = enhanceTabLayout;
    this.mViewPage = mViewPage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left detached and gets no LayoutParams from a container, so
    // attaching it is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, because the parent only supplies LayoutParams
    // here. When attachToParent is true, parent must be non-null, since addView is then called on
    // it.
    View root = inflater.inflate(R.layout.activity_sport_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportShareBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.enhance_tab_layout;
      EnTabLayout enhanceTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (enhanceTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPage;
      ViewPager mViewPage = ViewBindings.findChildViewById(rootView, id);
      if (mViewPage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed. A root that is not a RelativeLayout
      // throws ClassCastException rather than the missing-view error.
      return new ActivitySportShareBinding((RelativeLayout) rootView, enhanceTabLayout, mViewPage,
          toolbar);
    }
    // getResourceName returns the package:type/entry form, so a missing toolbar gives a message
    // ending in ":id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
