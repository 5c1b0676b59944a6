/*
 * Binds the activity_home_item_manage layout, rooted at a RelativeLayout, to five typed child
 * views. Either inflate overload produces the root and calls bind. bind looks up back, back2,
 * myRecyclerView, title and tvEdit in that order, returns a new binding if all exist, and
 * otherwise throws a NullPointerException naming the first missing id.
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

public final class ActivityHomeItemManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Bound to R.id.back2, separate from R.id.back; both must exist in the layout.
   */
  @NonNull
  public final ImageView back2;

  /**
   * Only the reference is held; this class configures nothing on the RecyclerView.
   */
  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvEdit;

  /**
   * Private, so instances exist only through bind, which has already ensured every argument is
   * non-null.
   */
  private ActivityHomeItemManageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView back2, @NonNull RecyclerView myRecyclerView,
      @NonNull RelativeLayout title, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.back = back;
    this.back2 = back2;
    this.myRecyclerView = myRecyclerView;
    this.title = title;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeItemManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeItemManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, not the parent, which is what
    // bind needs; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_item_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeItemManageBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break leaves the failing id ready for the error
    // message.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back2;
      ImageView back2 = ViewBindings.findChildViewById(rootView, id);
      if (back2 == null) {
        break missingId;
      }

      id = R.id.myRecyclerView;
      RecyclerView myRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all five lookups succeed; another root type throws
      // ClassCastException here.
      return new ActivityHomeItemManageBinding((RelativeLayout) rootView, back, back2,
          myRecyclerView, title, tvEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, by its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
