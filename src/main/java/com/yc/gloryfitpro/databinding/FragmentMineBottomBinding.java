/*
 * Turns the fragment_mine_bottom layout into one object that holds a typed reference to each named
 * view in it. The inflate methods build the view tree from that layout and pass its root to bind.
 * bind looks up each required child by id in a fixed order and stores them all in a holder whose
 * root is a LinearLayout. bind stops at the first child it cannot find and throws, so a holder
 * exists only when every listed view was found. Each field is final and set once in the private
 * constructor, so the references cannot change after binding.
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

public final class FragmentMineBottomBinding implements ViewBinding {
  /**
   * Top of the inflated tree, held privately and exposed only through getRoot, so callers attach
   * or detach the whole layout as one unit. bind casts the view it was given to LinearLayout, so
   * this field is the very object passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below is filled once by bind with the descendant that carries the
   * matching R.id. bind throws before it constructs if any lookup returns null, so none of these
   * fields is null on a finished instance.
   */
  @NonNull
  public final TextView friendsAndRelatives;

  @NonNull
  public final ImageView iconAbout;

  @NonNull
  public final ImageView iconFeedback;

  @NonNull
  public final ImageView iconFriends;

  @NonNull
  public final ImageView iconHelpCenter;

  @NonNull
  public final ImageView iconMyTracks;

  @NonNull
  public final ImageView iconPermissions;

  @NonNull
  public final ImageView iconPersonalSetting;

  @NonNull
  public final ImageView iconPhysiological;

  @NonNull
  public final ImageView iconSettings;

  @NonNull
  public final ImageView iconSportGoal;

  @NonNull
  public final ImageView iconThirdPartyProgram;

  @NonNull
  public final ImageView iconTrainingPlan;

  @NonNull
  public final ImageView iconUnitSettings;

  @NonNull
  public final ImageView iconWeekly;

  @NonNull
  public final ImageView ivHasNewVersionApk;

  @NonNull
  public final ImageView ivIconSportGoalRight;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView physiological;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout rlFriends;

  @NonNull
  public final RelativeLayout rlHelpCenter;

  @NonNull
  public final RelativeLayout rlMyTracks;

  @NonNull
  public final RelativeLayout rlPermissions;

  @NonNull
  public final RelativeLayout rlPersonalSetting;

  @NonNull
  public final RelativeLayout rlPhysiological;

  @NonNull
  public final RelativeLayout rlSettings;

  @NonNull
  public final RelativeLayout rlSportGoal;

  @NonNull
  public final RelativeLayout rlThirdPartyProgram;

  @NonNull
  public final RelativeLayout rlTrainingPlan;

  @NonNull
  public final RelativeLayout rlUnitSettings;

  @NonNull
  public final RelativeLayout rlWeekly;

  @NonNull
  public final TextView sportGoalsValue;

  @NonNull
  public final TextView trainingPlan;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvMineSportCal;

  @NonNull
  public final TextView tvMineSportCalValue;

  @NonNull
  public final TextView tvMineSportDuration;

  @NonNull
  public final TextView tvMineSportDurationValue;

  @NonNull
  public final TextView tvMineSportTime;

  @NonNull
  public final TextView tvMineSportTimesValue;

  @NonNull
  public final TextView tvMyTracks;

  @NonNull
  public final TextView tvPermissions;

  @NonNull
  public final TextView tvPersonalInfo;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvSportGoals;

  @NonNull
  public final TextView tvThirdPartyProgram;

  @NonNull
  public final TextView tvToSetSportGoal;

  @NonNull
  public final TextView weekly;

  /**
   * Private, so bind is the only way to create an instance. It only stores references, with no
   * checks, and relies on bind to have proven each one non-null. The parameter order must match
   * the argument order in bind's final call: many parameters share a type, so swapping two of them
   * would still compile and silently wire the wrong views.
   */
  private FragmentMineBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView friendsAndRelatives, @NonNull ImageView iconAbout,
      @NonNull ImageView iconFeedback, @NonNull ImageView iconFriends,
      @NonNull ImageView iconHelpCenter, @NonNull ImageView iconMyTracks,
      @NonNull ImageView iconPermissions, @NonNull ImageView iconPersonalSetting,
      @NonNull ImageView iconPhysiological, @NonNull ImageView iconSettings,
      @NonNull ImageView iconSportGoal, @NonNull ImageView iconThirdPartyProgram,
      @NonNull ImageView iconTrainingPlan, @NonNull ImageView iconUnitSettings,
      @NonNull ImageView iconWeekly, @NonNull ImageView ivHasNewVersionApk,
      @NonNull ImageView ivIconSportGoalRight, @NonNull ImageView ivRight,
      @NonNull TextView physiological, @NonNull RelativeLayout rlAbout,
      @NonNull RelativeLayout rlFeedback, @NonNull RelativeLayout rlFriends,
      @NonNull RelativeLayout rlHelpCenter, @NonNull RelativeLayout rlMyTracks,
      @NonNull RelativeLayout rlPermissions, @NonNull RelativeLayout rlPersonalSetting,
      @NonNull RelativeLayout rlPhysiological, @NonNull RelativeLayout rlSettings,
      @NonNull RelativeLayout rlSportGoal, @NonNull RelativeLayout rlThirdPartyProgram,
      @NonNull RelativeLayout rlTrainingPlan, @NonNull RelativeLayout rlUnitSettings,
      @NonNull RelativeLayout rlWeekly, @NonNull TextView sportGoalsValue,
      @NonNull TextView trainingPlan, @NonNull TextView tvAbout, @NonNull TextView tvFeedback,
      @NonNull TextView tvHelp, @NonNull TextView tvMineSportCal,
      @NonNull TextView tvMineSportCalValue, @NonNull TextView tvMineSportDuration,
      @NonNull TextView tvMineSportDurationValue, @NonNull TextView tvMineSportTime,
      @NonNull TextView tvMineSportTimesValue, @NonNull TextView tvMyTracks,
      @NonNull TextView tvPermissions, @NonNull TextView tvPersonalInfo,
      @NonNull TextView tvSettings, @NonNull TextView tvSportGoals,
      @NonNull TextView tvThirdPartyProgram, @NonNull TextView tvToSetSportGoal,
      @NonNull TextView weekly) {
    this.rootView = rootView;
    this.friendsAndRelatives = friendsAndRelatives;
    this.iconAbout = iconAbout;
    this.iconFeedback = iconFeedback;
    this.iconFriends = iconFriends;
    this.iconHelpCenter = iconHelpCenter;
    this.iconMyTracks = iconMyTracks;
    this.iconPermissions = iconPermissions;
    this.iconPersonalSetting = iconPersonalSetting;
    this.iconPhysiological = iconPhysiological;
    this.iconSettings = iconSettings;
    this.iconSportGoal = iconSportGoal;
    this.iconThirdPartyProgram = iconThirdPartyProgram;
    this.iconTrainingPlan = iconTrainingPlan;
    this.iconUnitSettings = iconUnitSettings;
    this.iconWeekly = iconWeekly;
    this.ivHasNewVersionApk = ivHasNewVersionApk;
    this.ivIconSportGoalRight = ivIconSportGoalRight;
    this.ivRight = ivRight;
    this.physiological = physiological;
    this.rlAbout = rlAbout;
    this.rlFeedback = rlFeedback;
    this.rlFriends = rlFriends;
    this.rlHelpCenter = rlHelpCenter;
    this.rlMyTracks = rlMyTracks;
    this.rlPermissions = rlPermissions;
    this.rlPersonalSetting = rlPersonalSetting;
    this.rlPhysiological = rlPhysiological;
    this.rlSettings = rlSettings;
    this.rlSportGoal = rlSportGoal;
    this.rlThirdPartyProgram = rlThirdPartyProgram;
    this.rlTrainingPlan = rlTrainingPlan;
    this.rlUnitSettings = rlUnitSettings;
    this.rlWeekly = rlWeekly;
    this.sportGoalsValue = sportGoalsValue;
    this.trainingPlan = trainingPlan;
    this.tvAbout = tvAbout;
    this.tvFeedback = tvFeedback;
    this.tvHelp = tvHelp;
    this.tvMineSportCal = tvMineSportCal;
    this.tvMineSportCalValue = tvMineSportCalValue;
    this.tvMineSportDuration = tvMineSportDuration;
    this.tvMineSportDurationValue = tvMineSportDurationValue;
    this.tvMineSportTime = tvMineSportTime;
    this.tvMineSportTimesValue = tvMineSportTimesValue;
    this.tvMyTracks = tvMyTracks;
    this.tvPermissions = tvPermissions;
    this.tvPersonalInfo = tvPersonalInfo;
    this.tvSettings = tvSettings;
    this.tvSportGoals = tvSportGoals;
    this.tvThirdPartyProgram = tvThirdPartyProgram;
    this.tvToSetSportGoal = tvToSetSportGoal;
    this.weekly = weekly;
  }

  /**
   * Returns the same LinearLayout that bind received, typed narrowly so callers can use
   * LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent. With null as parent the root gets no layout params
   * from any container, and the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentMineBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
   * non-null, because the method dereferences it to add the root.
   */
  @NonNull
  public static FragmentMineBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's own root rather than
    // parent. Parent is still passed so that the root's LayoutParams are built by that container
    // type, which keeps attributes such as layout_width meaningful.
    View root = inflater.inflate(R.layout.fragment_mine_bottom, parent, false);
    // Attaching by hand after inflation keeps the returned view the layout's own root in both
    // cases, so bind always receives the view it casts to LinearLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws because a required id is absent, a root that was already added to parent just
    // above stays attached.
    return bind(root);
  }

  /**
   * Works on a root from any source, such as a freshly inflated layout or one obtained elsewhere.
   * rootView must contain every id looked up below, or a NullPointerException naming the first
   * missing id is thrown. It must also be a LinearLayout, or the cast at construction throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentMineBottomBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that just failed, which can then be turned into a readable name.
    int id;
    // The labeled block works like a jump. A failed lookup breaks out to the error code after the
    // block, and full success returns from inside it, so the code after the block runs only on
    // failure.
    missingId: {
      id = R.id.friends_and_relatives;
      // ViewBindings.findChildViewById searches below rootView and returns null when no descendant
      // has the id. Its generic result is cast to the declared type on assignment, so a view of
      // another class under this id fails with ClassCastException rather than returning null.
      TextView friendsAndRelatives = ViewBindings.findChildViewById(rootView, id);
      if (friendsAndRelatives == null) {
        break missingId;
      }

      // Lookups stop at the first miss, so only the first absent id is reported. For example, if
      // both icon_about and rl_about were absent, the message would name icon_about alone, and
      // rl_about would be reported only once icon_about was restored.
      id = R.id.icon_about;
      ImageView iconAbout = ViewBindings.findChildViewById(rootView, id);
      if (iconAbout == null) {
        break missingId;
      }

      id = R.id.icon_feedback;
      ImageView iconFeedback = ViewBindings.findChildViewById(rootView, id);
      if (iconFeedback == null) {
        break missingId;
      }

      id = R.id.icon_friends;
      ImageView iconFriends = ViewBindings.findChildViewById(rootView, id);
      if (iconFriends == null) {
        break missingId;
      }

      id = R.id.icon_help_center;
      ImageView iconHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (iconHelpCenter == null) {
        break missingId;
      }

      id = R.id.icon_my_tracks;
      ImageView iconMyTracks = ViewBindings.findChildViewById(rootView, id);
      if (iconMyTracks == null) {
        break missingId;
      }

      id = R.id.icon_permissions;
      ImageView iconPermissions = ViewBindings.findChildViewById(rootView, id);
      if (iconPermissions == null) {
        break missingId;
      }

      id = R.id.icon_personal_setting;
      ImageView iconPersonalSetting = ViewBindings.findChildViewById(rootView, id);
      if (iconPersonalSetting == null) {
        break missingId;
      }

      id = R.id.icon_physiological;
      ImageView iconPhysiological = ViewBindings.findChildViewById(rootView, id);
      if (iconPhysiological == null) {
        break missingId;
      }

      id = R.id.icon_settings;
      ImageView iconSettings = ViewBindings.findChildViewById(rootView, id);
      if (iconSettings == null) {
        break missingId;
      }

      id = R.id.icon_sport_goal;
      ImageView iconSportGoal = ViewBindings.findChildViewById(rootView, id);
      if (iconSportGoal == null) {
        break missingId;
      }

      id = R.id.icon_third_party_program;
      ImageView iconThirdPartyProgram = ViewBindings.findChildViewById(rootView, id);
      if (iconThirdPartyProgram == null) {
        break missingId;
      }

      id = R.id.icon_training_plan;
      ImageView iconTrainingPlan = ViewBindings.findChildViewById(rootView, id);
      if (iconTrainingPlan == null) {
        break missingId;
      }

      id = R.id.icon_unit_settings;
      ImageView iconUnitSettings = ViewBindings.findChildViewById(rootView, id);
      if (iconUnitSettings == null) {
        break missingId;
      }

      id = R.id.icon_weekly;
      ImageView iconWeekly = ViewBindings.findChildViewById(rootView, id);
      if (iconWeekly == null) {
        break missingId;
      }

      id = R.id.iv_has_new_version_apk;
      ImageView ivHasNewVersionApk = ViewBindings.findChildViewById(rootView, id);
      if (ivHasNewVersionApk == null) {
        break missingId;
      }

      id = R.id.iv_icon_sport_goal_right;
      ImageView ivIconSportGoalRight = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSportGoalRight == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.physiological;
      TextView physiological = ViewBindings.findChildViewById(rootView, id);
      if (physiological == null) {
        break missingId;
      }

      id = R.id.rl_about;
      RelativeLayout rlAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_feedback;
      RelativeLayout rlFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedback == null) {
        break missingId;
      }

      id = R.id.rl_friends;
      RelativeLayout rlFriends = ViewBindings.findChildViewById(rootView, id);
      if (rlFriends == null) {
        break missingId;
      }

      id = R.id.rl_help_center;
      RelativeLayout rlHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (rlHelpCenter == null) {
        break missingId;
      }

      id = R.id.rl_my_tracks;
      RelativeLayout rlMyTracks = ViewBindings.findChildViewById(rootView, id);
      if (rlMyTracks == null) {
        break missingId;
      }

      id = R.id.rl_permissions;
      RelativeLayout rlPermissions = ViewBindings.findChildViewById(rootView, id);
      if (rlPermissions == null) {
        break missingId;
      }

      id = R.id.rl_personal_setting;
      RelativeLayout rlPersonalSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonalSetting == null) {
        break missingId;
      }

      id = R.id.rl_physiological;
      RelativeLayout rlPhysiological = ViewBindings.findChildViewById(rootView, id);
      if (rlPhysiological == null) {
        break missingId;
      }

      id = R.id.rl_settings;
      RelativeLayout rlSettings = ViewBindings.findChildViewById(rootView, id);
      if (rlSettings == null) {
        break missingId;
      }

      id = R.id.rl_sport_goal;
      RelativeLayout rlSportGoal = ViewBindings.findChildViewById(rootView, id);
      if (rlSportGoal == null) {
        break missingId;
      }

      id = R.id.rl_third_party_program;
      RelativeLayout rlThirdPartyProgram = ViewBindings.findChildViewById(rootView, id);
      if (rlThirdPartyProgram == null) {
        break missingId;
      }

      id = R.id.rl_training_plan;
      RelativeLayout rlTrainingPlan = ViewBindings.findChildViewById(rootView, id);
      if (rlTrainingPlan == null) {
        break missingId;
      }

      id = R.id.rl_unit_settings;
      RelativeLayout rlUnitSettings = ViewBindings.findChildViewById(rootView, id);
      if (rlUnitSettings == null) {
        break missingId;
      }

      id = R.id.rl_weekly;
      RelativeLayout rlWeekly = ViewBindings.findChildViewById(rootView, id);
      if (rlWeekly == null) {
        break missingId;
      }

      id = R.id.sport_goals_value;
      TextView sportGoalsValue = ViewBindings.findChildViewById(rootView, id);
      if (sportGoalsValue == null) {
        break missingId;
      }

      id = R.id.training_plan;
      TextView trainingPlan = ViewBindings.findChildViewById(rootView, id);
      if (trainingPlan == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_mine_sport_cal;
      TextView tvMineSportCal = ViewBindings.findChildViewById(rootView, id);
      if (tvMineSportCal == null) {
        break missingId;
      }

      id = R.id.tv_mine_sport_cal_value;
      TextView tvMineSportCalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMineSportCalValue == null) {
        break missingId;
      }

      id = R.id.tv_mine_sport_duration;
      TextView tvMineSportDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvMineSportDuration == null) {
        break missingId;
      }

      id = R.id.tv_mine_sport_duration_value;
      TextView tvMineSportDurationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMineSportDurationValue == null) {
        break missingId;
      }

      id = R.id.tv_mine_sport_time;
      TextView tvMineSportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMineSportTime == null) {
        break missingId;
      }

      id = R.id.tv_mine_sport_times_value;
      TextView tvMineSportTimesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMineSportTimesValue == null) {
        break missingId;
      }

      id = R.id.tv_my_tracks;
      TextView tvMyTracks = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTracks == null) {
        break missingId;
      }

      id = R.id.tv_permissions;
      TextView tvPermissions = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissions == null) {
        break missingId;
      }

      id = R.id.tv_personalInfo;
      TextView tvPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInfo == null) {
        break missingId;
      }

      id = R.id.tv_settings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tv_sport_goals;
      TextView tvSportGoals = ViewBindings.findChildViewById(rootView, id);
      if (tvSportGoals == null) {
        break missingId;
      }

      id = R.id.tv_third_party_program;
      TextView tvThirdPartyProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdPartyProgram == null) {
        break missingId;
      }

      id = R.id.tv_to_set_sport_goal;
      TextView tvToSetSportGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvToSetSportGoal == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every earlier check passed, so every local
      // passed to the constructor is non-null.
      id = R.id.weekly;
      TextView weekly = ViewBindings.findChildViewById(rootView, id);
      if (weekly == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all lookups. A root of the wrong class
      // that is also missing children therefore reports the missing id first.
      return new FragmentMineBottomBinding((LinearLayout) rootView, friendsAndRelatives, iconAbout,
          iconFeedback, iconFriends, iconHelpCenter, iconMyTracks, iconPermissions,
          iconPersonalSetting, iconPhysiological, iconSettings, iconSportGoal,
          iconThirdPartyProgram, iconTrainingPlan, iconUnitSettings, iconWeekly, ivHasNewVersionApk,
          ivIconSportGoalRight, ivRight, physiological, rlAbout, rlFeedback, rlFriends,
          rlHelpCenter, rlMyTracks, rlPermissions, rlPersonalSetting, rlPhysiological, rlSettings,
          rlSportGoal, rlThirdPartyProgram, rlTrainingPlan, rlUnitSettings, rlWeekly,
          sportGoalsValue, trainingPlan, tvAbout, tvFeedback, tvHelp, tvMineSportCal,
          tvMineSportCalValue, tvMineSportDuration, tvMineSportDurationValue, tvMineSportTime,
          tvMineSportTimesValue, tvMyTracks, tvPermissions, tvPersonalInfo, tvSettings,
          tvSportGoals, tvThirdPartyProgram, tvToSetSportGoal, weekly);
    }
    // Reached only through a break. getResourceName turns the stored numeric id into a name of the
    // form package:type/entry, ending in id/icon_feedback when that lookup failed, so the message
    // points at the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException at bind time with the failing id named, instead of
    // surfacing later when the missing view is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
