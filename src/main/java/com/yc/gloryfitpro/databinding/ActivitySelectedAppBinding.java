/*
 * Wraps the selected-app screen layout, exposing its five child views as typed final fields under
 * a RelativeLayout root. inflate builds the tree and passes it to bind. bind looks up back,
 * icon_more_app, ll_tittle, mListView and other_app_push_message in that order and throws on the
 * first one absent, so a returned binding has no null fields.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class ActivitySelectedAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView iconMoreApp;

  @NonNull
  public final RelativeLayout llTittle;

  @NonNull
  public final ListView mListView;

  @NonNull
  public final RelativeLayout otherAppPushMessage;

  /**
   * Private, so bind is the only caller and it passes only views it has already null-checked.
   */
  private ActivitySelectedAppBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView iconMoreApp, @NonNull RelativeLayout llTittle, @NonNull ListView mListView,
      @NonNull RelativeLayout otherAppPushMessage) {
    this.rootView = rootView;
    this.back = back;
    this.iconMoreApp = iconMoreApp;
    this.llTittle = llTittle;
    this.mListView = mListView;
    this.otherAppPushMessage = otherAppPushMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectedAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectedAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so bind receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_selected_app, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a RelativeLayout, because it is cast to that type when the binding is
   * constructed.
   */
  @NonNull
  public static ActivitySelectedAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.icon_more_app;
      ImageView iconMoreApp = ViewBindings.findChildViewById(rootView, id);
      if (iconMoreApp == null) {
        break missingId;
      }

      // The id is spelled ll_tittle, and the field llTittle keeps that spelling.
      id = R.id.ll_tittle;
      RelativeLayout llTittle = ViewBindings.findChildViewById(rootView, id);
      if (llTittle == null) {
        break missingId;
      }

      id = R.id.mListView;
      ListView mListView = ViewBindings.findChildViewById(rootView, id);
      if (mListView == null) {
        break missingId;
      }

      id = R.id.other_app_push_message;
      RelativeLayout otherAppPushMessage = ViewBindings.findChildViewById(rootView, id);
      if (otherAppPushMessage == null) {
        break missingId;
      }

      return new ActivitySelectedAppBinding((RelativeLayout) rootView, back, iconMoreApp, llTittle,
          mListView, otherAppPushMessage);
    }
    // For a tree lacking only mListView, the first three lookups pass, id is R.id.mListView at
    // this point, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
