/*
 * Binds the alarm-list screen's layout, activity_alarm, to a RelativeLayout root and nine required
 * child views, among them a SwipeRecyclerView and the no-alarm views. Both inflate overloads end
 * in bind, which fetches each id in turn and builds the holder only when all nine are found. The
 * first absent id ends the search and is reported by resource name in a NullPointerException, so a
 * holder that exists has no null fields.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yc.gloryfitpro.R;

/**
 * Fields are final and set only by the private constructor, so the views are fixed once bind
 * returns.
 */
public final class ActivityAlarmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btAlarmAdd;

  @NonNull
  public final ImageView iconNoAlarm;

  @NonNull
  public final ImageView ivAlarmAdd;

  /**
   * Typed as the library's SwipeRecyclerView rather than a plain RecyclerView, so the view with id
   * mRecyclerView must be of that class or a subclass for the assignment in bind to hold.
   */
  @NonNull
  public final SwipeRecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout rlNoAlarm;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvNoAlarmClock;

  @NonNull
  public final TextView tvTitle;

  private ActivityAlarmBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull Button btAlarmAdd, @NonNull ImageView iconNoAlarm, @NonNull ImageView ivAlarmAdd,
      @NonNull SwipeRecyclerView mRecyclerView, @NonNull RelativeLayout rlNoAlarm,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvNoAlarmClock,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.btAlarmAdd = btAlarmAdd;
    this.iconNoAlarm = iconNoAlarm;
    this.ivAlarmAdd = ivAlarmAdd;
    this.mRecyclerView = mRecyclerView;
    this.rlNoAlarm = rlNoAlarm;
    this.rlTitle = rlTitle;
    this.tvNoAlarmClock = tvNoAlarmClock;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the returned view is always the layout's own root, which
    // bind then casts to RelativeLayout; attaching is done by the step below instead.
    View root = inflater.inflate(R.layout.activity_alarm, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break means a lookup failed; control cannot fall off its end because
    // the block ends in a return.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bt_alarm_add;
      Button btAlarmAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAlarmAdd == null) {
        break missingId;
      }

      id = R.id.icon_no_alarm;
      ImageView iconNoAlarm = ViewBindings.findChildViewById(rootView, id);
      if (iconNoAlarm == null) {
        break missingId;
      }

      id = R.id.iv_alarm_add;
      ImageView ivAlarmAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarmAdd == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      SwipeRecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_no_alarm;
      RelativeLayout rlNoAlarm = ViewBindings.findChildViewById(rootView, id);
      if (rlNoAlarm == null) {
        break missingId;
      }

      // rl_title and tv_title are the same id names the alarm-add binding uses; each binding
      // searches only under the root it is given, so the shared names do not clash.
      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_alarm_clock;
      TextView tvNoAlarmClock = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAlarmClock == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityAlarmBinding((RelativeLayout) rootView, back, btAlarmAdd, iconNoAlarm,
          ivAlarmAdd, mRecyclerView, rlNoAlarm, rlTitle, tvNoAlarmClock, tvTitle);
    }
    // Reached only by a break, with id naming the first view not found in the lookup order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
