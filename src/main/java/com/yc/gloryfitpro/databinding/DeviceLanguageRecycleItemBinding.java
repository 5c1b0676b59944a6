/*
 * Holds references to the views of the device_language_recycle_item layout: a selection ImageView
 * and a language-name TextView. Both inflate overloads pass the new view into bind. Bind looks up
 * each child by id and builds the instance only when all of them are found. Bind can also be
 * called on its own with a view inflated elsewhere.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class DeviceLanguageRecycleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIsSelect;

  @NonNull
  public final TextView tvLanguageName;

  private DeviceLanguageRecycleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIsSelect, @NonNull TextView tvLanguageName) {
    this.rootView = rootView;
    this.ivIsSelect = ivIsSelect;
    this.tvLanguageName = tvLanguageName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceLanguageRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceLanguageRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand afterwards; passing
    // parent still lets it set the root's layout params. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.device_language_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceLanguageRecycleItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_isSelect;
      ImageView ivIsSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivIsSelect == null) {
        break missingId;
      }

      id = R.id.tv_language_name;
      TextView tvLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageName == null) {
        break missingId;
      }

      return new DeviceLanguageRecycleItemBinding((RelativeLayout) rootView, ivIsSelect,
          tvLanguageName);
    }
    // Reached only by a break, so id holds the lookup that failed; tv_language_name is reported
    // only when iv_isSelect was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
