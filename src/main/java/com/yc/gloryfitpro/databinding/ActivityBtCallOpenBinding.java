/*
 * Connects the activity_bt_call_open layout to typed fields: toolbar views, two guide texts, a
 * ConstraintLayout holding left and right images, a settings text and an error text. inflate
 * builds the tree and passes its root to bind, which resolves the nine children in a fixed order
 * and throws at the first missing id. A binding exists only when every view was found, so the
 * public final fields need no null checks.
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

/**
 * Binds activity_bt_call_open; the guide texts and images are filled in by the activity for the
 * connect mode, and all views are required.
 */
public final class ActivityBtCallOpenBinding implements ViewBinding {
  /**
   * Root view as passed to bind; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBtOpenGuideValue2;

  @NonNull
  public final TextView tvBtOpenGuideValue3;

  /**
   * Container for the two connect images; its children are bound separately below, so either the
   * group or each image can be used directly.
   */
  @NonNull
  public final ConstraintLayout clBtOpenGuideImage;

  @NonNull
  public final ImageView ivBtConnectImageLeft;

  @NonNull
  public final ImageView ivBtConnectImageRight;

  @NonNull
  public final TextView tvGoSetting;

  @NonNull
  public final TextView tvBtError;

  private ActivityBtCallOpenBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull TextView title, @NonNull TextView tvBtOpenGuideValue2, @NonNull TextView tvBtOpenGuideValue3, @NonNull ConstraintLayout clBtOpenGuideImage, @NonNull ImageView ivBtConnectImageLeft, @NonNull ImageView ivBtConnectImageRight, @NonNull TextView tvGoSetting, @NonNull TextView tvBtError) {
    this.rootView = rootView;
    this.back = back;
    this.title = title;
    this.tvBtOpenGuideValue2 = tvBtOpenGuideValue2;
    this.tvBtOpenGuideValue3 = tvBtOpenGuideValue3;
    this.clBtOpenGuideImage = clBtOpenGuideImage;
    this.ivBtConnectImageLeft = ivBtConnectImageLeft;
    this.ivBtConnectImageRight = ivBtConnectImageRight;
    this.tvGoSetting = tvGoSetting;
    this.tvBtError = tvBtError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBtCallOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so XML layout parameters on the root are not applied until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBtCallOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the optional addView below does, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bt_call_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBtCallOpenBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set
    // to the resource that was missing.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_bt_open_guide_value_2;
      TextView tvBtOpenGuideValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtOpenGuideValue2 == null) {
        break missingId;
      }

      id = R.id.tv_bt_open_guide_value_3;
      TextView tvBtOpenGuideValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtOpenGuideValue3 == null) {
        break missingId;
      }

      // findChildViewById returns whatever type the call site expects, so if this id belonged to a
      // view of another type the assignment would throw ClassCastException rather than return
      // null.
      id = R.id.cl_bt_open_guide_image;
      ConstraintLayout clBtOpenGuideImage = ViewBindings.findChildViewById(rootView, id);
      if (clBtOpenGuideImage == null) {
        break missingId;
      }

      // The two images are looked up after their container, so if both the container and an image
      // are missing, the error names cl_bt_open_guide_image.
      id = R.id.iv_bt_connect_image_left;
      ImageView ivBtConnectImageLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBtConnectImageLeft == null) {
        break missingId;
      }

      id = R.id.iv_bt_connect_image_right;
      ImageView ivBtConnectImageRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBtConnectImageRight == null) {
        break missingId;
      }

      id = R.id.tv_go_setting;
      TextView tvGoSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvGoSetting == null) {
        break missingId;
      }

      id = R.id.tv_bt_error;
      TextView tvBtError = ViewBindings.findChildViewById(rootView, id);
      if (tvBtError == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; the root cast throws ClassCastException if
      // it is not a LinearLayout.
      return new ActivityBtCallOpenBinding((LinearLayout) rootView, back, title, tvBtOpenGuideValue2, tvBtOpenGuideValue3, clBtOpenGuideImage, ivBtConnectImageLeft, ivBtConnectImageRight, tvGoSetting, tvBtError);
    }
    // getResourceName turns the int id into its full resource name, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
