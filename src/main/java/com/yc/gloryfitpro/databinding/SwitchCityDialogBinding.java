/*
 * Gives typed access to the views of the switch_city_dialog layout, whose root must be a
 * FrameLayout. inflate builds the tree and hands it to bind, which looks up five required children
 * by ID before it creates the holder. Callers with an already inflated tree can use bind alone.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class SwitchCityDialogBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final LinearLayout rl;

  @NonNull
  public final TextView tvComment1;

  @NonNull
  public final TextView tvComment2;

  private SwitchCityDialogBinding(@NonNull FrameLayout rootView, @NonNull Button btCancel,
      @NonNull Button btConfirm, @NonNull LinearLayout rl, @NonNull TextView tvComment1,
      @NonNull TextView tvComment2) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.rl = rl;
    this.tvComment1 = tvComment1;
    this.tvComment2 = tvComment2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchCityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes go unresolved until the caller attaches
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchCityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here, because attachToRoot is always false. The parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.switch_city_dialog, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and then parent must be non-null or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchCityDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // Each ID is stored in id before its lookup, so the error names the first missing view in
      // this order. Later lookups are skipped after a failure.
      id = R.id.bt_cancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      // IDs are looked up only under this binding's root, so the same ID in another layout does
      // not clash with this one.
      id = R.id.bt_confirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.rl;
      LinearLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_comment1;
      TextView tvComment1 = ViewBindings.findChildViewById(rootView, id);
      if (tvComment1 == null) {
        break missingId;
      }

      id = R.id.tv_comment2;
      TextView tvComment2 = ViewBindings.findChildViewById(rootView, id);
      if (tvComment2 == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all five lookups, so a root of another type fails with a
      // ClassCastException.
      return new SwitchCityDialogBinding((FrameLayout) rootView, btCancel, btConfirm, rl,
          tvComment1, tvComment2);
    }
    // Converts the failing numeric ID to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
