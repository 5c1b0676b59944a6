/*
 * Drives the sign-in screen, where a user logs in with email plus a mailed captcha or email plus
 * password, or through the social and third-party buttons. Click handling in onClick checks the
 * privacy checkbox and the network, then passes the fields to mPresenter. The presenter reports
 * back through showLoading, dismissLoading, showError, getEmailCaptchaSuccess and loginSuccess.
 * The isLoginTypeCaptcha flag decides which panel shows, how the login button is dimmed and which
 * presenter call runs. A main-thread Handler counts down the resend-captcha label, and a first-run
 * agreement dialog must be confirmed before the third-party SDKs and MainService start.
 */
package com.yc.gloryfitpro.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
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

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.amap.api.maps.MapsInitializer;
import com.brinotor.smlibrary.utils.SMGameClient;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.ActivityNewLoginBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.login.LoginModelImpl;
import com.yc.gloryfitpro.presenter.login.LoginPresenter;
import com.yc.gloryfitpro.services.MainService;
import com.yc.gloryfitpro.ui.activity.login.FindPasswordActivity;
import com.yc.gloryfitpro.ui.activity.login.LoginOtherActivity;
import com.yc.gloryfitpro.ui.activity.login.RegisterActivity;
import com.yc.gloryfitpro.ui.activity.main.MainActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.BackgroundPermissionsActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.PrivacyPolicyActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.UserAgreementActivity;
import com.yc.gloryfitpro.ui.dialog.CustomAutoQuitDialog;
import com.yc.gloryfitpro.ui.dialog.UserAgreementDialog;
import com.yc.gloryfitpro.utils.NetworkUtils;
import com.yc.gloryfitpro.utils.ToastUtils;
import com.yc.gloryfitpro.utils.Utils;

import java.util.Locale;

public class NewLoginActivity extends LoginOtherActivity<ActivityNewLoginBinding> {

    private final String TAG = "LoginActivity";

    /**
     * Starts true, so the captcha panel is the one shown first; the register/find-password result
     * and the two switch links are the only places that change it.
     */
    private boolean isLoginTypeCaptcha = true;

    private TextWatcher textWatcher;

    private ActivityResultLauncher<Intent> resultLauncher = null;

    /**
     * Value placed in Message.what for countdown ticks, so handleMessage can ignore any other
     * message.
     */
    private final int HANDLER_COUNTDOWN = 101;

