/*
 * Inflates or binds the activity_register layout and keeps its ConstraintLayout root plus
 * twenty-three descendant views in final fields, so a caller reaches each view without its own
 * lookups. Both inflate overloads end in bind, which finds every view by id in a fixed order and
 * hands them all to the private constructor. An instance therefore exists only when every required
 * view was found. A missing view stops binding at the first failed lookup and throws a
 * NullPointerException naming that id. The fields are set once and never reassigned, so a binding
 * stays tied to the one view tree it was built from.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tuyenmonkey.mkloader.MKLoader;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.SuperEditText;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type narrows the interface's View
   * to ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view bind found for the matching id, such as but_register for
   * butRegister; the NonNull marks hold because bind throws instead of constructing with a missing
   * view.
   */
  @NonNull
  public final Button butRegister;

  @NonNull
  public final LinearLayout clBottom;

  @NonNull
  public final ConstraintLayout cltGetCaptcha;

  @NonNull
  public final SuperEditText etCaptcha;

  @NonNull
  public final SuperEditText etEmailAccount;

  @NonNull
  public final SuperEditText etPassword;

  @NonNull
  public final SuperEditText etPassword2;

  @NonNull
  public final FrameLayout flProgressP;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCheckPrivacyPolicy;

  @NonNull
  public final MKLoader mkLoaderView;

  @NonNull
  public final TextView tvCaptchaTitle;

  @NonNull
  public final TextView tvCheckPrivacyPolicy;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvGetCaptcha;

  @NonNull
  public final TextView tvGetCaptchaCountdown;

  @NonNull
  public final TextView tvPassword2Title;

  @NonNull
  public final TextView tvPasswordTitle;

  @NonNull
  public final TextView tvPrivacyPolicyTxt;

  @NonNull
  public final TextView tvRegisterTitle;

  @NonNull
  public final TextView tvUserAgreementTxt;

  @NonNull
  public final View vCaptchaBg;

  @NonNull
  public final View vLineBottom;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after all
   * lookups succeed; the constructor just stores references and checks nothing itself.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull Button butRegister,
      @NonNull LinearLayout clBottom, @NonNull ConstraintLayout cltGetCaptcha,
      @NonNull SuperEditText etCaptcha, @NonNull SuperEditText etEmailAccount,
      @NonNull SuperEditText etPassword, @NonNull SuperEditText etPassword2,
      @NonNull FrameLayout flProgressP, @NonNull ImageView ivBack,
      @NonNull ImageView ivCheckPrivacyPolicy, @NonNull MKLoader mkLoaderView,
      @NonNull TextView tvCaptchaTitle, @NonNull TextView tvCheckPrivacyPolicy,
      @NonNull TextView tvEmailTitle, @NonNull TextView tvGetCaptcha,
      @NonNull TextView tvGetCaptchaCountdown, @NonNull TextView tvPassword2Title,
      @NonNull TextView tvPasswordTitle, @NonNull TextView tvPrivacyPolicyTxt,
      @NonNull TextView tvRegisterTitle, @NonNull TextView tvUserAgreementTxt,
      @NonNull View vCaptchaBg, @NonNull View vLineBottom) {
    this.rootView = rootView;
    this.butRegister = butRegister;
    this.clBottom = clBottom;
    this.cltGetCaptcha = cltGetCaptcha;
    this.etCaptcha = etCaptcha;
    this.etEmailAccount = etEmailAccount;
    this.etPassword = etPassword;
    this.etPassword2 = etPassword2;
    this.flProgressP = flProgressP;
    this.ivBack = ivBack;
    this.ivCheckPrivacyPolicy = ivCheckPrivacyPolicy;
    this.mkLoaderView = mkLoaderView;
    this.tvCaptchaTitle = tvCaptchaTitle;
    this.tvCheckPrivacyPolicy = tvCheckPrivacyPolicy;
    this.tvEmailTitle = tvEmailTitle;
    this.tvGetCaptcha = tvGetCaptcha;
    this.tvGetCaptchaCountdown = tvGetCaptchaCountdown;
    this.tvPassword2Title = tvPassword2Title;
    this.tvPasswordTitle = tvPasswordTitle;
    this.tvPrivacyPolicyTxt = tvPrivacyPolicyTxt;
    this.tvRegisterTitle = tvRegisterTitle;
    this.tvUserAgreementTxt = tvUserAgreementTxt;
    this.vCaptchaBg = vCaptchaBg;
    this.vLineBottom = vLineBottom;
  }

  /**
   * Returns the same root object on every call; it sits inside a parent only if inflate was asked
   * to attach it or the caller added it later.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent to build layout params for the root from, and the
   * root stays detached, so the caller must place it somewhere itself.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent for the root's layout
    // params while leaving the attach decision to the step below.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // When attachToParent is true, parent must be non-null; with null, addView is called on null
    // and a NullPointerException is thrown before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so if a view is missing, the root may already have
    // been added to parent when bind throws.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout holding all the required ids, whether
   * it came from inflate or was inflated elsewhere.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block sends every failed lookup to the shared error path after it; running off
    // the end of the block is impossible, because its last statement returns once every view has
    // been found.
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that failed,
      // which the error path turns into a resource name.
      id = R.id.but_register;
      // findChildViewById returns null rather than throwing when nothing under rootView carries
      // this id; if a view with the id exists but is not a Button, the assignment fails with
      // ClassCastException.
      Button butRegister = ViewBindings.findChildViewById(rootView, id);
      if (butRegister == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      LinearLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cltGetCaptcha;
      ConstraintLayout cltGetCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (cltGetCaptcha == null) {
        break missingId;
      }

      id = R.id.et_captcha;
      SuperEditText etCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (etCaptcha == null) {
        break missingId;
      }

      id = R.id.et_email_account;
      SuperEditText etEmailAccount = ViewBindings.findChildViewById(rootView, id);
      if (etEmailAccount == null) {
        break missingId;
      }

      id = R.id.et_password;
      SuperEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password2;
      SuperEditText etPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (etPassword2 == null) {
        break missingId;
      }

      id = R.id.fl_progress_p;
      FrameLayout flProgressP = ViewBindings.findChildViewById(rootView, id);
      if (flProgressP == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_check_privacy_policy;
      ImageView ivCheckPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.mk_loader_view;
      MKLoader mkLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (mkLoaderView == null) {
        break missingId;
      }

      id = R.id.tv_captcha_title;
      TextView tvCaptchaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptchaTitle == null) {
        break missingId;
      }

      id = R.id.tv_check_privacy_policy;
      TextView tvCheckPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_email_title;
      TextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tv_get_captcha;
      TextView tvGetCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCaptcha == null) {
        break missingId;
      }

      id = R.id.tv_get_captcha_countdown;
      TextView tvGetCaptchaCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCaptchaCountdown == null) {
        break missingId;
      }

      id = R.id.tv_password2_title;
      TextView tvPassword2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword2Title == null) {
        break missingId;
      }

      id = R.id.tv_password_title;
      TextView tvPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy_txt;
      TextView tvPrivacyPolicyTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicyTxt == null) {
        break missingId;
      }

      id = R.id.tv_register_title;
      TextView tvRegisterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement_txt;
      TextView tvUserAgreementTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreementTxt == null) {
        break missingId;
      }

      id = R.id.v_captcha_bg;
      View vCaptchaBg = ViewBindings.findChildViewById(rootView, id);
      if (vCaptchaBg == null) {
        break missingId;
      }

      id = R.id.v_line_bottom;
      View vLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottom == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here, and only after all twenty-three lookups have succeeded.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, butRegister, clBottom,
          cltGetCaptcha, etCaptcha, etEmailAccount, etPassword, etPassword2, flProgressP, ivBack,
          ivCheckPrivacyPolicy, mkLoaderView, tvCaptchaTitle, tvCheckPrivacyPolicy, tvEmailTitle,
          tvGetCaptcha, tvGetCaptchaCountdown, tvPassword2Title, tvPasswordTitle, tvPrivacyPolicyTxt,
          tvRegisterTitle, tvUserAgreementTxt, vCaptchaBg, vLineBottom);
    }
    // Reached only through a break, and lookup order decides what is reported: if both et_captcha
    // and v_line_bottom are absent, the first three lookups succeed, et_captcha fails fourth, and
    // only et_captcha is named, as a resource name of the form package:id/et_captcha.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so neither bind nor inflate
    // declares a throws clause, and callers see the failure only at run time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
