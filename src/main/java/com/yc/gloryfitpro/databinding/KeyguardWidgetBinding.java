/*
 * Wraps the keyguard_widget layout, a RelativeLayout that also serves as cameraControls, with two
 * required ImageViews and two optional ones. bind casts the root, requires camera_switcher and
 * camera_switcher_ind, and fetches shutter and shutter_button without checking, so callers must
 * null-check those two fields while the others are always set.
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

import com.yc.gloryfitpro.R;

public final class KeyguardWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, since bind assigns the cast root to both fields.
   */
  @NonNull
  public final RelativeLayout cameraControls;

  @NonNull
  public final ImageView cameraSwitcher;

  @NonNull
  public final ImageView cameraSwitcherInd;

  /**
   * May be null; no exception is raised when it is not found.
   */
  @Nullable
  public final ImageView shutter;

  @Nullable
  public final ImageView shutterButton;

  private KeyguardWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cameraControls, @NonNull ImageView cameraSwitcher,
      @NonNull ImageView cameraSwitcherInd, @Nullable ImageView shutter,
      @Nullable ImageView shutterButton) {
    this.rootView = rootView;
    this.cameraControls = cameraControls;
    this.cameraSwitcher = cameraSwitcher;
    this.cameraSwitcherInd = cameraSwitcherInd;
    this.shutter = shutter;
    this.shutterButton = shutterButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyguardWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyguardWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.keyguard_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyguardWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    RelativeLayout cameraControls = (RelativeLayout) rootView;

    int id;
    // Only the two camera switcher lookups can break out; if camera_switcher_ind is absent the
    // message names it, while absent shutter views never reach the failure path.
    missingId: {
      id = R.id.camera_switcher;
      ImageView cameraSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (cameraSwitcher == null) {
        break missingId;
      }

      id = R.id.camera_switcher_ind;
      ImageView cameraSwitcherInd = ViewBindings.findChildViewById(rootView, id);
      if (cameraSwitcherInd == null) {
        break missingId;
      }

      // Present only in some layout variants, so these may be null.
      ImageView shutter = ViewBindings.findChildViewById(rootView, R.id.shutter);

      ImageView shutterButton = ViewBindings.findChildViewById(rootView, R.id.shutter_button);

      // shutter and shutterButton are passed through as found, null or not.
      return new KeyguardWidgetBinding((RelativeLayout) rootView, cameraControls, cameraSwitcher,
          cameraSwitcherInd, shutter, shutterButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
