/*
 * Wraps an inflated device-list screen layout and gives typed, non-null access to seven of its
 * child views, among them a swipeable list inside a nested scroll view. inflate inflates the
 * layout, optionally adds it to a parent, then passes it to bind. bind checks every required id in
 * a fixed order and throws as soon as one is missing, so a returned instance always has all fields
 * set.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yc.gloryfitpro.R;

public final class ActivityMyDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final LinearLayout llAddNewDevice;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final SwipeRecyclerView rvList;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances, after confirming each view is non-null; the fields
   * are final and fixed for the object's life.
   */
  private ActivityMyDeviceBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivQrcode, @NonNull LinearLayout llAddNewDevice,
      @NonNull NestedScrollView mNestedScrollView, @NonNull SwipeRecyclerView rvList,
      @NonNull RelativeLayout title, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.ivQrcode = ivQrcode;
    this.llAddNewDevice = llAddNewDevice;
    this.mNestedScrollView = mNestedScrollView;
    this.rvList = rvList;
    this.title = title;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only uses parent for the root's layout parameters;
    // attaching happens through addView when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_my_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDeviceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // This id is spelled iv_qrcode while the field is ivQrcode; tv_title and tvTitle below
      // differ the same way.
      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.llAddNewDevice;
      LinearLayout llAddNewDevice = ViewBindings.findChildViewById(rootView, id);
      if (llAddNewDevice == null) {
        break missingId;
      }

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvList;
      SwipeRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven lookups succeeded; the cast throws ClassCastException if the view handed to bind
      // is not a LinearLayout.
      return new ActivityMyDeviceBinding((LinearLayout) rootView, back, ivQrcode, llAddNewDevice,
          mNestedScrollView, rvList, title, tvTitle);
    }
    // If rvList is the first null lookup, id still holds R.id.rvList here and the message ends
    // with that id's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
