/*
 * Holds typed references to the three required children of the activity_track_detail layout: a
 * ViewPager, an AppToolBar and a plain View. inflate creates the tree and calls bind. bind
 * resolves the children in order and throws a NullPointerException naming the first id that is
 * absent.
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

public final class ActivityTrackDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager mViewPage;

  @NonNull
  public final AppToolBar toolbar;

  /**
   * Kept as a plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View viewPopup;

  private ActivityTrackDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager mViewPage, @NonNull AppToolBar toolbar, @NonNull View viewPopup) {
    this.rootView = rootView;
    this.mViewPage = mViewPage;
    this.toolbar = toolbar;
    this.viewPopup = viewPopup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the optional parent only shapes the layout params, and the
    // attach step follows.
    View root = inflater.inflate(R.layout.activity_track_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackDetailBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, which is what the error message reports if the block
    // is exited.
    int id;
    missingId: {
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

      id = R.id.viewPopup;
      View viewPopup = ViewBindings.findChildViewById(rootView, id);
      if (viewPopup == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a tree whose root is another class throws
      // ClassCastException.
      return new ActivityTrackDetailBinding((RelativeLayout) rootView, mViewPage, toolbar,
          viewPopup);
    }
    // If mViewPage and toolbar resolve but viewPopup does not, id still equals R.id.viewPopup
    // here, and that name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
