/*
 * Binds the item_other_channel_header layout, which exposes only its RelativeLayout root. inflate
 * builds the view and passes it to bind, which checks for null and wraps it.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yc.gloryfitpro.R;

public final class ItemOtherChannelHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemOtherChannelHeaderBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherChannelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherChannelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_other_channel_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherChannelHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups there is nothing else to catch a null root, and a cast of null does
    // not throw, so without this check the binding could hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemOtherChannelHeaderBinding((RelativeLayout) rootView);
  }
}
