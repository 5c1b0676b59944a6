/*
 * Wraps the SOS call screen layout, exposing six child views, including a swipeable list, an add
 * icon and two texts, under a RelativeLayout root. inflate builds the tree and hands it to bind,
 * which can also be called on an existing tree. bind looks up each id in order and either returns
 * a binding with every view field non-null or throws a NullPointerException naming the first id it
 * could not find.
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

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yc.gloryfitpro.R;

public final class ActivitySosCallBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts its argument to RelativeLayout, so another
   * root type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivSosCallAdd;

  @NonNull
  public final SwipeRecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvGoSettingSos;

  @NonNull
  public final TextView tvSosNoContact;

  /**
   * Private, so bind is the only caller, and it passes only views it has checked for null.
   */
  private ActivitySosCallBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivSosCallAdd, @NonNull SwipeRecyclerView mRecyclerView,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvGoSettingSos,
      @NonNull TextView tvSosNoContact) {
    this.rootView = rootView;
    this.back = back;
    this.ivSosCallAdd = ivSosCallAdd;
    this.mRecyclerView = mRecyclerView;
    this.rlTitle = rlTitle;
    this.tvGoSettingSos = tvGoSettingSos;
    this.tvSosNoContact = tvSosNoContact;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySosCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySosCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the inflated root reaches bind; the parent only contributes layout
    // params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_sos_call, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, because every id is searched beneath it.
   */
  @NonNull
  public static ActivitySosCallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_sos_call_add;
      ImageView ivSosCallAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivSosCallAdd == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      // The result is cast to SwipeRecyclerView, so a different list class under mRecyclerView
      // throws ClassCastException here.
      SwipeRecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_go_setting_sos;
      TextView tvGoSettingSos = ViewBindings.findChildViewById(rootView, id);
      if (tvGoSettingSos == null) {
        break missingId;
      }

      id = R.id.tv_sos_no_contact;
      TextView tvSosNoContact = ViewBindings.findChildViewById(rootView, id);
      if (tvSosNoContact == null) {
        break missingId;
      }

      return new ActivitySosCallBinding((RelativeLayout) rootView, back, ivSosCallAdd, mRecyclerView,
          rlTitle, tvGoSettingSos, tvSosNoContact);
    }
    // Example: if back and iv_sos_call_add are found but mRecyclerView is not, id holds
    // R.id.mRecyclerView, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
