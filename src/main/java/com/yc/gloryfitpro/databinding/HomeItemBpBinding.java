/*
 * Holds typed references to the views of the home_item_bp layout: a ConstraintLayout root with
 * eleven children looked up by ID, among them a DayMainBpPanelBar, plus llBloodItem, which is the
 * root itself. inflate builds the view tree and passes it to bind, and bind can also wrap a tree
 * built elsewhere. bind returns only once every lookup succeeds; the first missing ID stops it
 * with a NullPointerException naming that view.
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
import com.yc.gloryfitpro.ui.customview.home.DayMainBpPanelBar;

public final class HomeItemBpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bpTime;

  @NonNull
  public final ConstraintLayout clNoDataRoot;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView imgBp;

  @NonNull
  public final ImageView ivNoDataImage;

  /**
   * Same object as rootView; bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout llBloodItem;

  @NonNull
  public final LinearLayout llBpDate;

  @NonNull
  public final LinearLayout llBpIndex;

  /**
   * The layout's mDayMainBpPanelBar view must be a DayMainBpPanelBar, since bind casts it to that
   * type.
   */
  @NonNull
  public final DayMainBpPanelBar mDayMainBpPanelBar;

  @NonNull
  public final TextView tvBloodItem;

  @NonNull
  public final TextView tvBp;

  @NonNull
  public final TextView tvShowPressureMax;

  private HomeItemBpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bpTime,
      @NonNull ConstraintLayout clNoDataRoot, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView imgBp, @NonNull ImageView ivNoDataImage,
      @NonNull ConstraintLayout llBloodItem, @NonNull LinearLayout llBpDate,
      @NonNull LinearLayout llBpIndex, @NonNull DayMainBpPanelBar mDayMainBpPanelBar,
      @NonNull TextView tvBloodItem, @NonNull TextView tvBp, @NonNull TextView tvShowPressureMax) {
    this.rootView = rootView;
    this.bpTime = bpTime;
    this.clNoDataRoot = clNoDataRoot;
    this.clRoot = clRoot;
    this.imgBp = imgBp;
    this.ivNoDataImage = ivNoDataImage;
    this.llBloodItem = llBloodItem;
    this.llBpDate = llBpDate;
    this.llBpIndex = llBpIndex;
    this.mDayMainBpPanelBar = mDayMainBpPanelBar;
    this.tvBloodItem = tvBloodItem;
    this.tvBp = tvBp;
    this.tvShowPressureMax = tvShowPressureMax;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemBpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout root itself. Attachment, if
    // requested, happens in the addView below.
    View root = inflater.inflate(R.layout.home_item_bp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemBpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this fixed order and each records its ID first, so the exception names the
      // earliest missing view, such as bp_time when that one is absent.
      id = R.id.bp_time;
      TextView bpTime = ViewBindings.findChildViewById(rootView, id);
      if (bpTime == null) {
        break missingId;
      }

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

      id = R.id.img_bp;
      ImageView imgBp = ViewBindings.findChildViewById(rootView, id);
      if (imgBp == null) {
        break missingId;
      }

      id = R.id.iv_no_data_image;
      ImageView ivNoDataImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDataImage == null) {
        break missingId;
      }

      // No lookup here: the root serves as this view, so this step cannot fail by absence, though
      // a root that is not a ConstraintLayout throws ClassCastException. id keeps the
      // iv_no_data_image ID until the next step.
      ConstraintLayout llBloodItem = (ConstraintLayout) rootView;

      id = R.id.ll_bp_date;
      LinearLayout llBpDate = ViewBindings.findChildViewById(rootView, id);
      if (llBpDate == null) {
        break missingId;
      }

      id = R.id.ll_bp_index;
      LinearLayout llBpIndex = ViewBindings.findChildViewById(rootView, id);
      if (llBpIndex == null) {
        break missingId;
      }

      id = R.id.mDayMainBpPanelBar;
      DayMainBpPanelBar mDayMainBpPanelBar = ViewBindings.findChildViewById(rootView, id);
      if (mDayMainBpPanelBar == null) {
        break missingId;
      }

      id = R.id.tv_blood_item;
      TextView tvBloodItem = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodItem == null) {
        break missingId;
      }

      id = R.id.tv_bp;
      TextView tvBp = ViewBindings.findChildViewById(rootView, id);
      if (tvBp == null) {
        break missingId;
      }

      id = R.id.tv_show_pressure_max;
      TextView tvShowPressureMax = ViewBindings.findChildViewById(rootView, id);
      if (tvShowPressureMax == null) {
        break missingId;
      }

      // Every reference passed here was checked non-null above, which is what backs the NonNull
      // annotations on the fields.
      return new HomeItemBpBinding((ConstraintLayout) rootView, bpTime, clNoDataRoot, clRoot, imgBp,
          ivNoDataImage, llBloodItem, llBpDate, llBpIndex, mDayMainBpPanelBar, tvBloodItem, tvBp,
          tvShowPressureMax);
    }
    // getResourceName turns the integer ID into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
