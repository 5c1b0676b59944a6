/*
 * Binds the permission settings layout into a holder with twenty-two required views: the back
 * image, nine status TextViews and twelve RelativeLayout rows. inflate creates the tree from
 * activity_permission_settings and passes it to bind. bind looks every view up by id, status texts
 * before rows and each group in alphabetical id order, then calls the private constructor. The
 * first id that cannot be found stops bind with a NullPointerException naming it, so no partly
 * filled binding exists.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

/**
 * Binds the activity_permission_settings layout of PermissionSettingsActivity: a row per
 * permission, and the status text of those whose state the screen reads.
 */
public final class ActivityPermissionSettingsBinding implements ViewBinding {
  /**
   * Typed LinearLayout because of the cast in bind; a layout with another root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required like every other view; bind fails if the layout lacks back.
   */
  @NonNull
  public final ImageView back;

  /**
   * Status texts and rows are paired only by name; nothing in the binding ties a status TextView
   * to its row.
   */
  @NonNull
  public final TextView permissionCallLogStatus;

  @NonNull
  public final TextView permissionCameraStatus;

  @NonNull
  public final TextView permissionContactsStatus;

  @NonNull
  public final TextView permissionLocationStatus;

  /**
   * A different view with a different id from permissionStatusBarAndNotificationStatus; both are
   * required.
   */
  @NonNull
  public final TextView permissionNotificationStatus;

  @NonNull
  public final TextView permissionPhoneStateStatus;

  @NonNull
  public final TextView permissionReceiveSmsStatus;

  @NonNull
  public final TextView permissionStatusBarAndNotificationStatus;

  @NonNull
  public final TextView permissionStorageStatus;

  /**
   * No status TextView is bound for this row, nor for rlPermissionBackgroundActivity or
   * rlPermissionCallPhone; these three rows have only their container as a field.
   */
  @NonNull
  public final RelativeLayout rlPermissionAccessibility;

  @NonNull
  public final RelativeLayout rlPermissionBackgroundActivity;

  @NonNull
  public final RelativeLayout rlPermissionCallLog;

  /**
   * Unlike rlPermissionCallLog, which pairs by name with permissionCallLogStatus, this row has no
   * status field.
   */
  @NonNull
  public final RelativeLayout rlPermissionCallPhone;

  @NonNull
  public final RelativeLayout rlPermissionCamera;

  @NonNull
  public final RelativeLayout rlPermissionContacts;

  @NonNull
  public final RelativeLayout rlPermissionLocation;

  @NonNull
  public final RelativeLayout rlPermissionNotification;

  @NonNull
  public final RelativeLayout rlPermissionPhoneState;

  @NonNull
  public final RelativeLayout rlPermissionReceiveSms;

  @NonNull
  public final RelativeLayout rlPermissionStatusBarAndNotification;

  @NonNull
  public final RelativeLayout rlPermissionStorage;

