/*
 * Gives typed access to the device_connect layout, a ConstraintLayout root holding the connection
 * screen's views. bind searches under that root for the try-again button, the connect image, the
 * connecting and fail containers, a RollImage, two text views and view1. It stores them in final
 * fields with the root, and getRoot returns the root. layoutDeviceConnect needs no search because
 * it is the root itself, so the root is reachable under two names. Any other child that cannot be
 * found stops bind with a NullPointerException naming it.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.smart.RollImage;

public final class DeviceConnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btConnectTryAgain;

  @NonNull
  public final ImageView ivConnect;

  @NonNull
  public final RelativeLayout layoutConnecting;

  @NonNull
  public final ConstraintLayout layoutDeviceConnect;

  @NonNull
  public final LinearLayout llConnectFail;

  @NonNull
  public final RollImage riConnectCircle;

  @NonNull
  public final TextView tvConnectHelp;

  @NonNull
  public final TextView tvConnectState;

  @NonNull
  public final View view1;

  private DeviceConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btConnectTryAgain, @NonNull ImageView ivConnect,
      @NonNull RelativeLayout layoutConnecting, @NonNull ConstraintLayout layoutDeviceConnect,
      @NonNull LinearLayout llConnectFail, @NonNull RollImage riConnectCircle,
      @NonNull TextView tvConnectHelp, @NonNull TextView tvConnectState, @NonNull View view1) {
    this.rootView = rootView;
    this.btConnectTryAgain = btConnectTryAgain;
    this.ivConnect = ivConnect;
    this.layoutConnecting = layoutConnecting;
    this.layoutDeviceConnect = layoutDeviceConnect;
    this.llConnectFail = llConnectFail;
    this.riConnectCircle = riConnectCircle;
    this.tvConnectHelp = tvConnectHelp;
    this.tvConnectState = tvConnectState;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation makes the call return this layout's root. When parent is passed, it still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.device_connect, parent, false);
    // Attaching is done by hand, and it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceConnectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so breaking out reports the first missing view.
    // For example, if tvConnectHelp is absent, the six lookups before it passed and tvConnectState
    // and view1 are never searched.
    missingId: {
      id = R.id.btConnectTryAgain;
      Button btConnectTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btConnectTryAgain == null) {
        break missingId;
      }

      id = R.id.ivConnect;
      ImageView ivConnect = ViewBindings.findChildViewById(rootView, id);
      if (ivConnect == null) {
        break missingId;
      }

      id = R.id.layoutConnecting;
      RelativeLayout layoutConnecting = ViewBindings.findChildViewById(rootView, id);
      if (layoutConnecting == null) {
        break missingId;
      }

      // layoutDeviceConnect is the root cast to ConstraintLayout, not a child lookup, so it has no
      // null check. This cast runs after the first three lookups; a root of another type throws
      // ClassCastException here only if those three children were found.
      ConstraintLayout layoutDeviceConnect = (ConstraintLayout) rootView;

      id = R.id.llConnectFail;
      LinearLayout llConnectFail = ViewBindings.findChildViewById(rootView, id);
      if (llConnectFail == null) {
        break missingId;
      }

      id = R.id.riConnectCircle;
      RollImage riConnectCircle = ViewBindings.findChildViewById(rootView, id);
      if (riConnectCircle == null) {
        break missingId;
      }

      id = R.id.tvConnectHelp;
      TextView tvConnectHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectHelp == null) {
        break missingId;
      }

      id = R.id.tvConnectState;
      TextView tvConnectState = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectState == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as layoutDeviceConnect, both the same
      // object.
      return new DeviceConnectBinding((ConstraintLayout) rootView, btConnectTryAgain, ivConnect,
          layoutConnecting, layoutDeviceConnect, llConnectFail, riConnectCircle, tvConnectHelp,
          tvConnectState, view1);
    }
    // The id left from the failed lookup is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
