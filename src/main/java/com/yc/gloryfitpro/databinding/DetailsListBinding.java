/*
 * Binds the details_list layout, whose root is a ListView and which has no separately bound
 * children. inflate builds the view and bind wraps it, so getRoot is the only way to reach the
 * list.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yc.gloryfitpro.R;

public final class DetailsListBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  private DetailsListBinding(@NonNull ListView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the ListView itself rather than the parent, which bind needs for
    // its cast.
    View root = inflater.inflate(R.layout.details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsListBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a NullPointerException carrying the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only check on the root's type; a root that is not a ListView throws
    // ClassCastException.
    return new DetailsListBinding((ListView) rootView);
  }
}
