/*
 * Binds the six views of the dialog_music_operate layout into one object with a FrameLayout root.
 * The inflate overloads build the view tree, and bind checks that every expected child exists
 * before constructing the instance. A caller therefore gets either a complete binding or an
 * exception naming the first view that could not be found.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class DialogMusicOperateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAddToPlaylist;

  @NonNull
  public final LinearLayout llAddToPlaylist;

  @NonNull
  public final LinearLayout llDeleteMusic;

  @NonNull
  public final LinearLayout rl;

  @NonNull
  public final TextView tvAddToPlaylist;

  @NonNull
  public final TextView tvTitle;

  private DialogMusicOperateBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAddToPlaylist, @NonNull LinearLayout llAddToPlaylist,
      @NonNull LinearLayout llDeleteMusic, @NonNull LinearLayout rl,
      @NonNull TextView tvAddToPlaylist, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAddToPlaylist = ivAddToPlaylist;
    this.llAddToPlaylist = llAddToPlaylist;
    this.llDeleteMusic = llDeleteMusic;
    this.rl = rl;
    this.tvAddToPlaylist = tvAddToPlaylist;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup from which to build layout parameters for the
   * root, and the root is not attached anywhere.
   */
  @NonNull
  public static DialogMusicOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater even when attachToParent is false, so the root's layout
   * attributes are resolved against it. When attachToParent is true, addView adds the root with
   * those parameters, and parent must not be null.
   */
  @NonNull
  public static DialogMusicOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_music_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMusicOperateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order and stop at the first null. No binding with missing views
    // is ever returned.
    missingId: {
      id = R.id.ivAddToPlaylist;
      ImageView ivAddToPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (ivAddToPlaylist == null) {
        break missingId;
      }

      id = R.id.llAddToPlaylist;
      LinearLayout llAddToPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (llAddToPlaylist == null) {
        break missingId;
      }

      id = R.id.llDeleteMusic;
      LinearLayout llDeleteMusic = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteMusic == null) {
        break missingId;
      }

      id = R.id.rl;
      LinearLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tvAddToPlaylist;
      TextView tvAddToPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToPlaylist == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The casted rootView becomes the value of getRoot. A root of any other class makes this
      // line throw ClassCastException.
      return new DialogMusicOperateBinding((FrameLayout) rootView, ivAddToPlaylist,
          llAddToPlaylist, llDeleteMusic, rl, tvAddToPlaylist, tvTitle);
    }
    // Only reached through a break, at which point id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
