/*
 * Binds the device_item_dial layout, whose ConstraintLayout root is also exposed as clDeviceDial.
 * bind first casts the root, then looks up three RoundedImageView children from an external
 * rounded-image library, the show-more container and the title text view. It then builds a binding
 * holding them; getRoot and clDeviceDial return the same object. If any of the five children is
 * missing, bind throws a NullPointerException naming the first one it could not find.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yc.gloryfitpro.R;

public final class DeviceItemDialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDeviceDial;

  @NonNull
  public final RoundedImageView ivBiaoPan1;

  @NonNull
  public final RoundedImageView ivBiaoPan2;

  @NonNull
  public final RoundedImageView ivBiaoPan3;

  @NonNull
  public final LinearLayout llShowMoreDial;

  @NonNull
  public final TextView tvShowTitleType;

  private DeviceItemDialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDeviceDial, @NonNull RoundedImageView ivBiaoPan1,
      @NonNull RoundedImageView ivBiaoPan2, @NonNull RoundedImageView ivBiaoPan3,
      @NonNull LinearLayout llShowMoreDial, @NonNull TextView tvShowTitleType) {
    this.rootView = rootView;
    this.clDeviceDial = clDeviceDial;
    this.ivBiaoPan1 = ivBiaoPan1;
    this.ivBiaoPan2 = ivBiaoPan2;
    this.ivBiaoPan3 = ivBiaoPan3;
    this.llShowMoreDial = llShowMoreDial;
    this.tvShowTitleType = tvShowTitleType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view the layout root needed by bind. A parent, when
    // passed, contributes only layout params.
    View root = inflater.inflate(R.layout.device_item_dial, parent, false);
    // The caller must supply a non-null parent when asking to attach, or this addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemDialBinding bind(@NonNull View rootView) {
    // The root is cast before the labeled block, so a root that is not a ConstraintLayout throws
    // ClassCastException before any child is searched.
    ConstraintLayout clDeviceDial = (ConstraintLayout) rootView;

    int id;
    // Lookups run in the order ivBiaoPan1, ivBiaoPan2, ivBiaoPan3, ll_show_more_dial,
    // tv_show_title_type. For example, if ivBiaoPan2 is missing, the error names it and the last
    // three are never searched.
    missingId: {
      id = R.id.ivBiaoPan1;
      RoundedImageView ivBiaoPan1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBiaoPan1 == null) {
        break missingId;
      }

      id = R.id.ivBiaoPan2;
      RoundedImageView ivBiaoPan2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBiaoPan2 == null) {
        break missingId;
      }

      id = R.id.ivBiaoPan3;
      RoundedImageView ivBiaoPan3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBiaoPan3 == null) {
        break missingId;
      }

      id = R.id.ll_show_more_dial;
      LinearLayout llShowMoreDial = ViewBindings.findChildViewById(rootView, id);
      if (llShowMoreDial == null) {
        break missingId;
      }

      id = R.id.tv_show_title_type;
      TextView tvShowTitleType = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTitleType == null) {
        break missingId;
      }

      // All five lookups succeeded. The root appears twice in the arguments, as rootView and as
      // clDeviceDial.
      return new DeviceItemDialBinding((ConstraintLayout) rootView, clDeviceDial, ivBiaoPan1,
          ivBiaoPan2, ivBiaoPan3, llShowMoreDial, tvShowTitleType);
    }
    // The exception message names only the first missing id, resolved to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
