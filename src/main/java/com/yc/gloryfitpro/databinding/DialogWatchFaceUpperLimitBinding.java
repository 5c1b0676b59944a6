/*
 * Binds a dialog layout whose root is a LinearLayout containing a sync Button, a close ImageView,
 * a RecyclerView and a RelativeLayout title bar. The inflate overloads create the tree and pass
 * the root to bind. bind looks up the four children by id in order and either stops at the first
 * missing one or builds the binding through the private constructor. Callers keep the binding and
 * reach the views through its final fields, with getRoot giving the view to place in the dialog.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class DialogWatchFaceUpperLimitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSyncWatch;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Assigns each reference once; since every value comes from a successful lookup in bind, none of
   * the public fields is ever null.
   */
  private DialogWatchFaceUpperLimitBinding(@NonNull LinearLayout rootView,
      @NonNull Button btSyncWatch, @NonNull ImageView ivDialogClose,
      @NonNull RecyclerView mRecyclerView, @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.btSyncWatch = btSyncWatch;
    this.ivDialogClose = ivDialogClose;
    this.mRecyclerView = mRecyclerView;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWatchFaceUpperLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWatchFaceUpperLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here on purpose; the explicit addView below does the attaching, and it
    // throws a NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.dialog_watch_face_upper_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWatchFaceUpperLimitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The id variable is overwritten before each search, so it always names the view being looked
    // for; with the RecyclerView missing, the break leaves it at R.id.mRecyclerView.
    missingId: {
      id = R.id.bt_sync_watch;
      Button btSyncWatch = ViewBindings.findChildViewById(rootView, id);
      if (btSyncWatch == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException after all
      // lookups succeed.
      return new DialogWatchFaceUpperLimitBinding((LinearLayout) rootView, btSyncWatch,
          ivDialogClose, mRecyclerView, rlTitle);
    }
    // Converts the stored id to its full resource name so the exception shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
