/*
 * Connects the activity_call_remind_setting layout to typed fields for a back button, title, three
 * on/off images, the rows that hold them and a text showing the delay time. inflate builds the
 * view tree and hands its root to bind, which looks up the nine children in a fixed order and
 * throws at the first missing one. A binding is created only after every lookup succeeds, so all
 * public fields are non-null.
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
 * Binds activity_call_remind_setting: the call reminder switch, the end-call row and the two
 * delayed-reminder rows; all views are required.
 */
public final class ActivityCallRemindSettingBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it as is.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  /**
   * An ImageView rather than a checkable widget, so it keeps no on/off state of its own; any state
   * must be kept by the calling code and shown by changing the image.
   */
  @NonNull
  public final ImageView callRemindSwitch;

  /**
   * The row and the image inside it are bound separately, so a click listener can sit on the whole
   * row while the image alone shows the state.
   */
  @NonNull
  public final RelativeLayout rlEndCall;

  @NonNull
  public final ImageView endCallSwitch;

  @NonNull
  public final RelativeLayout rlCallDelayedRemind;

  @NonNull
  public final ImageView callDelayedRemindSwitch;

  /**
   * Row and text for the delay time are both bound; the TextView is the one that shows the chosen
   * value.
   */
  @NonNull
  public final RelativeLayout rlCallDelayedRemindTime;

  @NonNull
  public final TextView callDelayedRemindTime;

  private ActivityCallRemindSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull TextView title, @NonNull ImageView callRemindSwitch, @NonNull RelativeLayout rlEndCall, @NonNull ImageView endCallSwitch, @NonNull RelativeLayout rlCallDelayedRemind, @NonNull ImageView callDelayedRemindSwitch, @NonNull RelativeLayout rlCallDelayedRemindTime, @NonNull TextView callDelayedRemindTime) {
    this.rootView = rootView;
    this.back = back;
    this.title = title;
    this.callRemindSwitch = callRemindSwitch;
    this.rlEndCall = rlEndCall;
    this.endCallSwitch = endCallSwitch;
    this.rlCallDelayedRemind = rlCallDelayedRemind;
    this.callDelayedRemindSwitch = callDelayedRemindSwitch;
    this.rlCallDelayedRemindTime = rlCallDelayedRemindTime;
    this.callDelayedRemindTime = callDelayedRemindTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallRemindSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout parameters from the XML are not applied until the
    // view joins a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallRemindSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_call_remind_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallRemindSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from back down to call_delayed_remind_time; when several ids are missing, the
    // exception names the first in this order, e.g. rl_end_call before call_delayed_remind_switch.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.call_remind_switch;
      ImageView callRemindSwitch = ViewBindings.findChildViewById(rootView, id);
      if (callRemindSwitch == null) {
        break missingId;
      }

      id = R.id.rl_end_call;
      RelativeLayout rlEndCall = ViewBindings.findChildViewById(rootView, id);
      if (rlEndCall == null) {
        break missingId;
      }

      id = R.id.end_call_switch;
      ImageView endCallSwitch = ViewBindings.findChildViewById(rootView, id);
      if (endCallSwitch == null) {
        break missingId;
      }

      id = R.id.rl_call_delayed_remind;
      RelativeLayout rlCallDelayedRemind = ViewBindings.findChildViewById(rootView, id);
      if (rlCallDelayedRemind == null) {
        break missingId;
      }

      id = R.id.call_delayed_remind_switch;
      ImageView callDelayedRemindSwitch = ViewBindings.findChildViewById(rootView, id);
      if (callDelayedRemindSwitch == null) {
        break missingId;
      }

      id = R.id.rl_call_delayed_remind_time;
      RelativeLayout rlCallDelayedRemindTime = ViewBindings.findChildViewById(rootView, id);
      if (rlCallDelayedRemindTime == null) {
        break missingId;
      }

      // Last lookup; once it passes, every required view is known to exist.
      id = R.id.call_delayed_remind_time;
      TextView callDelayedRemindTime = ViewBindings.findChildViewById(rootView, id);
      if (callDelayedRemindTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, which throws ClassCastException if the layout's
      // root is another type.
      return new ActivityCallRemindSettingBinding((LinearLayout) rootView, back, title, callRemindSwitch, rlEndCall, endCallSwitch, rlCallDelayedRemind, callDelayedRemindSwitch, rlCallDelayedRemindTime, callDelayedRemindTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
