/*
 * Runs a two-stage password reset by email. In the first stage the user enters an email, requests
 * a captcha and submits it for checking. Once the presenter reports the captcha valid, the second
 * stage shows the new-password fields and submits email, captcha and password together. The
 * isCaptchaType flag selects the stage and initView redraws the layout from it, so every stage
 * switch is followed by initView; text watchers and clicks both call setButtonUi, and a
 * main-looper Handler drives a one-second resend countdown after a captcha is sent.
 */
package com.yc.gloryfitpro.ui.activity.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.databinding.ActivityFindPasswordBinding;
import com.yc.gloryfitpro.model.login.FindPasswordModelImpl;
import com.yc.gloryfitpro.presenter.login.FindPasswordPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.PrivacyPolicyActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.UserAgreementActivity;
import com.yc.gloryfitpro.ui.dialog.CustomAutoQuitDialog;
import com.yc.gloryfitpro.ui.view.login.FindPasswordView;
import com.yc.gloryfitpro.utils.NetworkUtils;
import com.yc.gloryfitpro.utils.ToastUtils;
import com.yc.gloryfitpro.utils.Utils;

public class FindPasswordActivity extends BaseActivity<ActivityFindPasswordBinding, FindPasswordPresenter> implements FindPasswordView {

    /**
     * Message code for the countdown; the Handler ignores messages with any other what value.
     */
    private final int HANDLER_COUNTDOWN = 101; // 倒计时相应Handler
    /**
     * True for the email-and-captcha stage, false for the new-password stage; set false only by
     * onlyCheckEmailCaptchaSuccess and set back to true by the back arrow or back key.
     */
    private boolean isCaptchaType = true;
    private TextWatcher textWatcher;

    @Override
    public void init() {
        addClickListener(new int[]{R.id.iv_back, R.id.tv_get_captcha, R.id.but_confirm, R.id.tv_to_login_with_password, R.id.tv_privacy_policy_txt,R.id.tv_user_agreement_txt});
        initView();
        addTextChangedListener();
    }


    /**
     * Shows one of the two field groups and sets the hint and button text for the current stage.
     * In the second stage the email field is disabled, so the user cannot change the address
     * between the captcha check and the reset.
     */
    private void initView() {
        if (isCaptchaType) {
            binding.tvFindPasswordValue.setText(getString(R.string.click_to_email_captcha));
            binding.butConfirm.setText(getString(R.string.next_step));

            binding.clFindCaptchaP.setVisibility(View.VISIBLE);
            binding.clFindPasswordP.setVisibility(View.GONE);
        } else {
            binding.tvFindPasswordValue.setText(getString(R.string.new_password_keep_consistent));
            binding.butConfirm.setText(getString(R.string.txt_confirm));

            binding.clFindCaptchaP.setVisibility(View.GONE);
            binding.clFindPasswordP.setVisibility(View.VISIBLE);

        }
        // true 可以修改邮箱
        binding.etEmailAccount.setEnabled(isCaptchaType);
        // Required fields differ per stage, so the button dimming is recomputed after every
        // redraw.
        setButtonUi();
    }

    @Override
    public FindPasswordPresenter getPresenter() {
        return new FindPasswordPresenter(new FindPasswordModelImpl(), this);
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // In the second stage the back arrow returns to the first stage instead of closing; the
        // typed email and captcha stay in their fields.
        if (v.getId() == R.id.iv_back) {
            if (isCaptchaType) {
                // 输入邮箱
                finish();
            } else {
                //输入验证码，重置密码
                isCaptchaType = true;
                initView();
            }
        } else if (v.getId() == R.id.tv_get_captcha) {
            // When offline, networkAvalible shows the no-network dialog and returns false, so no
            // presenter call is made.
            if (networkAvalible()) {
                // 发送邮件验证码
                checkEmailIsExistAndSendCaptcha();
            }

        } else if (v.getId() == R.id.but_confirm) {
            if (networkAvalible()) {
                // 点击确认
                butConfirmEvent();
            }
        } else if (v.getId() == R.id.tv_to_login_with_password) {
            finish();
        } else if (v.getId() == R.id.tv_privacy_policy_txt){
            if (NetworkUtils.getInstance().isNetworkAvailable()) {
                Intent intent = new Intent(this, PrivacyPolicyActivity.class);
                startActivity(intent);
            } else {
                showAlphaDismissDialog(2);
            }
        }else if (v.getId() == R.id.tv_user_agreement_txt) {
            if (NetworkUtils.getInstance().isNetworkAvailable()) {
                Intent intent = new Intent(this, UserAgreementActivity.class);
                startActivity(intent);
            } else {
                showAlphaDismissDialog(2);
            }
        }
        // Recomputed after every click because the back arrow may have switched the stage.
        setButtonUi();
    }

