/*
 * Binds a layout whose only exposed view is its own ConstraintLayout root, so bind does no child
 * lookups and cannot fail on a missing id. inflate inflates the layout and delegates to bind.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yc.gloryfitpro.R;

public final class ViewHomeItemNoDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and rootView hold the same object.
   */
  @NonNull
  public final ConstraintLayout clNoDataRoot;

  private ViewHomeItemNoDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoDataRoot) {
    this.rootView = rootView;
    this.clNoDataRoot = clNoDataRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeItemNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeItemNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's own root and not parent.
    View root = inflater.inflate(R.layout.view_home_item_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeItemNoDataBinding bind(@NonNull View rootView) {
    // Despite the annotation, a null can arrive at run time. It is rejected here with the
    // parameter name before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here, the only way bind can
    // fail on a non-null view.
    ConstraintLayout clNoDataRoot = (ConstraintLayout) rootView;

    return new ViewHomeItemNoDataBinding((ConstraintLayout) rootView, clNoDataRoot);
  }
}
