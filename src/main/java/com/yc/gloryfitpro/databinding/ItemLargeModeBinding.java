/*
 * Binds the item_large_mode layout, whose root is a LinearLayout, to three typed view fields. The
 * inflate overloads build the tree and pass it to bind. bind finds ivModeLogo, ivSelect and
 * tvLargeModeName in that order and throws a NullPointerException naming the first one missing.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class ItemLargeModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivModeLogo;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvLargeModeName;

  private ItemLargeModeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivModeLogo,
      @NonNull ImageView ivSelect, @NonNull TextView tvLargeModeName) {
    this.rootView = rootView;
    this.ivModeLogo = ivModeLogo;
    this.ivSelect = ivSelect;
    this.tvLargeModeName = tvLargeModeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLargeModeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so root layout parameters from the layout file are not applied at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLargeModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so root is the new view and not parent; a true
    // attachToParent then adds it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_large_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The LinearLayout cast happens only in the return, after all three lookups pass, so a wrong
   * root type throws ClassCastException there.
   */
  @NonNull
  public static ItemLargeModeBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      // Lookup order fixes which id is reported: with ivModeLogo and tvLargeModeName both missing,
      // ivModeLogo is named.
      id = R.id.ivModeLogo;
      ImageView ivModeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivModeLogo == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvLargeModeName;
      TextView tvLargeModeName = ViewBindings.findChildViewById(rootView, id);
      if (tvLargeModeName == null) {
        break missingId;
      }

      // Reached only when all three lookups found their views.
      return new ItemLargeModeBinding((LinearLayout) rootView, ivModeLogo, ivSelect,
          tvLargeModeName);
    }
    // Reached only by break; id still holds the failed lookup, converted to a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
