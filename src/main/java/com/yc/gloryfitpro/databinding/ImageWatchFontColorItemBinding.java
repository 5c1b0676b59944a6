/*
 * Binds the image_watch_font_color_item layout: a RelativeLayout root holding fontColor, a
 * RoundedImageView, and fontColorBond, an ImageView. inflate builds the tree and calls bind, which
 * finds both views by id in that order and throws a NullPointerException naming the first one that
 * is absent.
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

public final class ImageWatchFontColorItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView fontColor;

  @NonNull
  public final ImageView fontColorBond;

  /**
   * Only bind reaches this constructor, and only after both views have been found.
   */
  private ImageWatchFontColorItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView fontColor, @NonNull ImageView fontColorBond) {
    this.rootView = rootView;
    this.fontColor = fontColor;
    this.fontColorBond = fontColorBond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageWatchFontColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageWatchFontColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the root itself, which bind needs; a given parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.image_watch_font_color_item, parent, false);
    // A true flag with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageWatchFontColorItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fontColor;
      RoundedImageView fontColor = ViewBindings.findChildViewById(rootView, R.id.fontColor);
      if (fontColor == null) {
        break missingId;
      }

      id = R.id.fontColorBond;
      // Reached only when fontColor exists; if both views are absent, the error names fontColor,
      // not fontColorBond.
      ImageView fontColorBond = ViewBindings.findChildViewById(rootView, R.id.fontColorBond);
      if (fontColorBond == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new ImageWatchFontColorItemBinding((RelativeLayout) rootView, fontColor, fontColorBond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
