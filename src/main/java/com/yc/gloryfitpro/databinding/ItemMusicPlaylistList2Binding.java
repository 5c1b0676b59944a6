/*
 * Binds the item_music_playlist_list2 layout to typed fields. Its ConstraintLayout root doubles as
 * clMusicItem. The inflate overloads build the tree and hand it to bind. bind casts the root
 * first, then finds ivListIcon, ivListRight, tvListName and tvListNumber in that order. It throws
 * a NullPointerException naming the first absent one, or otherwise passes all views to the private
 * constructor.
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

public final class ItemMusicPlaylistList2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled by casting the root in bind, not by an id lookup, so it is always the same object as
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout clMusicItem;

  @NonNull
  public final ImageView ivListIcon;

  @NonNull
  public final ImageView ivListRight;

  @NonNull
  public final TextView tvListName;

  @NonNull
  public final TextView tvListNumber;

  private ItemMusicPlaylistList2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMusicItem, @NonNull ImageView ivListIcon,
      @NonNull ImageView ivListRight, @NonNull TextView tvListName,
      @NonNull TextView tvListNumber) {
    this.rootView = rootView;
    this.clMusicItem = clMusicItem;
    this.ivListIcon = ivListIcon;
    this.ivListRight = ivListRight;
    this.tvListName = tvListName;
    this.tvListNumber = tvListNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicPlaylistList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicPlaylistList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the inflated view, not parent; parent is used only for
    // layout parameters here.
    View root = inflater.inflate(R.layout.item_music_playlist_list2, parent, false);
    // Attaching requires a non-null parent; with null this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast comes first, so a root that is not a ConstraintLayout fails with
   * ClassCastException before any lookup runs.
   */
  @NonNull
  public static ItemMusicPlaylistList2Binding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      // No id is assigned here and this step cannot break, so the missing-id path always follows a
      // lookup that set id.
      ConstraintLayout clMusicItem = (ConstraintLayout) rootView;

      // Check order decides the reported id: if ivListIcon and tvListNumber are both missing, the
      // message names ivListIcon.
      id = R.id.ivListIcon;
      ImageView ivListIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivListIcon == null) {
        break missingId;
      }

      id = R.id.ivListRight;
      ImageView ivListRight = ViewBindings.findChildViewById(rootView, id);
      if (ivListRight == null) {
        break missingId;
      }

      id = R.id.tvListName;
      TextView tvListName = ViewBindings.findChildViewById(rootView, id);
      if (tvListName == null) {
        break missingId;
      }

      id = R.id.tvListNumber;
      TextView tvListNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvListNumber == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root is cast again and matches
      // clMusicItem.
      return new ItemMusicPlaylistList2Binding((ConstraintLayout) rootView, clMusicItem, ivListIcon,
          ivListRight, tvListName, tvListNumber);
    }
    // Only a break leads here; getResourceName turns the failed id into a package:id/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
