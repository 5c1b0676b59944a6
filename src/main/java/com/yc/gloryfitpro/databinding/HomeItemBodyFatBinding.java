/*
 * Holds typed references to the views of the home_item_body_fat layout, whose root is a
 * ConstraintLayout; among them are the containers clNoDataRoot and clRoot and a
 * DayMainBodyPanelBar. inflate builds the tree and hands it to bind. bind resolves thirteen
 * children by ID in a fixed order and also exposes the root itself as llBodyFatItem. Either every
 * lookup succeeds and a fully populated binding is returned, or the first missing view aborts bind
 * with a NullPointerException naming it.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.home.DayMainBodyPanelBar;

public final class HomeItemBodyFatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNoDataRoot;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBodyFatGender;

  @NonNull
  public final ImageView ivNoDataImage;

  @NonNull
  public final LinearLayout llBmiIndex;

  @NonNull
  public final LinearLayout llBodyFatDate;

  /**
   * Points at the same object as rootView. bind assigns the root to it directly rather than
   * finding it by ID, so code may use either reference.
   */
  @NonNull
  public final ConstraintLayout llBodyFatItem;

  @NonNull
  public final LinearLayout llBodyIndex;

  /**
   * Typed as the custom DayMainBodyPanelBar, so the view with ID mBodyPanelChar in the layout must
   * be that class or a subclass.
   */
  @NonNull
  public final DayMainBodyPanelBar mBodyPanelChar;

  @NonNull
  public final TextView tvBodyFatLevel;

  @NonNull
  public final TextView tvBodyFatTime;

  @NonNull
  public final TextView tvBodyIndex;

  @NonNull
  public final TextView tvBodyScoreValue;

  @NonNull
  public final TextView tvQualityPointUnit;

  private HomeItemBodyFatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoDataRoot, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView ivBodyFatGender, @NonNull ImageView ivNoDataImage,
      @NonNull LinearLayout llBmiIndex, @NonNull LinearLayout llBodyFatDate,
      @NonNull ConstraintLayout llBodyFatItem, @NonNull LinearLayout llBodyIndex,
      @NonNull DayMainBodyPanelBar mBodyPanelChar, @NonNull TextView tvBodyFatLevel,
      @NonNull TextView tvBodyFatTime, @NonNull TextView tvBodyIndex,
      @NonNull TextView tvBodyScoreValue, @NonNull TextView tvQualityPointUnit) {
    this.rootView = rootView;
    this.clNoDataRoot = clNoDataRoot;
    this.clRoot = clRoot;
    this.ivBodyFatGender = ivBodyFatGender;
    this.ivNoDataImage = ivNoDataImage;
    this.llBmiIndex = llBmiIndex;
    this.llBodyFatDate = llBodyFatDate;
    this.llBodyFatItem = llBodyFatItem;
    this.llBodyIndex = llBodyIndex;
    this.mBodyPanelChar = mBodyPanelChar;
    this.tvBodyFatLevel = tvBodyFatLevel;
    this.tvBodyFatTime = tvBodyFatTime;
    this.tvBodyIndex = tvBodyIndex;
    this.tvBodyScoreValue = tvBodyScoreValue;
    this.tvQualityPointUnit = tvQualityPointUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemBodyFatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemBodyFatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attachToRoot false keeps the returned view as the layout
    // root, which is what bind expects. The addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.home_item_body_fat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemBodyFatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The ID is stored before each search so that, whichever lookup fails, the error path after
      // the block reports that view's name.
      id = R.id.cl_no_data_root;
      ConstraintLayout clNoDataRoot = ViewBindings.findChildViewById(rootView, id);
      if (clNoDataRoot == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.iv_body_fat_gender;
      ImageView ivBodyFatGender = ViewBindings.findChildViewById(rootView, id);
      if (ivBodyFatGender == null) {
        break missingId;
      }

      id = R.id.iv_no_data_image;
      ImageView ivNoDataImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDataImage == null) {
        break missingId;
      }

      id = R.id.ll_bmi_index;
      LinearLayout llBmiIndex = ViewBindings.findChildViewById(rootView, id);
      if (llBmiIndex == null) {
        break missingId;
      }

      id = R.id.ll_body_fat_date;
      LinearLayout llBodyFatDate = ViewBindings.findChildViewById(rootView, id);
      if (llBodyFatDate == null) {
        break missingId;
      }

      // The root is taken as this view without a lookup, so this step can never send bind to the
      // error path. The cast means the passed root must be a ConstraintLayout; otherwise a
      // ClassCastException is thrown here before the remaining lookups run.
      ConstraintLayout llBodyFatItem = (ConstraintLayout) rootView;

      id = R.id.ll_body_index;
      LinearLayout llBodyIndex = ViewBindings.findChildViewById(rootView, id);
      if (llBodyIndex == null) {
        break missingId;
      }

      id = R.id.mBodyPanelChar;
      // The assignment casts the found view to DayMainBodyPanelBar, so a view of another class
      // under this ID surfaces as ClassCastException rather than as the missing-view exception.
      DayMainBodyPanelBar mBodyPanelChar = ViewBindings.findChildViewById(rootView, id);
      if (mBodyPanelChar == null) {
        break missingId;
      }

      id = R.id.tv_body_fat_level;
      TextView tvBodyFatLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyFatLevel == null) {
        break missingId;
      }

      id = R.id.tv_body_fat_time;
      TextView tvBodyFatTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyFatTime == null) {
        break missingId;
      }

      id = R.id.tv_body_index;
      TextView tvBodyIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyIndex == null) {
        break missingId;
      }

      id = R.id.tv_body_score_value;
      TextView tvBodyScoreValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyScoreValue == null) {
        break missingId;
      }

      id = R.id.tv_quality_point_unit;
      TextView tvQualityPointUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityPointUnit == null) {
        break missingId;
      }

      return new HomeItemBodyFatBinding((ConstraintLayout) rootView, clNoDataRoot, clRoot,
          ivBodyFatGender, ivNoDataImage, llBmiIndex, llBodyFatDate, llBodyFatItem, llBodyIndex,
          mBodyPanelChar, tvBodyFatLevel, tvBodyFatTime, tvBodyIndex, tvBodyScoreValue,
          tvQualityPointUnit);
    }
    // Only reached through a break, so id holds the ID of the first view that was not found, for
    // example tv_body_index if every earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
