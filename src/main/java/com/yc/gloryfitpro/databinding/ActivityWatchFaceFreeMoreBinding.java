/*
 * Binds the activity_watch_face_free_more layout, which has the same three views as the
 * collected-faces list: back, tv_edit and mRecyclerView, under a root RelativeLayout. The inflate
 * overloads load the layout and pass its root to bind. bind checks the ids in order and gives up
 * at the first one that is absent. The two layouts are bound by separate classes, so an id change
 * in one does not affect the other.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

/**
 * Views of the full list of free watch faces, with its edit button.
 */
public final class ActivityWatchFaceFreeMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final RecyclerView mRecyclerView;

  private ActivityWatchFaceFreeMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back,
      @NonNull TextView tvEdit,
      @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.back = back;
    this.tvEdit = tvEdit;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchFaceFreeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchFaceFreeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns this layout's root rather than the
    // parent, which keeps bind working on the right view.
    View root = inflater.inflate(R.layout.activity_watch_face_free_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchFaceFreeMoreBinding bind(@NonNull View rootView) {
    // The first view not found stops the lookups; its id is named in the exception.
    int id;
    missingId: {
      id = R.id.back;
      // Only views below rootView are searched, so an id placed on the root itself would not be
      // found.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // Every lookup returned a view, so construction cannot receive null; a non-RelativeLayout
      // root fails the cast.
      return new ActivityWatchFaceFreeMoreBinding((RelativeLayout) rootView, back, tvEdit, mRecyclerView);
    }
    // The name comes from the view's own resources, so it carries the app package and the id entry
    // of the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
