/*
 * Binds the image_watch_item layout, a RelativeLayout root with two RoundedImageView children,
 * ivBiaoPan and rivImageWatchFaceWidget. Either inflate overload builds the tree and hands its
 * root to bind. bind returns the binding only when both views exist, and otherwise throws a
 * NullPointerException carrying the resource name of the first missing id.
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

public final class ImageWatchItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivBiaoPan;

  @NonNull
  public final RoundedImageView rivImageWatchFaceWidget;

  /**
   * Private: instances come only from bind, so both fields are non-null.
   */
  private ImageWatchItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivBiaoPan, @NonNull RoundedImageView rivImageWatchFaceWidget) {
    this.rootView = rootView;
    this.ivBiaoPan = ivBiaoPan;
    this.rivImageWatchFaceWidget = rivImageWatchFaceWidget;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageWatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: nothing is attached, and no parent supplies layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageWatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so that inflate returns the RelativeLayout root, which bind casts.
    View root = inflater.inflate(R.layout.image_watch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageWatchItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivBiaoPan;
      // Searches below the root only; a null here means ivBiaoPan is reported and the second
      // lookup is skipped.
      RoundedImageView ivBiaoPan = ViewBindings.findChildViewById(rootView, R.id.ivBiaoPan);
      if (ivBiaoPan == null) {
        break missingId;
      }

      id = R.id.rivImageWatchFaceWidget;
      RoundedImageView rivImageWatchFaceWidget = ViewBindings.findChildViewById(rootView, R.id.rivImageWatchFaceWidget);
      if (rivImageWatchFaceWidget == null) {
        break missingId;
      }

      return new ImageWatchItemBinding((RelativeLayout) rootView, ivBiaoPan, rivImageWatchFaceWidget);
    }
    // getResourceName turns the int id into the package:id/entry form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
