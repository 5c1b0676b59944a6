/*
 * Binds the item_watch_face_upper_limit layout: a RelativeLayout root holding a plain ImageView
 * and a RoundedImageView, both required. inflate builds the view tree and hands it to bind, which
 * finds the two children by id, throws if either is absent, and otherwise returns an instance
 * whose fields point at them.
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

public final class ItemWatchFaceUpperLimitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RoundedImageView ivWatchFacePre;

  private ItemWatchFaceUpperLimitBinding(@NonNull RelativeLayout rootView,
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
  public static ItemWatchFaceUpperLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchFaceUpperLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand rather than passed to the inflater, so parent only
    // supplies layout params during inflation; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_watch_face_upper_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchFaceUpperLimitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run ivDel first, then iv_watch_face_pre; if only the second is absent, id still
    // holds R.id.iv_watch_face_pre at the break, so the exception message names it in the form
    // package:id/iv_watch_face_pre.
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

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemWatchFaceUpperLimitBinding((RelativeLayout) rootView, ivDel, ivWatchFacePre);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