    /**
     * Bound to the main looper so handleMessage may touch views directly. arg1 carries the seconds
     * left, and each tick re-posts itself one second later with arg1 minus one. Example:
     * getEmailCaptchaSuccess sends 60, the label shows "(60s)", then 59 follows a second later,
     * and so on down to 0, which ends the chain after about 60 seconds.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == HANDLER_COUNTDOWN) {
                int countdown = msg.arg1;
                // At zero the get-captcha button comes back and the countdown label is reset to
                // the 60 s text but hidden, and nothing is re-posted, so the countdown stops.
                if (countdown == 0) {
                    binding.tvGetCaptcha.setVisibility(View.VISIBLE);
                    binding.tvGetCaptchaCountdown.setVisibility(View.INVISIBLE);
                    String string = getString(R.string.resend_captcha) + "(60s)";
                    binding.tvGetCaptchaCountdown.setText(string);
                    return;
                }
                binding.tvGetCaptchaCountdown.setVisibility(View.VISIBLE);
                String string = getString(R.string.resend_captcha) + "(" + countdown + "s)";
                binding.tvGetCaptchaCountdown.setText(string);
                countdown--;

                Message message = handler.obtainMessage(HANDLER_COUNTDOWN, countdown, 0);
                // Clearing every pending message before posting keeps a single countdown chain
                // alive, even if another tick was queued by a new captcha request.
                handler.removeCallbacksAndMessages(null);
                handler.sendMessageDelayed(message, 1000);
            }
        }
    };

    @Override
    public void init() {
        // Every id here is routed to this class's onClick; an id with no branch there, such as the
        // progress overlay, is registered but does nothing when tapped.
        addClickListener(R.id.jump, R.id.fl_progress_p, R.id.tv_get_captcha, R.id.tv_to_login_with_captcha,
                R.id.tv_to_login_with_password, R.id.but_login, R.id.tv_account_to_register,
                R.id.iv_wechat_login, R.id.iv_qq_login, R.id.iv_twitter_login, R.id.iv_facebook_login,
                R.id.iv_google_login, R.id.tv_privacy_policy_txt, R.id.tv_user_agreement_txt, R.id.tv_to_find_password,
                R.id.iv_check_privacy_policy,R.id.btLenovoLogin);

        switchLoginTypeView();
        // registerForActivityResult must run before the activity reaches STARTED, so the launcher
        // is created during setup and only launched later from onClick.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only a result that carries data and has result code 10012 is used; any other way
            // back from the register or find-password screens leaves the fields as they were.
            if (result != null && result.getData() != null && result.getResultCode() == 10012) {
                String account = result.getData().getStringExtra("register_account");
                String password = result.getData().getStringExtra("register_password");

                // The flag is set before the fields are filled because setText fires the text
                // watcher, and setButtonUi then checks the password fields rather than the captcha
                // field. A missing extra reaches the field as the text "null" through
                // String.valueOf.
                isLoginTypeCaptcha = false;
                switchLoginTypeView();
                binding.etEmailAccount.setText(String.valueOf(account));
                binding.etPassword.setText(String.valueOf(password));
            }
        });

        // The stored agreement flag skips the dialog on later launches; only the dialog's confirm
        // path also runs initThirdPartyConfig.
        if (SPDao.getInstance().getAgreePrivacyPolicy()) {
            initOtherLoginConfig();
        } else {
            showUserAgreementDialog();
        }
        initUserAgreementView();
        addTextChangedListener();
        // Logs an analytics event named by TAG, i.e. "LoginActivity".
        MobclickAgent.onEvent(this, TAG);
    }

    private void addTextChangedListener() {
        // One watcher is shared by all three fields, so any keystroke in any of them recomputes
        // the login button's look.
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
    }

    /**
     * Only changes alpha: the button stays clickable, and loginWithCaptcha and loginWithPassword
     * do the real checks. The field on the hidden panel is ignored, so a filled password does not
     * brighten the button in captcha mode.
     */
    private void setButtonUi() {
        String account = binding.etEmailAccount.getText().toString();
        String captcha = binding.etCaptcha.getText().toString();
        String password = binding.etPassword.getText().toString();

        if (isLoginTypeCaptcha) {
            if (TextUtils.isEmpty(account) || TextUtils.isEmpty(captcha)) {
                binding.butLogin.setAlpha(0.4f);
            } else {
                binding.butLogin.setAlpha(1.0f);
            }
        } else {
            if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
                binding.butLogin.setAlpha(0.4f);
            } else {
                binding.butLogin.setAlpha(1.0f);
            }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden panel's space, so the layout does not jump when
     * switching.
     */
    private void switchLoginTypeView() {
        if (isLoginTypeCaptcha) {
            binding.clLoginCaptcha.setVisibility(View.VISIBLE);
            binding.clLoginPassword.setVisibility(View.INVISIBLE);
        } else {
            binding.clLoginCaptcha.setVisibility(View.INVISIBLE);
            binding.clLoginPassword.setVisibility(View.VISIBLE);
        }
    }

    private void initUserAgreementView() {
        String allText = getString(R.string.read_and_agree);
        String userAgreementText = getString(R.string.user_agreement_login);
        String privacyPolicyText = getString(R.string.privacy_policy_login);

        // For any language tag not containing "zh", the sentence is rebuilt as agree text,
        // agreement text and policy text joined by single spaces. For Chinese or an empty
        // language, read_and_agree is used as is and must contain both link texts for them to
        // become clickable.
        Locale locale = getResources().getConfiguration().locale;
        String language = locale.getLanguage();
        if (!TextUtils.isEmpty(language) && !language.contains("zh")) {
            allText = String.format("%s %s %s", getString(R.string.user_agreement_agree), userAgreementText, privacyPolicyText);
        }

        setTextClick(allText, userAgreementText, privacyPolicyText);
    }

    /**
     * 设置文字点击监听
     *
     * @param allText            全部文字内容
     * @param userAgreementText  用户协议文字内容
     * @param privacyPolicyText  隐私政策文字内容
     */
    private void setTextClick(String allText, String userAgreementText, String privacyPolicyText) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        // 用户协议
        int start1 = allText.toLowerCase().indexOf(userAgreementText.toLowerCase());
        // If indexOf finds nothing, start1 is -1 and end1 is length minus one; the check further
        // down keeps such values from becoming spans.
        int end1 = start1 + userAgreementText.length();
        // 隐私政策
        int start2 = allText.toLowerCase().indexOf(privacyPolicyText.toLowerCase());
        int end2 = start2 + privacyPolicyText.length();

        spannableStringBuilder.append(allText);
        // Not calling super in updateDrawState drops ClickableSpan's default link colour and
        // underline, so the look comes only from the ForegroundColorSpan set below. The click
        // opens the agreement page only when the network is up; otherwise it shows the no-network
        // dialog.
        ClickableSpan clickableSpan1 = new ClickableSpan() {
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

        ClickableSpan clickableSpan2 = new ClickableSpan() {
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

        // Spans are applied only when both link texts are found after the first character.
        // Example: if the agreement text sat at index 0, start1 > 0 fails and the whole sentence
        // stays plain, unclickable text.
        if (start1 > 0 && end1 > 0 && start2 > 0 && end2 > 0) {
            spannableStringBuilder.setSpan(clickableSpan1, start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvCheckPrivacyPolicy.setText(spannableStringBuilder);

            spannableStringBuilder.setSpan(clickableSpan2, start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvCheckPrivacyPolicy.setText(spannableStringBuilder);

            // Colours the same ranges as the clickable spans, so the links are marked by colour
            // alone with no underline.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor((R.color.color_40))), start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvCheckPrivacyPolicy.setText(spannableStringBuilder);

            spannableStringBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor((R.color.color_40))), start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvCheckPrivacyPolicy.setText(spannableStringBuilder);
        }

        // LinkMovementMethod is what delivers taps to ClickableSpans; the transparent highlight
        // hides the pressed-link background.
        binding.tvCheckPrivacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvCheckPrivacyPolicy.setText(spannableStringBuilder);
        binding.tvCheckPrivacyPolicy.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    public LoginPresenter getPresenter() {
        // Builds the presenter with this activity as its view, which receives the callbacks
        // implemented below.
        return new LoginPresenter(new LoginModelImpl(), this);
    }

    @Override
    public void onClick(View v) {
        // Dispatch by view id. Actions that reach the server first pass isAgreePrivacyPermissions,
        // which shows its own toast or dialog when it fails.
        if (v.getId() == R.id.jump) {
            toJumpActivity();
        } else if (v.getId() == R.id.tv_get_captcha) {
            if (isAgreePrivacyPermissions()) getEmailCaptcha();
        } else if (v.getId() == R.id.tv_to_login_with_captcha) {
            isLoginTypeCaptcha = true;
            switchLoginTypeView();
            // Re-running setButtonUi after a mode switch updates the button for the newly visible
            // panel without waiting for a keystroke.
            setButtonUi();
        } else if (v.getId() == R.id.tv_to_login_with_password) {
            isLoginTypeCaptcha = false;
            switchLoginTypeView();
            setButtonUi();
        } else if (v.getId() == R.id.but_login) {
            if (isAgreePrivacyPermissions()) {
                if (isLoginTypeCaptcha) {
                    loginWithCaptcha();
                } else {
                    loginWithPassword();
                }
            }
        } else if (v.getId() == R.id.tv_account_to_register) {
            Intent intent = new Intent(this, RegisterActivity.class);
            // Launched through resultLauncher so a 10012 result can fill in the new account and
            // password.
            resultLauncher.launch(intent);
        } else if (v.getId() == R.id.iv_wechat_login) {
            if (isAgreePrivacyPermissions()) wechatLogin();
        } else if (v.getId() == R.id.iv_qq_login) {
            isAgreePrivacyPermissions();
        }else if(v.getId()==R.id.btLenovoLogin){
            if (isAgreePrivacyPermissions()) lenovoLogin();
        } else if (v.getId() == R.id.iv_twitter_login) {
            if (isAgreePrivacyPermissions()) twitterLogin();
        } else if (v.getId() == R.id.iv_facebook_login) {
            isAgreePrivacyPermissions();
        } else if (v.getId() == R.id.iv_google_login) {
            if (isAgreePrivacyPermissions()) {
                googleLogin();
            }
        } else if (v.getId() == R.id.tv_privacy_policy_txt) {
            if (NetworkUtils.getInstance().isNetworkAvailable()) {
                startActivity(new Intent(this, PrivacyPolicyActivity.class));
            } else {
                showAlphaDismissDialog(2);
            }
        } else if (v.getId() == R.id.tv_user_agreement_txt) {
            if (NetworkUtils.getInstance().isNetworkAvailable()) {
                startActivity(new Intent(this, UserAgreementActivity.class));
            } else {
                showAlphaDismissDialog(2);
            }
        } else if (v.getId() == R.id.tv_to_find_password) {
            resultLauncher.launch(new Intent(this, FindPasswordActivity.class));
        } else if (v.getId() == R.id.iv_check_privacy_policy) {
            // The selected state of this image is the checkbox that every privacy gate reads.
            boolean selected = binding.ivCheckPrivacyPolicy.isSelected();
            binding.ivCheckPrivacyPolicy.setSelected(!selected);
        }
    }

    private void getEmailCaptcha() {
        // Checks the same box as isAgreePrivacyPermissions, so the email is validated only after
        // agreement. On success the presenter calls getEmailCaptchaSuccess, which starts the
        // countdown.
        if (!binding.ivCheckPrivacyPolicy.isSelected()) {
            showError(getString(R.string.tip_select_privacy_policy));
            return;
        }

        String account = binding.etEmailAccount.getText().toString();
        if (!emailIsAvailable(account)) {
            return;
        }

        mPresenter.getEmailCaptcha(account);
    }

    // 验证码登录
    private void loginWithCaptcha() {
        String account = binding.etEmailAccount.getText().toString();
        String captcha = binding.etCaptcha.getText().toString();

        // Validation order is email first, then captcha, so at most one error toast is shown per
        // tap.
        if (!emailIsAvailable(account)) {
            return;
        }
        if (TextUtils.isEmpty(captcha)) {
            showError(getString(R.string.enter_captcha));
            return;
        }

        mPresenter.loginWithCaptcha(account, captcha);
    }

    private void loginWithPassword(){
        String account = binding.etEmailAccount.getText().toString();
        String password = binding.etPassword.getText().toString();

        if (!emailIsAvailable(account)) {
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showError(getString(R.string.enter_captcha));
            return;
        }

        mPresenter.loginWithPassword(account, password);
    }

    /**
     * Returns true only for a non-empty account that Utils.checkEmail accepts; otherwise it toasts
     * the error itself, so callers just return.
     */
    private boolean emailIsAvailable(String account) {
        if (!TextUtils.isEmpty(account) && Utils.checkEmail(account)) {
            return true;
        }
        showError(getString(R.string.fb_content_4));
        return false;
    }

    /**
     * The checkbox is checked before the network, so without agreement the user sees the agreement
     * tip, not the no-network dialog.
     */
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

    @Override
    public void dismissLoading() {
        binding.flProgressP.setVisibility(View.GONE);
    }

    @Override
    public void showError(String errMsg) {
        // Empty or null messages are silently dropped, so the presenter may pass an empty string
        // without a blank toast appearing.
        if (!TextUtils.isEmpty(errMsg)) {
            ToastUtils.showShort(this, errMsg);
        }
    }

    @Override
    public void showLoading() {
        binding.flProgressP.setVisibility(View.VISIBLE);
    }

    @Override
    public void getEmailCaptchaSuccess() {
        binding.tvGetCaptcha.setText(getText(R.string.resend_captcha));
        binding.tvGetCaptcha.setVisibility(View.INVISIBLE);
        Message message = handler.obtainMessage(HANDLER_COUNTDOWN, 60, 0);
        handler.removeCallbacksAndMessages(null);
        handler.sendMessage(message);
    }

    @Override
    public void loginSuccess() {
        toJumpActivity();
    }

    private void toJumpActivity() {
        // The first-open flag sends the user to the background-permission screen with a flag
        // marking it as started from the splash path; otherwise to MainActivity. finish() keeps
        // the login screen out of the back stack.
        if (SPDao.getInstance().getFirstOpenApp()) {
            Intent intent = new Intent(this, BackgroundPermissionsActivity.class);
            intent.putExtra("start_activity_from_splash_key", true);
            startActivity(intent);
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    private void showUserAgreementDialog() {
        // Tells the AMap SDK that the privacy text is being shown and includes its policy; the
        // agree or disagree choice is reported from the buttons below.
        MapsInitializer.updatePrivacyShow(this, true, true);
        UserAgreementDialog.Builder builder = new UserAgreementDialog.Builder(this);
        builder.setConfirmButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The choice is saved before the SDKs start, so a later launch skips this dialog
                // and goes straight to initOtherLoginConfig.
                SPDao.getInstance().setAgreePrivacyPolicy(true);
                initOtherLoginConfig();
                initThirdPartyConfig();
                MapsInitializer.updatePrivacyAgree(NewLoginActivity.this, true);
            }
        });
        builder.setCancelButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Declining closes the login screen and reports non-agreement to the map SDK;
                // nothing is saved, so the dialog returns on the next launch.
                finish();
                MapsInitializer.updatePrivacyAgree(NewLoginActivity.this, false);
            }
        });
        builder.setClickListener1(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (NetworkUtils.getInstance().isNetworkAvailable()) {
                    startActivity(new Intent(NewLoginActivity.this, UserAgreementActivity.class));
                } else {
                    showAlphaDismissDialog(2);
                }
            }
        });
        builder.setClickListener2(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (NetworkUtils.getInstance().isNetworkAvailable()) {
                    startActivity(new Intent(NewLoginActivity.this, PrivacyPolicyActivity.class));
                } else {
                    showAlphaDismissDialog(2);
                }
            }
        });
        builder.create().show();
        builder.updateMessage(getString(R.string.user_agreement_agree), getString(R.string.user_agreement_disagree), getString(R.string.user_agreement_and_privacy_policy));
    }

    /**
     * Only type 2 sets a message, the no-network text; it is set after show on the dialog already
     * on screen.
     */
    private void showAlphaDismissDialog(int type) {
        CustomAutoQuitDialog.Builder builder = new CustomAutoQuitDialog.Builder(this);
        builder.create().show();
        if (type == 2) {
            builder.setMessage(getString(R.string.no_network));
        }
    }

    private void initThirdPartyConfig() {
        // Runs only from the agreement confirm, so analytics starts after consent. Logging is off
        // and page tracking is set to manual.
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        UMConfigure.setLogEnabled(false); // false 关闭 Log
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);

        SMGameClient.init(mContext, "YOUR_SMGAME_APP_KEY", "UTE");

        startMainService();
    }

    private void startMainService() {
        Intent serviceIntent = new Intent(this, MainService.class);
        try {
            // 检查 Android 版本是否为 Android O 或更高版本
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 在 Android O 或更高版本上启动前台服务
                startForegroundService(serviceIntent);
            } else {
                // 在 Android O 之前的版本上启动普通服务
                startService(serviceIntent);
            }
        } catch (Exception e) {
            // Failures to start the service, on either path, are only logged; the login screen
            // keeps running without MainService.
            UteLog.e(TAG, "serviceIntent启动出现异常 e = " + e);
        }
    }

}
