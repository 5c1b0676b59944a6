/*
 * Exposes seven child views of a ConstraintLayout root as final public fields. Among them are a
 * Button, a LinearLayout, a RecyclerView, a NestedScrollView and a SmartRefreshLayout. Instances
 * come only from bind, called directly or through either inflate overload. bind checks each ID in
 * a fixed order before calling the private constructor. A missing ID throws a NullPointerException
 * carrying that ID's resource name, so any returned instance has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yc.gloryfitpro.R;

public final class ActivityAiTransTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same View object that was passed to bind, only cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button butFinish;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvMedicationType;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  private ActivityAiTransTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button butFinish, @NonNull ImageView ivBack, @NonNull LinearLayout llBottom,
      @NonNull NestedScrollView mNestedScrollView, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvMedicationType, @NonNull SmartRefreshLayout smartLayout) {
    this.rootView = rootView;
    this.butFinish = butFinish;
    this.ivBack = ivBack;
    this.llBottom = llBottom;
    this.mNestedScrollView = mNestedScrollView;
    this.rlTitle = rlTitle;
    this.rvMedicationType = rvMedicationType;
    this.smartLayout = smartLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiTransTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so its layout_ attributes produce no layout params at
    // this point and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiTransTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // while still returning the layout's own root.
    View root = inflater.inflate(R.layout.activity_ai_trans_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiTransTypeBinding bind(@NonNull View rootView) {
    int id;
    // The block is left either by the return at its end or by a break. Only the break path reaches
    // the throw.
    missingId: {
      id = R.id.butFinish;
      Button butFinish = ViewBindings.findChildViewById(rootView, id);
      if (butFinish == null) {
        break missingId;
      }

      // The resource entry is iv_back while the field is ivBack. The error message shows the
      // resource name, not the field name.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rvMedicationType;
      RecyclerView rvMedicationType = ViewBindings.findChildViewById(rootView, id);
      if (rvMedicationType == null) {
        break missingId;
      }

      id = R.id.smartLayout;
      SmartRefreshLayout smartLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartLayout == null) {
        break missingId;
      }

      // Every field is non-null at this point because smartLayout was the last check. The cast
      // fails with ClassCastException when the layout's top element is not a ConstraintLayout.
      return new ActivityAiTransTypeBinding((ConstraintLayout) rootView, butFinish, ivBack,
          llBottom, mNestedScrollView, rlTitle, rvMedicationType, smartLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
