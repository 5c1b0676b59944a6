/*
 * Gives typed access to the views of the item_music_playlist_list layout, so callers skip their
 * own findViewById calls. Both inflate overloads build the view tree and pass its root to bind.
 * bind casts the root, looks up four children by id in a fixed order, and throws
 * NullPointerException naming the first one that is absent. Every field is final and is set once
 * in the private constructor.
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

public final class ItemMusicPlaylistListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points at the same view as rootView, because bind takes it from the cast root instead of from
   * a child lookup.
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

  private ItemMusicPlaylistListBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemMusicPlaylistListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root's layout_ attributes, and
    // the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicPlaylistListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params, but it is never attached here, so the
    // inflater returns the item root and not the parent. Passing attachToParent true needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_music_playlist_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicPlaylistListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a ConstraintLayout.
      ConstraintLayout clMusicItem = (ConstraintLayout) rootView;

      id = R.id.ivListIcon;
      // findChildViewById searches below the root and skips the root itself. Checks run in a fixed
      // order: if ivListIcon and tvListName are both absent, the first break leaves id holding
      // ivListIcon, and that name is the one reported.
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

      return new ItemMusicPlaylistListBinding((ConstraintLayout) rootView, clMusicItem, ivListIcon,
          ivListRight, tvListName, tvListNumber);
    }
    // This line is reached only through a break, so id holds the failed lookup. getResourceName
    // turns the number into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