  /**
   * Parameter order matches the field order and the argument order in bind; with twenty-two views
   * of only three types, swapping two TextView or two RelativeLayout arguments would still
   * compile, so keep the three lists aligned.
   */
  private ActivityPermissionSettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull TextView permissionCallLogStatus, @NonNull TextView permissionCameraStatus, @NonNull TextView permissionContactsStatus, @NonNull TextView permissionLocationStatus, @NonNull TextView permissionNotificationStatus, @NonNull TextView permissionPhoneStateStatus, @NonNull TextView permissionReceiveSmsStatus, @NonNull TextView permissionStatusBarAndNotificationStatus, @NonNull TextView permissionStorageStatus, @NonNull RelativeLayout rlPermissionAccessibility, @NonNull RelativeLayout rlPermissionBackgroundActivity, @NonNull RelativeLayout rlPermissionCallLog, @NonNull RelativeLayout rlPermissionCallPhone, @NonNull RelativeLayout rlPermissionCamera, @NonNull RelativeLayout rlPermissionContacts, @NonNull RelativeLayout rlPermissionLocation, @NonNull RelativeLayout rlPermissionNotification, @NonNull RelativeLayout rlPermissionPhoneState, @NonNull RelativeLayout rlPermissionReceiveSms, @NonNull RelativeLayout rlPermissionStatusBarAndNotification, @NonNull RelativeLayout rlPermissionStorage) {
    this.rootView = rootView;
    this.back = back;
    this.permissionCallLogStatus = permissionCallLogStatus;
    this.permissionCameraStatus = permissionCameraStatus;
    this.permissionContactsStatus = permissionContactsStatus;
    this.permissionLocationStatus = permissionLocationStatus;
    this.permissionNotificationStatus = permissionNotificationStatus;
    this.permissionPhoneStateStatus = permissionPhoneStateStatus;
    this.permissionReceiveSmsStatus = permissionReceiveSmsStatus;
    this.permissionStatusBarAndNotificationStatus = permissionStatusBarAndNotificationStatus;
    this.permissionStorageStatus = permissionStorageStatus;
    this.rlPermissionAccessibility = rlPermissionAccessibility;
    this.rlPermissionBackgroundActivity = rlPermissionBackgroundActivity;
    this.rlPermissionCallLog = rlPermissionCallLog;
    this.rlPermissionCallPhone = rlPermissionCallPhone;
    this.rlPermissionCamera = rlPermissionCamera;
    this.rlPermissionContacts = rlPermissionContacts;
    this.rlPermissionLocation = rlPermissionLocation;
    this.rlPermissionNotification = rlPermissionNotification;
    this.rlPermissionPhoneState = rlPermissionPhoneState;
    this.rlPermissionReceiveSms = rlPermissionReceiveSms;
    this.rlPermissionStatusBarAndNotification = rlPermissionStatusBarAndNotification;
    this.rlPermissionStorage = rlPermissionStorage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same instance on every call.
    return rootView;
  }

  @NonNull
  public static ActivityPermissionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout root is returned, which the cast in bind requires.
    View root = inflater.inflate(R.layout.activity_permission_settings, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionSettingsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the twenty-two lookups, so on a break it names the failed
    // view. Example: if only rl_permission_camera is missing, all nine status lookups and the
    // first four row lookups succeed, id is R.id.rl_permission_camera, and the message ends with
    // rl_permission_camera.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Status texts are checked first, so a layout missing both a status text and a row reports
      // the status text.
      id = R.id.permission_call_log_status;
      TextView permissionCallLogStatus = ViewBindings.findChildViewById(rootView, id);
      if (permissionCallLogStatus == null) {
        break missingId;
      }

      id = R.id.permission_camera_status;
      TextView permissionCameraStatus = ViewBindings.findChildViewById(rootView, id);
      if (permissionCameraStatus == null) {
        break missingId;
      }

      id = R.id.permission_contacts_status;
      TextView permissionContactsStatus = ViewBindings.findChildViewById(rootView, id);
      if (permissionContactsStatus == null) {
        break missingId;
      }

      id = R.id.permission_location_status;
      TextView permissionLocationStatus = ViewBindings.findChildViewById(rootView, id);
      if (permissionLocationStatus == null) {
        break missingId;
      }

      id = R.id.permission_notification_status;
      TextView permissionNotificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (permissionNotificationStatus == null) {
        break missingId;
      }

      id = R.id.permission_phone_state_status;
      TextView permissionPhoneStateStatus = ViewBindings.findChildViewById(rootView, id);
      if (permissionPhoneStateStatus == null) {
        break missingId;
      }

      id = R.id.permission_receive_sms_status;
      TextView permissionReceiveSmsStatus = ViewBindings.findChildViewById(rootView, id);
      if (permissionReceiveSmsStatus == null) {
        break missingId;
      }

      id = R.id.permission_status_bar_and_notification_status;
      TextView permissionStatusBarAndNotificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (permissionStatusBarAndNotificationStatus == null) {
        break missingId;
      }

      id = R.id.permission_storage_status;
      TextView permissionStorageStatus = ViewBindings.findChildViewById(rootView, id);
      if (permissionStorageStatus == null) {
        break missingId;
      }

      // Row lookups start here, after all nine status texts are resolved.
      id = R.id.rl_permission_accessibility;
      RelativeLayout rlPermissionAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (rlPermissionAccessibility == null) {
        break missingId;
      }

      id = R.id.rl_permission_background_activity;
      RelativeLayout rlPermissionBackgroundActivity = ViewBindings.findChildViewById(rootView, id);
      if (rlPermissionBackgroundActivity == null) {
        break missingId;
      }

      id = R.id.rl_permission_call_log;
      RelativeLayout rlPermissionCallLog = ViewBindings.findChildViewById(rootView, id);
      if (rlPermissionCallLog == null) {
        break missingId;
      }

      id = R.id.rl_permission_call_phone;
      RelativeLayout rlPermissionCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPermissionCallPhone == null) {
        break missingId;
      }

      id = R.id.rl_permission_camera;
      RelativeLayout rlPermissionCamera = ViewBindings.findChildViewById(rootView, id);
      if (rlPermissionCamera == null) {
        break missingId;
      }

      id = R.id.rl_permission_contacts;
      RelativeLayout rlPermissionContacts = ViewBindings.findChildViewById(rootView, id);
      if (rlPermissionContacts == null) {
        break missingId;
      }

      id = R.id.rl_permission_location;
      RelativeLayout rlPermissionLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlPermissionLocation == null) {
        break missingId;
      }

      id = R.id.rl_permission_notification;
      RelativeLayout rlPermissionNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlPermissionNotification == null) {
        break missingId;
      }

      id = R.id.rl_permission_phone_state;
      RelativeLayout rlPermissionPhoneState = ViewBindings.findChildViewById(rootView, id);
      if (rlPermissionPhoneState == null) {
        break missingId;
      }

      id = R.id.rl_permission_receive_sms;
      RelativeLayout rlPermissionReceiveSms = ViewBindings.findChildViewById(rootView, id);
      if (rlPermissionReceiveSms == null) {
        break missingId;
      }

      id = R.id.rl_permission_status_bar_and_notification;
      RelativeLayout rlPermissionStatusBarAndNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlPermissionStatusBarAndNotification == null) {
        break missingId;
      }

      id = R.id.rl_permission_storage;
      RelativeLayout rlPermissionStorage = ViewBindings.findChildViewById(rootView, id);
      if (rlPermissionStorage == null) {
        break missingId;
      }

      // Reached only with all twenty-two views found; the root must be a LinearLayout for this
      // cast.
      return new ActivityPermissionSettingsBinding((LinearLayout) rootView, back, permissionCallLogStatus, permissionCameraStatus, permissionContactsStatus, permissionLocationStatus, permissionNotificationStatus, permissionPhoneStateStatus, permissionReceiveSmsStatus, permissionStatusBarAndNotificationStatus, permissionStorageStatus, rlPermissionAccessibility, rlPermissionBackgroundActivity, rlPermissionCallLog, rlPermissionCallPhone, rlPermissionCamera, rlPermissionContacts, rlPermissionLocation, rlPermissionNotification, rlPermissionPhoneState, rlPermissionReceiveSms, rlPermissionStatusBarAndNotification, rlPermissionStorage);
    }
    // Turns the int id into its package:type/entry resource name for the message; an id absent
    // from these resources would make this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never get a binding with missing fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
