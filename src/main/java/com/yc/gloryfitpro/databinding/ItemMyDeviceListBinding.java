/*
 * Binds the item_my_device_list layout: a ConstraintLayout root and seven typed descendants, an
 * image, a LinearLayout and five text views. Either inflate overload passes the new root to bind.
 * bind resolves the children one after another in field order, and the first absent id aborts with
 * a NullPointerException naming it. The private constructor is called only from bind, so each
 * stored reference has passed a null check before it is kept.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class ItemMyDeviceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDeviceImage;

  @NonNull
  public final LinearLayout llDeviceElectricity;

  @NonNull
  public final TextView tvDeviceElectricityT;

  @NonNull
  public final TextView tvDeviceElectricityV;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceStatue;

  @NonNull
  public final TextView tvSwitchDevice;

  private ItemMyDeviceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDeviceImage, @NonNull LinearLayout llDeviceElectricity,
      @NonNull TextView tvDeviceElectricityT, @NonNull TextView tvDeviceElectricityV,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceStatue,
      @NonNull TextView tvSwitchDevice) {
    // Fields are final and set once; the holder never rebinds to other views.
    this.rootView = rootView;
    this.ivDeviceImage = ivDeviceImage;
    this.llDeviceElectricity = llDeviceElectricity;
    this.tvDeviceElectricityT = tvDeviceElectricityT;
    this.tvDeviceElectricityV = tvDeviceElectricityV;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceStatue = tvDeviceStatue;
    this.tvSwitchDevice = tvSwitchDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root is neither attached nor given
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, which keeps the returned view the item
    // root. Attaching happens below, and it requires a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.item_my_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDeviceListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Seven lookups run in a fixed order and stop at the first miss. For a layout lacking both
      // tvDeviceStatue and tvSwitchDevice, the first five succeed, the sixth breaks with id set to
      // tvDeviceStatue, and tvSwitchDevice is never looked up.
      id = R.id.ivDeviceImage;
      ImageView ivDeviceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceImage == null) {
        break missingId;
      }

      id = R.id.llDeviceElectricity;
      // The view found must be a LinearLayout; a different class with this id fails the assignment
      // with ClassCastException rather than being reported as missing.
      LinearLayout llDeviceElectricity = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceElectricity == null) {
        break missingId;
      }

      id = R.id.tvDeviceElectricityT;
      TextView tvDeviceElectricityT = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceElectricityT == null) {
        break missingId;
      }

      id = R.id.tvDeviceElectricityV;
      TextView tvDeviceElectricityV = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceElectricityV == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvDeviceStatue;
      TextView tvDeviceStatue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatue == null) {
        break missingId;
      }

      id = R.id.tvSwitchDevice;
      TextView tvSwitchDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchDevice == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a ConstraintLayout fails only
      // once every child has been found.
      return new ItemMyDeviceListBinding((ConstraintLayout) rootView, ivDeviceImage,
          llDeviceElectricity, tvDeviceElectricityT, tvDeviceElectricityV, tvDeviceName,
          tvDeviceStatue, tvSwitchDevice);
    }
    // getResourceName turns the numeric id kept from the failed step into its package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
