/*
 * Binds the fragment_device layout, whose root is a RelativeLayout, to typed fields: five direct
 * views plus a nested FragmentSmartplayBinding for an included sub-layout. inflate creates and
 * optionally attaches the layout, then hands the root to bind. bind resolves each id in order and
 * throws a NullPointerException naming the first id it cannot find.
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

/**
 * 设备
 */
public final class FragmentDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a binding object rather than a View; the included layout's own views are reached through
   * this object's fields.
   */
  @NonNull
  public final FragmentSmartplayBinding includeFragmentSmartplay;

  @NonNull
  public final ImageView ivMineTopBg;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final LinearLayout layoutUnbind;

  @NonNull
  public final TextView personName;

  @NonNull
  public final RelativeLayout rlBand;

  private FragmentDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentSmartplayBinding includeFragmentSmartplay, @NonNull ImageView ivMineTopBg,
      @NonNull ImageView ivQrcode, @NonNull LinearLayout layoutUnbind, @NonNull TextView personName,
      @NonNull RelativeLayout rlBand) {
    this.rootView = rootView;
    this.includeFragmentSmartplay = includeFragmentSmartplay;
    this.ivMineTopBg = ivMineTopBg;
    this.ivQrcode = ivQrcode;
    this.layoutUnbind = layoutUnbind;
    this.personName = personName;
    this.rlBand = rlBand;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. A given parent only supplies LayoutParams, and the addView
    // below does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_fragment_smartplay;
      // Fetched as a plain View because only its id is checked here. It is then bound on its own
      // before the remaining lookups run.
      View includeFragmentSmartplay = ViewBindings.findChildViewById(rootView, id);
      if (includeFragmentSmartplay == null) {
        break missingId;
      }
      // Any failure raised by this nested bind comes out of this call, before iv_mine_top_bg is
      // checked.
      FragmentSmartplayBinding binding_includeFragmentSmartplay = FragmentSmartplayBinding.bind(includeFragmentSmartplay);

      id = R.id.iv_mine_top_bg;
      ImageView ivMineTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMineTopBg == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.layout_unbind;
      LinearLayout layoutUnbind = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnbind == null) {
        break missingId;
      }

      id = R.id.person_name;
      TextView personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.rl_band;
      RelativeLayout rlBand = ViewBindings.findChildViewById(rootView, id);
      if (rlBand == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a root of another type throws ClassCastException.
      return new FragmentDeviceBinding((RelativeLayout) rootView, binding_includeFragmentSmartplay,
          ivMineTopBg, ivQrcode, layoutUnbind, personName, rlBand);
    }
    // id still holds the first id that was not found. For example, it is R.id.person_name if only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
