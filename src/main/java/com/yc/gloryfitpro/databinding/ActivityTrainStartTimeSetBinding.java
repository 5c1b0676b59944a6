/*
 * Binds the activity_train_start_time_set layout, which has a LinearLayout root, to typed fields
 * covering its buttons, texts, reminder switch and two WheelView pickers. inflate creates the view
 * tree and delegates to bind. bind searches for each required id in turn and aborts at the first
 * absent one with a NullPointerException naming it. The view under rl_title is wrapped as a
 * TrainingGoalToolbarBinding, so toolbar children are reached through that nested object.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.yc.gloryfitpro.ui.widget.wheel.WheelView;

public final class ActivityTrainStartTimeSetBinding implements ViewBinding {
  /**
   * bind casts the view it receives to this type, so the layout root must be a LinearLayout, or
   * bind throws ClassCastException after all lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView reminderTime;

  @NonNull
  public final RelativeLayout rlReminderTime;

  /**
   * Built by passing the rl_title view to TrainingGoalToolbarBinding.bind, not stored as the raw
   * view.
   */
  @NonNull
  public final TrainingGoalToolbarBinding rlTitle;

  @NonNull
  public final RelativeLayout rlTrainReminder;

  @NonNull
  public final ImageView settingsRight;

  @NonNull
  public final TextView trainReminder;

  @NonNull
  public final CheckBox trainReminderSwitch;

  @NonNull
  public final ImageView trainSetThirdStep;

  @NonNull
  public final TextView trainStartTime;

  /**
   * A WheelView from this app's widget package, found and null-checked the same way as the
   * standard widgets.
   */
  @NonNull
  public final WheelView wwHours;

  @NonNull
  public final WheelView wwMinute;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ActivityTrainStartTimeSetBinding(@NonNull LinearLayout rootView, @NonNull Button btnDone,
      @NonNull LinearLayout llTime, @NonNull TextView reminderTime,
      @NonNull RelativeLayout rlReminderTime, @NonNull TrainingGoalToolbarBinding rlTitle,
      @NonNull RelativeLayout rlTrainReminder, @NonNull ImageView settingsRight,
      @NonNull TextView trainReminder, @NonNull CheckBox trainReminderSwitch,
      @NonNull ImageView trainSetThirdStep, @NonNull TextView trainStartTime,
      @NonNull WheelView wwHours, @NonNull WheelView wwMinute) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.llTime = llTime;
    this.reminderTime = reminderTime;
    this.rlReminderTime = rlReminderTime;
    this.rlTitle = rlTitle;
    this.rlTrainReminder = rlTrainReminder;
    this.settingsRight = settingsRight;
    this.trainReminder = trainReminder;
    this.trainReminderSwitch = trainReminderSwitch;
    this.trainSetThirdStep = trainSetThirdStep;
    this.trainStartTime = trainStartTime;
    this.wwHours = wwHours;
    this.wwMinute = wwMinute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static ActivityTrainStartTimeSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainStartTimeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater. Forwarding it would make
    // inflate return the parent rather than the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_train_start_time_set, parent, false);
    // parent is dereferenced here without a check, so a true flag with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainStartTimeSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block skips the return and lands on the error path, with id
    // naming the lookup that failed. For example, if only ww_minute is missing, the twelve lookups
    // before it succeed and the message names ww_minute.
    missingId: {
      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.reminder_time;
      TextView reminderTime = ViewBindings.findChildViewById(rootView, id);
      if (reminderTime == null) {
        break missingId;
      }

      id = R.id.rl_reminder_time;
      RelativeLayout rlReminderTime = ViewBindings.findChildViewById(rootView, id);
      if (rlReminderTime == null) {
        break missingId;
      }

      id = R.id.rl_title;
      // Looked up as a generic View because the next step wraps it in its own binding.
      View rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }
      TrainingGoalToolbarBinding binding_rlTitle = TrainingGoalToolbarBinding.bind(rlTitle);

      id = R.id.rl_train_reminder;
      RelativeLayout rlTrainReminder = ViewBindings.findChildViewById(rootView, id);
      if (rlTrainReminder == null) {
        break missingId;
      }

      id = R.id.settings_right;
      ImageView settingsRight = ViewBindings.findChildViewById(rootView, id);
      if (settingsRight == null) {
        break missingId;
      }

      id = R.id.train_reminder;
      TextView trainReminder = ViewBindings.findChildViewById(rootView, id);
      if (trainReminder == null) {
        break missingId;
      }

      id = R.id.train_reminder_switch;
      CheckBox trainReminderSwitch = ViewBindings.findChildViewById(rootView, id);
      if (trainReminderSwitch == null) {
        break missingId;
      }

      id = R.id.train_set_third_step;
      ImageView trainSetThirdStep = ViewBindings.findChildViewById(rootView, id);
      if (trainSetThirdStep == null) {
        break missingId;
      }

      id = R.id.train_start_time;
      TextView trainStartTime = ViewBindings.findChildViewById(rootView, id);
      if (trainStartTime == null) {
        break missingId;
      }

      id = R.id.ww_hours;
      WheelView wwHours = ViewBindings.findChildViewById(rootView, id);
      if (wwHours == null) {
        break missingId;
      }

      id = R.id.ww_minute;
      WheelView wwMinute = ViewBindings.findChildViewById(rootView, id);
      if (wwMinute == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed.
      return new ActivityTrainStartTimeSetBinding((LinearLayout) rootView, btnDone, llTime,
          reminderTime, rlReminderTime, binding_rlTitle, rlTrainReminder, settingsRight,
          trainReminder, trainReminderSwitch, trainSetThirdStep, trainStartTime, wwHours,
          wwMinute);
    }
    // getResourceName gives the package:id/name form of the id, which makes the exception message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
