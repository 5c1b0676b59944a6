/*
 * Connects the activity_sport_target_set layout to typed fields: a tab layout, a view pager, a
 * custom scroll view, two LinearLayouts, the toolbar, a start TextView and an untyped view.
 * inflate turns the layout into a view tree and passes its root to bind. bind resolves all eight
 * children by id before calling the private constructor, so a built binding holds no null fields.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.sport.AppToolBar;
import com.yc.gloryfitpro.ui.customview.sport.EnTabLayout;
import com.yc.gloryfitpro.ui.customview.sport.MyScrollView;

public final class ActivitySportTargetSetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final EnTabLayout mTabLayout;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final LinearLayout rlLayout;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final AppToolBar toolbar;

  @NonNull
  public final TextView txtStartSport;

  /**
   * Declared as plain View, so any widget that carries R.id.view in the layout is accepted without
   * a narrowing cast.
   */
  @NonNull
  public final View view;

  private ActivitySportTargetSetBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll,
      @NonNull EnTabLayout mTabLayout, @NonNull ViewPager mViewPager,
      @NonNull LinearLayout rlLayout, @NonNull MyScrollView scrollView,
      @NonNull AppToolBar toolbar, @NonNull TextView txtStartSport, @NonNull View view) {
    this.rootView = rootView;
    this.ll = ll;
    this.mTabLayout = mTabLayout;
    this.mViewPager = mViewPager;
    this.rlLayout = rlLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.txtStartSport = txtStartSport;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportTargetSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportTargetSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only through addView below. A true attachToParent with a null parent
    // fails at that call.
    View root = inflater.inflate(R.layout.activity_sport_target_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportTargetSetBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This lookup order decides which id the error names when more than one child is missing.
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      EnTabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.rlLayout;
      LinearLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The generic result is cast to MyScrollView on assignment. A plain ScrollView under this id
      // throws ClassCastException rather than the missing-view error.
      MyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtStartSport;
      TextView txtStartSport = ViewBindings.findChildViewById(rootView, id);
      if (txtStartSport == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong class surfaces only after every child
      // lookup has passed.
      return new ActivitySportTargetSetBinding((RelativeLayout) rootView, ll, mTabLayout,
          mViewPager, rlLayout, scrollView, toolbar, txtStartSport, view);
    }
    // For example, if mViewPager is absent, id still holds R.id.mViewPager and the message ends in
    // ":id/mViewPager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
