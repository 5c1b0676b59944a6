/*
 * Binds the image_watch_face_bg_item_rv layout, whose RelativeLayout root holds two required
 * children: a RoundedImageView and a plain ImageView. inflate builds the tree and passes its root
 * to bind, which looks up both children in order and throws a NullPointerException naming the
 * first id it cannot find.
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

public final class ImageWatchFaceBgItemRvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivWatchFaceDefaultBg;

  @NonNull
  public final ImageView ivWatchFaceDefaultBgBond;

  /**
   * Private, so bind is the only place that checks both views before a binding exists.
   */
  private ImageWatchFaceBgItemRvBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivWatchFaceDefaultBg, @NonNull ImageView ivWatchFaceDefaultBgBond) {
    this.rootView = rootView;
    this.ivWatchFaceDefaultBg = ivWatchFaceDefaultBg;
    this.ivWatchFaceDefaultBgBond = ivWatchFaceDefaultBgBond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageWatchFaceBgItemRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageWatchFaceBgItemRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the RelativeLayout root and not parent; a given
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.image_watch_face_bg_item_rv, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageWatchFaceBgItemRvBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_watch_face_defaultBg;
      // If a view with this id exists but is not a RoundedImageView, the assignment throws
      // ClassCastException instead of the missing-view error.
      RoundedImageView ivWatchFaceDefaultBg = ViewBindings.findChildViewById(rootView, R.id.iv_watch_face_defaultBg);
      if (ivWatchFaceDefaultBg == null) {
        break missingId;
      }

      id = R.id.iv_watch_face_defaultBg_bond;
      ImageView ivWatchFaceDefaultBgBond = ViewBindings.findChildViewById(rootView, R.id.iv_watch_face_defaultBg_bond);
      if (ivWatchFaceDefaultBgBond == null) {
        break missingId;
      }

      return new ImageWatchFaceBgItemRvBinding((RelativeLayout) rootView, ivWatchFaceDefaultBg,
          ivWatchFaceDefaultBgBond);
    }
    // When iv_watch_face_defaultBg is absent, the message names it even if the second view is also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
