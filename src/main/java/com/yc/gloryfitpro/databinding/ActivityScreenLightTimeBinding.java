/*
 * Inflates or binds the activity_screen_light_time layout and holds its RelativeLayout root and
 * five child views, back, rlShowScreenTime, settingsRight, title and tvTime, in final fields. Both
 * inflate overloads end in bind, which finds the five ids in that order and passes them to the
 * private constructor. The first missing id stops binding with a NullPointerException naming it,
 * so an existing binding never has a null field.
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

import com.yc.gloryfitpro.R;

public final class ActivityScreenLightTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Although its parent root is a RelativeLayout, this child is typed ConstraintLayout; the view
   * with id rl_show_screen_time must be a ConstraintLayout, or bind fails with ClassCastException
   * at its lookup.
   */
  @NonNull
  public final ConstraintLayout rlShowScreenTime;

  @NonNull
  public final ImageView settingsRight;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvTime;

  /**
   * Reached only from bind after all five lookups succeeded; it stores the references unchanged.
   */
  private ActivityScreenLightTimeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout rlShowScreenTime, @NonNull ImageView settingsRight,
      @NonNull RelativeLayout title, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.back = back;
    this.rlShowScreenTime = rlShowScreenTime;
    this.settingsRight = settingsRight;
    this.title = title;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenLightTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root is detached and lacks layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenLightTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent only supplies layout params, and
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_screen_light_time, parent, false);
    // Requires a non-null parent when true; a null parent makes addView throw NullPointerException
    // before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenLightTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null result breaks to the error path with id still set to that lookup: a layout lacking
    // settings_right finds back and rl_show_screen_time, then reports settings_right without
    // checking title or tv_time.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.rl_show_screen_time;
      ConstraintLayout rlShowScreenTime = ViewBindings.findChildViewById(rootView, id);
      if (rlShowScreenTime == null) {
        break missingId;
      }

      id = R.id.settings_right;
      ImageView settingsRight = ViewBindings.findChildViewById(rootView, id);
      if (settingsRight == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException when the root is another type, and
      // happens only after every child was found.
      return new ActivityScreenLightTimeBinding((RelativeLayout) rootView, back, rlShowScreenTime,
          settingsRight, title, tvTime);
    }
    // The message carries the full resource name from getResources, such as one ending in
    // id/tv_time when tvTime is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
