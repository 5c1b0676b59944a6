/*
 * Binds the offline_map_history_item layout: a LinearLayout root with a CheckBox, an ImageView and
 * two TextViews. The inflate overloads produce the root and pass it to bind. bind finds the four
 * children by id and returns the holder, or throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class OfflineMapHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox alarmStatus;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMapSize;

  private OfflineMapHistoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox alarmStatus, @NonNull ImageView ivMap, @NonNull TextView tvAddress,
      @NonNull TextView tvMapSize) {
    this.rootView = rootView;
    this.alarmStatus = alarmStatus;
    this.ivMap = ivMap;
    this.tvAddress = tvAddress;
    this.tvMapSize = tvMapSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineMapHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, for callers that attach the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineMapHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives the layout root rather than the parent;
    // addView then attaches it only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.offline_map_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineMapHistoryItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Checks run alarmStatus, ivMap, tvAddress, tvMapSize. The first null skips the rest, so one
    // failed bind reports exactly one missing id even if several are absent.
    missingId: {
      id = R.id.alarmStatus;
      CheckBox alarmStatus = ViewBindings.findChildViewById(rootView, id);
      if (alarmStatus == null) {
        break missingId;
      }

      id = R.id.ivMap;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvMapSize;
      TextView tvMapSize = ViewBindings.findChildViewById(rootView, id);
      if (tvMapSize == null) {
        break missingId;
      }

      // The cast assumes the passed view is the layout's LinearLayout root; any other type raises
      // ClassCastException before a holder exists.
      return new OfflineMapHistoryItemBinding((LinearLayout) rootView, alarmStatus, ivMap, tvAddress,
          tvMapSize);
    }
    // The exception text carries the resource name, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
