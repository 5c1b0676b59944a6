/*
 * Gives typed, non-null access to the views of the activity_find_phone layout. Both inflate
 * overloads build the tree from that layout and pass its root to bind. bind looks up six child ids
 * in turn and, only when all are present, hands them with the root to the private constructor. If
 * any lookup comes back empty, bind stops at that id and throws with its resource name, so a
 * caller gets either a fully populated instance or none. Fields are final and written once, so an
 * instance never changes which views it points at.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class ActivityFindPhoneBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it was given to LinearLayout, so the layout root must
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final ImageView raiseHandSettingsRight;

  @NonNull
  public final RelativeLayout rlFloatingWindowPermission;

  @NonNull
  public final CheckBox switchStatus;

  @NonNull
  public final TextView tvNoticePermissionStatus;

  private ActivityFindPhoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout ll1, @NonNull ImageView raiseHandSettingsRight,
      @NonNull RelativeLayout rlFloatingWindowPermission, @NonNull CheckBox switchStatus,
      @NonNull TextView tvNoticePermissionStatus) {
    this.rootView = rootView;
    this.back = back;
    this.ll1 = ll1;
    this.raiseHandSettingsRight = raiseHandSettingsRight;
    this.rlFloatingWindowPermission = rlFloatingWindowPermission;
    this.switchStatus = switchStatus;
    this.tvNoticePermissionStatus = tvNoticePermissionStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself, while still using parent for
    // layout params. Attaching is then done by hand, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_find_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPhoneBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.raise_hand_settings_right;
      ImageView raiseHandSettingsRight = ViewBindings.findChildViewById(rootView, id);
      if (raiseHandSettingsRight == null) {
        break missingId;
      }

      id = R.id.rl_floating_window_permission;
      RelativeLayout rlFloatingWindowPermission = ViewBindings.findChildViewById(rootView, id);
      if (rlFloatingWindowPermission == null) {
        break missingId;
      }

      id = R.id.switch_status;
      CheckBox switchStatus = ViewBindings.findChildViewById(rootView, id);
      if (switchStatus == null) {
        break missingId;
      }

      id = R.id.tv_notice_permission_status;
      TextView tvNoticePermissionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticePermissionStatus == null) {
        break missingId;
      }

      return new ActivityFindPhoneBinding((LinearLayout) rootView, back, ll1,
          raiseHandSettingsRight, rlFloatingWindowPermission, switchStatus,
          tvNoticePermissionStatus);
    }
    // getResourceName gives the package:type/entry form, so a missing switch_status view yields a
    // message ending in id/switch_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
