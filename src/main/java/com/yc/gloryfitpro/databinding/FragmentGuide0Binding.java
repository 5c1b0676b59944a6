/*
 * Binds the fragment_guide_0 layout, a RelativeLayout root, to ten final view fields: two Buttons,
 * three ImageViews, one LinearLayout, one RelativeLayout and three TextViews. Both inflate
 * overloads produce the view and pass it to bind. bind checks the ten ids in a fixed order and
 * calls the private constructor only after all are found, so a returned instance never has a null
 * field.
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

/**
 * 引导页
 */
public final class FragmentGuide0Binding implements ViewBinding {
  /**
   * The layout root, reachable only through getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button butNext;

  @NonNull
  public final Button genderJump;

  @NonNull
  public final ImageView guideFemale;

  @NonNull
  public final ImageView guideMale;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBtnBackGo;

  @NonNull
  public final TextView pleaseSelectGender;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvGuideFemale;

  @NonNull
  public final TextView tvGuideMale;

  /**
   * Private, so the only way to get an instance is through bind, after every argument has passed
   * its null check.
   */
  private FragmentGuide0Binding(@NonNull RelativeLayout rootView, @NonNull Button butNext,
      @NonNull Button genderJump, @NonNull ImageView guideFemale, @NonNull ImageView guideMale,
      @NonNull ImageView ivBack, @NonNull LinearLayout llBtnBackGo,
      @NonNull TextView pleaseSelectGender, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvGuideFemale, @NonNull TextView tvGuideMale) {
    this.rootView = rootView;
    this.butNext = butNext;
    this.genderJump = genderJump;
    this.guideFemale = guideFemale;
    this.guideMale = guideMale;
    this.ivBack = ivBack;
    this.llBtnBackGo = llBtnBackGo;
    this.pleaseSelectGender = pleaseSelectGender;
    this.rlTitle = rlTitle;
    this.tvGuideFemale = tvGuideFemale;
    this.tvGuideMale = tvGuideMale;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root handed to bind, not the parent passed to inflate.
    return rootView;
  }

  @NonNull
  public static FragmentGuide0Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no LayoutParams from a parent; they are set
    // later by whichever container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuide0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout's own root. Attaching is
    // done manually below, and that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_guide_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuide0Binding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the failing id is still known once a lookup breaks out.
    int id;
    // Lookups run in declaration order, and the first null ends the block. For example, if
    // gender_jump is missing, no later ids are looked up and id stays R.id.gender_jump.
    missingId: {
      id = R.id.but_next;
      Button butNext = ViewBindings.findChildViewById(rootView, id);
      if (butNext == null) {
        break missingId;
      }

      id = R.id.gender_jump;
      Button genderJump = ViewBindings.findChildViewById(rootView, id);
      if (genderJump == null) {
        break missingId;
      }

      id = R.id.guide_female;
      ImageView guideFemale = ViewBindings.findChildViewById(rootView, id);
      if (guideFemale == null) {
        break missingId;
      }

      id = R.id.guide_male;
      ImageView guideMale = ViewBindings.findChildViewById(rootView, id);
      if (guideMale == null) {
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

      id = R.id.please_select_gender;
      TextView pleaseSelectGender = ViewBindings.findChildViewById(rootView, id);
      if (pleaseSelectGender == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_guide_female;
      TextView tvGuideFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideFemale == null) {
        break missingId;
      }

      id = R.id.tv_guide_male;
      TextView tvGuideMale = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideMale == null) {
        break missingId;
      }

      // Runs only when all ten views were found. The cast throws ClassCastException if the
      // inflated root is not a RelativeLayout.
      return new FragmentGuide0Binding((RelativeLayout) rootView, butNext, genderJump, guideFemale,
          guideMale, ivBack, llBtnBackGo, pleaseSelectGender, rlTitle, tvGuideFemale, tvGuideMale);
    }
    // getResourceName gives the full package:id/entry name, so the message identifies exactly
    // which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
