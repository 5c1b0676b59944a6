/*
 * Binds the image_watch_face_position_item_rv layout, a RelativeLayout root with two
 * RoundedImageView children. inflate creates the tree and calls bind, which resolves both children
 * in order and either returns the binding or throws a NullPointerException naming the first
 * missing id.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yc.gloryfitpro.R;

public final class ImageWatchFacePositionItemRvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivWatchFaceDefaultBg;

  @NonNull
  public final RoundedImageView ivWatchFaceDefaultWidget;

  /**
   * Private; bind calls it only after both lookups return non-null, so neither field is ever null.
   */
  private ImageWatchFacePositionItemRvBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivWatchFaceDefaultBg,
      @NonNull RoundedImageView ivWatchFaceDefaultWidget) {
    this.rootView = rootView;
    this.ivWatchFaceDefaultBg = ivWatchFaceDefaultBg;
    this.ivWatchFaceDefaultWidget = ivWatchFaceDefaultWidget;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageWatchFacePositionItemRvBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not attached to anything; callers add getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageWatchFacePositionItemRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value the root itself, which bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.image_watch_face_position_item_rv, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageWatchFacePositionItemRvBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_watch_face_defaultBg;
      RoundedImageView ivWatchFaceDefaultBg = ViewBindings.findChildViewById(rootView, R.id.iv_watch_face_defaultBg);
      if (ivWatchFaceDefaultBg == null) {
        break missingId;
      }

      id = R.id.iv_watch_face_defaultWidget;
      // A view of another widget type under this id throws ClassCastException at this assignment.
      RoundedImageView ivWatchFaceDefaultWidget = ViewBindings.findChildViewById(rootView, R.id.iv_watch_face_defaultWidget);
      if (ivWatchFaceDefaultWidget == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a RelativeLayout fails
      // here with ClassCastException.
      return new ImageWatchFacePositionItemRvBinding((RelativeLayout) rootView, ivWatchFaceDefaultBg,
          ivWatchFaceDefaultWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
