/*
 * Wraps the fragment_mine layout, whose root is a LinearLayout, in typed fields for its views. The
 * inflate methods inflate the layout and pass the root to bind. bind looks up each required child
 * in order, wraps the bottom_ui and toolbar1 includes in their own bindings, and throws a
 * NullPointerException naming the first view it cannot find.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included bottom_ui view, giving access to that include's children.
   */
  @NonNull
  public final FragmentMineBottomBinding bottomUi;

  @NonNull
  public final ImageView ivMineTopBg;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final TextView personName;

  /**
   * Binding for the included toolbar1 view, built the same way as bottomUi.
   */
  @NonNull
  public final FragmentMineTopBinding toolbar1;

  private FragmentMineBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentMineBottomBinding bottomUi, @NonNull ImageView ivMineTopBg,
      @NonNull ImageView ivQrcode, @NonNull NestedScrollView mNestedScrollView,
      @NonNull TextView personName, @NonNull FragmentMineTopBinding toolbar1) {
    this.rootView = rootView;
    this.bottomUi = bottomUi;
    this.ivMineTopBg = ivMineTopBg;
    this.ivQrcode = ivQrcode;
    this.mNestedScrollView = mNestedScrollView;
    this.personName = personName;
    this.toolbar1 = toolbar1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; during inflation it only supplies layout
   * parameters, and the view is added to it separately afterward.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on failure, with id holding the missing view's ID.
    int id;
    missingId: {
      id = R.id.bottom_ui;
      View bottomUi = ViewBindings.findChildViewById(rootView, id);
      if (bottomUi == null) {
        break missingId;
      }
      // Bound right away, before later lookups, so a failure inside FragmentMineBottomBinding.bind
      // appears before any missing view further down this list.
      FragmentMineBottomBinding binding_bottomUi = FragmentMineBottomBinding.bind(bottomUi);

      id = R.id.iv_mine_top_bg;
      ImageView ivMineTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMineTopBg == null) {
        break missingId;
      }

      id = R.id.ivQrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      id = R.id.person_name;
      TextView personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.toolbar1;
      View toolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar1 == null) {
        break missingId;
      }
      FragmentMineTopBinding binding_toolbar1 = FragmentMineTopBinding.bind(toolbar1);

      // The root is cast only here, after all lookups; a root that is not a LinearLayout throws
      // ClassCastException even when every child was found.
      return new FragmentMineBinding((LinearLayout) rootView, binding_bottomUi, ivMineTopBg,
          ivQrcode, mNestedScrollView, personName, binding_toolbar1);
    }
    // Reached only by a break; id holds the lookup that failed, e.g. R.id.ivQrcode when that view
    // is absent, and the message names its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
