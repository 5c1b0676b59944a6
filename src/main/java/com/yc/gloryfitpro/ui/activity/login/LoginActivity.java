/*
 * Runs the email login screen, with one layout for captcha login and another for password login,
 * picked by the isLoginTypeCaptcha flag. init wires clicks and text watchers, registers the result
 * launcher that receives credentials back from registration, and either shows the privacy consent
 * dialog or sets up the other logins directly. Each login or captcha request first passes the
 * privacy checkbox and a network check, then validates the email and goes to the presenter. The
 * presenter calls back showLoading, dismissLoading, showError, getEmailCaptchaSuccess and
 * loginSuccess. getEmailCaptchaSuccess starts a per-second Handler countdown, and loginSuccess
 * routes to the next screen and closes this one.
 */
package com.yc.gloryfitpro.ui.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.amap.api.maps.MapsInitializer;
import com.brinotor.smlibrary.utils.SMGameClient;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.ActivityLoginBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.login.LoginModelImpl;
import com.yc.gloryfitpro.presenter.login.LoginPresenter;
import com.yc.gloryfitpro.services.MainService;
import com.yc.gloryfitpro.ui.activity.main.MainActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.BackgroundPermissionsActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.PrivacyPolicyActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.UserAgreementActivity;
import com.yc.gloryfitpro.ui.dialog.CustomAutoQuitDialog;
import com.yc.gloryfitpro.ui.dialog.UserAgreementDialog;
import com.yc.gloryfitpro.utils.NetworkUtils;
import com.yc.gloryfitpro.utils.ToastUtils;
import com.yc.gloryfitpro.utils.Utils;

public class LoginActivity extends LoginOtherActivity<ActivityLoginBinding> {

    /**
     * Used both as the log tag and as the analytics event id sent in init.
     */
    private final String TAG = "LoginActivity";
    //验证码登录
    private boolean isLoginTypeCaptcha=true;
    private TextWatcher textWatcher;
    private ActivityResultLauncher<Intent> resultLauncher = null;

