/*
 * Inflates or wraps the fragment_watch_face_manage layout and holds typed references to its
 * RelativeLayout root and eight required descendants, three of them RecyclerViews. The inflate
 * overloads build the tree and delegate to bind. bind looks up the children one at a time and
 * constructs the holder only if every lookup succeeds. Otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class FragmentWatchFaceManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the root view itself, cast in bind, not a separate child.
   */
  @NonNull
  public final RelativeLayout allLayout;

  @NonNull
  public final ImageView iconNoDialTip;

  @NonNull
  public final RecyclerView mBoughtRecyclerView;

  @NonNull
  public final RecyclerView mCollectRecyclerView;

  @NonNull
  public final RecyclerView mFreeRecyclerView;

  @NonNull
  public final RelativeLayout noDialTip;

  @NonNull
  public final RelativeLayout rlTitleBought;

  @NonNull
  public final RelativeLayout rlTitleCollect;

  @NonNull
  public final RelativeLayout rlTitleFree;

  /**
   * Six parameters are RelativeLayouts and three are RecyclerViews. The compiler cannot tell
   * same-typed arguments apart, so the call in bind must match this order exactly.
   */
  private FragmentWatchFaceManageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allLayout, @NonNull ImageView iconNoDialTip,
      @NonNull RecyclerView mBoughtRecyclerView, @NonNull RecyclerView mCollectRecyclerView,
      @NonNull RecyclerView mFreeRecyclerView, @NonNull RelativeLayout noDialTip,
      @NonNull RelativeLayout rlTitleBought, @NonNull RelativeLayout rlTitleCollect,
      @NonNull RelativeLayout rlTitleFree) {
    this.rootView = rootView;
    this.allLayout = allLayout;
    this.iconNoDialTip = iconNoDialTip;
    this.mBoughtRecyclerView = mBoughtRecyclerView;
    this.mCollectRecyclerView = mCollectRecyclerView;
    this.mFreeRecyclerView = mFreeRecyclerView;
    this.noDialTip = noDialTip;
    this.rlTitleBought = rlTitleBought;
    this.rlTitleCollect = rlTitleCollect;
    this.rlTitleFree = rlTitleFree;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchFaceManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from its layout_ attributes until someone
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchFaceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated view. Attaching happens by hand, which
    // throws NullPointerException for a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_watch_face_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchFaceManageBinding bind(@NonNull View rootView) {
    // A non-RelativeLayout root throws ClassCastException here, before any missing child could be
    // reported.
    RelativeLayout allLayout = (RelativeLayout) rootView;

    int id;
    // id is set before each lookup, so a null result breaks out with id pointing at the absent
    // view. The three RecyclerView lookups are checked in the same way as the others.
    missingId: {
      id = R.id.icon_no_dial_tip;
      ImageView iconNoDialTip = ViewBindings.findChildViewById(rootView, id);
      if (iconNoDialTip == null) {
        break missingId;
      }

      id = R.id.mBoughtRecyclerView;
      RecyclerView mBoughtRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mBoughtRecyclerView == null) {
        break missingId;
      }

      id = R.id.mCollectRecyclerView;
      RecyclerView mCollectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mCollectRecyclerView == null) {
        break missingId;
      }

      id = R.id.mFreeRecyclerView;
      RecyclerView mFreeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mFreeRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_dial_tip;
      RelativeLayout noDialTip = ViewBindings.findChildViewById(rootView, id);
      if (noDialTip == null) {
        break missingId;
      }

      id = R.id.rl_title_bought;
      RelativeLayout rlTitleBought = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBought == null) {
        break missingId;
      }

      id = R.id.rl_title_collect;
      RelativeLayout rlTitleCollect = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleCollect == null) {
        break missingId;
      }

      id = R.id.rl_title_free;
      RelativeLayout rlTitleFree = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleFree == null) {
        break missingId;
      }

      // Every child has been found by this point. rootView is cast again only to fit the
      // constructor's parameter type.
      return new FragmentWatchFaceManageBinding((RelativeLayout) rootView, allLayout, iconNoDialTip,
          mBoughtRecyclerView, mCollectRecyclerView, mFreeRecyclerView, noDialTip, rlTitleBought,
          rlTitleCollect, rlTitleFree);
    }
    // For example, a layout lacking rl_title_free but having everything else leaves id equal to
    // R.id.rl_title_free. The message then ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