    private void addTextChangedListener() {
        // One watcher is shared by all four inputs, so an edit in any of them reruns setButtonUi.
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setButtonUi();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        binding.etEmailAccount.addTextChangedListener(textWatcher);
        binding.etCaptcha.addTextChangedListener(textWatcher);
        binding.etPassword.addTextChangedListener(textWatcher);
        binding.etPassword2.addTextChangedListener(textWatcher);
    }

    /**
     * Only changes the confirm button's alpha: 1.0 when the current stage's required fields are
     * all non-empty, 0.4 otherwise. The button stays clickable either way and the real checks
     * happen in checkAccountAndCaptcha and checkEmailCaptcha; for example, in the first stage with
     * an email typed but an empty captcha, the button is drawn at 0.4.
     */
    private void setButtonUi() {
        String account = binding.etEmailAccount.getText().toString();
        String etCaptcha = binding.etCaptcha.getText().toString();
        String password = binding.etPassword.getText().toString();
        String password2 = binding.etPassword2.getText().toString();
        if (isCaptchaType) {
            if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(etCaptcha)) {
                binding.butConfirm.setAlpha(1.0f);
            } else {
                binding.butConfirm.setAlpha(0.4f);
            }
        } else {
            if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(password2)) {
                binding.butConfirm.setAlpha(1.0f);
            } else {
                binding.butConfirm.setAlpha(0.4f);
            }
        }
    }

    /**
     * In the first stage confirm only verifies the captcha; in the second it performs the reset.
     */
    private void butConfirmEvent() {
        if (isCaptchaType) {
            checkAccountAndCaptcha();
        } else {
            checkEmailCaptcha();
        }
    }

    private void checkEmailIsExistAndSendCaptcha() {
        String email = binding.etEmailAccount.getText().toString();
        if (!emailIsAvailable(email)) {
            return;
        }
        mPresenter.checkEmailIsExistAndSendCaptcha(email);
    }


    /**
     * Checks the email format, then captcha presence, stopping at the first failure with a toast;
     * success comes back through onlyCheckEmailCaptchaSuccess.
     */
    private void checkAccountAndCaptcha() {
        String email = binding.etEmailAccount.getText().toString();
        String etCaptcha = binding.etCaptcha.getText().toString();
        if (!emailIsAvailable(email)) {
            return;
        } else if (TextUtils.isEmpty(etCaptcha)) {
            showError(getString(R.string.captcha_is_empty));
            return;
        }
        mPresenter.onlyCheckEmailCaptcha(email,etCaptcha);
    }

    /**
     * Checks run in the order email, both passwords, captcha, so only the first problem is shown;
     * the captcha sent here is the one typed in the first stage.
     */
    private void checkEmailCaptcha() {
        String email = binding.etEmailAccount.getText().toString();
        String etCaptcha = binding.etCaptcha.getText().toString();
        String password = binding.etPassword.getText().toString();
        String password2 = binding.etPassword2.getText().toString();
        if (!emailIsAvailable(email)) {
            return;
        } else if (!passwordIsAvailable(password, password2)) {
            return;
        } else if (TextUtils.isEmpty(etCaptcha)) {
            showError(getString(R.string.captcha_is_empty));
            return;
        }
        // 找回密码
        mPresenter.findPassword(email, etCaptcha, password);
    }


    /**
     * Empty input and an address rejected by Utils.checkEmail both show the same toast and return
     * false.
     */
    private boolean emailIsAvailable(String email) {
        if (TextUtils.isEmpty(email) || !Utils.checkEmail(email)) {
            this.showError(getString(R.string.fb_content_4));// email is not legitimate
            return false;
        }
        return true;
    }

    /**
     * Emptiness is tested before equality, so two blank fields report the missing-password message
     * rather than a mismatch.
     */
    private boolean passwordIsAvailable(String password, String etPassword2) {
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(etPassword2)) {
            showError(getString(R.string.please_input_pw)); // 请输入密码
            return false;
        } else if (!password.equals(etPassword2)) {
            showError(getString(R.string.password_inconsistency)); // 两次输入的密码不一致
            return false;
        }
        return true;
    }

    private boolean networkAvalible() {
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            showAlphaDismissDialog(2);
            return false;
        }
        return true;
    }

    @Override
    public void dismissLoading() {
        binding.flProgressP.setVisibility(View.GONE);

    }

    @Override
    public void showError(String msg) {
        // Empty or null messages produce no toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(this, msg);
        }
    }

    @Override
    public void showLoading() {
        binding.flProgressP.setVisibility(View.VISIBLE);
    }

    @Override
    public void getEmailCaptchaSuccess() {
        // After a captcha is sent, the get-captcha link hides and the countdown starts at 60
        // seconds, carried in arg1.
        binding.tvGetCaptcha.setText(getText(R.string.resend_captcha));
        binding.tvGetCaptcha.setVisibility(View.INVISIBLE);
        Message message = handler.obtainMessage(HANDLER_COUNTDOWN, 60, 0);
        // Clearing queued messages first means a repeated send restarts the countdown at 60
        // instead of running two countdowns at once.
        handler.removeCallbacksAndMessages(null);
        handler.sendMessage(message);
    }

    @Override
    public void onlyCheckEmailCaptchaSuccess() {
        // The captcha was accepted, so the screen moves to the password stage.
        isCaptchaType = false;
        initView();
    }

    @Override
    public void checkEmailCaptchaSuccess() {
        // On a successful reset the email and new password go back to the calling screen as the
        // extras "register_account" and "register_password" under result code 10012, and this
        // screen closes.
        showError(getString(R.string.find_password_success)); // 找回密码成功
        String email = binding.etEmailAccount.getText().toString();
        String password = binding.etPassword.getText().toString();
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("register_account", email);
        intent.putExtra("register_password", password);
        setResult(10012, intent);
        finish();
    }


    /**
     * Each countdown message carries the remaining seconds in arg1. A nonzero count shows the
     * resend text with "(Ns)" and schedules count minus one a second later, so 60 becomes 59 after
     * 1000 ms and so on. At 0 the get-captcha link reappears and the countdown text is hidden and
     * reset to "(60s)".
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == HANDLER_COUNTDOWN) {
                int count = msg.arg1;
                // 重新发送按钮
                if (count == 0) {
                    binding.tvGetCaptcha.setVisibility(View.VISIBLE);
                    binding.tvGetCaptchaCountdown.setVisibility(View.INVISIBLE);
                    String value = getString(R.string.resend_captcha) + "(60s)";
                    binding.tvGetCaptchaCountdown.setText(value);
                } else {
                    binding.tvGetCaptchaCountdown.setVisibility(View.VISIBLE);
                    String value = getString(R.string.resend_captcha) + "(" + count + "s)";
                    binding.tvGetCaptchaCountdown.setText(value);
                    int smsTime = count - 1;
                    Message message = handler.obtainMessage(HANDLER_COUNTDOWN, smsTime, 0);
                    // Removing pending messages before posting keeps a single countdown chain
                    // running.
                    handler.removeCallbacksAndMessages(null);
                    handler.sendMessageDelayed(message, 1000);
                }
            }

        }
    };



    /**
     * Only what == 2 is handled, adding the no-network message; any other value shows the dialog
     * without setting a message.
     */
    private void showAlphaDismissDialog(int what) {
        CustomAutoQuitDialog.Builder builder = new CustomAutoQuitDialog.Builder(this);
        builder.create().show();
        if (what == 2) {
            builder.setMessage(getString(R.string.no_network));
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key behaves like the back arrow: it closes in the first stage and
        // returns to the first stage otherwise.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isCaptchaType) {
                // 输入邮箱
                finish();
            } else {
                //输入验证码，重置密码
                isCaptchaType = true;
                initView();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);

    }
}