    /**
     * Message what value for the countdown; arg1 carries the seconds still left.
     */
    private final int HANDLER_COUNTDOWN = 101;
    //重新获取验证码的倒计时，每秒刷新一次
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == HANDLER_COUNTDOWN) {
                int time = msg.arg1;
                // Zero ends the countdown: the get-captcha button comes back, and the hidden label
                // is reset to the 60s text for the next run.
                if (time == 0) {
                    binding.tvGetCaptcha.setVisibility(View.VISIBLE);
                    binding.tvGetCaptchaCountdown.setVisibility(View.INVISIBLE);
                    String string = getString(R.string.resend_captcha) + "(" + 60 + "s)";
                    binding.tvGetCaptchaCountdown.setText(string);
                    return;
                }
                binding.tvGetCaptchaCountdown.setVisibility(View.VISIBLE);
                String string = getString(R.string.resend_captcha) + "(" + time + "s)";
                binding.tvGetCaptchaCountdown.setText(string);

                // Example: a message with arg1 60 shows "(60s)", then posts 59 a second later;
                // after 60 ticks arg1 reaches 0 and the button returns.
                time--;
                Message handlerMsg = handler.obtainMessage(HANDLER_COUNTDOWN, time, 0);
                // Clearing the queue first keeps only one pending tick, so starting a new
                // countdown replaces the old one instead of running two chains at double speed.
                handler.removeCallbacksAndMessages(null);
                handler.sendMessageDelayed(handlerMsg, 1000);
            }
        }
    };

    @Override
    public void init() {

        // Each view id here is routed to onClick below; a new clickable view needs its id added to
        // this array as well.
        addClickListener(new int[]{
                R.id.jump, R.id.fl_progress_p, R.id.tv_get_captcha, R.id.tv_to_login_with_captcha,
                R.id.tv_to_login_with_password, R.id.but_login, R.id.tv_account_to_register,
                R.id.iv_wechat_login, R.id.iv_qq_login, R.id.iv_twitter_login, R.id.iv_facebook_login,
                R.id.iv_google_login, R.id.tv_privacy_policy_txt, R.id.tv_user_agreement_txt, R.id.tv_to_find_password,
                R.id.iv_check_privacy_policy, R.id.btLenovoLogin});

        //切换登录类型界面
        switchLoginTypeView();

        // Registration and find-password both open through this launcher; only result code 10012
        // with data counts as success.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result != null && result.getData() != null && result.getResultCode() == 10012) {
                String registerAccount = result.getData().getStringExtra("register_account");
                String registerPassword = result.getData().getStringExtra("register_password");
                // Credentials come back for a password login, so the view switches to the password
                // form before the fields are filled; the text watcher then refreshes the button.
                isLoginTypeCaptcha=false;
                switchLoginTypeView();
                binding.etEmailAccount.setText(String.valueOf(registerAccount));
                binding.etPassword.setText(String.valueOf(registerPassword));
            }
        });

        // The consent flag is persisted; until it is set, the dialog must be accepted before the
        // other logins and the third-party services are set up.
        boolean agreePrivacyPolicy = SPDao.getInstance().getAgreePrivacyPolicy();
        if (agreePrivacyPolicy) {
            initOtherLoginConfig();
        } else {
            showUserAgreementDialog();
        }
        //初始化隐私政策及用户协议
        initUserAgreementView();
        addTextChangedListener();

        MobclickAgent.onEvent(this, TAG);
    }

    //添加输入监听
    private void addTextChangedListener() {
        // One watcher is shared by all three fields; any edit recomputes the login button look,
        // whichever form is visible.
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

    //设置登录按钮可点击时背景
    private void setButtonUi() {
        // The fields of the hidden form keep their text, so only the pair that belongs to the
        // current mode is checked.
        String emailAccount = binding.etEmailAccount.getText().toString();
        String captcha = binding.etCaptcha.getText().toString();
        String password = binding.etPassword.getText().toString();
        if(isLoginTypeCaptcha){
            if (TextUtils.isEmpty(emailAccount) || TextUtils.isEmpty(captcha)) {
                // Only the alpha changes; the button stays clickable, and the login methods still
                // validate input and show errors.
                binding.butLogin.setAlpha(0.4F);
            } else {
                binding.butLogin.setAlpha(1F);
            }
        }else{
            if (TextUtils.isEmpty(emailAccount) || TextUtils.isEmpty(password)) {
                binding.butLogin.setAlpha(0.4F);
            } else {
                binding.butLogin.setAlpha(1F);
            }
        }
    }

    //设置切换登录类型
    private void switchLoginTypeView() {
        // INVISIBLE rather than GONE keeps both forms laid out, so the screen does not shift when
        // the mode changes.
        if(isLoginTypeCaptcha){
            binding.clLoginCaptcha.setVisibility(View.VISIBLE);
            binding.clLoginPassword.setVisibility(View.INVISIBLE);
        }else{
            binding.clLoginCaptcha.setVisibility(View.INVISIBLE);
            binding.clLoginPassword.setVisibility(View.VISIBLE);
        }
    }

    //初始化隐私政策及用户协议
    private void initUserAgreementView() {
        String userAgreementTxt = getString(R.string.read_and_agree);
        String userAgreement = getString(R.string.user_agreement_login);
        String privacyPolicy = getString(R.string.privacy_policy_login);
        // The language of the primary locale decides the layout of the sentence; any code
        // containing "zh" keeps the ready-made read_and_agree resource, which must contain both
        // phrases for the links to work.
        String firstLanguage = getResources().getConfiguration().locale.getLanguage();
        if (!TextUtils.isEmpty(firstLanguage) && !firstLanguage.contains("zh")) {
            // Other languages get "agree-text user-agreement privacy-policy" joined with spaces,
            // so both phrases are sure to appear in the sentence.
            userAgreementTxt = String.format("%s %s %s", getString(R.string.user_agreement_agree), userAgreement, privacyPolicy);
        }
        setTextClick(userAgreementTxt, userAgreement, privacyPolicy);
    }

    /**
     * Turns the two phrases inside the sentence into tappable, coloured links that open the
     * matching page, or the no-network dialog when offline.
     */
    private void setTextClick(String userAgreementTxt, String userAgreement, String privacyPolicy) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The match ignores case, so "User Agreement" is still found inside "...user
        // agreement...", while the span length comes from the phrase itself.
        int userAgreementIndexStart = userAgreementTxt.toLowerCase().indexOf(userAgreement.toLowerCase());
        int userAgreementIndexEnd = userAgreement.length() + userAgreementIndexStart;
        int privacyPolicyIndexStart = userAgreementTxt.toLowerCase().indexOf(privacyPolicy.toLowerCase());
        int privacyPolicyIndexEnd = privacyPolicy.length() + privacyPolicyIndexStart;

        spannableStringBuilder.append(userAgreementTxt);
        ClickableSpan userAgreementClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (NetworkUtils.getInstance().isNetworkAvailable()) {
                    startActivity(new Intent(mContext, UserAgreementActivity.class));
                } else {
                    showAlphaDismissDialog(2);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Overriding without calling super removes both the underline and the default link
                // colour, so the colour comes only from the ForegroundColorSpan added below.
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan privacyPolicyClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (NetworkUtils.getInstance().isNetworkAvailable()) {
                    startActivity(new Intent(mContext, PrivacyPolicyActivity.class));
                } else {
                    showAlphaDismissDialog(2);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        // When either phrase is not found, indexOf gives -1 and no spans are added; the sentence
        // is then shown as plain text.
        if (userAgreementIndexStart > 0 && userAgreementIndexEnd > 0 && privacyPolicyIndexStart > 0 && privacyPolicyIndexEnd > 0) {
            spannableStringBuilder.setSpan(userAgreementClick, userAgreementIndexStart, userAgreementIndexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvCheckPrivacyPolicy.setText(spannableStringBuilder);
            spannableStringBuilder.setSpan(privacyPolicyClick, privacyPolicyIndexStart, privacyPolicyIndexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvCheckPrivacyPolicy.setText(spannableStringBuilder);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(
                    mContext.getResources().getColor(R.color.color_40)), userAgreementIndexStart, userAgreementIndexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvCheckPrivacyPolicy.setText(spannableStringBuilder);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(
                    mContext.getResources().getColor(R.color.color_40)), privacyPolicyIndexStart, privacyPolicyIndexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvCheckPrivacyPolicy.setText(spannableStringBuilder);
        }
        // LinkMovementMethod is what passes taps to the ClickableSpans, and the transparent
        // highlight hides the tap background on the pressed phrase.
        binding.tvCheckPrivacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvCheckPrivacyPolicy.setText(spannableStringBuilder);
        binding.tvCheckPrivacyPolicy.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    public LoginPresenter getPresenter() {
        // Pairs a new login model with this activity as the view that receives the presenter's
        // callbacks.
        return new LoginPresenter(new LoginModelImpl(), this);
    }

    @Override
    public void onClick(@NonNull View v) {
        // The skip button goes straight to the next screen, with no login and no consent check.
        if (v.getId() == R.id.jump) {
            toJumpActivity();
        } else if (v.getId() == R.id.tv_get_captcha) {
            if (isAgreePrivacyPermissions()) {
                getEmailCaptcha();
            }
        } else if (v.getId() == R.id.tv_to_login_with_captcha) {
            // Switching the mode also refreshes the button alpha, because a different pair of
            // fields now decides it.
            isLoginTypeCaptcha=true;
            switchLoginTypeView();
            setButtonUi();
        } else if (v.getId() == R.id.tv_to_login_with_password) {
            isLoginTypeCaptcha=false;
            switchLoginTypeView();
            setButtonUi();
        } else if (v.getId() == R.id.but_login) {
            // The consent and network checks come first, then the mode picks the flow, and each
            // flow validates its own fields.
            if (isAgreePrivacyPermissions()) {
                if(isLoginTypeCaptcha){
                    loginWithCaptcha();
                }else{
                    loginWithPassword();
                }
            }
        } else if (v.getId() == R.id.tv_account_to_register) {
            // A successful registration comes back through resultLauncher and fills the password
            // form.
            resultLauncher.launch(new Intent(this, RegisterActivity.class));
        } else if (v.getId() == R.id.iv_wechat_login) {
            if (isAgreePrivacyPermissions()) {
                wechatLogin();
            }
        } else if (v.getId() == R.id.iv_qq_login) {
            isAgreePrivacyPermissions();
        } else if (v.getId() == R.id.iv_twitter_login) {
            if (isAgreePrivacyPermissions()) {
                twitterLogin();
            }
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
        }else if (v.getId() == R.id.iv_check_privacy_policy) {
            // The checkbox state lives only in the view's selected flag, and
            // isAgreePrivacyPermissions reads it each time.
            boolean selected = binding.ivCheckPrivacyPolicy.isSelected();
            binding.ivCheckPrivacyPolicy.setSelected(!selected);
        } else if (v.getId() == R.id.btLenovoLogin) {
            if (isAgreePrivacyPermissions()) {
                lenovoLogin();
            }
        }
    }

    /**
     * The consent is read here again before the email is checked; a valid address is then sent to
     * the presenter, which calls getEmailCaptchaSuccess on success.
     */
    private void getEmailCaptcha() {
        boolean selected = binding.ivCheckPrivacyPolicy.isSelected();
        if (!selected) {
            showError(getString(R.string.tip_select_privacy_policy));
            return;
        }
        String emailAccount = binding.etEmailAccount.getText().toString();
        if (!emailIsAvailable(emailAccount)) {
            return;
        }
        mPresenter.getEmailCaptcha(emailAccount);
    }

    //验证码登录
    private void loginWithCaptcha() {
        String emailAccount = binding.etEmailAccount.getText().toString();
        String captcha = binding.etCaptcha.getText().toString();
        if (!emailIsAvailable(emailAccount)) {
            return;
        }
        if (TextUtils.isEmpty(captcha)) {
            showError(getString(R.string.enter_captcha));
            return;
        }
        mPresenter.loginWithCaptcha(emailAccount, captcha);
    }

    //密码登录
    private void loginWithPassword() {
        String emailAccount = binding.etEmailAccount.getText().toString();
        String password = binding.etPassword.getText().toString();
        if (!emailIsAvailable(emailAccount)) {
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showError(getString(R.string.enter_captcha));
            return;
        }
        mPresenter.loginWithPassword(emailAccount, password);
    }

    /**
     * Empty input and input that Utils.checkEmail rejects both show the same toast and stop the
     * caller.
     */
    private boolean emailIsAvailable(String emailAccount) {
        if (TextUtils.isEmpty(emailAccount) || !Utils.checkEmail(emailAccount)) {
            showError(getString(R.string.fb_content_4));
            return false;
        }
        return true;
    }

    /**
     * Gate for every network action: the unchecked box shows a toast, and no connection shows the
     * auto-closing dialog; each case returns false.
     */
    private boolean isAgreePrivacyPermissions() {
        boolean selected = binding.ivCheckPrivacyPolicy.isSelected();
        if (!selected) {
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
    public void showError(String message) {
        // Empty or null messages are dropped, so the presenter may pass them without showing a
        // blank toast.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShort(LoginActivity.this, message);
        }
    }

    @Override
    public void showLoading() {
        binding.flProgressP.setVisibility(View.VISIBLE);
    }

    @Override
    public void getEmailCaptchaSuccess() {
        // The button is hidden and relabelled as "resend", so it shows that text when the
        // countdown gives it back.
        binding.tvGetCaptcha.setText(getText(R.string.resend_captcha));
        binding.tvGetCaptcha.setVisibility(View.INVISIBLE);
        // The first tick runs at once with 60 seconds; the handler then reschedules itself each
        // second.
        Message handlerMsg = handler.obtainMessage(HANDLER_COUNTDOWN, 60, 0);
        handler.removeCallbacksAndMessages(null);
        handler.sendMessage(handlerMsg);
    }

    @Override
    public void loginSuccess() {
        toJumpActivity();
    }

    /**
     * Shared by the skip button and by a successful login. A first launch goes to the
     * background-permissions screen with the extra flag, and any later launch goes to the main
     * screen.
     */
    private void toJumpActivity() {
        if (SPDao.getInstance().getFirstOpenApp()) {
            Intent intent = new Intent(this, BackgroundPermissionsActivity.class);
            intent.putExtra("start_activity_from_splash_key", true);
            startActivity(intent);
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        // The login screen is closed, so Back from the next screen does not return here.
        finish();
    }

    /**
     * 显示用户隐私弹出窗
     */
    private void showUserAgreementDialog() {
        // 更新隐私展示状态
        MapsInitializer.updatePrivacyShow(LoginActivity.this,true,true);
        // 创建弹窗构建器
        UserAgreementDialog.Builder builder = new UserAgreementDialog.Builder(this);
        // 设置确认按钮及点击事件
        builder.setConfirmButton((dialog, which) -> {
            // Accepting stores the consent, then sets up the other logins and third-party services
            // and reports the agreement to the map SDK; on later launches init only sets up the
            // other logins.
            dialog.dismiss();
            SPDao.getInstance().setAgreePrivacyPolicy(true);
            initOtherLoginConfig();
            initThirdPartyConfig();
            MapsInitializer.updatePrivacyAgree(LoginActivity.this, true);
        });
        // 设置取消按钮及点击事件
        builder.setCancelButton((dialog, which) -> {
            dialog.dismiss();
            // 关闭 Activity
            LoginActivity. this.finish();
            MapsInitializer.updatePrivacyAgree(LoginActivity.this, false);
        });
        // 设置用户协议点击事件
        builder.setClickListener1((dialog, which) -> {
            // The two links inside the dialog open the agreement pages the same way as the links
            // on the screen, and the dialog stays open.
            if (NetworkUtils.getInstance().isNetworkAvailable()) {
                startActivity(new Intent(LoginActivity.this, UserAgreementActivity.class));
            } else {
                showAlphaDismissDialog(2);
            }
        });
        // 设置隐私政策点击事件
        builder.setClickListener2((dialog, which) -> {
            if (NetworkUtils.getInstance().isNetworkAvailable()) {
                startActivity(new Intent(LoginActivity.this, PrivacyPolicyActivity.class));
            } else {
                showAlphaDismissDialog(2);
            }
        });
        // 创建并显示弹窗
        builder.create().show();
        // 设置弹窗文本
        builder.updateMessage(getString(R.string.user_agreement_agree),
                getString(R.string.user_agreement_disagree),
                getString(R.string.user_agreement_and_privacy_policy));
    }

    //显示提示dialog，type为2时提示无网络
    private void showAlphaDismissDialog(int type) {
        // Any type other than 2 shows the dialog with no message set here.
        CustomAutoQuitDialog.Builder builder = new CustomAutoQuitDialog.Builder(this);
        builder.create().show();
        if (type == 2) {
            builder.setMessage(getString(R.string.no_network));
        }
    }

    //同意隐私政策后，初始化友盟等第三方SDK并启动主服务
    private void initThirdPartyConfig(){
        // The analytics SDK starts only after consent; manual page mode means page views are
        // counted only where screens report them.
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY",
                "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        UMConfigure.setLogEnabled(false); // 关闭日志
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL); // 手动采集页面
        SMGameClient.init(mContext, "YOUR_SMGAME_APP_KEY", "UTE");
        // The main service starts only from the consent path in this screen.
        startMainService();
    }

    private void startMainService() {
        Intent serviceIntent = new Intent(LoginActivity.this, MainService.class);
        try {
            // From Android 8 on, startForegroundService is needed to launch a service that will
            // run in the foreground; older versions use startService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(serviceIntent);
            } else {
                startService(serviceIntent);
            }
        } catch (Exception e) {
            UteLog.e(TAG, "serviceIntent启动出现异常 e = " + e);
        }
    }
}
