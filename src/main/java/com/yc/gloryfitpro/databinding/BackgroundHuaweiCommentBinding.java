/*
 * Gives typed access to the root LinearLayout of background_huawei_comment and nothing more.
 * inflate loads the layout and passes the view to bind, which wraps it without any lookups by id.
 * Binding therefore cannot fail over a missing child id, only over a null or wrongly typed root.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yc.gloryfitpro.R;

/**
 * Binds the background_huawei_comment layout, the background-permission steps for one phone brand,
 * included by activity_background_permissions. No view inside it is read, so only the root is bound.
 */
public final class BackgroundHuaweiCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BackgroundHuaweiCommentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackgroundHuaweiCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackgroundHuaweiCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root; attaching is done by the
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.background_huawei_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackgroundHuaweiCommentBinding bind(@NonNull View rootView) {
    // This one null check stands in for per-id checks, so a null root fails at once with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The layout root must be a LinearLayout; any other view type throws ClassCastException.
    return new BackgroundHuaweiCommentBinding((LinearLayout) rootView);
  }
}
