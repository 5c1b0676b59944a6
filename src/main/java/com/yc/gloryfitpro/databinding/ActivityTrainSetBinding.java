/*
 * Holds typed references to the views of the activity_train_set layout, so callers can reach them
 * without repeated lookups. A binding comes either from inflate, which inflates the layout and
 * hands the new root to bind, or from calling bind on an existing root view. bind looks up each
 * required child by id and stops at the first one it cannot find, throwing a NullPointerException
 * that names it, so every field of a returned binding is non-null. The toolbar area under rl_title
 * is kept as its own TrainingGoalToolbarBinding rather than as a plain view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class ActivityTrainSetBinding implements ViewBinding {
  /**
   * The layout's root, exposed only through getRoot. bind casts the supplied view to LinearLayout,
   * so a root of another type fails with ClassCastException before any binding exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final ConstraintLayout clIndicatorSchedule;

  @NonNull
  public final ConstraintLayout clIndicatorStartTime;

  @NonNull
  public final TextView reminderTime;

  @NonNull
  public final RelativeLayout rlReminderTime;

  /**
   * A nested binding wrapped around the view found at rl_title. The toolbar's children are reached
   * through this object, not through fields of this class.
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
  public final TextView trainStartTime;

  @NonNull
  public final TextView tvIndicatorSchedule;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTrainSchedule;

  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * The constructor itself only stores them.
   */
  private ActivityTrainSetBinding(@NonNull LinearLayout rootView, @NonNull Button btnDelete,
      @NonNull ConstraintLayout clIndicatorSchedule,
      @NonNull ConstraintLayout clIndicatorStartTime, @NonNull TextView reminderTime,
      @NonNull RelativeLayout rlReminderTime, @NonNull TrainingGoalToolbarBinding rlTitle,
      @NonNull RelativeLayout rlTrainReminder, @NonNull ImageView settingsRight,
      @NonNull TextView trainReminder, @NonNull CheckBox trainReminderSwitch,
      @NonNull TextView trainStartTime, @NonNull TextView tvIndicatorSchedule,
      @NonNull TextView tvStartTime, @NonNull TextView tvTrainSchedule, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.clIndicatorSchedule = clIndicatorSchedule;
    this.clIndicatorStartTime = clIndicatorStartTime;
    this.reminderTime = reminderTime;
    this.rlReminderTime = rlReminderTime;
    this.rlTitle = rlTitle;
    this.rlTrainReminder = rlTrainReminder;
    this.settingsRight = settingsRight;
    this.trainReminder = trainReminder;
    this.trainReminderSwitch = trainReminderSwitch;
    this.trainStartTime = trainStartTime;
    this.tvIndicatorSchedule = tvIndicatorSchedule;
    this.tvStartTime = tvStartTime;
    this.tvTrainSchedule = tvTrainSchedule;
    this.vLine = vLine;
  }

  /**
   * Returns the same view that bind received, typed as LinearLayout to satisfy the ViewBinding
   * contract.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * resolved against any container. The caller must add getRoot to a parent itself.
   */
  @NonNull
  public static ActivityTrainSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when the caller asks to attach. The parent
    // is still used for layout parameters, and the root is added separately below. This keeps the
    // value passed to bind as the inflated layout root, because attaching here would return the
    // parent instead.
    View root = inflater.inflate(R.layout.activity_train_set, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before searching, so after a break, id still holds the id that was
    // missing, and all failures share the single error path below. For example, if tv_start_time
    // is absent, the twelve earlier lookups succeed, id is R.id.tv_start_time, and the
    // tv_train_schedule and v_line lookups never run.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.cl_indicator_schedule;
      ConstraintLayout clIndicatorSchedule = ViewBindings.findChildViewById(rootView, id);
      if (clIndicatorSchedule == null) {
        break missingId;
      }

      id = R.id.cl_indicator_start_time;
      ConstraintLayout clIndicatorStartTime = ViewBindings.findChildViewById(rootView, id);
      if (clIndicatorStartTime == null) {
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
      // Kept as a plain View because it is not stored directly; only the
      // TrainingGoalToolbarBinding built from it on the next step becomes a field.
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

      id = R.id.train_start_time;
      TextView trainStartTime = ViewBindings.findChildViewById(rootView, id);
      if (trainStartTime == null) {
        break missingId;
      }

      id = R.id.tv_indicator_schedule;
      TextView tvIndicatorSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorSchedule == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_train_schedule;
      TextView tvTrainSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainSchedule == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views, so the constructor never
      // receives a null.
      return new ActivityTrainSetBinding((LinearLayout) rootView, btnDelete, clIndicatorSchedule,
          clIndicatorStartTime, reminderTime, rlReminderTime, binding_rlTitle, rlTrainReminder,
          settingsRight, trainReminder, trainReminderSwitch, trainStartTime, tvIndicatorSchedule,
          tvStartTime, tvTrainSchedule, vLine);
    }
    // Turns the numeric id into its package:id/name resource name, so the exception message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
