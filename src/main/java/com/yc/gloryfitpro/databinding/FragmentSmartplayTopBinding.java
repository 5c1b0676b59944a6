/*
 * Holds direct references to the twelve views of the fragment_smartplay_top layout, each checked
 * to exist once, so callers read them as fields instead of calling findViewById each time. The
 * path runs through inflate, which builds the layout and optionally attaches it, then bind, which
 * looks up every required id under the root and builds the instance. bind can also be called alone
 * on a view tree that already exists. A missing id stops bind with a NullPointerException naming
 * that id, so any instance that is returned has every field set.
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

public final class FragmentSmartplayTopBinding implements ViewBinding {
  /**
   * The root of the layout, cast to RelativeLayout in bind; it is private and reached only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bleVersion;

  @NonNull
  public final TextView bleVersionDes;

  @NonNull
  public final ImageView iconDisconnectionBand;

  @NonNull
  public final ImageView ivBatteryLevel;

  @NonNull
  public final ImageView ivConnectStatusIcon;

  @NonNull
  public final ImageView ivDeviceActualWatchPicture;

  @NonNull
  public final RelativeLayout rlConnectStatus;

  @NonNull
  public final TextView tvBatteryValue;

  @NonNull
  public final TextView tvConnectStatus;

  @NonNull
  public final TextView tvDeviceValue;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvMacValue;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private FragmentSmartplayTopBinding(@NonNull RelativeLayout rootView, @NonNull TextView bleVersion,
      @NonNull TextView bleVersionDes, @NonNull ImageView iconDisconnectionBand,
      @NonNull ImageView ivBatteryLevel, @NonNull ImageView ivConnectStatusIcon,
      @NonNull ImageView ivDeviceActualWatchPicture, @NonNull RelativeLayout rlConnectStatus,
      @NonNull TextView tvBatteryValue, @NonNull TextView tvConnectStatus,
      @NonNull TextView tvDeviceValue, @NonNull TextView tvMac, @NonNull TextView tvMacValue) {
    this.rootView = rootView;
    this.bleVersion = bleVersion;
    this.bleVersionDes = bleVersionDes;
    this.iconDisconnectionBand = iconDisconnectionBand;
    this.ivBatteryLevel = ivBatteryLevel;
    this.ivConnectStatusIcon = ivConnectStatusIcon;
    this.ivDeviceActualWatchPicture = ivDeviceActualWatchPicture;
    this.rlConnectStatus = rlConnectStatus;
    this.tvBatteryValue = tvBatteryValue;
    this.tvConnectStatus = tvConnectStatus;
    this.tvDeviceValue = tvDeviceValue;
    this.tvMac = tvMac;
    this.tvMacValue = tvMacValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartplayTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartplayTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching is asked for, because LayoutInflater.inflate returns
    // the parent, not the layout root, when it attaches. Inflating detached and calling addView
    // afterwards keeps root pointing at the layout root, while a non-null parent still supplies
    // its layout params. With attachToParent true and a null parent, the addView call throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_smartplay_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartplayTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id in id before looking it up, so breaking out of this block leaves id
    // holding the first id that was not found. The checks run in a fixed order, so when several
    // views are missing only the first in this order is reported.
    missingId: {
      id = R.id.ble_version;
      TextView bleVersion = ViewBindings.findChildViewById(rootView, id);
      if (bleVersion == null) {
        break missingId;
      }

      id = R.id.ble_version_des;
      TextView bleVersionDes = ViewBindings.findChildViewById(rootView, id);
      if (bleVersionDes == null) {
        break missingId;
      }

      id = R.id.icon_disconnection_band;
      ImageView iconDisconnectionBand = ViewBindings.findChildViewById(rootView, id);
      if (iconDisconnectionBand == null) {
        break missingId;
      }

      id = R.id.iv_battery_level;
      ImageView ivBatteryLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivBatteryLevel == null) {
        break missingId;
      }

      id = R.id.iv_connect_status_icon;
      ImageView ivConnectStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectStatusIcon == null) {
        break missingId;
      }

      id = R.id.ivDeviceActualWatchPicture;
      ImageView ivDeviceActualWatchPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceActualWatchPicture == null) {
        break missingId;
      }

      id = R.id.rl_connect_status;
      RelativeLayout rlConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlConnectStatus == null) {
        break missingId;
      }

      id = R.id.tv_battery_value;
      TextView tvBatteryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryValue == null) {
        break missingId;
      }

      id = R.id.tv_connect_status;
      TextView tvConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectStatus == null) {
        break missingId;
      }

      id = R.id.tv_device_value;
      TextView tvDeviceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceValue == null) {
        break missingId;
      }

      id = R.id.tv_mac;
      TextView tvMac = ViewBindings.findChildViewById(rootView, id);
      if (tvMac == null) {
        break missingId;
      }

      id = R.id.tv_mac_value;
      TextView tvMacValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMacValue == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // view passed to bind is not a RelativeLayout.
      return new FragmentSmartplayTopBinding((RelativeLayout) rootView, bleVersion, bleVersionDes,
          iconDisconnectionBand, ivBatteryLevel, ivConnectStatusIcon, ivDeviceActualWatchPicture,
          rlConnectStatus, tvBatteryValue, tvConnectStatus, tvDeviceValue, tvMac, tvMacValue);
    }
    // getResourceName turns the numeric id into its full resource name, with package, type and
    // entry, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
