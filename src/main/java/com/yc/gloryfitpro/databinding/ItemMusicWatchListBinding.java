/*
 * Binds the item_music_watch_list layout. The root ConstraintLayout is exposed twice, as getRoot()
 * and as clMusicItem, and four descendants are exposed as typed fields. Each inflate overload
 * hands its new tree to bind, and bind is the one caller of the private constructor, so a returned
 * instance never holds a missing child. A missing id ends bind with a NullPointerException
 * carrying that id's resource name.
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

public final class ItemMusicWatchListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same reference as rootView; the root itself fills this field.
   */
  @NonNull
  public final ConstraintLayout clMusicItem;

  @NonNull
  public final View itemLine;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView mCheckbox;

  @NonNull
  public final TextView tvMusicName;

  private ItemMusicWatchListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMusicItem, @NonNull View itemLine, @NonNull ImageView ivSetting,
      @NonNull ImageView mCheckbox, @NonNull TextView tvMusicName) {
    this.rootView = rootView;
    this.clMusicItem = clMusicItem;
    this.itemLine = itemLine;
    this.ivSetting = ivSetting;
    this.mCheckbox = mCheckbox;
    this.tvMusicName = tvMusicName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicWatchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicWatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so the returned view is the item root and not the parent.
    // With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_music_watch_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicWatchListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Fails with ClassCastException if the root is of another type, before any child is checked.
      ConstraintLayout clMusicItem = (ConstraintLayout) rootView;

      id = R.id.itemLine;
      // Declared as a plain View, so any widget type with this id is accepted. Lookups stop at the
      // first null, so with itemLine and tvMusicName both absent, only itemLine is reported.
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.mCheckbox;
      // The field is an ImageView, so a view with this id of another class fails the assignment
      // with ClassCastException, not NullPointerException.
      ImageView mCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (mCheckbox == null) {
        break missingId;
      }

      id = R.id.tvMusicName;
      TextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      return new ItemMusicWatchListBinding((ConstraintLayout) rootView, clMusicItem, itemLine,
          ivSetting, mCheckbox, tvMusicName);
    }
    // id keeps the last value assigned before the break, which is the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
