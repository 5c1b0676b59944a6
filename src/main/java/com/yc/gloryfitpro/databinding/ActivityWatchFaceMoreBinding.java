/*
 * Binds the views of the activity_watch_face_more layout to typed final fields, so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind can also be called directly on a tree inflated elsewhere. It finds every
 * required child by id and only then passes them all to the private constructor. The finished
 * object only holds references to views in a tree owned by whoever holds the root, and keeps no
 * state of its own.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.watchface.ui.PullToRefreshLayout;
import com.yc.gloryfitpro.watchface.ui.PullableGridView;

public final class ActivityWatchFaceMoreBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, though the same view object is also exposed
   * publicly as allLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout allLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView iconNoDialTip;

  @NonNull
  public final RelativeLayout noDialTip;

  @NonNull
  public final PullToRefreshLayout refreshView;

  @NonNull
  public final RelativeLayout rlGridView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final PullableGridView xxListView;

  private ActivityWatchFaceMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allLayout, @NonNull ImageView back, @NonNull ImageView iconNoDialTip,
      @NonNull RelativeLayout noDialTip, @NonNull PullToRefreshLayout refreshView,
      @NonNull RelativeLayout rlGridView, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvTitle, @NonNull PullableGridView xxListView) {
    this.rootView = rootView;
    this.allLayout = allLayout;
    this.back = back;
    this.iconNoDialTip = iconNoDialTip;
    this.noDialTip = noDialTip;
    this.refreshView = refreshView;
    this.rlGridView = rlGridView;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
    this.xxListView = xxListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchFaceMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout parameters from a container and
    // is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchFaceMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false, even when attaching, lets the parent supply layout
    // parameters while the returned view stays the layout root, which bind needs. The view is
    // added by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_watch_face_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchFaceMoreBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // The root doubles as allLayout, so it is never looked up by id. This cast runs before any
      // lookup, so any root that is not a RelativeLayout fails at once with ClassCastException
      // rather than with the missing-view message.
      RelativeLayout allLayout = (RelativeLayout) rootView;

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.icon_no_dial_tip;
      ImageView iconNoDialTip = ViewBindings.findChildViewById(rootView, id);
      if (iconNoDialTip == null) {
        break missingId;
      }

      id = R.id.no_dial_tip;
      RelativeLayout noDialTip = ViewBindings.findChildViewById(rootView, id);
      if (noDialTip == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      PullToRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.rl_gridView;
      RelativeLayout rlGridView = ViewBindings.findChildViewById(rootView, id);
      if (rlGridView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.xxListView;
      PullableGridView xxListView = ViewBindings.findChildViewById(rootView, id);
      if (xxListView == null) {
        break missingId;
      }

      return new ActivityWatchFaceMoreBinding((RelativeLayout) rootView, allLayout, back,
          iconNoDialTip, noDialTip, refreshView, rlGridView, rlTitle, tvTitle, xxListView);
    }
    // Only the first missing id in lookup order is reported, since the block exits at the first
    // null. getResourceName turns the int into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
