/*
 * Binds a small bar layout in which the root is itself the bar and the only child looked up is the
 * undo button text. inflate passes the inflated view to bind. bind casts the root, looks up the
 * button and throws if the button is absent.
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

public final class UndoBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and rootView hold the same LinearLayout, since the bar is the root.
   */
  @NonNull
  public final LinearLayout cameraUndoDeletionBar;

  @NonNull
  public final TextView cameraUndoDeletionButton;

  private UndoBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cameraUndoDeletionBar, @NonNull TextView cameraUndoDeletionButton) {
    this.rootView = rootView;
    this.cameraUndoDeletionBar = cameraUndoDeletionBar;
    this.cameraUndoDeletionButton = cameraUndoDeletionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UndoBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UndoBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflated bar, not parent, reaches bind. Attaching is then done
    // by hand only when asked.
    View root = inflater.inflate(R.layout.undo_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UndoBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById never returns the root, so the bar is taken by cast before any id is
      // set. Only the button lookup below can break out.
      LinearLayout cameraUndoDeletionBar = (LinearLayout) rootView;

      id = R.id.camera_undo_deletion_button;
      TextView cameraUndoDeletionButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraUndoDeletionButton == null) {
        break missingId;
      }

      return new UndoBarBinding((LinearLayout) rootView, cameraUndoDeletionBar,
          cameraUndoDeletionButton);
    }
    // Whenever this line runs, id is R.id.camera_undo_deletion_button, because that is the only
    // lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
