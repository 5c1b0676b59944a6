/*
 * Inflates or wraps the header_smart_circle layout, whose root is a ConstraintLayout, and holds
 * typed references to the root and eight required descendants. Unlike a RelativeLayout-rooted
 * holder, it exposes the root publicly as controlConstraintLayoutRoot. The inflate overloads build
 * the tree and call bind. bind looks up each child by ID, casts the root midway, and calls the
 * private constructor only when nothing is missing. A missing child ends in a NullPointerException
 * naming its resource.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.smart.RollImage;

public final class HeaderSmartCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btToBindDevice;

  @NonNull
  public final ConstraintLayout clBluetooth;

  @NonNull
  public final ConstraintLayout clUnbindDevice;

  /**
   * This is the same object as rootView. bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout controlConstraintLayoutRoot;

  @NonNull
  public final ImageView ivMainUnbindClose;

  @NonNull
  public final ImageView ivUnbindTip;

  @NonNull
  public final RollImage riCircle;

  @NonNull
  public final TextView tvShowRefreshing;

  @NonNull
  public final TextView tvUnbindTip;

  /**
   * Arguments are positional; three ConstraintLayouts, two ImageViews and two TextViews share
   * types. Swapping any same-typed pair compiles but binds the wrong view.
   */
  private HeaderSmartCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btToBindDevice, @NonNull ConstraintLayout clBluetooth,
      @NonNull ConstraintLayout clUnbindDevice,
      @NonNull ConstraintLayout controlConstraintLayoutRoot,
      @NonNull ImageView ivMainUnbindClose, @NonNull ImageView ivUnbindTip,
      @NonNull RollImage riCircle, @NonNull TextView tvShowRefreshing,
      @NonNull TextView tvUnbindTip) {
    this.rootView = rootView;
    this.btToBindDevice = btToBindDevice;
    this.clBluetooth = clBluetooth;
    this.clUnbindDevice = clUnbindDevice;
    this.controlConstraintLayoutRoot = controlConstraintLayoutRoot;
    this.ivMainUnbindClose = ivMainUnbindClose;
    this.ivUnbindTip = ivUnbindTip;
    this.riCircle = riCircle;
    this.tvShowRefreshing = tvShowRefreshing;
    this.tvUnbindTip = tvUnbindTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSmartCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSmartCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the header view itself. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.header_smart_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSmartCircleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id first, so breaking out of this labeled block leaves id
    // naming the view that was not found.
    missingId: {
      id = R.id.bt_to_bind_device;
      Button btToBindDevice = ViewBindings.findChildViewById(rootView, id);
      if (btToBindDevice == null) {
        break missingId;
      }

      id = R.id.cl_bluetooth;
      ConstraintLayout clBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (clBluetooth == null) {
        break missingId;
      }

      id = R.id.cl_unbind_device;
      ConstraintLayout clUnbindDevice = ViewBindings.findChildViewById(rootView, id);
      if (clUnbindDevice == null) {
        break missingId;
      }

      // This cast comes after the first three lookups. A missing bt_to_bind_device, cl_bluetooth
      // or cl_unbind_device is therefore reported before a non-ConstraintLayout root throws
      // ClassCastException. The cast needs no ID, so it leaves id unchanged.
      ConstraintLayout controlConstraintLayoutRoot = (ConstraintLayout) rootView;

      id = R.id.iv_main_unbind_close;
      ImageView ivMainUnbindClose = ViewBindings.findChildViewById(rootView, id);
      if (ivMainUnbindClose == null) {
        break missingId;
      }

      id = R.id.iv_unbind_tip;
      ImageView ivUnbindTip = ViewBindings.findChildViewById(rootView, id);
      if (ivUnbindTip == null) {
        break missingId;
      }

      id = R.id.ri_circle;
      // The ri_circle element must be a RollImage or a subclass. Otherwise this assignment throws
      // ClassCastException instead of breaking out.
      RollImage riCircle = ViewBindings.findChildViewById(rootView, id);
      if (riCircle == null) {
        break missingId;
      }

      id = R.id.tv_show_refreshing;
      TextView tvShowRefreshing = ViewBindings.findChildViewById(rootView, id);
      if (tvShowRefreshing == null) {
        break missingId;
      }

      id = R.id.tv_unbind_tip;
      TextView tvUnbindTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbindTip == null) {
        break missingId;
      }

      // This is reached only after all eight lookups succeed. The root cast repeats the one done
      // above, so it cannot fail here.
      return new HeaderSmartCircleBinding((ConstraintLayout) rootView, btToBindDevice, clBluetooth,
          clUnbindDevice, controlConstraintLayoutRoot, ivMainUnbindClose, ivUnbindTip, riCircle,
          tvShowRefreshing, tvUnbindTip);
    }
    // For example, if tv_unbind_tip alone is absent, the seven earlier lookups pass. id then
    // equals R.id.tv_unbind_tip, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
