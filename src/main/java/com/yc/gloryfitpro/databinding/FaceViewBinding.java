/*
 * Binds a layout that consists of a single FaceView with no child views, so the binding holds only
 * the root. inflate creates it and bind wraps it after a null check and a cast.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtavex.camera.ui.FaceView;
import com.yc.gloryfitpro.R;

public final class FaceViewBinding implements ViewBinding {
  @NonNull
  private final FaceView rootView;

  private FaceViewBinding(@NonNull FaceView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FaceView getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.face_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceViewBinding bind(@NonNull View rootView) {
    // Has no children to look up, so a null root is the only failure checked; it is reported as a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a FaceView.
    return new FaceViewBinding((FaceView) rootView);
  }
}
