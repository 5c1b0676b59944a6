/*
 * Email registration screen: the user enters an email, a captcha and a password twice, must tick
 * the privacy checkbox, and RegisterPresenter carries out the requests. One shared TextWatcher
 * dims the register button until all four fields have text, and the agreement sentence is built as
 * a spannable with two clickable links. Get-captcha checks the email and asks the presenter to
 * send a code; on success, a main-looper Handler counts down 60 seconds by posting itself again
 * each second. Register checks the email, matching passwords and a non-empty captcha before
 * calling the presenter; on success it hands the account and password back with
 * REGISTER_RESULT_CODE and finishes.
 */
package com.yc.gloryfitpro.ui.activity.login;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.databinding.ActivityRegisterBinding;
import com.yc.gloryfitpro.model.login.RegisterModelImpl;
import com.yc.gloryfitpro.presenter.login.RegisterPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.PrivacyPolicyActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.UserAgreementActivity;
import com.yc.gloryfitpro.ui.dialog.CustomAutoQuitDialog;
import com.yc.gloryfitpro.ui.view.login.RegisterView;
import com.yc.gloryfitpro.utils.NetworkUtils;
import com.yc.gloryfitpro.utils.ToastUtils;
import com.yc.gloryfitpro.utils.Utils;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, RegisterPresenter>
        implements RegisterView {

    /**
     * checkEmailCaptchaSuccess uses these extra keys and this result code to hand the new
     * credentials to whoever started this screen for a result.
     */
    public static final String REGISTER_ACCOUNT = "register_account";
    public static final String REGISTER_PASSWORD = "register_password";
    public static final int REGISTER_RESULT_CODE = 10012;

    /**
     * One watcher instance is shared by all four inputs, so an edit in any of them rechecks every
     * field.
     */
    private TextWatcher textWatcher;

    @Override
    public void init() {
        // Taps on these views reach onClick below.
        addClickListener(new int[]{R.id.iv_back, R.id.tv_get_captcha, R.id.but_register, R.id.tv_privacy_policy_txt
                , R.id.tv_user_agreement_txt, R.id.iv_check_privacy_policy});
        initUserAgreementView();
        addTextChangedListener();
        // Records an analytics event named after this screen each time init runs.
        MobclickAgent.onEvent(this, "RegisterActivity");
    }

    private void addTextChangedListener() {
        textWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Fires on every keystroke in any of the four watched fields.
                setButtonUi();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }


        };

        binding.etEmailAccount.addTextChangedListener(textWatcher);
        binding.etCaptcha.addTextChangedListener(textWatcher);
        binding.etPassword.addTextChangedListener(textWatcher);
        binding.etPassword2.addTextChangedListener(textWatcher);

    }

    private void setButtonUi() {
        String userAccount = binding.etEmailAccount.getText().toString();  //账号
        String captcha = binding.etCaptcha.getText().toString();  //验证码
        String password = binding.etPassword.getText().toString();  //新密码
        String confirm_password = binding.etPassword2.getText().toString();  //再次输入新密码

        //输入完成恢复按钮透明度
        if (!TextUtils.isEmpty(userAccount) && !TextUtils.isEmpty(captcha)
                && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(confirm_password)) {
            // Only the alpha changes and the button stays clickable; empty fields are caught again
            // by the checks in checkEmailCaptcha.
            binding.butRegister.setAlpha(1f);
        } else {
            binding.butRegister.setAlpha(.4f);
        }
    }

    private void initUserAgreementView() {
        String read_and_agree = getString(R.string.read_and_agree);
        String user_agreement_login = getString(R.string.user_agreement_login);
        String privacy_policy_login = getString(R.string.privacy_policy_login);

        // Any language that is not Chinese gets the sentence rebuilt from three strings A, B and C
        // as "A B C". For Chinese, read_and_agree is used as it is and must itself contain both
        // link texts for the links to appear.
        String language = getResources().getConfiguration().locale.getLanguage();

        if (!TextUtils.isEmpty(language) && !language.contains("zh")) {
            String user_agreement_agree = getString(R.string.user_agreement_agree);
            read_and_agree = String.format("%s %s %s", user_agreement_agree, user_agreement_login, privacy_policy_login);
        }
        setTextClick(read_and_agree, user_agreement_login, privacy_policy_login);
    }

    private void setTextClick(String allStr, String userAgreement_str, String privacyPolicy_str) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        int userAgreement_start, userAgreement_end, privacyPolicy_start, privacyPolicy_end;
        // Matching ignores case, but the offsets come from the lowercased copy. Example: in "Agree
        // Terms Policy", "Terms" gives start 6, end 11 and "Policy" gives start 12, end 18. A
        // missing term gives start -1 and end = length - 1.
        userAgreement_start = allStr.toLowerCase().indexOf(userAgreement_str.toLowerCase());
        userAgreement_end = userAgreement_start + userAgreement_str.length();

        privacyPolicy_start = allStr.toLowerCase().indexOf(privacyPolicy_str.toLowerCase());
        privacyPolicy_end = privacyPolicy_start + privacyPolicy_str.length();

        spannableStringBuilder.append(allStr);
        ClickableSpan userAgreementClickSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (NetworkUtils.getInstance().isNetworkAvailable()) {
                    startActivity(new Intent(mContext, UserAgreementActivity.class));
                } else {
                    showAlphaDismissDialog(2);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan privacyPolicyClickSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (NetworkUtils.getInstance().isNetworkAvailable()) {
                    startActivity(new Intent(mContext, PrivacyPolicyActivity.class));
                } else {
                    showAlphaDismissDialog(2);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        // The > 0 test also rejects a term found at index 0. If either link text opens the
        // sentence, or is missing, no links or colours are applied and plain text is shown.
        if (userAgreement_start > 0 && userAgreement_end > 0
                && privacyPolicy_start > 0 && privacyPolicy_end > 0) {
            // For each range, the clickable span and the colour span below share the same bounds;
            // the last setText after this block is the one that stays on screen.
            spannableStringBuilder.setSpan(userAgreementClickSpan, userAgreement_start, userAgreement_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvCheckPrivacyPolicy.setText(spannableStringBuilder);

            spannableStringBuilder.setSpan(privacyPolicyClickSpan, privacyPolicy_start, privacyPolicy_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvCheckPrivacyPolicy.setText(spannableStringBuilder);

            spannableStringBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_40)), userAgreement_start, userAgreement_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvCheckPrivacyPolicy.setText(spannableStringBuilder);

            spannableStringBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_40)), privacyPolicy_start, privacyPolicy_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvCheckPrivacyPolicy.setText(spannableStringBuilder);
        }

        // Without LinkMovementMethod, ClickableSpan taps are never delivered and the links would
        // render but do nothing.
        binding.tvCheckPrivacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvCheckPrivacyPolicy.setText(spannableStringBuilder);
        //去除textview的点击背景色
        binding.tvCheckPrivacyPolicy.setHighlightColor(0);
    }

    @Override
    public RegisterPresenter getPresenter() {
        // Built with RegisterModelImpl as the model and this activity as the RegisterView.
        return new RegisterPresenter(new RegisterModelImpl(), RegisterActivity.this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {

            finish();

        } else if (view.getId() == R.id.tv_get_captcha) {   //发送验证码

            // Captcha and register both require the ticked checkbox first and a network second;
            // the first failure shows its own message.
            if (isAgreePrivacyPermissions()) {
                checkEmailIsExistAndSendCaptcha();
            }

        } else if (view.getId() == R.id.but_register) {     //注册

            if (isAgreePrivacyPermissions()) {

                checkEmailCaptcha();

            }

        } else if (view.getId() == R.id.tv_privacy_policy_txt) {  //隐私协议文字

            if (NetworkUtils.getInstance().isNetworkAvailable()) {
                startActivity(new Intent(this, PrivacyPolicyActivity.class));
            } else {
                showAlphaDismissDialog(2);
            }

        } else if (view.getId() == R.id.tv_user_agreement_txt) {  //用户协议文字

            if (NetworkUtils.getInstance().isNetworkAvailable()) {
                startActivity(new Intent(this, UserAgreementActivity.class));
            } else {
                showAlphaDismissDialog(2);
            }

        } else if (view.getId() == R.id.iv_check_privacy_policy) {   //选择框

            boolean selected = binding.ivCheckPrivacyPolicy.isSelected();
            // The checkbox state lives only in this view's selected flag, which
            // isAgreePrivacyPermissions reads.
            binding.ivCheckPrivacyPolicy.setSelected(!selected);

        }
    }


    private void checkEmailIsExistAndSendCaptcha() {
        String email_account = binding.etEmailAccount.getText().toString();   //用户输入的邮箱账号
        // Stops before any request; emailIsAvailable has already shown the error.
        if (!emailIsAvailable(email_account)) return;
        mPresenter.checkEmailIsExistAndSendCaptcha(email_account);
    }

    private void checkEmailCaptcha() {
        String email_account = binding.etEmailAccount.getText().toString();   //用户输入的邮箱账号
        String captcha = binding.etCaptcha.getText().toString();   //用户输入的验证码
        String password = binding.etPassword.getText().toString();  //新密码
        String confirm_password = binding.etPassword2.getText().toString();  //再次输入新密码

        // Checks run in the order email, passwords, captcha, so the user sees only the first rule
        // that fails.
        if (!emailIsAvailable(email_account)) return;

        if (!passwordIsAvailable(password, confirm_password)) return;

        if (TextUtils.isEmpty(captcha)) {
            showError(getString(R.string.captcha_is_empty));
            return;
        }

        // The confirmation is compared only on the device; the presenter receives the first
        // password.
        mPresenter.checkEmailIsExistAndRegister(email_account, captcha, password);

    }

    private boolean isAgreePrivacyPermissions() {
        if (!binding.ivCheckPrivacyPolicy.isSelected()) {
            showError(getString(R.string.tip_select_privacy_policy));
            return false;
        }

        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            showAlphaDismissDialog(2);
            return false;
        }
        return true;
    }

    //邮箱账号是否可用
    private boolean emailIsAvailable(String email_account) {
        // An empty email and one rejected by Utils.checkEmail share the same message.
        if (TextUtils.isEmpty(email_account) || !Utils.checkEmail(email_account)) {
            showError(getString(R.string.fb_content_4));
            return false;
        }
        return true;
    }

    private boolean passwordIsAvailable(String password, String confirm_password) {
        // An empty field is reported before a mismatch: "abc" with "" gives the empty-password
        // message, while "abc" with "abd" gives the mismatch one. equals is case-sensitive and
        // nothing is trimmed.
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(confirm_password)) {
            showError(getString(R.string.please_input_pw));
            return false;
        } else if (!password.equals(confirm_password)) {
            showError(getString(R.string.password_inconsistency));
            return false;
        }

        return true;
    }

    @Override
    public void dismissLoading() {
        // flProgressP is the overlay that showLoading and dismissLoading toggle through the
        // RegisterView interface.
        binding.flProgressP.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        // Null or empty messages are dropped silently.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShort(this, message);
        }
    }

    @Override
    public void showLoading() {
        binding.flProgressP.setVisibility(View.VISIBLE);
    }

    @Override
    public void getEmailCaptchaSuccess() {
        // The get-captcha view is hidden during the countdown and comes back with the resend text
        // once it ends.
        binding.tvGetCaptcha.setText(getText(R.string.resend_captcha));
        binding.tvGetCaptcha.setVisibility(View.INVISIBLE);
        // arg1 = 60 starts the countdown. Clearing queued messages first stops any countdown
        // already running, so two never tick at once; obtainMessage does not enqueue, so removing
        // after it does not drop the new message.
        Message message = handler.obtainMessage(HANDLER_COUNTDOWN, 60, 0);
        handler.removeCallbacksAndMessages(null);
        handler.sendMessage(message);
    }

    @Override
    public void checkEmailCaptchaSuccess() {

        // The success text goes through showError's toast path.
        showError(getString(R.string.register_successful));

        String account = binding.etEmailAccount.getText().toString();
        String password = binding.etPassword.getText().toString();

        // LoginActivity is not launched here; the intent only carries the extras back through
        // setResult.
        Intent intent = new Intent(RegisterActivity.this, LoginActivity.class);
        intent.putExtra(REGISTER_ACCOUNT, account);
        intent.putExtra(REGISTER_PASSWORD, password);

        setResult(REGISTER_RESULT_CODE, intent);
        finish();

    }

    /**
     * The only message code; handleMessage ignores any other what value.
     */
    private final int HANDLER_COUNTDOWN = 101;

    /**
     * Bound to the main looper so handleMessage can touch views. Trace: arg1 60 shows "(60s)" and
     * posts 59 one second later, and so on down to 1, which shows "(1s)" and posts 0. At 0 the
     * button comes back and the hidden countdown text is reset to 60s for the next round.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == HANDLER_COUNTDOWN) {

                int max_value = msg.arg1;
                if (max_value == 0) {  //倒计时结束
                    binding.tvGetCaptcha.setVisibility(View.VISIBLE);
                    binding.tvGetCaptchaCountdown.setVisibility(View.INVISIBLE);
                    String text = getString(R.string.resend_captcha) + "(" + 60 + "s)";
                    binding.tvGetCaptchaCountdown.setText(text);

                } else {
                    binding.tvGetCaptchaCountdown.setVisibility(View.VISIBLE);
                    String text = getString(R.string.resend_captcha) + "(" + max_value + "s)";
                    binding.tvGetCaptchaCountdown.setText(text);
                    max_value = max_value - 1;
                    Message copy = obtainMessage(HANDLER_COUNTDOWN, max_value, 0);
                    // Clearing the queue before each post keeps exactly one tick pending.
                    handler.removeCallbacksAndMessages(null);
                    handler.sendMessageDelayed(copy, 1000);
                }
            }
        }
    };

    private void showAlphaDismissDialog(int error) {
        CustomAutoQuitDialog.Builder alphaDismissDialog = new CustomAutoQuitDialog.Builder(this);
        alphaDismissDialog.create().show();
        // Only error 2 sets a message, the no-network text, and every caller in this class passes
        // 2.
        if (error == 2)
            alphaDismissDialog.setMessage(getString(R.string.no_network));
    }

}
