/*
 * Holds typed references to the views of the home_item_ecg layout: a ConstraintLayout root, twelve
 * children found by ID including an ECGViewHome, and llEcgItem, which is the root itself. inflate
 * creates the view tree and passes it to bind, which may also be given a tree built elsewhere.
 * bind either fills every field and returns, or stops at the first absent view and throws a
 * NullPointerException naming it.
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
import com.yc.gloryfitpro.ui.customview.home.ECGViewHome;

public final class HomeItemEcgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNoDataRoot;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Bound from the ecg_view ID, which must hold an ECGViewHome or a subclass, since bind casts the
   * found view to that type.
   */
  @NonNull
  public final ECGViewHome ecgView;

  @NonNull
  public final ImageView iconEcg;

  @NonNull
  public final ImageView ivNoDataImage;

  @NonNull
  public final LinearLayout llEcgDate;

  @NonNull
  public final LinearLayout llEcgIndex;

  /**
   * Same object as rootView, assigned from the root in bind rather than found by ID.
   */
  @NonNull
  public final ConstraintLayout llEcgItem;

  @NonNull
  public final TextView tvEcg;

  @NonNull
  public final TextView tvEcgTime;

  @NonNull
  public final TextView tvEcgValue;

  @NonNull
  public final TextView tvEcgValueUnit;

  @NonNull
  public final TextView tvShowEcgMax;

  private HomeItemEcgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoDataRoot, @NonNull ConstraintLayout clRoot,
      @NonNull ECGViewHome ecgView, @NonNull ImageView iconEcg, @NonNull ImageView ivNoDataImage,
      @NonNull LinearLayout llEcgDate, @NonNull LinearLayout llEcgIndex,
      @NonNull ConstraintLayout llEcgItem, @NonNull TextView tvEcg, @NonNull TextView tvEcgTime,
      @NonNull TextView tvEcgValue, @NonNull TextView tvEcgValueUnit,
      @NonNull TextView tvShowEcgMax) {
    this.rootView = rootView;
    this.clNoDataRoot = clNoDataRoot;
    this.clRoot = clRoot;
    this.ecgView = ecgView;
    this.iconEcg = iconEcg;
    this.ivNoDataImage = ivNoDataImage;
    this.llEcgDate = llEcgDate;
    this.llEcgIndex = llEcgIndex;
    this.llEcgItem = llEcgItem;
    this.tvEcg = tvEcg;
    this.tvEcgTime = tvEcgTime;
    this.tvEcgValue = tvEcgValue;
    this.tvEcgValueUnit = tvEcgValueUnit;
    this.tvShowEcgMax = tvShowEcgMax;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemEcgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so no parent layout parameters apply and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemEcgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes be read against it, while attachToRoot
    // false leaves attaching to attachToParent and the addView call below.
    View root = inflater.inflate(R.layout.home_item_ecg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemEcgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the constructor, and id then holds the ID set just before
    // the failed search. For example, it names ecg_view if cl_no_data_root and cl_root were found
    // and ecg_view was not.
    missingId: {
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

      id = R.id.ecg_view;
      // A view of another class under ecg_view fails at this assignment with ClassCastException,
      // not with the missing-view exception below.
      ECGViewHome ecgView = ViewBindings.findChildViewById(rootView, id);
      if (ecgView == null) {
        break missingId;
      }

      id = R.id.icon_ecg;
      ImageView iconEcg = ViewBindings.findChildViewById(rootView, id);
      if (iconEcg == null) {
        break missingId;
      }

      id = R.id.iv_no_data_image;
      ImageView ivNoDataImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDataImage == null) {
        break missingId;
      }

      id = R.id.ll_ecg_date;
      LinearLayout llEcgDate = ViewBindings.findChildViewById(rootView, id);
      if (llEcgDate == null) {
        break missingId;
      }

      id = R.id.ll_ecg_index;
      LinearLayout llEcgIndex = ViewBindings.findChildViewById(rootView, id);
      if (llEcgIndex == null) {
        break missingId;
      }

      // The root is used as this view without searching, so this step never breaks out; it does
      // require the root to be a ConstraintLayout.
      ConstraintLayout llEcgItem = (ConstraintLayout) rootView;

      id = R.id.tv_ecg;
      TextView tvEcg = ViewBindings.findChildViewById(rootView, id);
      if (tvEcg == null) {
        break missingId;
      }

      id = R.id.tv_ecg_time;
      TextView tvEcgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgTime == null) {
        break missingId;
      }

      id = R.id.tv_ecg_value;
      TextView tvEcgValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgValue == null) {
        break missingId;
      }

      id = R.id.tv_ecg_value_unit;
      TextView tvEcgValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgValueUnit == null) {
        break missingId;
      }

      id = R.id.tv_show_ecg_max;
      TextView tvShowEcgMax = ViewBindings.findChildViewById(rootView, id);
      if (tvShowEcgMax == null) {
        break missingId;
      }

      return new HomeItemEcgBinding((ConstraintLayout) rootView, clNoDataRoot, clRoot, ecgView,
          iconEcg, ivNoDataImage, llEcgDate, llEcgIndex, llEcgItem, tvEcg, tvEcgTime, tvEcgValue,
          tvEcgValueUnit, tvShowEcgMax);
    }
    // Reached only through a break; the numeric ID is then converted to its resource name so the
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
