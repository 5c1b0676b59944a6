/*
 * Binds the item_my layout: a RelativeLayout root with two images and a text view, plus llayout,
 * which is the root again. Inflation goes through bind. bind checks img_edit, then ivType, then
 * tv, and reports the first id it cannot find. An instance can only come out of bind, so its
 * references are all non-null.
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

public final class ItemMyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView ivType;

  /**
   * Refers to the root view, not to a separate child.
   */
  @NonNull
  public final RelativeLayout llayout;

  @NonNull
  public final TextView tv;

  private ItemMyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgEdit,
      @NonNull ImageView ivType, @NonNull RelativeLayout llayout, @NonNull TextView tv) {
    this.rootView = rootView;
    this.imgEdit = imgEdit;
    this.ivType = ivType;
    this.llayout = llayout;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; it is added below only when asked. A null
    // parent with true fails at addView.
    View root = inflater.inflate(R.layout.item_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.img_edit;
      // findChildViewById skips the root, so an img_edit id on the root itself would not be found.
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // Sits between lookups but does not change id. A root that is not a RelativeLayout but has
      // img_edit and ivType fails here with ClassCastException.
      RelativeLayout llayout = (RelativeLayout) rootView;

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // llayout and the root argument are one reference, so getRoot() and llayout return the same
      // view.
      return new ItemMyBinding((RelativeLayout) rootView, imgEdit, ivType, llayout, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
