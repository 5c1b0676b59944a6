/*
 * Binds the views of the do-not-disturb layout, including its status row and its start and end
 * time rows with separate AM/PM labels, to typed final fields. inflate builds
 * R.layout.activity_do_not_disturb, optionally adds it to a parent, and passes the root to bind.
 * bind resolves every required child id in a fixed order and constructs the binding only once all
 * are found; otherwise it throws with the name of the first absent id. The object does nothing
 * beyond holding these references and the root.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

/**
 * No setters or mutable state; a new binding must be created to refer to a freshly inflated
 * layout.
 */
public final class ActivityDoNotDisturbBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView doNotDisturbDescription;

  @NonNull
  public final ImageView doNotDisturbSettingsRight;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final RelativeLayout rlDoNotDisturbStatus;

  @NonNull
  public final RelativeLayout rlEndTime;

  @NonNull
  public final RelativeLayout rlStartTime;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvDoNotDisturbStatus;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeAmPm;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeAmPm;

  /**
   * Only bind calls this. Several parameters share a type, such as the start and end time
   * TextViews, so argument order must match the field list exactly.
   */
  private ActivityDoNotDisturbBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView doNotDisturbDescription, @NonNull ImageView doNotDisturbSettingsRight,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull RelativeLayout rlDoNotDisturbStatus,
      @NonNull RelativeLayout rlEndTime, @NonNull RelativeLayout rlStartTime,
      @NonNull RelativeLayout title, @NonNull TextView tvDoNotDisturbStatus,
      @NonNull TextView tvEndTime, @NonNull TextView tvEndTimeAmPm, @NonNull TextView tvStartTime,
      @NonNull TextView tvStartTimeAmPm) {
    this.rootView = rootView;
    this.back = back;
    this.doNotDisturbDescription = doNotDisturbDescription;
    this.doNotDisturbSettingsRight = doNotDisturbSettingsRight;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.rlDoNotDisturbStatus = rlDoNotDisturbStatus;
    this.rlEndTime = rlEndTime;
    this.rlStartTime = rlStartTime;
    this.title = title;
    this.tvDoNotDisturbStatus = tvDoNotDisturbStatus;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeAmPm = tvEndTimeAmPm;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeAmPm = tvStartTimeAmPm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Always the root passed to bind, typed as RelativeLayout because bind casts it to that type.
    return rootView;
  }

  @NonNull
  public static ActivityDoNotDisturbBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoNotDisturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's own top view;
    // parent only informs the layout params.
    View root = inflater.inflate(R.layout.activity_do_not_disturb, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ActivityDoNotDisturbBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The search order below decides which id is reported. With both tv_end_time and
      // tv_start_time missing, the message names tv_end_time because it is checked first.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.do_not_disturb_description;
      TextView doNotDisturbDescription = ViewBindings.findChildViewById(rootView, id);
      if (doNotDisturbDescription == null) {
        break missingId;
      }

      id = R.id.do_not_disturb_settings_right;
      ImageView doNotDisturbSettingsRight = ViewBindings.findChildViewById(rootView, id);
      if (doNotDisturbSettingsRight == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.rl_do_not_disturb_status;
      RelativeLayout rlDoNotDisturbStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlDoNotDisturbStatus == null) {
        break missingId;
      }

      id = R.id.rl_end_time;
      RelativeLayout rlEndTime = ViewBindings.findChildViewById(rootView, id);
      if (rlEndTime == null) {
        break missingId;
      }

      id = R.id.rl_start_time;
      RelativeLayout rlStartTime = ViewBindings.findChildViewById(rootView, id);
      if (rlStartTime == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_do_not_disturb_status;
      TextView tvDoNotDisturbStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDoNotDisturbStatus == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time_am_pm;
      TextView tvEndTimeAmPm = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeAmPm == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time_am_pm;
      TextView tvStartTimeAmPm = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeAmPm == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a root that is not a
      // RelativeLayout passes the id checks and then fails with ClassCastException.
      return new ActivityDoNotDisturbBinding((RelativeLayout) rootView, back,
          doNotDisturbDescription, doNotDisturbSettingsRight, iv1, iv2, rlDoNotDisturbStatus,
          rlEndTime, rlStartTime, title, tvDoNotDisturbStatus, tvEndTime, tvEndTimeAmPm,
          tvStartTime, tvStartTimeAmPm);
    }
    // id still holds the constant of the failed lookup, and getResourceName converts it to a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
