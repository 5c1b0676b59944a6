/*
 * Wraps the item_track_popup layout: a RelativeLayout root holding one TextView, tvLargeModeName.
 * inflate creates the tree and passes it to bind. bind finds that TextView among the root's
 * descendants and throws with its resource name if it is absent.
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

public final class ItemTrackPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvLargeModeName;

  private ItemTrackPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvLargeModeName) {
    this.rootView = rootView;
    this.tvLargeModeName = tvLargeModeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrackPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent and no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so that inflate returns the item root for bind. A true attachToParent
    // adds it afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_track_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrackPopupBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.tvLargeModeName;
      TextView tvLargeModeName = ViewBindings.findChildViewById(rootView, id);
      if (tvLargeModeName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ItemTrackPopupBinding((RelativeLayout) rootView, tvLargeModeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
