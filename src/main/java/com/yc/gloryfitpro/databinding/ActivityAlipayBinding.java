/*
 * Binds the activity_alipay layout to a LinearLayout root and four required child views:
 * alipayTip, back, btOpenAlipay and rlTitle. Both inflate overloads pass the inflated root to
 * bind, which checks the four ids in that order and throws a NullPointerException naming the first
 * one that is missing.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

/**
 * Exposes the four views as public final fields, while the root stays private behind getRoot.
 */
public final class ActivityAlipayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alipayTip;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btOpenAlipay;

  @NonNull
  public final RelativeLayout rlTitle;

  private ActivityAlipayBinding(@NonNull LinearLayout rootView, @NonNull ImageView alipayTip,
      @NonNull ImageView back, @NonNull Button btOpenAlipay, @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.alipayTip = alipayTip;
    this.back = back;
    this.btOpenAlipay = btOpenAlipay;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind gets the layout root, not parent; a non-null parent
    // still lends its layout params.
    View root = inflater.inflate(R.layout.activity_alipay, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlipayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break carries the failing id out of the block to the throw below; success returns from
    // inside it.
    missingId: {
      id = R.id.alipay_tip;
      ImageView alipayTip = ViewBindings.findChildViewById(rootView, id);
      if (alipayTip == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bt_open_alipay;
      Button btOpenAlipay = ViewBindings.findChildViewById(rootView, id);
      if (btOpenAlipay == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new ActivityAlipayBinding((LinearLayout) rootView, alipayTip, back, btOpenAlipay,
          rlTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
