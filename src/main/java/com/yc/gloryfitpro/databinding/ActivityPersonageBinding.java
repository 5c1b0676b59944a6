/*
 * Binds the views of the activity_personage layout to typed final fields, so callers reach each
 * child without repeated lookups. Callers either use one of the inflate overloads, which build the
 * view tree and then call bind, or pass an existing root straight to bind. bind resolves nineteen
 * child ids in a fixed order and stops at the first one that is absent, throwing with that id's
 * resource name. When every child is found, bind hands them all to the private constructor, and it
 * casts the root to LinearLayout, so the layout's top-level view must be one.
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
import com.yc.gloryfitpro.ui.customview.mime.CircleImageView;

/**
 * Instances come only from bind, since the constructor is private, so a binding exists only when
 * every required child was found.
 */
public final class ActivityPersonageBinding implements ViewBinding {
  /**
   * Kept as the concrete LinearLayout so getRoot can return that type instead of a plain View;
   * bind supplies it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below is final and assigned once in the constructor, so after bind
   * succeeds it stays non-null and points at the same view for the life of this binding.
   */
  @NonNull
  public final ImageView nameRight;

  @NonNull
  public final ImageView personageAgeRight;

  @NonNull
  public final TextView personageAgeValue;

  @NonNull
  public final ImageView personageBack;

  @NonNull
  public final TextView personageGender;

  @NonNull
  public final ImageView personageGenderRight;

  @NonNull
  public final CircleImageView personageHeadPortrait;

  @NonNull
  public final ImageView personageHeightRight;

  @NonNull
  public final TextView personageHeightValue;

  @NonNull
  public final TextView personageNickname;

  @NonNull
  public final ImageView personageWeightRight;

  @NonNull
  public final TextView personageWeightValue;

  @NonNull
  public final RelativeLayout rlHeadPortrait;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlPersonageAge;

  @NonNull
  public final RelativeLayout rlPersonageGender;

  @NonNull
  public final RelativeLayout rlPersonageHeight;

  @NonNull
  public final RelativeLayout rlPersonageWeight;

  @NonNull
  public final TextView tvName;

  /**
   * Only stores references and does no lookups or checks, relying on bind to pass non-null views
   * in the declared parameter order.
   */
  private ActivityPersonageBinding(@NonNull LinearLayout rootView, @NonNull ImageView nameRight,
      @NonNull ImageView personageAgeRight, @NonNull TextView personageAgeValue,
      @NonNull ImageView personageBack, @NonNull TextView personageGender,
      @NonNull ImageView personageGenderRight, @NonNull CircleImageView personageHeadPortrait,
      @NonNull ImageView personageHeightRight, @NonNull TextView personageHeightValue,
      @NonNull TextView personageNickname, @NonNull ImageView personageWeightRight,
      @NonNull TextView personageWeightValue, @NonNull RelativeLayout rlHeadPortrait,
      @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlPersonageAge,
      @NonNull RelativeLayout rlPersonageGender, @NonNull RelativeLayout rlPersonageHeight,
      @NonNull RelativeLayout rlPersonageWeight, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.nameRight = nameRight;
    this.personageAgeRight = personageAgeRight;
    this.personageAgeValue = personageAgeValue;
    this.personageBack = personageBack;
    this.personageGender = personageGender;
    this.personageGenderRight = personageGenderRight;
    this.personageHeadPortrait = personageHeadPortrait;
    this.personageHeightRight = personageHeightRight;
    this.personageHeightValue = personageHeightValue;
    this.personageNickname = personageNickname;
    this.personageWeightRight = personageWeightRight;
    this.personageWeightValue = personageWeightValue;
    this.rlHeadPortrait = rlHeadPortrait;
    this.rlName = rlName;
    this.rlPersonageAge = rlPersonageAge;
    this.rlPersonageGender = rlPersonageGender;
    this.rlPersonageHeight = rlPersonageHeight;
    this.rlPersonageWeight = rlPersonageWeight;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the very view that was passed to bind, which is the inflated layout's top-level
    // container.
    return rootView;
  }

