/*
 * Binds the fragment_guide_1 layout, a RelativeLayout root, to fifteen final view fields,
 * including the custom views ScaleViewVertical and ScaleViewVerticalFt. The inflate overloads
 * inflate the layout, optionally attach it, and delegate to bind. bind resolves the ids in
 * declaration order, stops at the first missing one and throws a NullPointerException with its
 * resource name. Because the constructor is private and runs only after every lookup succeeds,
 * every field of a returned instance is non-null.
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
import com.yc.gloryfitpro.ui.customview.login.ScaleViewVertical;
import com.yc.gloryfitpro.ui.customview.login.ScaleViewVerticalFt;

/**
 * 引导页1
 */
public final class FragmentGuide1Binding implements ViewBinding {
  /**
   * The root view, held privately and handed out by getRoot; bind casts it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button butNext;

  @NonNull
  public final Button heightJump;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBtnBackGo;

  @NonNull
  public final LinearLayout llRuler;

  @NonNull
  public final TextView pleaseSelectHeight;

  @NonNull
  public final RelativeLayout rlRuler;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlValue;

  @NonNull
  public final RelativeLayout rlVerRuler;

  /**
   * Both custom scale views are required, so bind fails if either is absent. A view with this id
   * of a different type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ScaleViewVertical scaleVer;

  @NonNull
  public final ScaleViewVerticalFt scaleVerFt;

  @NonNull
  public final TextView switchHeightUnit;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvHeightUnit;

  /**
   * Only bind calls this, and only once all fifteen lookups returned non-null views; the
   * constructor itself performs no checks.
   */
  private FragmentGuide1Binding(@NonNull RelativeLayout rootView, @NonNull Button butNext,
      @NonNull Button heightJump, @NonNull ImageView ivBack, @NonNull LinearLayout llBtnBackGo,
      @NonNull LinearLayout llRuler, @NonNull TextView pleaseSelectHeight,
      @NonNull RelativeLayout rlRuler, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlValue, @NonNull RelativeLayout rlVerRuler,
      @NonNull ScaleViewVertical scaleVer, @NonNull ScaleViewVerticalFt scaleVerFt,
      @NonNull TextView switchHeightUnit, @NonNull TextView tvHeight,
      @NonNull TextView tvHeightUnit) {
    this.rootView = rootView;
    this.butNext = butNext;
    this.heightJump = heightJump;
    this.ivBack = ivBack;
    this.llBtnBackGo = llBtnBackGo;
    this.llRuler = llRuler;
    this.pleaseSelectHeight = pleaseSelectHeight;
    this.rlRuler = rlRuler;
    this.rlTitle = rlTitle;
    this.rlValue = rlValue;
    this.rlVerRuler = rlVerRuler;
    this.scaleVer = scaleVer;
    this.scaleVerFt = scaleVerFt;
    this.switchHeightUnit = switchHeightUnit;
    this.tvHeight = tvHeight;
    this.tvHeightUnit = tvHeightUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that bind received, which is already attached when inflate was called with
    // attachToParent true.
    return rootView;
  }

  @NonNull
  public static FragmentGuide1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller is responsible for adding the returned
    // root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate always returns the layout's root. A non-null parent
    // only lends LayoutParams.
    View root = inflater.inflate(R.layout.fragment_guide_1, parent, false);
    // Attaching here means parent must not be null whenever attachToParent is true, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuide1Binding bind(@NonNull View rootView) {
    // Holds the id being checked, so that after a break it names the lookup that failed.
    int id;
    // Each lookup sets id first and breaks on null. For example, if scale_ver is missing, the
    // following lookups never run and id stays R.id.scale_ver.
    missingId: {
      // but_next, iv_back, ll_btn_back_go and rl_title are also used by the fragment_guide_0
      // binding. Each bind searches only its own root, so the shared ids do not interfere.
      id = R.id.but_next;
      Button butNext = ViewBindings.findChildViewById(rootView, id);
      if (butNext == null) {
        break missingId;
      }

      id = R.id.height_jump;
      Button heightJump = ViewBindings.findChildViewById(rootView, id);
      if (heightJump == null) {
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

      id = R.id.ll_ruler;
      LinearLayout llRuler = ViewBindings.findChildViewById(rootView, id);
      if (llRuler == null) {
        break missingId;
      }

      id = R.id.please_select_height;
      TextView pleaseSelectHeight = ViewBindings.findChildViewById(rootView, id);
      if (pleaseSelectHeight == null) {
        break missingId;
      }

      id = R.id.rl_ruler;
      RelativeLayout rlRuler = ViewBindings.findChildViewById(rootView, id);
      if (rlRuler == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_value;
      RelativeLayout rlValue = ViewBindings.findChildViewById(rootView, id);
      if (rlValue == null) {
        break missingId;
      }

      id = R.id.rl_ver_ruler;
      RelativeLayout rlVerRuler = ViewBindings.findChildViewById(rootView, id);
      if (rlVerRuler == null) {
        break missingId;
      }

      id = R.id.scale_ver;
      ScaleViewVertical scaleVer = ViewBindings.findChildViewById(rootView, id);
      if (scaleVer == null) {
        break missingId;
      }

      id = R.id.scale_ver_ft;
      ScaleViewVerticalFt scaleVerFt = ViewBindings.findChildViewById(rootView, id);
      if (scaleVerFt == null) {
        break missingId;
      }

      id = R.id.switch_height_unit;
      TextView switchHeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (switchHeightUnit == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_height_unit;
      TextView tvHeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightUnit == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast throws ClassCastException if the
      // inflated root is not a RelativeLayout.
      return new FragmentGuide1Binding((RelativeLayout) rootView, butNext, heightJump, ivBack,
          llBtnBackGo, llRuler, pleaseSelectHeight, rlRuler, rlTitle, rlValue, rlVerRuler, scaleVer,
          scaleVerFt, switchHeightUnit, tvHeight, tvHeightUnit);
    }
    // Converts the failing id into its package:id/entry name for the exception message; for a
    // failed height_jump lookup the name ends in id/height_jump.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
