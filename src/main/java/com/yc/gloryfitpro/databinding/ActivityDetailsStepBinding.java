/*
 * Holds typed references to the step details layout under a RelativeLayout root. These are the
 * back, share and date-dialog images, the title and share containers, a TabLayout and a
 * CustomViewPager. The inflate overloads load the layout and pass its root to bind. bind looks up
 * six children and a pager by ID, failing on the first missing one. The root is also exposed a
 * second time as viewRoot. The binding only stores references and adds no behaviour to the views.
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

public final class ActivityDetailsStepBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as viewRoot, because both come from the one cast in
   * bind.
   */
  private final RelativeLayout rootView;

  public final ImageView back;

  public final RelativeLayout rlTitle;

  public final ImageView share;

  public final RelativeLayout shareUiLayout;

  public final ImageView showDateDialog;

  public final TabLayout tab;

  /**
   * The root view itself, taken by casting rootView rather than by a child lookup, so it has no
   * missing-ID check.
   */
  public final RelativeLayout viewRoot;

  public final CustomViewPager vpStatistical;

  private ActivityDetailsStepBinding(RelativeLayout rootView, ImageView back,
      RelativeLayout rlTitle, ImageView share, RelativeLayout shareUiLayout,
      ImageView showDateDialog, TabLayout tab, RelativeLayout viewRoot,
      CustomViewPager vpStatistical) {
    this.rootView = rootView;
    this.back = back;
    this.rlTitle = rlTitle;
    this.share = share;
    this.shareUiLayout = shareUiLayout;
    this.showDateDialog = showDateDialog;
    this.tab = tab;
    this.viewRoot = viewRoot;
    this.vpStatistical = vpStatistical;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the caller must attach getRoot() itself.
   */
  public static ActivityDetailsStepBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so bind gets the layout's own root, since an attached inflate
   * returns the parent instead. attachToParent true needs a non-null parent.
   */
  public static ActivityDetailsStepBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_details_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDetailsStepBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    // A null lookup breaks here with id left on that lookup. For example, if tab is missing, the
    // pager lookup never runs and the error names tab.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_ui_layout;
      RelativeLayout shareUiLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareUiLayout == null) {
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

      // Assigned between the tab and pager lookups without changing id, so a later missing pager
      // is still reported as vp_statistical.
      RelativeLayout viewRoot = (RelativeLayout) rootView;

      id = R.id.vp_statistical;
      CustomViewPager vpStatistical = ViewBindings.findChildViewById(rootView, id);
      if (vpStatistical == null) {
        break missingId;
      }

      // rootView is cast twice, giving the root field and viewRoot the same RelativeLayout.
      return new ActivityDetailsStepBinding((RelativeLayout) rootView, back, rlTitle, share,
          shareUiLayout, showDateDialog, tab, viewRoot, vpStatistical);
    }
    // id always holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
