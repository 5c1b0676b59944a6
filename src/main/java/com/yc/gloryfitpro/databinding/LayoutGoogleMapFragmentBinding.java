/*
 * Binds layout_google_map_fragment by holding only its root View; no child ids are resolved, so
 * bind succeeds for any non-null view whatever its type. Both inflate overloads inflate the layout
 * and delegate to bind.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yc.gloryfitpro.R;

public final class LayoutGoogleMapFragmentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutGoogleMapFragmentBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoogleMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoogleMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_google_map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoogleMapFragmentBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null argument at runtime, so null is rejected here with
    // a message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutGoogleMapFragmentBinding(rootView);
  }
}
