/*
 * Binds the item_watchface_upperlimit_rv layout with the same shape as
 * ItemWatchFaceUpperLimitBinding, a RelativeLayout root with an ImageView under id ivDel and a
 * RoundedImageView under id iv_watch_face_pre, but inflated from its own layout resource. Callers
 * either inflate a fresh tree or wrap an existing one through bind; both routes throw rather than
 * yield a binding with a null child.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yc.gloryfitpro.R;

public final class ItemWatchfaceUpperlimitRvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RoundedImageView ivWatchFacePre;

  private ItemWatchfaceUpperlimitRvBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDel, @NonNull RoundedImageView ivWatchFacePre) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivWatchFacePre = ivWatchFacePre;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchfaceUpperlimitRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchfaceUpperlimitRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent, if given, only shapes layout params,
    // and addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_watchface_upperlimit_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchfaceUpperlimitRvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If ivDel is absent the block exits at once and iv_watch_face_pre is never searched, so only
    // the first absent id is ever reported.
    missingId: {
      id = R.id.ivDel;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_watch_face_pre;
      RoundedImageView ivWatchFacePre = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchFacePre == null) {
        break missingId;
      }

      // Both children are known non-null here; the cast fails if the root is not a RelativeLayout.
      return new ItemWatchfaceUpperlimitRvBinding((RelativeLayout) rootView, ivDel,
          ivWatchFacePre);
    }
    // getResourceName turns the int id into a readable name for the message and runs only on the
    // failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
