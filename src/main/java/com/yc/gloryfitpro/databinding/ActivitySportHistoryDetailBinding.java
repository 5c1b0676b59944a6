/*
 * Binds the activity_sport_history_detail layout: inflate builds the tree and hands its root to
 * bind, or a caller binds an existing root directly. bind finds the tab layout, the ViewPager and
 * the toolbar in that order. It stores them, with the root, in final fields that the private
 * constructor sets once. Any missing id stops the lookups and raises a NullPointerException naming
 * that id's resource name.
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

public final class ActivitySportHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EnTabLayout enhanceTabLayout;

  @NonNull
  public final ViewPager mViewPage;

  @NonNull
  public final AppToolBar toolbar;

  private ActivitySportHistoryDetailBinding(@NonNull RelativeLayout rootView,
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
  public static ActivitySportHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sport_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportHistoryDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.enhance_tab_layout;
      // The lookup is typed by the variable, so a view with this id but of another class fails
      // with a ClassCastException rather than the missing-view error.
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

      // The root itself must be a RelativeLayout; any other root type fails this cast, and it does
      // so only after all children were found.
      return new ActivitySportHistoryDetailBinding((RelativeLayout) rootView, enhanceTabLayout,
          mViewPage, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
