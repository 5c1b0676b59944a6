/*
 * Gives typed access to the children of the fragment_guide_3 layout, with two scale pickers, their
 * labels, containers and two buttons. Inflating goes through an inflate overload into bind, or a
 * caller binds an existing root directly. bind checks each of the sixteen required ids in order
 * and either returns a fully filled instance or throws a NullPointerException naming the first id
 * it could not find.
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
 * The constructor is private, so bind is the only way to get an instance, and every field has
 * passed its null check.
 */
public final class FragmentGuide3Binding implements ViewBinding {
  /**
   * Holds the root passed to bind; the cast in bind requires the layout's top element to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ageJump;

  @NonNull
  public final Button butNext;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBtnBackGo;

  @NonNull
  public final TextView pleaseSelectAge;

  @NonNull
  public final RelativeLayout rlAge;

  @NonNull
  public final RelativeLayout rlAgeMonth;

  @NonNull
  public final RelativeLayout rlIntegerPart;

  @NonNull
  public final RelativeLayout rlMonthPart;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ScaleViewHorizontal scaleHorAge;

  @NonNull
  public final ScaleViewHorizontalDecimal scaleHorAgeMonth;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAgeMonth;

  @NonNull
  public final TextView tvAgeUnit;

  @NonNull
  public final TextView tvAgeUnitMonth;

  /**
   * Only copies references; all validation happens in bind before this call.
   */
  private FragmentGuide3Binding(@NonNull RelativeLayout rootView, @NonNull Button ageJump,
      @NonNull Button butNext, @NonNull ImageView ivBack, @NonNull LinearLayout llBtnBackGo,
      @NonNull TextView pleaseSelectAge, @NonNull RelativeLayout rlAge,
      @NonNull RelativeLayout rlAgeMonth, @NonNull RelativeLayout rlIntegerPart,
      @NonNull RelativeLayout rlMonthPart, @NonNull RelativeLayout rlTitle,
      @NonNull ScaleViewHorizontal scaleHorAge,
      @NonNull ScaleViewHorizontalDecimal scaleHorAgeMonth, @NonNull TextView tvAge,
      @NonNull TextView tvAgeMonth, @NonNull TextView tvAgeUnit,
      @NonNull TextView tvAgeUnitMonth) {
    this.rootView = rootView;
    this.ageJump = ageJump;
    this.butNext = butNext;
    this.ivBack = ivBack;
    this.llBtnBackGo = llBtnBackGo;
    this.pleaseSelectAge = pleaseSelectAge;
    this.rlAge = rlAge;
    this.rlAgeMonth = rlAgeMonth;
    this.rlIntegerPart = rlIntegerPart;
    this.rlMonthPart = rlMonthPart;
    this.rlTitle = rlTitle;
    this.scaleHorAge = scaleHorAge;
    this.scaleHorAgeMonth = scaleHorAgeMonth;
    this.tvAge = tvAge;
    this.tvAgeMonth = tvAgeMonth;
    this.tvAgeUnit = tvAgeUnit;
    this.tvAgeUnitMonth = tvAgeUnitMonth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuide3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding by hand gives the same result as letting the
    // inflater attach, but the parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_guide_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuide3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup jump straight to the error path below, with id left at the
    // value that failed; age_jump is checked first, so it is the one reported if it and later
    // views are all missing.
    missingId: {
      id = R.id.age_jump;
      Button ageJump = ViewBindings.findChildViewById(rootView, id);
      if (ageJump == null) {
        break missingId;
      }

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

      id = R.id.please_select_age;
      TextView pleaseSelectAge = ViewBindings.findChildViewById(rootView, id);
      if (pleaseSelectAge == null) {
        break missingId;
      }

      id = R.id.rl_age;
      RelativeLayout rlAge = ViewBindings.findChildViewById(rootView, id);
      if (rlAge == null) {
        break missingId;
      }

      id = R.id.rl_age_month;
      RelativeLayout rlAgeMonth = ViewBindings.findChildViewById(rootView, id);
      if (rlAgeMonth == null) {
        break missingId;
      }

      id = R.id.rl_integer_part;
      RelativeLayout rlIntegerPart = ViewBindings.findChildViewById(rootView, id);
      if (rlIntegerPart == null) {
        break missingId;
      }

      id = R.id.rl_month_part;
      RelativeLayout rlMonthPart = ViewBindings.findChildViewById(rootView, id);
      if (rlMonthPart == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.scale_hor_age;
      ScaleViewHorizontal scaleHorAge = ViewBindings.findChildViewById(rootView, id);
      if (scaleHorAge == null) {
        break missingId;
      }

      id = R.id.scale_hor_age_month;
      ScaleViewHorizontalDecimal scaleHorAgeMonth = ViewBindings.findChildViewById(rootView, id);
      if (scaleHorAgeMonth == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_age_month;
      TextView tvAgeMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeMonth == null) {
        break missingId;
      }

      id = R.id.tv_age_unit;
      TextView tvAgeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeUnit == null) {
        break missingId;
      }

      id = R.id.tv_age_unit_month;
      TextView tvAgeUnitMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeUnitMonth == null) {
        break missingId;
      }

      // Every lookup above succeeded when control gets here, so none of the sixteen arguments is
      // null.
      return new FragmentGuide3Binding((RelativeLayout) rootView, ageJump, butNext, ivBack,
          llBtnBackGo, pleaseSelectAge, rlAge, rlAgeMonth, rlIntegerPart, rlMonthPart, rlTitle,
          scaleHorAge, scaleHorAgeMonth, tvAge, tvAgeMonth, tvAgeUnit, tvAgeUnitMonth);
    }
    // Builds the error text from the resource name rather than the raw number, so a missing view
    // reads, for example, as com.yc.gloryfitpro:id/tv_age.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
