/*
 * Wraps the view tree inflated from R.layout.activity_main in one object whose final fields point
 * at its required children, so callers reach each view without their own lookups. Either inflate
 * overload builds the tree and passes its root to bind, and bind can also be called on a tree
 * inflated elsewhere. bind looks up every child by id in a fixed order and fails on the first one
 * absent. Only when all are present does it call the private constructor, which stores the
 * references unchanged. getRoot returns the top-level ConstraintLayout, the view to set as content
 * or attach.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.WindowInsetsFrameLayout;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Top-level view of the tree, returned by getRoot; clRoot holds this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton bottomImgHomepage;

  @NonNull
  public final ImageButton bottomImgPersonancenter;

  @NonNull
  public final ImageButton bottomImgSmartplay;

  @NonNull
  public final ImageButton bottomImgWorkout;

  @NonNull
  public final LinearLayout bottomLayoutHomepage;

  @NonNull
  public final LinearLayout bottomLayoutPersonalcenter;

  @NonNull
  public final LinearLayout bottomLayoutSmartplay;

  @NonNull
  public final LinearLayout bottomLayoutWorkout;

  @NonNull
  public final TextView bottomTextHomepage;

  @NonNull
  public final TextView bottomTextPersonalcenter;

  @NonNull
  public final TextView bottomTextSmartplay;

  @NonNull
  public final TextView bottomTextWorkout;

  /**
   * Same ConstraintLayout as rootView, because bind takes it from the root by a cast rather than
   * by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final WindowInsetsFrameLayout flFragment;

  @NonNull
  public final View mainNavigationBarPadding;

  @NonNull
  public final LinearLayout quitBar;

  @NonNull
  public final RelativeLayout rlBottomLayout;

  @NonNull
  public final View vCloseBack;

  @NonNull
  public final TextView ycQuitBarCancel;

  @NonNull
  public final TextView ycQuitBarQuit;

  @NonNull
  public final TextView ycQuitBarTrunback;

  /**
   * Private, so instances come only from bind after every reference has been checked for null; it
   * stores them as given with no further checks.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton bottomImgHomepage, @NonNull ImageButton bottomImgPersonancenter,
      @NonNull ImageButton bottomImgSmartplay, @NonNull ImageButton bottomImgWorkout,
      @NonNull LinearLayout bottomLayoutHomepage, @NonNull LinearLayout bottomLayoutPersonalcenter,
      @NonNull LinearLayout bottomLayoutSmartplay, @NonNull LinearLayout bottomLayoutWorkout,
      @NonNull TextView bottomTextHomepage, @NonNull TextView bottomTextPersonalcenter,
      @NonNull TextView bottomTextSmartplay, @NonNull TextView bottomTextWorkout,
      @NonNull ConstraintLayout clRoot, @NonNull WindowInsetsFrameLayout flFragment,
      @NonNull View mainNavigationBarPadding, @NonNull LinearLayout quitBar,
      @NonNull RelativeLayout rlBottomLayout, @NonNull View vCloseBack,
      @NonNull TextView ycQuitBarCancel, @NonNull TextView ycQuitBarQuit,
      @NonNull TextView ycQuitBarTrunback) {
    this.rootView = rootView;
    this.bottomImgHomepage = bottomImgHomepage;
    this.bottomImgPersonancenter = bottomImgPersonancenter;
    this.bottomImgSmartplay = bottomImgSmartplay;
    this.bottomImgWorkout = bottomImgWorkout;
    this.bottomLayoutHomepage = bottomLayoutHomepage;
    this.bottomLayoutPersonalcenter = bottomLayoutPersonalcenter;
    this.bottomLayoutSmartplay = bottomLayoutSmartplay;
    this.bottomLayoutWorkout = bottomLayoutWorkout;
    this.bottomTextHomepage = bottomTextHomepage;
    this.bottomTextPersonalcenter = bottomTextPersonalcenter;
    this.bottomTextSmartplay = bottomTextSmartplay;
    this.bottomTextWorkout = bottomTextWorkout;
    this.clRoot = clRoot;
    this.flFragment = flFragment;
    this.mainNavigationBarPadding = mainNavigationBarPadding;
    this.quitBar = quitBar;
    this.rlBottomLayout = rlBottomLayout;
    this.vCloseBack = vCloseBack;
    this.ycQuitBarCancel = ycQuitBarCancel;
    this.ycQuitBarQuit = ycQuitBarQuit;
    this.ycQuitBarTrunback = ycQuitBarTrunback;
  }

  /**
   * Returns the view passed to bind, already cast to ConstraintLayout; this is the view to hand to
   * setContentView or to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since parent.addView is called on it
   * without a check.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params for the root, while false
    // defers attaching until after inflation.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view still throws even though the root has already
    // been put into parent.
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout holding every listed id among its descendants.
   * ViewBindings.findChildViewById searches only the root's children and their subtrees, and
   * returns null when rootView is not a ViewGroup, so for such a root the first lookup fails and
   * the error names bottom_img_homepage.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Any break jumps past the return to the throw below, with id still set to the view that was
    // not found; reaching the end of the block means every lookup succeeded.
    missingId: {
      // Each lookup writes its id into id first, so the message after a break names the right
      // view. The typed local casts the found view, so a view with this id but a different class
      // throws ClassCastException instead of the error below.
      id = R.id.bottom_img_homepage;
      ImageButton bottomImgHomepage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImgHomepage == null) {
        break missingId;
      }

      id = R.id.bottom_img_personancenter;
      ImageButton bottomImgPersonancenter = ViewBindings.findChildViewById(rootView, id);
      if (bottomImgPersonancenter == null) {
        break missingId;
      }

      id = R.id.bottom_img_smartplay;
      ImageButton bottomImgSmartplay = ViewBindings.findChildViewById(rootView, id);
      if (bottomImgSmartplay == null) {
        break missingId;
      }

      id = R.id.bottom_img_workout;
      ImageButton bottomImgWorkout = ViewBindings.findChildViewById(rootView, id);
      if (bottomImgWorkout == null) {
        break missingId;
      }

      id = R.id.bottom_layout_homepage;
      LinearLayout bottomLayoutHomepage = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutHomepage == null) {
        break missingId;
      }

      id = R.id.bottom_layout_personalcenter;
      LinearLayout bottomLayoutPersonalcenter = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutPersonalcenter == null) {
        break missingId;
      }

      id = R.id.bottom_layout_smartplay;
      LinearLayout bottomLayoutSmartplay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutSmartplay == null) {
        break missingId;
      }

      id = R.id.bottom_layout_workout;
      LinearLayout bottomLayoutWorkout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutWorkout == null) {
        break missingId;
      }

      id = R.id.bottom_text_homepage;
      TextView bottomTextHomepage = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextHomepage == null) {
        break missingId;
      }

      id = R.id.bottom_text_personalcenter;
      TextView bottomTextPersonalcenter = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextPersonalcenter == null) {
        break missingId;
      }

      id = R.id.bottom_text_smartplay;
      TextView bottomTextSmartplay = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextSmartplay == null) {
        break missingId;
      }

      id = R.id.bottom_text_workout;
      TextView bottomTextWorkout = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextWorkout == null) {
        break missingId;
      }

      // findChildViewById never matches the root itself, so clRoot comes from casting rootView; a
      // ViewGroup root of another class fails here with ClassCastException.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.flFragment;
      WindowInsetsFrameLayout flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.mainNavigationBarPadding;
      View mainNavigationBarPadding = ViewBindings.findChildViewById(rootView, id);
      if (mainNavigationBarPadding == null) {
        break missingId;
      }

      id = R.id.quit_bar;
      LinearLayout quitBar = ViewBindings.findChildViewById(rootView, id);
      if (quitBar == null) {
        break missingId;
      }

      id = R.id.rl_bottom_layout;
      RelativeLayout rlBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomLayout == null) {
        break missingId;
      }

      id = R.id.vCloseBack;
      View vCloseBack = ViewBindings.findChildViewById(rootView, id);
      if (vCloseBack == null) {
        break missingId;
      }

      id = R.id.yc_quit_bar_cancel;
      TextView ycQuitBarCancel = ViewBindings.findChildViewById(rootView, id);
      if (ycQuitBarCancel == null) {
        break missingId;
      }

      id = R.id.yc_quit_bar_quit;
      TextView ycQuitBarQuit = ViewBindings.findChildViewById(rootView, id);
      if (ycQuitBarQuit == null) {
        break missingId;
      }

      id = R.id.yc_quit_bar_trunback;
      TextView ycQuitBarTrunback = ViewBindings.findChildViewById(rootView, id);
      if (ycQuitBarTrunback == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. Argument order must match the
      // constructor's parameter order, since several parameters share a type and a swap would
      // still compile.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomImgHomepage,
          bottomImgPersonancenter, bottomImgSmartplay, bottomImgWorkout, bottomLayoutHomepage,
          bottomLayoutPersonalcenter, bottomLayoutSmartplay, bottomLayoutWorkout,
          bottomTextHomepage, bottomTextPersonalcenter, bottomTextSmartplay, bottomTextWorkout,
          clRoot, flFragment, mainNavigationBarPadding, quitBar, rlBottomLayout, vCloseBack,
          ycQuitBarCancel, ycQuitBarQuit, ycQuitBarTrunback);
    }
    // getResourceName gives the full package:type/entry name of the first id not found, for
    // example a name ending in id/quit_bar if only that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller catching that type also catches a layout that
    // lacks a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
