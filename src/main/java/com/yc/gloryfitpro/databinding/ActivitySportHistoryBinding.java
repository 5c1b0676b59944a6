/*
 * Binds the views of the activity_sport_history layout so callers reach them through typed final
 * fields instead of repeated lookups. Callers either call inflate, which builds the view tree and
 * then passes its root to bind, or call bind on a root they already have. bind checks each
 * required id in a fixed order and throws as soon as one is missing. A returned object therefore
 * always holds four non-null children under a RelativeLayout root.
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

public final class ActivitySportHistoryBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable from outside only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EnTabLayout enhanceTabLayout;

  @NonNull
  public final ViewPager mViewPage;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final AppToolBar toolbar;

  private ActivitySportHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull EnTabLayout enhanceTabLayout, @NonNull ViewPager mViewPage,
      @NonNull RelativeLayout rlHead, @NonNull AppToolBar toolbar) {
    this.rootView = rootView;
    this.enhanceTabLayout = enhanceTabLayout;
    this.mViewPage = mViewPage;
    this.rlHead = rlHead;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attach is always false
    // here. Attaching is left to the explicit addView below, so bind receives the layout root
    // rather than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.activity_sport_history, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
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

      id = R.id.rlHead;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySportHistoryBinding((RelativeLayout) rootView, enhanceTabLayout,
          mViewPage, rlHead, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
