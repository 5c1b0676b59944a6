/*
 * Gives typed access to the views of the activity_track layout, including a SwipeRecyclerView list
 * and an rlNoData panel. Callers either go through inflate, which then calls bind, or call bind
 * directly on an existing tree. bind checks eight child ids in turn and builds the instance only
 * once all of them are present. A missing view ends the process with a NullPointerException
 * carrying the resource name, so no field is ever null after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yc.gloryfitpro.R;

public final class ActivityTrackBinding implements ViewBinding {
  /**
   * A ConstraintLayout, matching the cast in bind; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView iconNoAlarm;

  @NonNull
  public final TextView importTrack;

  @NonNull
  public final SwipeRecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvNoAlarmClock;

  /**
   * Private, and reached only from bind after every lookup has returned a view.
   */
  private ActivityTrackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView iconNoAlarm, @NonNull TextView importTrack,
      @NonNull SwipeRecyclerView mRecyclerView, @NonNull RelativeLayout rlNoData,
      @NonNull RelativeLayout rlTitle, @NonNull TextView title, @NonNull TextView tvNoAlarmClock) {
    this.rootView = rootView;
    this.back = back;
    this.iconNoAlarm = iconNoAlarm;
    this.importTrack = importTrack;
    this.mRecyclerView = mRecyclerView;
    this.rlNoData = rlNoData;
    this.rlTitle = rlTitle;
    this.title = title;
    this.tvNoAlarmClock = tvNoAlarmClock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; at this point a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_track, parent, false);
    // Adding the root here rather than through the inflater keeps one path for both flag values;
    // parent must be non-null when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when the block is left early it identifies the view that was
    // not found.
    int id;
    missingId: {
      // The order matters for error reporting. With back and icon_no_alarm present but importTrack
      // absent, the checks stop at the third lookup and the message names importTrack.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.icon_no_alarm;
      ImageView iconNoAlarm = ViewBindings.findChildViewById(rootView, id);
      if (iconNoAlarm == null) {
        break missingId;
      }

      id = R.id.importTrack;
      TextView importTrack = ViewBindings.findChildViewById(rootView, id);
      if (importTrack == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      SwipeRecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.rlNoData;
      RelativeLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_no_alarm_clock;
      TextView tvNoAlarmClock = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAlarmClock == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityTrackBinding((ConstraintLayout) rootView, back, iconNoAlarm, importTrack,
          mRecyclerView, rlNoData, rlTitle, title, tvNoAlarmClock);
    }
    // Runs only after a break; the resource name makes the message readable instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
