/*
 * Gives typed, final access to the views of the activity_feedback layout: text inputs, a progress
 * bar with its label, a checkbox, a button and numbered frame, picture and delete-picture views.
 * Both inflate overloads create the tree and hand its root to bind, which looks up every required
 * id in a fixed order, then casts the root to RelativeLayout and passes everything to the private
 * constructor. The binding stores references only; it adds no listeners and keeps no other state.
 * The first id not found ends bind with a NullPointerException naming that resource, so the layout
 * must contain every id looked up here.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Not exposed as a public field; the root is reachable only through getRoot, and unlike the
   * child views it is cast only in the final return of bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout clFeedbackProgress;

  /**
   * Declared RelativeLayout, so the view with id cl_select_feedback_type must be a RelativeLayout
   * or its lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout clSelectFeedbackType;

  /**
   * etContact and etContent are plain EditText references; reading or validating their text is
   * left to the caller, since the binding holds the views only.
   */
  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ProgressBar feedbackProgress;

  @NonNull
  public final TextView feedbackProgressText;

  /**
   * fl1 to fl4, pic1 to pic4 and picDelete1 to picDelete4 are independent fields with their own
   * ids; nothing in this class links a frame to its picture or delete view.
   */
  @NonNull
  public final FrameLayout fl1;

  @NonNull
  public final FrameLayout fl2;

  @NonNull
  public final FrameLayout fl3;

  @NonNull
  public final FrameLayout fl4;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final CheckBox mCheckBox;

  @NonNull
  public final ImageView pic1;

  @NonNull
  public final ImageView pic2;

  @NonNull
  public final ImageView pic3;

  @NonNull
  public final ImageView pic4;

  @NonNull
  public final ImageView picDelete1;

  @NonNull
  public final ImageView picDelete2;

  @NonNull
  public final ImageView picDelete3;

  @NonNull
  public final ImageView picDelete4;

  /**
   * The only Button in this binding; its lookup in bind throws ClassCastException if the layout
   * gives submit_feedback another view class.
   */
  @NonNull
  public final Button submitFeedback;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvRequiredProblemType;

  @NonNull
  public final TextView tvSelectQuestionType;

  @NonNull
  public final TextView tvSelectQuestionTypeDes;

  /**
   * Private, so an instance exists only after bind has found all twenty-seven views; the argument
   * order must match the call in bind, since many parameters share a type and a swap would still
   * compile.
   */
  private ActivityFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout clFeedbackProgress, @NonNull RelativeLayout clSelectFeedbackType,
      @NonNull EditText etContact, @NonNull EditText etContent,
      @NonNull ProgressBar feedbackProgress, @NonNull TextView feedbackProgressText,
      @NonNull FrameLayout fl1, @NonNull FrameLayout fl2, @NonNull FrameLayout fl3,
      @NonNull FrameLayout fl4, @NonNull ImageView ivRight,
      @NonNull LinearLayout llPrivacyPolicy, @NonNull CheckBox mCheckBox, @NonNull ImageView pic1,
      @NonNull ImageView pic2, @NonNull ImageView pic3, @NonNull ImageView pic4,
      @NonNull ImageView picDelete1, @NonNull ImageView picDelete2, @NonNull ImageView picDelete3,
      @NonNull ImageView picDelete4, @NonNull Button submitFeedback, @NonNull RelativeLayout top,
      @NonNull TextView tvRequiredProblemType, @NonNull TextView tvSelectQuestionType,
      @NonNull TextView tvSelectQuestionTypeDes) {
    this.rootView = rootView;
    this.back = back;
    this.clFeedbackProgress = clFeedbackProgress;
    this.clSelectFeedbackType = clSelectFeedbackType;
    this.etContact = etContact;
    this.etContent = etContent;
    this.feedbackProgress = feedbackProgress;
    this.feedbackProgressText = feedbackProgressText;
    this.fl1 = fl1;
    this.fl2 = fl2;
    this.fl3 = fl3;
    this.fl4 = fl4;
    this.ivRight = ivRight;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.mCheckBox = mCheckBox;
    this.pic1 = pic1;
    this.pic2 = pic2;
    this.pic3 = pic3;
    this.pic4 = pic4;
    this.picDelete1 = picDelete1;
    this.picDelete2 = picDelete2;
    this.picDelete3 = picDelete3;
    this.picDelete4 = picDelete4;
    this.submitFeedback = submitFeedback;
    this.top = top;
    this.tvRequiredProblemType = tvRequiredProblemType;
    this.tvSelectQuestionType = tvSelectQuestionType;
    this.tvSelectQuestionTypeDes = tvSelectQuestionTypeDes;
  }

  /**
   * Returns the RelativeLayout given to bind, typed narrower than View so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root stands alone until the caller adds it to a
    // hierarchy, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so LayoutInflater returns the inflated root, not the parent;
    // parent is still passed so the root gets layout parameters for that container.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException from addView, so the
    // two arguments go together.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows the attach, so a missing view is reported after the root has already joined the
    // parent.
    return bind(root);
  }

  /**
   * The lookups run in the listed order and stop at the first miss, so one missing id hides any
   * others until it is restored.
   */
  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so its id can be reported below.
    int id;
    missingId: {
      id = R.id.back;
      // findChildViewById is generic, so each assignment casts to the declared type; a view under
      // this id of another class throws ClassCastException here rather than being treated as
      // missing.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cl_feedback_progress;
      ConstraintLayout clFeedbackProgress = ViewBindings.findChildViewById(rootView, id);
      if (clFeedbackProgress == null) {
        break missingId;
      }

      id = R.id.cl_select_feedback_type;
      RelativeLayout clSelectFeedbackType = ViewBindings.findChildViewById(rootView, id);
      if (clSelectFeedbackType == null) {
        break missingId;
      }

      id = R.id.et_contact;
      EditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.feedback_progress;
      ProgressBar feedbackProgress = ViewBindings.findChildViewById(rootView, id);
      if (feedbackProgress == null) {
        break missingId;
      }

      id = R.id.feedback_progress_text;
      TextView feedbackProgressText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackProgressText == null) {
        break missingId;
      }

      id = R.id.fl_1;
      FrameLayout fl1 = ViewBindings.findChildViewById(rootView, id);
      if (fl1 == null) {
        break missingId;
      }

      id = R.id.fl_2;
      FrameLayout fl2 = ViewBindings.findChildViewById(rootView, id);
      if (fl2 == null) {
        break missingId;
      }

      id = R.id.fl_3;
      FrameLayout fl3 = ViewBindings.findChildViewById(rootView, id);
      if (fl3 == null) {
        break missingId;
      }

      id = R.id.fl_4;
      FrameLayout fl4 = ViewBindings.findChildViewById(rootView, id);
      if (fl4 == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_privacy_policy;
      LinearLayout llPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.mCheckBox;
      CheckBox mCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (mCheckBox == null) {
        break missingId;
      }

      id = R.id.pic_1;
      ImageView pic1 = ViewBindings.findChildViewById(rootView, id);
      if (pic1 == null) {
        break missingId;
      }

      id = R.id.pic_2;
      ImageView pic2 = ViewBindings.findChildViewById(rootView, id);
      if (pic2 == null) {
        break missingId;
      }

      id = R.id.pic_3;
      ImageView pic3 = ViewBindings.findChildViewById(rootView, id);
      if (pic3 == null) {
        break missingId;
      }

      id = R.id.pic_4;
      ImageView pic4 = ViewBindings.findChildViewById(rootView, id);
      if (pic4 == null) {
        break missingId;
      }

      id = R.id.pic_delete_1;
      ImageView picDelete1 = ViewBindings.findChildViewById(rootView, id);
      if (picDelete1 == null) {
        break missingId;
      }

      id = R.id.pic_delete_2;
      ImageView picDelete2 = ViewBindings.findChildViewById(rootView, id);
      if (picDelete2 == null) {
        break missingId;
      }

      id = R.id.pic_delete_3;
      ImageView picDelete3 = ViewBindings.findChildViewById(rootView, id);
      if (picDelete3 == null) {
        break missingId;
      }

      id = R.id.pic_delete_4;
      ImageView picDelete4 = ViewBindings.findChildViewById(rootView, id);
      if (picDelete4 == null) {
        break missingId;
      }

      id = R.id.submit_feedback;
      Button submitFeedback = ViewBindings.findChildViewById(rootView, id);
      if (submitFeedback == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_required_problem_type;
      TextView tvRequiredProblemType = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredProblemType == null) {
        break missingId;
      }

      id = R.id.tv_select_question_type;
      TextView tvSelectQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectQuestionType == null) {
        break missingId;
      }

      id = R.id.tv_select_question_type_des;
      TextView tvSelectQuestionTypeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectQuestionTypeDes == null) {
        break missingId;
      }

      // Runs only when all twenty-seven lookups succeeded; the root cast happens here, last, so a
      // root of another type fails only after every child was found.
      return new ActivityFeedbackBinding((RelativeLayout) rootView, back, clFeedbackProgress,
          clSelectFeedbackType, etContact, etContent, feedbackProgress, feedbackProgressText, fl1,
          fl2, fl3, fl4, ivRight, llPrivacyPolicy, mCheckBox, pic1, pic2, pic3, pic4,
          picDelete1, picDelete2, picDelete3, picDelete4, submitFeedback, top,
          tvRequiredProblemType, tvSelectQuestionType, tvSelectQuestionTypeDes);
    }
    // id keeps the value from the failed lookup, so getResourceName returns its package:type/entry
    // name; if only tv_select_question_type_des is missing, the message ends in
    // id/tv_select_question_type_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
