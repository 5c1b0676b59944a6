/*
 * Binds the fragment_sport layout, whose root is a ConstraintLayout, to five typed fields: a
 * ViewPager, a RelativeLayout, a HomeEnTabLayout, an ImageView and a nested ConstraintLayout.
 * inflate builds the layout and hands its root to bind. bind finds each view by id and throws a
 * NullPointerException naming the first missing one, so a returned instance never holds a null
 * field.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.sport.HomeEnTabLayout;

public final class FragmentSportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager mViewPage;

  @NonNull
  public final RelativeLayout rlSportTopP;

  @NonNull
  public final HomeEnTabLayout tabCode;

  @NonNull
  public final ImageView txtAdd;

  @NonNull
  public final ConstraintLayout viewBarTop;

  private FragmentSportBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager mViewPage,
      @NonNull RelativeLayout rlSportTopP, @NonNull HomeEnTabLayout tabCode,
      @NonNull ImageView txtAdd, @NonNull ConstraintLayout viewBarTop) {
    this.rootView = rootView;
    this.mViewPage = mViewPage;
    this.rlSportTopP = rlSportTopP;
    this.tabCode = tabCode;
    this.txtAdd = txtAdd;
    this.viewBarTop = viewBarTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches with addView afterwards, so root is the layout root rather
    // than the parent. Passing attachToParent true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are checked in the order mViewPage, rl_sport_top_p, tab_code, txtAdd, viewBarTop.
    // Because id keeps the last id tried, the error names the first of these that is absent.
    missingId: {
      id = R.id.mViewPage;
      ViewPager mViewPage = ViewBindings.findChildViewById(rootView, id);
      if (mViewPage == null) {
        break missingId;
      }

      id = R.id.rl_sport_top_p;
      RelativeLayout rlSportTopP = ViewBindings.findChildViewById(rootView, id);
      if (rlSportTopP == null) {
        break missingId;
      }

      id = R.id.tab_code;
      // The lookup's result is cast to the declared type on assignment, so a view with this id
      // that is not a HomeEnTabLayout throws ClassCastException here rather than reaching the null
      // check.
      HomeEnTabLayout tabCode = ViewBindings.findChildViewById(rootView, id);
      if (tabCode == null) {
        break missingId;
      }

      id = R.id.txtAdd;
      ImageView txtAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtAdd == null) {
        break missingId;
      }

      id = R.id.viewBarTop;
      ConstraintLayout viewBarTop = ViewBindings.findChildViewById(rootView, id);
      if (viewBarTop == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new FragmentSportBinding((ConstraintLayout) rootView, mViewPage, rlSportTopP, tabCode,
          txtAdd, viewBarTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
