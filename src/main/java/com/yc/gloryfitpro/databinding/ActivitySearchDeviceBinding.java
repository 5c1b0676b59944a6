/*
 * Wraps the search-device screen layout so callers reach its fourteen child views and one nested
 * binding through typed final fields instead of repeated lookups. inflate builds the view tree and
 * hands it to bind, or a caller can pass an existing tree straight to bind. bind looks up each
 * child by id in a fixed order. It either returns a binding whose view fields are all non-null or
 * throws, naming the first id it could not find.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tuyenmonkey.mkloader.MKLoader;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.smart.RollImage;

public final class ActivitySearchDeviceBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the tree it receives to RelativeLayout, so
   * a tree with any other root type fails with ClassCastException before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addDevice;

  @NonNull
  public final ImageView back;

  /**
   * Holds the binding of an included layout rather than a view, so the included children are
   * reached through its own fields.
   */
  @NonNull
  public final DeviceConnectBinding includeDeviceConnect;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final TextView letDeviceCloneToPhone;

  @NonNull
  public final ConstraintLayout llSearchingTitle;

  @NonNull
  public final LinearLayout llSearchingTitle22;

  @NonNull
  public final MKLoader mkLoaderView;

  @NonNull
  public final RollImage riCircle;

  @NonNull
  public final RelativeLayout rlSearchAgain;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView searchAgainFound;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvSearchingDevice;

  @NonNull
  public final ListView xListView;

  /**
   * Private, so the only way to build an instance is bind, which has already checked each view
   * argument for null.
   */
  private ActivitySearchDeviceBinding(@NonNull RelativeLayout rootView, @NonNull TextView addDevice,
      @NonNull ImageView back, @NonNull DeviceConnectBinding includeDeviceConnect,
      @NonNull RelativeLayout layoutSearch, @NonNull TextView letDeviceCloneToPhone,
      @NonNull ConstraintLayout llSearchingTitle, @NonNull LinearLayout llSearchingTitle22,
      @NonNull MKLoader mkLoaderView, @NonNull RollImage riCircle,
      @NonNull RelativeLayout rlSearchAgain, @NonNull RelativeLayout rlTitle,
      @NonNull TextView searchAgainFound, @NonNull TextView tvHelp,
      @NonNull TextView tvSearchingDevice, @NonNull ListView xListView) {
    this.rootView = rootView;
    this.addDevice = addDevice;
    this.back = back;
    this.includeDeviceConnect = includeDeviceConnect;
    this.layoutSearch = layoutSearch;
    this.letDeviceCloneToPhone = letDeviceCloneToPhone;
    this.llSearchingTitle = llSearchingTitle;
    this.llSearchingTitle22 = llSearchingTitle22;
    this.mkLoaderView = mkLoaderView;
    this.riCircle = riCircle;
    this.rlSearchAgain = rlSearchAgain;
    this.rlTitle = rlTitle;
    this.searchAgainFound = searchAgainFound;
    this.tvHelp = tvHelp;
    this.tvSearchingDevice = tvSearchingDevice;
    this.xListView = xListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not turned into layout params
    // until the view is attached somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflated root rather than the parent reaches bind, while
    // the parent still supplies the root's layout params; any attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_search_device, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null despite its annotation, because
      // addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, since every lookup searches beneath it and the
   * result is cast to RelativeLayout.
   */
  @NonNull
  public static ActivitySearchDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.addDevice;
      // The result is cast to the declared local type, so a view of another class under this id
      // throws ClassCastException here instead of reaching a field.
      TextView addDevice = ViewBindings.findChildViewById(rootView, id);
      if (addDevice == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.includeDeviceConnect;
      View includeDeviceConnect = ViewBindings.findChildViewById(rootView, id);
      if (includeDeviceConnect == null) {
        break missingId;
      }
      // The included layout is bound as soon as its root view is found, so its own checks run
      // before any id after it is looked up.
      DeviceConnectBinding binding_includeDeviceConnect = DeviceConnectBinding.bind(includeDeviceConnect);

      id = R.id.layoutSearch;
      RelativeLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.letDeviceCloneToPhone;
      TextView letDeviceCloneToPhone = ViewBindings.findChildViewById(rootView, id);
      if (letDeviceCloneToPhone == null) {
        break missingId;
      }

      id = R.id.llSearchingTitle;
      ConstraintLayout llSearchingTitle = ViewBindings.findChildViewById(rootView, id);
      if (llSearchingTitle == null) {
        break missingId;
      }

      id = R.id.llSearchingTitle22;
      LinearLayout llSearchingTitle22 = ViewBindings.findChildViewById(rootView, id);
      if (llSearchingTitle22 == null) {
        break missingId;
      }

      id = R.id.mkLoaderView;
      MKLoader mkLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (mkLoaderView == null) {
        break missingId;
      }

      id = R.id.riCircle;
      RollImage riCircle = ViewBindings.findChildViewById(rootView, id);
      if (riCircle == null) {
        break missingId;
      }

      id = R.id.rlSearchAgain;
      RelativeLayout rlSearchAgain = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchAgain == null) {
        break missingId;
      }

      // The resource id is rl_title while the field is rlTitle, so renaming either side means
      // changing this lookup as well.
      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.searchAgainFound;
      TextView searchAgainFound = ViewBindings.findChildViewById(rootView, id);
      if (searchAgainFound == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvSearchingDevice;
      TextView tvSearchingDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchingDevice == null) {
        break missingId;
      }

      id = R.id.xListView;
      ListView xListView = ViewBindings.findChildViewById(rootView, id);
      if (xListView == null) {
        break missingId;
      }

      return new ActivitySearchDeviceBinding((RelativeLayout) rootView, addDevice, back,
          binding_includeDeviceConnect, layoutSearch, letDeviceCloneToPhone, llSearchingTitle,
          llSearchingTitle22, mkLoaderView, riCircle, rlSearchAgain, rlTitle, searchAgainFound,
          tvHelp, tvSearchingDevice, xListView);
    }
    // Example: if addDevice and back are found but includeDeviceConnect is not, id still holds
    // R.id.includeDeviceConnect, and the message carries the full name getResourceName returns for
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals a layout mismatch here, not a dereference, and the message is
    // the only place the missing id appears.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
