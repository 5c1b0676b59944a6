/*
 * Binds the locate row, whose RelativeLayout root also serves as the locate field and whose only
 * looked-up child is the hint text. inflate builds the tree and delegates to bind, which throws if
 * the hint is absent.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class SwitchCityTotalItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout locate;

  @NonNull
  public final TextView locateHint;

  private SwitchCityTotalItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout locate, @NonNull TextView locateHint) {
    this.rootView = rootView;
    this.locate = locate;
    this.locateHint = locateHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchCityTotalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchCityTotalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the root handed to bind is the RelativeLayout;
    // attaching, if asked, follows by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.switch_city_total_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchCityTotalItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // locate is the root cast, not a lookup, so it can never be missing and id need not be set
      // before it.
      RelativeLayout locate = (RelativeLayout) rootView;

      id = R.id.locateHint;
      // This is the sole lookup, so a failure message always names R.id.locateHint.
      TextView locateHint = ViewBindings.findChildViewById(rootView, id);
      if (locateHint == null) {
        break missingId;
      }

      return new SwitchCityTotalItemBinding((RelativeLayout) rootView, locate, locateHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
