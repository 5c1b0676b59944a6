/*
 * Gives a device list row its six child views: MAC and name text views, three image views and a
 * RelativeLayout, all inside a LinearLayout root. A row is made either by inflate, which builds
 * the listitem_device tree and passes it to bind, or by calling bind directly on a view that was
 * already inflated. bind looks each child up in a fixed order and constructs the binding only once
 * all six are found.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class ListitemDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceMac;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ImageView deviceRssiSignal;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivWatch;

  @NonNull
  public final RelativeLayout layoutNameAddr;

  /**
   * The constructor is private, so every instance goes through bind and receives only views that
   * bind has already checked for null.
   */
  private ListitemDeviceBinding(@NonNull LinearLayout rootView, @NonNull TextView deviceMac,
      @NonNull TextView deviceName, @NonNull ImageView deviceRssiSignal,
      @NonNull ImageView ivRight, @NonNull ImageView ivWatch,
      @NonNull RelativeLayout layoutNameAddr) {
    this.rootView = rootView;
    this.deviceMac = deviceMac;
    this.deviceName = deviceName;
    this.deviceRssiSignal = deviceRssiSignal;
    this.ivRight = ivRight;
    this.ivWatch = ivWatch;
    this.layoutNameAddr = layoutNameAddr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching stays false in the inflater call and is done
    // below by addView, so the view is added once at most.
    View root = inflater.inflate(R.layout.listitem_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemDeviceBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    missingId: {
      // Lookups run in this fixed order. The first null stops the block with id set to that
      // lookup's id, and later children are not searched.
      id = R.id.device_mac;
      TextView deviceMac = ViewBindings.findChildViewById(rootView, id);
      if (deviceMac == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_rssi_signal;
      ImageView deviceRssiSignal = ViewBindings.findChildViewById(rootView, id);
      if (deviceRssiSignal == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivWatch;
      ImageView ivWatch = ViewBindings.findChildViewById(rootView, id);
      if (ivWatch == null) {
        break missingId;
      }

      // Looked up last, after ivWatch, so a missing layoutNameAddr is reported only when all five
      // earlier children exist.
      id = R.id.layoutNameAddr;
      RelativeLayout layoutNameAddr = ViewBindings.findChildViewById(rootView, id);
      if (layoutNameAddr == null) {
        break missingId;
      }

      return new ListitemDeviceBinding((LinearLayout) rootView, deviceMac, deviceName,
          deviceRssiSignal, ivRight, ivWatch, layoutNameAddr);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
