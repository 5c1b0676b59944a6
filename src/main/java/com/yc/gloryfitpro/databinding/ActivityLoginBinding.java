/*
 * Turns the login screen's inflated layout into one object whose public final fields hold its
 * child views, each already found by id and cast to its widget type. Callers either pass a
 * LayoutInflater to one of the inflate methods, which inflate the activity_login layout and hand
 * the root to bind, or call bind directly on a view tree they already have. The only work is in
 * bind, which looks up every id in a fixed order and, if one is absent, stops at the first gap and
 * reports its resource name. After a successful bind, getRoot exposes the outermost FrameLayout,
 * which is usually what an activity passes to setContentView.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tuyenmonkey.mkloader.MKLoader;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.SuperEditText;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and given out only through getRoot; bind casts
   * whatever root view it receives to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is set exactly once by the private constructor from a view that bind
   * found, so none of them is null on an instance that exists.
   */
  @NonNull
  public final Button btLenovoLogin;

  @NonNull
  public final Button butLogin;

  @NonNull
  public final LinearLayout clBottom;

  @NonNull
  public final ConstraintLayout clCenterAccountP;

  @NonNull
  public final ConstraintLayout clLoginCaptcha;

  @NonNull
  public final ConstraintLayout clLoginList;

  @NonNull
  public final ConstraintLayout clLoginPassword;

  @NonNull
  public final ConstraintLayout cltGetCaptcha;

  /**
   * Declared as the app's own SuperEditText, so the view at this id must be that class or a
   * subclass, because the generic lookup in bind is cast at the assignment and a different widget
   * there throws ClassCastException.
   */
  @NonNull
  public final SuperEditText etCaptcha;

  @NonNull
  public final SuperEditText etEmailAccount;

  @NonNull
  public final SuperEditText etPassword;

  @NonNull
  public final FrameLayout flProgressP;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCheckPrivacyPolicy;

  @NonNull
  public final ImageView ivFacebookLogin;

  @NonNull
  public final ImageView ivGoogleLogin;

  @NonNull
  public final ImageView ivQqLogin;

  @NonNull
  public final ImageView ivTwitterLogin;

  @NonNull
  public final ImageView ivWechatLogin;

  @NonNull
  public final Button jump;

  @NonNull
  public final TextView loginWay;

  /**
   * Typed as the loader widget from the mkloader library, so the layout must place that widget,
   * not a plain progress view, at this id.
   */
  @NonNull
  public final MKLoader mkLoaderView;

  @NonNull
  public final RelativeLayout rlLoginLine;

  @NonNull
  public final TextView tvAccountToRegister;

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
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvPasswordTitle;

  @NonNull
  public final TextView tvPrivacyPolicyTxt;

  @NonNull
  public final TextView tvToFindPassword;

  @NonNull
  public final TextView tvToLoginWithCaptcha;

  @NonNull
  public final TextView tvToLoginWithPassword;

  @NonNull
  public final TextView tvUserAgreementTxt;

  /**
   * Typed only as View, so any widget placed at this id in the layout is accepted, unlike the
   * typed fields above.
   */
  @NonNull
  public final View vCaptchaBg;

  @NonNull
  public final View vLineBottom;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; the argument
   * order here must match the order of bind's call, since many neighbouring parameters share a
   * type and a swap would still compile.
   */
  private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull Button btLenovoLogin,
      @NonNull Button butLogin, @NonNull LinearLayout clBottom,
      @NonNull ConstraintLayout clCenterAccountP, @NonNull ConstraintLayout clLoginCaptcha,
      @NonNull ConstraintLayout clLoginList, @NonNull ConstraintLayout clLoginPassword,
      @NonNull ConstraintLayout cltGetCaptcha, @NonNull SuperEditText etCaptcha,
      @NonNull SuperEditText etEmailAccount, @NonNull SuperEditText etPassword,
      @NonNull FrameLayout flProgressP, @NonNull ImageView ivBack,
      @NonNull ImageView ivCheckPrivacyPolicy, @NonNull ImageView ivFacebookLogin,
      @NonNull ImageView ivGoogleLogin, @NonNull ImageView ivQqLogin,
      @NonNull ImageView ivTwitterLogin, @NonNull ImageView ivWechatLogin, @NonNull Button jump,
      @NonNull TextView loginWay, @NonNull MKLoader mkLoaderView,
      @NonNull RelativeLayout rlLoginLine, @NonNull TextView tvAccountToRegister,
      @NonNull TextView tvCaptchaTitle, @NonNull TextView tvCheckPrivacyPolicy,
      @NonNull TextView tvEmailTitle, @NonNull TextView tvGetCaptcha,
      @NonNull TextView tvGetCaptchaCountdown, @NonNull TextView tvLoginTitle,
      @NonNull TextView tvPasswordTitle, @NonNull TextView tvPrivacyPolicyTxt,
      @NonNull TextView tvToFindPassword, @NonNull TextView tvToLoginWithCaptcha,
      @NonNull TextView tvToLoginWithPassword, @NonNull TextView tvUserAgreementTxt,
      @NonNull View vCaptchaBg, @NonNull View vLineBottom) {
    // No null checks are made here; the @NonNull promises rest entirely on bind having broken out
    // on any missing view before reaching the constructor.
    this.rootView = rootView;
    this.btLenovoLogin = btLenovoLogin;
    this.butLogin = butLogin;
    this.clBottom = clBottom;
    this.clCenterAccountP = clCenterAccountP;
    this.clLoginCaptcha = clLoginCaptcha;
    this.clLoginList = clLoginList;
    this.clLoginPassword = clLoginPassword;
    this.cltGetCaptcha = cltGetCaptcha;
    this.etCaptcha = etCaptcha;
    this.etEmailAccount = etEmailAccount;
    this.etPassword = etPassword;
    this.flProgressP = flProgressP;
    this.ivBack = ivBack;
    this.ivCheckPrivacyPolicy = ivCheckPrivacyPolicy;
    this.ivFacebookLogin = ivFacebookLogin;
    this.ivGoogleLogin = ivGoogleLogin;
    this.ivQqLogin = ivQqLogin;
    this.ivTwitterLogin = ivTwitterLogin;
    this.ivWechatLogin = ivWechatLogin;
    this.jump = jump;
    this.loginWay = loginWay;
    this.mkLoaderView = mkLoaderView;
    this.rlLoginLine = rlLoginLine;
    this.tvAccountToRegister = tvAccountToRegister;
    this.tvCaptchaTitle = tvCaptchaTitle;
    this.tvCheckPrivacyPolicy = tvCheckPrivacyPolicy;
    this.tvEmailTitle = tvEmailTitle;
    this.tvGetCaptcha = tvGetCaptcha;
    this.tvGetCaptchaCountdown = tvGetCaptchaCountdown;
    this.tvLoginTitle = tvLoginTitle;
    this.tvPasswordTitle = tvPasswordTitle;
    this.tvPrivacyPolicyTxt = tvPrivacyPolicyTxt;
    this.tvToFindPassword = tvToFindPassword;
    this.tvToLoginWithCaptcha = tvToLoginWithCaptcha;
    this.tvToLoginWithPassword = tvToLoginWithPassword;
    this.tvUserAgreementTxt = tvUserAgreementTxt;
    this.vCaptchaBg = vCaptchaBg;
    this.vLineBottom = vLineBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Narrows ViewBinding's View return type to FrameLayout, which is legal as a covariant
    // override and saves callers a cast.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes have no parent
    // LayoutParams to become; this suits setContentView, which supplies its own container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach, so that
    // inflate returns the layout's own root rather than the parent, and bind then searches the
    // right tree.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Attaching is done by hand instead; parent must be non-null whenever attachToParent is true,
    // otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so the same lookups and missing-view error
    // apply on both paths.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error below.
    int id;
    // Labelled block used as an early exit: every successful lookup falls through to the next,
    // reaching the return only if all views were found, while any break skips straight to the
    // error code after the block.
    missingId: {
      // id is assigned before each lookup and not changed until the next one, so on a break it
      // still holds exactly the id that failed.
      id = R.id.btLenovoLogin;
      // findChildViewById searches the views under rootView for the id and returns null when none
      // has it; the returned view is cast to the declared type here.
      Button btLenovoLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLenovoLogin == null) {
        break missingId;
      }

      id = R.id.but_login;
      Button butLogin = ViewBindings.findChildViewById(rootView, id);
      if (butLogin == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      LinearLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_center_account_p;
      ConstraintLayout clCenterAccountP = ViewBindings.findChildViewById(rootView, id);
      if (clCenterAccountP == null) {
        break missingId;
      }

      id = R.id.cl_login_captcha;
      ConstraintLayout clLoginCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (clLoginCaptcha == null) {
        break missingId;
      }

      id = R.id.cl_login_list;
      ConstraintLayout clLoginList = ViewBindings.findChildViewById(rootView, id);
      if (clLoginList == null) {
        break missingId;
      }

      id = R.id.cl_login_password;
      ConstraintLayout clLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (clLoginPassword == null) {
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

      id = R.id.iv_facebook_login;
      ImageView ivFacebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebookLogin == null) {
        break missingId;
      }

      id = R.id.iv_google_login;
      ImageView ivGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogleLogin == null) {
        break missingId;
      }

      id = R.id.iv_qq_login;
      ImageView ivQqLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivQqLogin == null) {
        break missingId;
      }

      id = R.id.iv_twitter_login;
      ImageView ivTwitterLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivTwitterLogin == null) {
        break missingId;
      }

      id = R.id.iv_wechat_login;
      ImageView ivWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatLogin == null) {
        break missingId;
      }

      // Lookups continue in the same order as the fields are declared, so if several views are
      // missing only the first one in this sequence is reported.
      id = R.id.jump;
      Button jump = ViewBindings.findChildViewById(rootView, id);
      if (jump == null) {
        break missingId;
      }

      id = R.id.login_way;
      TextView loginWay = ViewBindings.findChildViewById(rootView, id);
      if (loginWay == null) {
        break missingId;
      }

      // A view of another class at this id fails here with ClassCastException, not with the
      // missing-view error, because the cast comes before the null check.
      id = R.id.mk_loader_view;
      MKLoader mkLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (mkLoaderView == null) {
        break missingId;
      }

      id = R.id.rl_login_line;
      RelativeLayout rlLoginLine = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginLine == null) {
        break missingId;
      }

      id = R.id.tv_account_to_register;
      TextView tvAccountToRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountToRegister == null) {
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

      id = R.id.tv_login_title;
      TextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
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

      id = R.id.tv_to_find_password;
      TextView tvToFindPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvToFindPassword == null) {
        break missingId;
      }

      id = R.id.tv_to_login_with_captcha;
      TextView tvToLoginWithCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (tvToLoginWithCaptcha == null) {
        break missingId;
      }

      id = R.id.tv_to_login_with_password;
      TextView tvToLoginWithPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvToLoginWithPassword == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement_txt;
      TextView tvUserAgreementTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreementTxt == null) {
        break missingId;
      }

      // This and the last lookup accept any View, so only an absent id, never a wrong widget type,
      // can fail them.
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

      // Reached only when all lookups succeeded; the cast of rootView to FrameLayout is done last,
      // so a root of another type is detected only after every child has been found, and then as
      // ClassCastException.
      return new ActivityLoginBinding((FrameLayout) rootView, btLenovoLogin, butLogin, clBottom,
          clCenterAccountP, clLoginCaptcha, clLoginList, clLoginPassword, cltGetCaptcha, etCaptcha,
          etEmailAccount, etPassword, flProgressP, ivBack, ivCheckPrivacyPolicy, ivFacebookLogin,
          ivGoogleLogin, ivQqLogin, ivTwitterLogin, ivWechatLogin, jump, loginWay, mkLoaderView,
          rlLoginLine, tvAccountToRegister, tvCaptchaTitle, tvCheckPrivacyPolicy, tvEmailTitle,
          tvGetCaptcha, tvGetCaptchaCountdown, tvLoginTitle, tvPasswordTitle, tvPrivacyPolicyTxt,
          tvToFindPassword, tvToLoginWithCaptcha, tvToLoginWithPassword, tvUserAgreementTxt,
          vCaptchaBg, vLineBottom);
    }
    // Turns the failed numeric id into its full resource name in Android's package:type/entry
    // form, for example a missing jump button would read com.yc.gloryfitpro:id/jump, which is far
    // easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as NullPointerException carrying that name, so a layout that drifts from
    // this class fails as soon as it is bound, rather than later when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
