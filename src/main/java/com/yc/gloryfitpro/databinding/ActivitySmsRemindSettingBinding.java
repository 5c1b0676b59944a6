/*
 * Wraps the SMS reminder settings layout, exposing eight child views, among them a CheckBox switch
 * and two status texts, under a LinearLayout root. Instances come from inflate, which builds the
 * tree and hands it to bind, or from calling bind on an existing tree. bind resolves every id in a
 * fixed order. It either returns a binding whose view fields are all non-null or throws a
 * NullPointerException naming the first missing id.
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

public final class ActivitySmsRemindSettingBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, and getRoot returns that type. bind casts to it, so a tree with
   * another root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivWeightRight;

  @NonNull
  public final RelativeLayout rlSmsPermission;

  @NonNull
  public final TextView smsRemindStatus;

  @NonNull
  public final CheckBox smsRemindSwitch;

  @NonNull
  public final TextView summary;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvSmsTitle;

  /**
   * Private, so it is reached only from bind after each view argument has been null-checked.
   */
  private ActivitySmsRemindSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivWeightRight, @NonNull RelativeLayout rlSmsPermission,
      @NonNull TextView smsRemindStatus, @NonNull CheckBox smsRemindSwitch,
      @NonNull TextView summary, @NonNull RelativeLayout title, @NonNull TextView tvSmsTitle) {
    this.rootView = rootView;
    this.back = back;
    this.ivWeightRight = ivWeightRight;
    this.rlSmsPermission = rlSmsPermission;
    this.smsRemindStatus = smsRemindStatus;
    this.smsRemindSwitch = smsRemindSwitch;
    this.summary = summary;
    this.title = title;
    this.tvSmsTitle = tvSmsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsRemindSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not turned into layout params
    // until the view is attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsRemindSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned value the inflated root; attaching, if requested, is done
    // by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_sms_remind_setting, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The search runs beneath rootView, so the argument must be the root of this layout for these
   * ids to resolve.
   */
  @NonNull
  public static ActivitySmsRemindSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ivWeightRight;
      ImageView ivWeightRight = ViewBindings.findChildViewById(rootView, id);
      if (ivWeightRight == null) {
        break missingId;
      }

      id = R.id.rlSmsPermission;
      RelativeLayout rlSmsPermission = ViewBindings.findChildViewById(rootView, id);
      if (rlSmsPermission == null) {
        break missingId;
      }

      // Ids here mix snake_case and camelCase, for example sms_remind_status maps to the field
      // smsRemindStatus, so match the XML spelling when editing a lookup.
      id = R.id.sms_remind_status;
      TextView smsRemindStatus = ViewBindings.findChildViewById(rootView, id);
      if (smsRemindStatus == null) {
        break missingId;
      }

      id = R.id.sms_remind_switch;
      // The result is cast to CheckBox, so a different widget class under sms_remind_switch throws
      // ClassCastException here.
      CheckBox smsRemindSwitch = ViewBindings.findChildViewById(rootView, id);
      if (smsRemindSwitch == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvSmsTitle;
      TextView tvSmsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsTitle == null) {
        break missingId;
      }

      return new ActivitySmsRemindSettingBinding((LinearLayout) rootView, back, ivWeightRight,
          rlSmsPermission, smsRemindStatus, smsRemindSwitch, summary, title, tvSmsTitle);
    }
    // If only tvSmsTitle is missing, all seven earlier lookups pass, id holds R.id.tvSmsTitle, and
    // the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
