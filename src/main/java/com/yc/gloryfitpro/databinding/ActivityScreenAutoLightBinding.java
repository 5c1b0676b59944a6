/*
 * Inflates or binds the activity_screen_auto_light layout and keeps its RelativeLayout root and
 * six child views in final fields, among them a CheckBox and a TextView. Both inflate overloads
 * route through bind, which looks up back, do_not_disturb_time_settings_right,
 * hand_bright_screen_status, raise_hand_bright_screen_switch, rl_turn_wrist_calibration and title
 * in that order. The first id it cannot find is reported in a NullPointerException, and no binding
 * is built. When all are present, the private constructor stores them once, and the fields never
 * change afterward.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class ActivityScreenAutoLightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView doNotDisturbTimeSettingsRight;

  @NonNull
  public final TextView handBrightScreenStatus;

  /**
   * Typed as CheckBox, so bind's assignment throws ClassCastException if the view carrying this id
   * is of another type.
   */
  @NonNull
  public final CheckBox raiseHandBrightScreenSwitch;

  @NonNull
  public final RelativeLayout rlTurnWristCalibration;

  @NonNull
  public final RelativeLayout title;

  /**
   * Private and called only from bind, so every argument has already been checked for null; it
   * only assigns fields.
   */
  private ActivityScreenAutoLightBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView doNotDisturbTimeSettingsRight, @NonNull TextView handBrightScreenStatus,
      @NonNull CheckBox raiseHandBrightScreenSwitch,
      @NonNull RelativeLayout rlTurnWristCalibration, @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.back = back;
    this.doNotDisturbTimeSettingsRight = doNotDisturbTimeSettingsRight;
    this.handBrightScreenStatus = handBrightScreenStatus;
    this.raiseHandBrightScreenSwitch = raiseHandBrightScreenSwitch;
    this.rlTurnWristCalibration = rlTurnWristCalibration;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Always the same object passed to the constructor, which bind cast from the view it was
    // given.
    return rootView;
  }

  @NonNull
  public static ActivityScreenAutoLightBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach; the caller must add the returned root
    // to a window or view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenAutoLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent, if given, only shapes the root's layout params
    // until addView below attaches it.
    View root = inflater.inflate(R.layout.activity_screen_auto_light, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView, before
    // any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenAutoLightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break skips the return and falls through to the error path, with id left at the failed
    // lookup: if hand_bright_screen_status is missing, back and do_not_disturb_time_settings_right
    // are found first, and hand_bright_screen_status is the one reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.do_not_disturb_time_settings_right;
      ImageView doNotDisturbTimeSettingsRight = ViewBindings.findChildViewById(rootView, id);
      if (doNotDisturbTimeSettingsRight == null) {
        break missingId;
      }

      id = R.id.hand_bright_screen_status;
      TextView handBrightScreenStatus = ViewBindings.findChildViewById(rootView, id);
      if (handBrightScreenStatus == null) {
        break missingId;
      }

      id = R.id.raise_hand_bright_screen_switch;
      CheckBox raiseHandBrightScreenSwitch = ViewBindings.findChildViewById(rootView, id);
      if (raiseHandBrightScreenSwitch == null) {
        break missingId;
      }

      id = R.id.rl_turn_wrist_calibration;
      RelativeLayout rlTurnWristCalibration = ViewBindings.findChildViewById(rootView, id);
      if (rlTurnWristCalibration == null) {
        break missingId;
      }

      // The lookup searches only under this rootView, so the same title id used by other layouts
      // does not conflict with it.
      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to RelativeLayout needs the layout's root to be a RelativeLayout; another type
      // throws ClassCastException once all six lookups have succeeded.
      return new ActivityScreenAutoLightBinding((RelativeLayout) rootView, back,
          doNotDisturbTimeSettingsRight, handBrightScreenStatus, raiseHandBrightScreenSwitch,
          rlTurnWristCalibration, title);
    }
    // getResourceName turns the stored numeric id back into its full resource name, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
