/*
 * Wraps the activity_ble_lock_screen layout in an object holding its seven required child views
 * under a LinearLayout root. Either inflate overload inflates unattached, optionally adds the root
 * to the given parent, then calls bind. bind looks up the IDs in field order and builds the object
 * only when every one is present; otherwise it throws a NullPointerException naming the first
 * missing ID.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class ActivityBleLockScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Typed CheckBox, so the element carrying boxLockSwitch in the layout must be a CheckBox or
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CheckBox boxLockSwitch;

  @NonNull
  public final ImageView ivDeviceActualWatchPicture;

  @NonNull
  public final LinearLayout llSettingPsw;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvShowMac;

  private ActivityBleLockScreenBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull CheckBox boxLockSwitch, @NonNull ImageView ivDeviceActualWatchPicture,
      @NonNull LinearLayout llSettingPsw, @NonNull RelativeLayout rlToolbar,
      @NonNull TextView title, @NonNull TextView tvShowMac) {
    this.rootView = rootView;
    this.back = back;
    this.boxLockSwitch = boxLockSwitch;
    this.ivDeviceActualWatchPicture = ivDeviceActualWatchPicture;
    this.llSettingPsw = llSettingPsw;
    this.rlToolbar = rlToolbar;
    this.title = title;
    this.tvShowMac = tvShowMac;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBleLockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the root's layout_ attributes and returns a detached
    // tree; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ble_lock_screen, parent, false);
    // Needs a non-null parent whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBleLockScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is overwritten before every lookup so that, after a break, it holds exactly the ID that
      // came back null; a layout lacking only tvShowMac passes six lookups and reports tvShowMac.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.boxLockSwitch;
      CheckBox boxLockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (boxLockSwitch == null) {
        break missingId;
      }

      id = R.id.ivDeviceActualWatchPicture;
      ImageView ivDeviceActualWatchPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceActualWatchPicture == null) {
        break missingId;
      }

      id = R.id.llSettingPsw;
      LinearLayout llSettingPsw = ViewBindings.findChildViewById(rootView, id);
      if (llSettingPsw == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvShowMac;
      TextView tvShowMac = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMac == null) {
        break missingId;
      }

      // All seven views were found to get here; rootView is cast to LinearLayout, the type getRoot
      // declares.
      return new ActivityBleLockScreenBinding((LinearLayout) rootView, back, boxLockSwitch,
          ivDeviceActualWatchPicture, llSettingPsw, rlToolbar, title, tvShowMac);
    }
    // The resource name, not the raw integer, goes into the message, so the missing element can be
    // identified from a stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
