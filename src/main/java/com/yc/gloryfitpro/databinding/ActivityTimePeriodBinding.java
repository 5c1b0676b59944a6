/*
 * Binds the time-period screen layout to typed view fields. inflate creates the tree from
 * R.layout.activity_time_period and passes its root to bind. bind resolves nine required
 * descendants in order and throws on the first one missing; otherwise it returns an immutable
 * holder. The start and end rows each pair a time TextView with a separate AM/PM TextView, so
 * callers update both when showing a time.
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

public final class ActivityTimePeriodBinding implements ViewBinding {
  /**
   * Returned by getRoot(); the same object passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout rlEndTime;

  @NonNull
  public final RelativeLayout rlStartTime;

  @NonNull
  public final ImageView timePeriodSwitch;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeAmPm;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeAmPm;

  /**
   * Private so that construction goes through bind, which guarantees all nine views exist. Several
   * parameters share a type, so order matters.
   */
  private ActivityTimePeriodBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout rlEndTime, @NonNull RelativeLayout rlStartTime,
      @NonNull ImageView timePeriodSwitch, @NonNull RelativeLayout title,
      @NonNull TextView tvEndTime, @NonNull TextView tvEndTimeAmPm, @NonNull TextView tvStartTime,
      @NonNull TextView tvStartTimeAmPm) {
    this.rootView = rootView;
    this.back = back;
    this.rlEndTime = rlEndTime;
    this.rlStartTime = rlStartTime;
    this.timePeriodSwitch = timePeriodSwitch;
    this.title = title;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeAmPm = tvEndTimeAmPm;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeAmPm = tvStartTimeAmPm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimePeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are not applied until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned. Attaching is
    // done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_time_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimePeriodBinding bind(@NonNull View rootView) {
    int id;
    // A break exits this labeled block with id holding the missing view's id, bypassing the return
    // so the throw can report it. Only the first miss is reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      id = R.id.time_period_switch;
      // The ImageView type must match the layout element; a mismatch throws ClassCastException on
      // this assignment rather than the missing-view exception.
      ImageView timePeriodSwitch = ViewBindings.findChildViewById(rootView, id);
      if (timePeriodSwitch == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityTimePeriodBinding((RelativeLayout) rootView, back, rlEndTime, rlStartTime,
          timePeriodSwitch, title, tvEndTime, tvEndTimeAmPm, tvStartTime, tvStartTimeAmPm);
    }
    // Example: if tv_start_time_am_pm is missing, the earlier eight lookups have passed, id is
    // R.id.tv_start_time_am_pm, and the message names it in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
