/*
 * Gives typed access to the views of the switch_city_frist_list_item layout, whose root must be a
 * RelativeLayout. inflate builds the tree and passes it to bind. bind requires three children by
 * ID, then uses the root itself as rlLocate. As a result, getRoot and rlLocate return the same
 * object.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class SwitchCityFristListItemBinding implements ViewBinding {
  /**
   * Private, returned by getRoot, and the same instance as rlLocate.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lngCity;

  @NonNull
  public final TextView locateHint;

  @NonNull
  public final ProgressBar pbLocate;

  /**
   * Not looked up by ID. It is always the root view, so it can never be reported missing.
   */
  @NonNull
  public final RelativeLayout rlLocate;

  private SwitchCityFristListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView lngCity, @NonNull TextView locateHint, @NonNull ProgressBar pbLocate,
      @NonNull RelativeLayout rlLocate) {
    this.rootView = rootView;
    this.lngCity = lngCity;
    this.locateHint = locateHint;
    this.pbLocate = pbLocate;
    this.rlLocate = rlLocate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchCityFristListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, and the caller must attach
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchCityFristListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent only supplies layout parameters, and the step below
    // does any attaching.
    View root = inflater.inflate(R.layout.switch_city_frist_list_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null or addView
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchCityFristListItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // id tracks the current lookup, so a break leaves it on the first of the three IDs that is
      // missing.
      id = R.id.lng_city;
      TextView lngCity = ViewBindings.findChildViewById(rootView, id);
      if (lngCity == null) {
        break missingId;
      }

      id = R.id.locateHint;
      TextView locateHint = ViewBindings.findChildViewById(rootView, id);
      if (locateHint == null) {
        break missingId;
      }

      id = R.id.pbLocate;
      ProgressBar pbLocate = ViewBindings.findChildViewById(rootView, id);
      if (pbLocate == null) {
        break missingId;
      }

      // The root takes this role directly instead of being searched for, so a root that is not a
      // RelativeLayout fails here with a ClassCastException after all three lookups succeed.
      RelativeLayout rlLocate = (RelativeLayout) rootView;

      return new SwitchCityFristListItemBinding((RelativeLayout) rootView, lngCity, locateHint,
          pbLocate, rlLocate);
    }
    // Turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
