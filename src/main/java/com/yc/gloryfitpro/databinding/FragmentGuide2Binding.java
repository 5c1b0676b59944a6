/*
 * Gives typed access to the children of the fragment_guide_2 layout, made of two scale pickers
 * with their text labels, layout containers and buttons, so callers avoid repeated id lookups.
 * Callers either inflate the layout through an inflate overload, which hands the new root to bind,
 * or pass an already inflated root to bind directly. bind resolves every required id in a fixed
 * order and builds an instance only when all eighteen are present; otherwise it throws, naming the
 * first absent id. Fields are final, so the references never change after construction.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.login.ScaleViewHorizontal;
import com.yc.gloryfitpro.ui.customview.login.ScaleViewHorizontalDecimal;

/**
 * Instances come only from bind, because the constructor is private, so every field is known to be
 * non-null.
 */
public final class FragmentGuide2Binding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout; if the layout root were another view type,
   * bind would fail with a ClassCastException before the constructor runs.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button butNext;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBtnBackGo;

  @NonNull
  public final TextView pleaseSelectWeight;

  @NonNull
  public final RelativeLayout rlDecimalPart;

  @NonNull
  public final RelativeLayout rlIntegerPart;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlWeight;

  @NonNull
  public final RelativeLayout rlWeightDecimal;

  @NonNull
  public final ScaleViewHorizontal scaleHorWeight;

  @NonNull
  public final ScaleViewHorizontalDecimal scaleHorWeightDecimal;

  @NonNull
  public final TextView switchWeightUnit;

  @NonNull
  public final TextView switchWeightUnitDecimal;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightDecimal;

  @NonNull
  public final TextView tvWeightUnit;

  @NonNull
  public final TextView tvWeightUnitDecimal;

  @NonNull
  public final Button weightJump;

  /**
   * Stores the references without checking them; bind has already rejected nulls, which is why
   * this constructor stays private.
   */
  private FragmentGuide2Binding(@NonNull RelativeLayout rootView, @NonNull Button butNext,
      @NonNull ImageView ivBack, @NonNull LinearLayout llBtnBackGo,
      @NonNull TextView pleaseSelectWeight, @NonNull RelativeLayout rlDecimalPart,
      @NonNull RelativeLayout rlIntegerPart, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlWeight, @NonNull RelativeLayout rlWeightDecimal,
      @NonNull ScaleViewHorizontal scaleHorWeight,
      @NonNull ScaleViewHorizontalDecimal scaleHorWeightDecimal,
      @NonNull TextView switchWeightUnit, @NonNull TextView switchWeightUnitDecimal,
      @NonNull TextView tvWeight, @NonNull TextView tvWeightDecimal, @NonNull TextView tvWeightUnit,
      @NonNull TextView tvWeightUnitDecimal, @NonNull Button weightJump) {
    this.rootView = rootView;
    this.butNext = butNext;
    this.ivBack = ivBack;
    this.llBtnBackGo = llBtnBackGo;
    this.pleaseSelectWeight = pleaseSelectWeight;
    this.rlDecimalPart = rlDecimalPart;
    this.rlIntegerPart = rlIntegerPart;
    this.rlTitle = rlTitle;
    this.rlWeight = rlWeight;
    this.rlWeightDecimal = rlWeightDecimal;
    this.scaleHorWeight = scaleHorWeight;
    this.scaleHorWeightDecimal = scaleHorWeightDecimal;
    this.switchWeightUnit = switchWeightUnit;
    this.switchWeightUnitDecimal = switchWeightUnitDecimal;
    this.tvWeight = tvWeight;
    this.tvWeightDecimal = tvWeightDecimal;
    this.tvWeightUnit = tvWeightUnit;
    this.tvWeightUnitDecimal = tvWeightUnitDecimal;
    this.weightJump = weightJump;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for it, but attaching is
    // done by hand below; when attachToParent is true the parent must not be null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_guide_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated layout still goes through all checks in bind, so a layout missing any
    // required id fails here, not later on first use.
    return bind(root);
  }

  @NonNull
  public static FragmentGuide2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup, so when a lookup returns null and breaks out of this
    // block, id still holds the value that was not found. If several views are absent, the order
    // of the steps decides which one is reported.
    missingId: {
      id = R.id.but_next;
      Button butNext = ViewBindings.findChildViewById(rootView, id);
      if (butNext == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_btn_back_go;
      LinearLayout llBtnBackGo = ViewBindings.findChildViewById(rootView, id);
      if (llBtnBackGo == null) {
        break missingId;
      }

      id = R.id.please_select_weight;
      TextView pleaseSelectWeight = ViewBindings.findChildViewById(rootView, id);
      if (pleaseSelectWeight == null) {
        break missingId;
      }

      id = R.id.rl_decimal_part;
      RelativeLayout rlDecimalPart = ViewBindings.findChildViewById(rootView, id);
      if (rlDecimalPart == null) {
        break missingId;
      }

      id = R.id.rl_integer_part;
      RelativeLayout rlIntegerPart = ViewBindings.findChildViewById(rootView, id);
      if (rlIntegerPart == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_weight;
      RelativeLayout rlWeight = ViewBindings.findChildViewById(rootView, id);
      if (rlWeight == null) {
        break missingId;
      }

      id = R.id.rl_weight_decimal;
      RelativeLayout rlWeightDecimal = ViewBindings.findChildViewById(rootView, id);
      if (rlWeightDecimal == null) {
        break missingId;
      }

      id = R.id.scale_hor_weight;
      ScaleViewHorizontal scaleHorWeight = ViewBindings.findChildViewById(rootView, id);
      if (scaleHorWeight == null) {
        break missingId;
      }

      id = R.id.scale_hor_weight_decimal;
      ScaleViewHorizontalDecimal scaleHorWeightDecimal = ViewBindings.findChildViewById(rootView, id);
      if (scaleHorWeightDecimal == null) {
        break missingId;
      }

      id = R.id.switch_weight_unit;
      TextView switchWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (switchWeightUnit == null) {
        break missingId;
      }

      id = R.id.switch_weight_unit_decimal;
      TextView switchWeightUnitDecimal = ViewBindings.findChildViewById(rootView, id);
      if (switchWeightUnitDecimal == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight_decimal;
      TextView tvWeightDecimal = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightDecimal == null) {
        break missingId;
      }

      id = R.id.tv_weight_unit;
      TextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      id = R.id.tv_weight_unit_decimal;
      TextView tvWeightUnitDecimal = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnitDecimal == null) {
        break missingId;
      }

      id = R.id.weight_jump;
      Button weightJump = ViewBindings.findChildViewById(rootView, id);
      if (weightJump == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeeded, so the constructor never receives a
      // null.
      return new FragmentGuide2Binding((RelativeLayout) rootView, butNext, ivBack, llBtnBackGo,
          pleaseSelectWeight, rlDecimalPart, rlIntegerPart, rlTitle, rlWeight, rlWeightDecimal,
          scaleHorWeight, scaleHorWeightDecimal, switchWeightUnit, switchWeightUnitDecimal, tvWeight,
          tvWeightDecimal, tvWeightUnit, tvWeightUnitDecimal, weightJump);
    }
    // Converts the numeric id to its full resource name in package:type/entry form, for example
    // com.yc.gloryfitpro:id/tv_weight when the tv_weight lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
