/*
 * Binds the item_search_device_list layout to typed public fields; its ConstraintLayout root holds
 * two ImageViews, a LinearLayout and three TextViews. inflate builds the tree from the layout
 * resource and hands it to bind, and bind can also be called directly on a tree inflated
 * elsewhere. All six children must be present or bind throws, so a constructed instance has every
 * field set.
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

public final class ItemSearchDeviceListBinding implements ViewBinding {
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
  public final ImageView tvSwitchDevice;

  private ItemSearchDeviceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDeviceImage, @NonNull LinearLayout llDeviceElectricity,
      @NonNull TextView tvDeviceElectricityT, @NonNull TextView tvDeviceElectricityV,
      @NonNull TextView tvDeviceName, @NonNull ImageView tvSwitchDevice) {
    this.rootView = rootView;
    this.ivDeviceImage = ivDeviceImage;
    this.llDeviceElectricity = llDeviceElectricity;
    this.tvDeviceElectricityT = tvDeviceElectricityT;
    this.tvDeviceElectricityV = tvDeviceElectricityV;
    this.tvDeviceName = tvDeviceName;
    this.tvSwitchDevice = tvSwitchDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the returned root is detached, and
    // the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false lets the inflater build layout params of the parent's
    // type for the root without adding it; the later addView then keeps those params.
    View root = inflater.inflate(R.layout.item_search_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchDeviceListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    // id is declared outside the labelled block, so its last assigned value survives the break and
    // names the view that was not found.
    missingId: {
      id = R.id.ivDeviceImage;
      // findChildViewById searches the root's descendants, not the root itself; a null here means
      // no view with this id exists in the tree.
      ImageView ivDeviceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceImage == null) {
        break missingId;
      }

      id = R.id.llDeviceElectricity;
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

      id = R.id.tvSwitchDevice;
      ImageView tvSwitchDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchDevice == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a tree with the same child ids but a
      // different root type fails here with ClassCastException.
      return new ItemSearchDeviceListBinding((ConstraintLayout) rootView, ivDeviceImage,
          llDeviceElectricity, tvDeviceElectricityT, tvDeviceElectricityV, tvDeviceName,
          tvSwitchDevice);
    }
    // Lookups run in field order, so when several ids are absent the message names only the first,
    // e.g. ivDeviceImage rather than tvDeviceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