  @NonNull
  public static ActivityPersonageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container and the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only supplies layout params;
    // inflating with true would return the parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_personage, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Views are resolved after attaching, so if bind throws here, root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPersonageBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource name below.
    int id;
    // id is assigned before each lookup, so at a break it still holds the failing id; for example,
    // if the first three views resolve but personage_back does not, the block is left with id
    // equal to R.id.personage_back and that name is reported. Only the first absent id in this
    // order is named, and later ids are not looked up.
    missingId: {
      id = R.id.name_right;
      ImageView nameRight = ViewBindings.findChildViewById(rootView, id);
      if (nameRight == null) {
        break missingId;
      }

      id = R.id.personage_age_right;
      ImageView personageAgeRight = ViewBindings.findChildViewById(rootView, id);
      if (personageAgeRight == null) {
        break missingId;
      }

      id = R.id.personage_age_value;
      TextView personageAgeValue = ViewBindings.findChildViewById(rootView, id);
      if (personageAgeValue == null) {
        break missingId;
      }

      id = R.id.personage_back;
      ImageView personageBack = ViewBindings.findChildViewById(rootView, id);
      if (personageBack == null) {
        break missingId;
      }

      id = R.id.personage_gender;
      TextView personageGender = ViewBindings.findChildViewById(rootView, id);
      if (personageGender == null) {
        break missingId;
      }

      id = R.id.personage_gender_right;
      ImageView personageGenderRight = ViewBindings.findChildViewById(rootView, id);
      if (personageGenderRight == null) {
        break missingId;
      }

      id = R.id.personage_head_portrait;
      // The lookup result is cast to CircleImageView, so a view of another class under this id
      // throws ClassCastException instead of the missing-view error.
      CircleImageView personageHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (personageHeadPortrait == null) {
        break missingId;
      }

      id = R.id.personage_height_right;
      ImageView personageHeightRight = ViewBindings.findChildViewById(rootView, id);
      if (personageHeightRight == null) {
        break missingId;
      }

      id = R.id.personage_height_value;
      TextView personageHeightValue = ViewBindings.findChildViewById(rootView, id);
      if (personageHeightValue == null) {
        break missingId;
      }

      id = R.id.personage_nickname;
      TextView personageNickname = ViewBindings.findChildViewById(rootView, id);
      if (personageNickname == null) {
        break missingId;
      }

      id = R.id.personage_weight_right;
      ImageView personageWeightRight = ViewBindings.findChildViewById(rootView, id);
      if (personageWeightRight == null) {
        break missingId;
      }

      id = R.id.personage_weight_value;
      TextView personageWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (personageWeightValue == null) {
        break missingId;
      }

      id = R.id.rl_head_portrait;
      RelativeLayout rlHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadPortrait == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_personage_age;
      RelativeLayout rlPersonageAge = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonageAge == null) {
        break missingId;
      }

      id = R.id.rl_personage_gender;
      RelativeLayout rlPersonageGender = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonageGender == null) {
        break missingId;
      }

      id = R.id.rl_personage_height;
      RelativeLayout rlPersonageHeight = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonageHeight == null) {
        break missingId;
      }

      id = R.id.rl_personage_weight;
      RelativeLayout rlPersonageWeight = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonageWeight == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast requires the given root itself
      // to be a LinearLayout, otherwise a ClassCastException is thrown.
      return new ActivityPersonageBinding((LinearLayout) rootView, nameRight, personageAgeRight,
          personageAgeValue, personageBack, personageGender, personageGenderRight,
          personageHeadPortrait, personageHeightRight, personageHeightValue, personageNickname,
          personageWeightRight, personageWeightValue, rlHeadPortrait, rlName, rlPersonageAge,
          rlPersonageGender, rlPersonageHeight, rlPersonageWeight, tvName);
    }
    // getResourceName gives the fully qualified name in the form package:type/entry, so the
    // message identifies the exact id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
