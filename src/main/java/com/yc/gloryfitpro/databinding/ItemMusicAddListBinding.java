/*
 * Binds the item_music_add_list layout to typed fields. Its ConstraintLayout root is also exposed
 * as clMusicItem. Both inflate overloads create the tree and call bind. bind takes the root by
 * cast, then looks up itemLine, mCheckbox and tvMusicName in order, and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class ItemMusicAddListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, filled by a cast in bind, so clMusicItem == getRoot() always holds.
   */
  @NonNull
  public final ConstraintLayout clMusicItem;

  /**
   * Declared as plain View, so any widget type with id itemLine satisfies the lookup.
   */
  @NonNull
  public final View itemLine;

  @NonNull
  public final ImageView mCheckbox;

  @NonNull
  public final TextView tvMusicName;

  private ItemMusicAddListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMusicItem, @NonNull View itemLine,
      @NonNull ImageView mCheckbox, @NonNull TextView tvMusicName) {
    this.rootView = rootView;
    this.clMusicItem = clMusicItem;
    this.itemLine = itemLine;
    this.mCheckbox = mCheckbox;
    this.tvMusicName = tvMusicName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicAddListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicAddListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the returned view; attachToParent true then adds it
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_music_add_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ConstraintLayout throws ClassCastException on the first statement, before
   * any child is looked up.
   */
  @NonNull
  public static ItemMusicAddListBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      // Placed before any id assignment; it cannot break, so the failure path always has an id
      // from a lookup below.
      ConstraintLayout clMusicItem = (ConstraintLayout) rootView;

      id = R.id.itemLine;
      // First lookup, so a layout missing both itemLine and tvMusicName reports itemLine.
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.mCheckbox;
      ImageView mCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (mCheckbox == null) {
        break missingId;
      }

      id = R.id.tvMusicName;
      TextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      // The root is cast again; this and clMusicItem are the same object.
      return new ItemMusicAddListBinding((ConstraintLayout) rootView, clMusicItem, itemLine,
          mCheckbox, tvMusicName);
    }
    // Reached only by break; id names the failed lookup, turned into package:id/entry form by
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
