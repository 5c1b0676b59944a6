/*
 * Binds the activity_training_goal layout, whose root is a RelativeLayout, to typed fields for a
 * tip image, a next-step button, a WheelView, a text view and a nested toolbar binding. inflate
 * creates the tree and passes its root to bind. bind resolves each id in order and throws a
 * NullPointerException naming the first one it cannot find.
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

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.widget.wheel.WheelView;

public final class ActivityTrainingGoalBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final Button nextStep;

  @NonNull
  public final WheelView passw1;

  @NonNull
  public final TrainingGoalToolbarBinding rlTitle;

  @NonNull
  public final TextView setTrainingTip;

  private ActivityTrainingGoalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTip,
      @NonNull Button nextStep, @NonNull WheelView passw1,
      @NonNull TrainingGoalToolbarBinding rlTitle, @NonNull TextView setTrainingTip) {
    this.rootView = rootView;
    this.ivTip = ivTip;
    this.nextStep = nextStep;
    this.passw1 = passw1;
    this.rlTitle = rlTitle;
    this.setTrainingTip = setTrainingTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainingGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainingGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the layout itself. Attaching happens on
    // the next step, only when requested, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_training_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainingGoalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so a break leaves it naming the absent view. For example,
    // if set_training_tip is missing, the four earlier lookups succeed and the error path reports
    // set_training_tip.
    missingId: {
      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.next_step;
      Button nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.passw_1;
      WheelView passw1 = ViewBindings.findChildViewById(rootView, id);
      if (passw1 == null) {
        break missingId;
      }

      id = R.id.rl_title;
      // Kept as a plain View and wrapped by TrainingGoalToolbarBinding.bind just below, not stored
      // itself.
      View rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }
      TrainingGoalToolbarBinding binding_rlTitle = TrainingGoalToolbarBinding.bind(rlTitle);

      id = R.id.set_training_tip;
      TextView setTrainingTip = ViewBindings.findChildViewById(rootView, id);
      if (setTrainingTip == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views.
      return new ActivityTrainingGoalBinding((RelativeLayout) rootView, ivTip, nextStep, passw1,
          binding_rlTitle, setTrainingTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
