/*
 * Binds the activity_sport_no_map layout, filling fifteen view fields and one nested layout
 * binding under a RelativeLayout root. inflate builds the tree and forwards its root to bind. bind
 * looks up each id in a fixed order, wraps the included layout in its own SportOperBinding, and
 * constructs the object only once every lookup has succeeded. The first missing id ends the search
 * and is reported by resource name in a NullPointerException.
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

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.home.SaundProgressBar;
import com.yc.gloryfitpro.ui.customview.sport.ItemSelectorMainView;
import com.yc.gloryfitpro.ui.customview.sport.ItemSelectorView;

public final class ActivitySportNoMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding of the included layout, not the included View itself; that layout's children
   * are reached through the binding's own fields.
   */
  @NonNull
  public final SportOperBinding include;

  @NonNull
  public final ItemSelectorView itemFou;

  @NonNull
  public final ItemSelectorMainView itemMainView;

  @NonNull
  public final ItemSelectorView itemOne;

  @NonNull
  public final ItemSelectorView itemThr;

  @NonNull
  public final ItemSelectorView itemTwo;

  @NonNull
  public final LinearLayout llHaveGoal;

  @NonNull
  public final RelativeLayout rlCount;

  @NonNull
  public final SaundProgressBar targetProgress;

  /**
   * Typed as RelativeLayout in this layout, while the other sport screens bind the same toolbar id
   * as AppToolBar. Code shared between these screens cannot assume one type for it.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final LinearLayout topContent;

  @NonNull
  public final LinearLayout topContent2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtCountDown;

  @NonNull
  public final TextView txtFinishProgress;

  @NonNull
  public final TextView txtGoals;

  private ActivitySportNoMapBinding(@NonNull RelativeLayout rootView,
      @NonNull SportOperBinding include, @NonNull ItemSelectorView itemFou,
      @NonNull ItemSelectorMainView itemMainView, @NonNull ItemSelectorView itemOne,
      @NonNull ItemSelectorView itemThr, @NonNull ItemSelectorView itemTwo,
      @NonNull LinearLayout llHaveGoal, @NonNull RelativeLayout rlCount,
      @NonNull SaundProgressBar targetProgress, @NonNull RelativeLayout toolbar,
      @NonNull LinearLayout topContent, @NonNull LinearLayout topContent2,
      @NonNull TextView tvTitle, @NonNull TextView txtCountDown, @NonNull TextView txtFinishProgress,
      @NonNull TextView txtGoals) {
    this.rootView = rootView;
    this.include = include;
    this.itemFou = itemFou;
    this.itemMainView = itemMainView;
    this.itemOne = itemOne;
    this.itemThr = itemThr;
    this.itemTwo = itemTwo;
    this.llHaveGoal = llHaveGoal;
    this.rlCount = rlCount;
    this.targetProgress = targetProgress;
    this.toolbar = toolbar;
    this.topContent = topContent;
    this.topContent2 = topContent2;
    this.tvTitle = tvTitle;
    this.txtCountDown = txtCountDown;
    this.txtFinishProgress = txtFinishProgress;
    this.txtGoals = txtGoals;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportNoMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportNoMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so bind gets the
    // layout root.
    View root = inflater.inflate(R.layout.activity_sport_no_map, parent, false);
    // A true attachToParent with a null parent fails at addView, because the parent is used
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportNoMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.include;
      // The include is first looked up as a plain View, because the field stores its binding class
      // rather than a view type.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include is bound at once, before itemFou is looked up. Anything thrown by
      // SportOperBinding.bind therefore propagates unchanged, ahead of any missing-view error for
      // the ids below.
      SportOperBinding binding_include = SportOperBinding.bind(include);

      id = R.id.itemFou;
      ItemSelectorView itemFou = ViewBindings.findChildViewById(rootView, id);
      if (itemFou == null) {
        break missingId;
      }

      id = R.id.itemMainView;
      ItemSelectorMainView itemMainView = ViewBindings.findChildViewById(rootView, id);
      if (itemMainView == null) {
        break missingId;
      }

      id = R.id.itemOne;
      ItemSelectorView itemOne = ViewBindings.findChildViewById(rootView, id);
      if (itemOne == null) {
        break missingId;
      }

      id = R.id.itemThr;
      ItemSelectorView itemThr = ViewBindings.findChildViewById(rootView, id);
      if (itemThr == null) {
        break missingId;
      }

      id = R.id.itemTwo;
      ItemSelectorView itemTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemTwo == null) {
        break missingId;
      }

      id = R.id.llHaveGoal;
      LinearLayout llHaveGoal = ViewBindings.findChildViewById(rootView, id);
      if (llHaveGoal == null) {
        break missingId;
      }

      id = R.id.rlCount;
      RelativeLayout rlCount = ViewBindings.findChildViewById(rootView, id);
      if (rlCount == null) {
        break missingId;
      }

      // Field name and id differ here: a missing-view error reports target_progress, not
      // targetProgress.
      id = R.id.target_progress;
      SaundProgressBar targetProgress = ViewBindings.findChildViewById(rootView, id);
      if (targetProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // A view with this id that is not a RelativeLayout fails here with a ClassCastException, not
      // with the missing-view error.
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topContent;
      LinearLayout topContent = ViewBindings.findChildViewById(rootView, id);
      if (topContent == null) {
        break missingId;
      }

      id = R.id.topContent2;
      LinearLayout topContent2 = ViewBindings.findChildViewById(rootView, id);
      if (topContent2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtCountDown;
      TextView txtCountDown = ViewBindings.findChildViewById(rootView, id);
      if (txtCountDown == null) {
        break missingId;
      }

      id = R.id.txtFinishProgress;
      TextView txtFinishProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtFinishProgress == null) {
        break missingId;
      }

      id = R.id.txtGoals;
      TextView txtGoals = ViewBindings.findChildViewById(rootView, id);
      if (txtGoals == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Many arguments share a
      // class, such as the four ItemSelectorView items and the four TextViews, so a swap between
      // them would still compile.
      return new ActivitySportNoMapBinding((RelativeLayout) rootView, binding_include, itemFou,
          itemMainView, itemOne, itemThr, itemTwo, llHaveGoal, rlCount, targetProgress, toolbar,
          topContent, topContent2, tvTitle, txtCountDown, txtFinishProgress, txtGoals);
    }
    // For example, a layout that has every id before txtCountDown but lacks txtCountDown produces
    // txtCountDown's resource name here. Later ids such as txtGoals are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
