/*
 * Binds the today_fold_head layout, whose root is a LinearLayout. The layout holds three
 * MainCircleProgress views, three ImageView logos, a RelativeLayout and twelve TextView labels.
 * inflate builds the tree and calls bind. bind finds nineteen children by id in a fixed order and
 * throws on the first one missing. It uses the root view itself for llTodayFold rather than
 * searching for it. The constructor stores every reference in a final field, so the binding is
 * fixed to the one tree it was built from.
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
import com.yc.gloryfitpro.ui.customview.circleprogress.MainCircleProgress;

public final class TodayFoldHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MainCircleProgress circleMainCal;

  @NonNull
  public final MainCircleProgress circleMainDistance;

  @NonNull
  public final MainCircleProgress circleMainSports;

  @NonNull
  public final ImageView ivTopCaloriesLogo;

  @NonNull
  public final ImageView ivTopDistanceLogo;

  @NonNull
  public final ImageView ivTopStepLogo;

  /**
   * Refers to the same object as rootView, since bind uses the root for this field instead of
   * looking it up.
   */
  @NonNull
  public final LinearLayout llTodayFold;

  @NonNull
  public final RelativeLayout rlProgressP;

  @NonNull
  public final TextView tvCalories;

  @NonNull
  public final TextView tvCaloriesDesc;

  @NonNull
  public final TextView tvCaloriesUnit;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceDesc;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvObjectSteps;

  @NonNull
  public final TextView tvSteps;

  @NonNull
  public final TextView tvStepsTitle;

  @NonNull
  public final TextView tvTodayStep;

  @NonNull
  public final TextView tvTopCaloriesTitle;

  @NonNull
  public final TextView tvTopDistanceTitle;

  /**
   * Private; bind is the only caller, and it passes the root twice, as rootView and as
   * llTodayFold.
   */
  private TodayFoldHeadBinding(@NonNull LinearLayout rootView,
      @NonNull MainCircleProgress circleMainCal,
      @NonNull MainCircleProgress circleMainDistance,
      @NonNull MainCircleProgress circleMainSports, @NonNull ImageView ivTopCaloriesLogo,
      @NonNull ImageView ivTopDistanceLogo, @NonNull ImageView ivTopStepLogo,
      @NonNull LinearLayout llTodayFold, @NonNull RelativeLayout rlProgressP,
      @NonNull TextView tvCalories, @NonNull TextView tvCaloriesDesc,
      @NonNull TextView tvCaloriesUnit, @NonNull TextView tvDistance,
      @NonNull TextView tvDistanceDesc, @NonNull TextView tvDistanceUnit,
      @NonNull TextView tvObjectSteps, @NonNull TextView tvSteps, @NonNull TextView tvStepsTitle,
      @NonNull TextView tvTodayStep, @NonNull TextView tvTopCaloriesTitle,
      @NonNull TextView tvTopDistanceTitle) {
    this.rootView = rootView;
    this.circleMainCal = circleMainCal;
    this.circleMainDistance = circleMainDistance;
    this.circleMainSports = circleMainSports;
    this.ivTopCaloriesLogo = ivTopCaloriesLogo;
    this.ivTopDistanceLogo = ivTopDistanceLogo;
    this.ivTopStepLogo = ivTopStepLogo;
    this.llTodayFold = llTodayFold;
    this.rlProgressP = rlProgressP;
    this.tvCalories = tvCalories;
    this.tvCaloriesDesc = tvCaloriesDesc;
    this.tvCaloriesUnit = tvCaloriesUnit;
    this.tvDistance = tvDistance;
    this.tvDistanceDesc = tvDistanceDesc;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvObjectSteps = tvObjectSteps;
    this.tvSteps = tvSteps;
    this.tvStepsTitle = tvStepsTitle;
    this.tvTodayStep = tvTodayStep;
    this.tvTopCaloriesTitle = tvTopCaloriesTitle;
    this.tvTopDistanceTitle = tvTopDistanceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayFoldHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree that is not attached to any parent; the caller places getRoot() wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayFoldHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root; when attachToParent is true the
    // root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.today_fold_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayFoldHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of the steps decides which id is reported. If tv_distance_desc is missing, for
    // example, eleven lookups succeed, the twelfth fails, and the exception names
    // tv_distance_desc.
    missingId: {
      // Layout ids mix two styles: underscored ids such as tv_calories map to camel-case fields
      // such as tvCalories, while ids like tvDistanceUnit keep their name. Renaming an id in the
      // layout means changing the matching constant here.
      id = R.id.circle_main_cal;
      MainCircleProgress circleMainCal = ViewBindings.findChildViewById(rootView, id);
      if (circleMainCal == null) {
        break missingId;
      }

      id = R.id.circle_main_distance;
      MainCircleProgress circleMainDistance = ViewBindings.findChildViewById(rootView, id);
      if (circleMainDistance == null) {
        break missingId;
      }

      id = R.id.circle_main_sports;
      MainCircleProgress circleMainSports = ViewBindings.findChildViewById(rootView, id);
      if (circleMainSports == null) {
        break missingId;
      }

      id = R.id.ivTopCaloriesLogo;
      ImageView ivTopCaloriesLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTopCaloriesLogo == null) {
        break missingId;
      }

      id = R.id.ivTopDistanceLogo;
      ImageView ivTopDistanceLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTopDistanceLogo == null) {
        break missingId;
      }

      id = R.id.ivTopStepLogo;
      ImageView ivTopStepLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTopStepLogo == null) {
        break missingId;
      }

      // No lookup and no assignment to id, so this step cannot fail. findChildViewById searches
      // only below the root, so the root has to be taken directly. This cast fails with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llTodayFold = (LinearLayout) rootView;

      id = R.id.rlProgressP;
      RelativeLayout rlProgressP = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressP == null) {
        break missingId;
      }

      id = R.id.tv_calories;
      TextView tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tv_calories_desc;
      TextView tvCaloriesDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCaloriesDesc == null) {
        break missingId;
      }

      id = R.id.tv_calories_unit;
      TextView tvCaloriesUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCaloriesUnit == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_desc;
      TextView tvDistanceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceDesc == null) {
        break missingId;
      }

      id = R.id.tvDistanceUnit;
      TextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tvObjectSteps;
      TextView tvObjectSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvObjectSteps == null) {
        break missingId;
      }

      id = R.id.tv_steps;
      TextView tvSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps == null) {
        break missingId;
      }

      id = R.id.tvStepsTitle;
      TextView tvStepsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsTitle == null) {
        break missingId;
      }

      id = R.id.tvTodayStep;
      TextView tvTodayStep = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayStep == null) {
        break missingId;
      }

      id = R.id.tvTopCaloriesTitle;
      TextView tvTopCaloriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopCaloriesTitle == null) {
        break missingId;
      }

      id = R.id.tvTopDistanceTitle;
      TextView tvTopDistanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopDistanceTitle == null) {
        break missingId;
      }

      // The same root appears twice: cast again for rootView, and passed as llTodayFold from the
      // earlier cast.
      return new TodayFoldHeadBinding((LinearLayout) rootView, circleMainCal, circleMainDistance,
          circleMainSports, ivTopCaloriesLogo, ivTopDistanceLogo, ivTopStepLogo, llTodayFold,
          rlProgressP, tvCalories, tvCaloriesDesc, tvCaloriesUnit, tvDistance, tvDistanceDesc,
          tvDistanceUnit, tvObjectSteps, tvSteps, tvStepsTitle, tvTodayStep, tvTopCaloriesTitle,
          tvTopDistanceTitle);
    }
    // Reached only through a break, with id still set to the lookup that returned null; its
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
