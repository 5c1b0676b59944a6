/*
 * Wraps the inflated find-password screen so callers reach each of its fifteen required child
 * views through a typed final field instead of repeated lookups. Both inflate overloads inflate
 * activity_find_password and hand the resulting view to bind. bind looks each child up by id in a
 * fixed order, and only then calls the private constructor. A binding therefore exists only when
 * every view was found; otherwise bind throws before any instance is made, and getRoot returns the
 * RelativeLayout the other views sit under.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

/**
 * Holds the required views of the activity_find_password layout: the email and captcha step, the new password step and the progress cover, under a RelativeLayout root.
 */
public final class ActivityFindPasswordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is fixed by the cast in bind, so the
   * layout's top element must be a RelativeLayout or bind throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button butConfirm;

  @NonNull
  public final ConstraintLayout clFindCaptchaP;

  @NonNull
  public final ConstraintLayout clFindPasswordP;

  @NonNull
  public final EditText etCaptcha;

  @NonNull
  public final EditText etEmailAccount;

  @NonNull
  public final EditText etPassword;

  /**
   * A distinct view from etPassword with its own id; the binding compares nothing, so any check
   * that the two entries match is left to the caller.
   */
  @NonNull
  public final EditText etPassword2;

  /**
   * Bound as a container only; none of its children are fields of this binding.
   */
  @NonNull
  public final FrameLayout flProgressP;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvFindPasswordValue;

  @NonNull
  public final TextView tvGetCaptcha;

  @NonNull
  public final TextView tvGetCaptchaCountdown;

  @NonNull
  public final TextView tvPrivacyPolicyTxt;

  @NonNull
  public final TextView tvToLoginWithPassword;

  @NonNull
  public final TextView tvUserAgreementTxt;

  private ActivityFindPasswordBinding(@NonNull RelativeLayout rootView, @NonNull Button butConfirm, @NonNull ConstraintLayout clFindCaptchaP, @NonNull ConstraintLayout clFindPasswordP, @NonNull EditText etCaptcha, @NonNull EditText etEmailAccount, @NonNull EditText etPassword, @NonNull EditText etPassword2, @NonNull FrameLayout flProgressP, @NonNull ImageView ivBack, @NonNull TextView tvFindPasswordValue, @NonNull TextView tvGetCaptcha, @NonNull TextView tvGetCaptchaCountdown, @NonNull TextView tvPrivacyPolicyTxt, @NonNull TextView tvToLoginWithPassword, @NonNull TextView tvUserAgreementTxt) {
    this.rootView = rootView;
    this.butConfirm = butConfirm;
    this.clFindCaptchaP = clFindCaptchaP;
    this.clFindPasswordP = clFindPasswordP;
    this.etCaptcha = etCaptcha;
    this.etEmailAccount = etEmailAccount;
    this.etPassword = etPassword;
    this.etPassword2 = etPassword2;
    this.flProgressP = flProgressP;
    this.ivBack = ivBack;
    this.tvFindPasswordValue = tvFindPasswordValue;
    this.tvGetCaptcha = tvGetCaptcha;
    this.tvGetCaptchaCountdown = tvGetCaptchaCountdown;
    this.tvPrivacyPolicyTxt = tvPrivacyPolicyTxt;
    this.tvToLoginWithPassword = tvToLoginWithPassword;
    this.tvUserAgreementTxt = tvUserAgreementTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view on every call; nothing is inflated again.
    return rootView;
  }

  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is attached
    // nowhere; the caller must place it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attachToRoot is always false so inflate returns
    // the layout root itself rather than the parent, which the cast in bind needs, and attaching
    // is done by addView below.
    View root = inflater.inflate(R.layout.activity_find_password, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPasswordBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its resource name below.
    int id;
    // id is reassigned before each lookup, so on a break it holds exactly the id that failed; each
    // lookup searches inside rootView through ViewBindings.
    missingId: {
      id = R.id.but_confirm;
      Button butConfirm = ViewBindings.findChildViewById(rootView, id);
      if (butConfirm == null) {
        break missingId;
      }

      id = R.id.cl_find_captcha_p;
      ConstraintLayout clFindCaptchaP = ViewBindings.findChildViewById(rootView, id);
      if (clFindCaptchaP == null) {
        break missingId;
      }

      id = R.id.cl_find_password_p;
      ConstraintLayout clFindPasswordP = ViewBindings.findChildViewById(rootView, id);
      if (clFindPasswordP == null) {
        break missingId;
      }

      id = R.id.et_captcha;
      EditText etCaptcha = ViewBindings.findChildViewById(rootView, id);
      // Example: if the layout has no et_captcha, the three earlier lookups succeed, id is left as
      // R.id.et_captcha, this check breaks, and the exception message ends with et_captcha.
      if (etCaptcha == null) {
        break missingId;
      }

      id = R.id.et_email_account;
      EditText etEmailAccount = ViewBindings.findChildViewById(rootView, id);
      if (etEmailAccount == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password2;
      EditText etPassword2 = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_find_password_value;
      TextView tvFindPasswordValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFindPasswordValue == null) {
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

      id = R.id.tv_privacy_policy_txt;
      TextView tvPrivacyPolicyTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicyTxt == null) {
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

      // Reached only when all fifteen lookups returned views; the cast runs last, so a missing
      // child is reported before a wrong root type.
      return new ActivityFindPasswordBinding((RelativeLayout) rootView, butConfirm, clFindCaptchaP, clFindPasswordP, etCaptcha, etEmailAccount, etPassword, etPassword2, flProgressP, ivBack, tvFindPasswordValue, tvGetCaptcha, tvGetCaptchaCountdown, tvPrivacyPolicyTxt, tvToLoginWithPassword, tvUserAgreementTxt);
    }
    // getResourceName gives the package:type/entry form of the id; it throws
    // Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers of bind or inflate never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
