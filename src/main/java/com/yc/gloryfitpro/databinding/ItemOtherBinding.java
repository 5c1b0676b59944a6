/*
 * Binds the item_other layout: a RelativeLayout root with images img_edit and ivType2, text view
 * tv, and llayout, which is the root again. inflate creates the tree and calls bind. bind checks
 * the children in that order and reports the first missing id in a NullPointerException. The
 * constructor is private, so each instance comes from a successful bind.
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

public final class ItemOtherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView ivType2;

  /**
   * Same view as rootView; bind fills it from the cast root.
   */
  @NonNull
  public final RelativeLayout llayout;

  @NonNull
  public final TextView tv;

  private ItemOtherBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgEdit,
      @NonNull ImageView ivType2, @NonNull RelativeLayout llayout, @NonNull TextView tv) {
    this.rootView = rootView;
    this.imgEdit = imgEdit;
    this.ivType2 = ivType2;
    this.llayout = llayout;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Leaves attaching to the next step so the returned view is the item root; true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.img_edit;
      // With both img_edit and tv absent, the message names img_edit, because the first failed
      // check breaks out before later ones run.
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.ivType2;
      ImageView ivType2 = ViewBindings.findChildViewById(rootView, id);
      if (ivType2 == null) {
        break missingId;
      }

      // A root of another type passes the first two lookups and then fails here with
      // ClassCastException, not with the missing-view message.
      RelativeLayout llayout = (RelativeLayout) rootView;

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // llayout and the cast root refer to one object.
      return new ItemOtherBinding((RelativeLayout) rootView, imgEdit, ivType2, llayout, tv);
    }
    // id holds the child id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
