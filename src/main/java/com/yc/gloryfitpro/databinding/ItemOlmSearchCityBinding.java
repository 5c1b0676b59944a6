/*
 * Binds the item_olm_search_city layout. The LinearLayout root is exposed as getRoot() and as
 * llItem, and the text views alpha and name are exposed as children. inflate builds the tree and
 * delegates to bind. bind looks up alpha, casts the root, then looks up name, and a missing child
 * ends it with a NullPointerException naming that id.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class ItemOlmSearchCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alpha;

  /**
   * The root view itself, not a nested layout.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView name;

  private ItemOlmSearchCityBinding(@NonNull LinearLayout rootView, @NonNull TextView alpha,
      @NonNull LinearLayout llItem, @NonNull TextView name) {
    this.rootView = rootView;
    this.alpha = alpha;
    this.llItem = llItem;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOlmSearchCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOlmSearchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params; attaching, if requested, is done by the
    // following addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_olm_search_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOlmSearchCityBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.alpha;
      // findChildViewById searches descendants and skips the root, so both text views must sit
      // below it.
      TextView alpha = ViewBindings.findChildViewById(rootView, id);
      if (alpha == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; this happens after alpha is
      // found but before name is checked.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast root and llItem are one reference.
      return new ItemOlmSearchCityBinding((LinearLayout) rootView, alpha, llItem, name);
    }
    // Reached only by a break, so id is the first lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
