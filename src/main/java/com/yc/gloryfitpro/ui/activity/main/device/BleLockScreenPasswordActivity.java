/*
 * Collects a six-character lock-screen password typed twice, checks it, and returns it to the
 * calling screen as an activity result. init fills both fields from the intent extra and attaches
 * text watchers that call checkTipsGone, so error tips raised by a failed Finish tap disappear
 * once the input becomes valid. Tapping Finish runs checkPasswordPass and, on success,
 * setPasswordResult hands the password back under BLE_LOCK_PASSWORD with result code
 * BLE_LOCK_CODE. The loading dialog builder is created on first use and reused on later calls.
 */
package com.yc.gloryfitpro.ui.activity.main.device;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.databinding.ActivityBleLockScreenPasswordBinding;
import com.yc.gloryfitpro.listener.DefaultTextWatcher;
import com.yc.gloryfitpro.model.main.device.BleLockScreenModelImpl;
import com.yc.gloryfitpro.presenter.main.device.BleLockScreenPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.dialog.CustomCardProgressDialog;
import com.yc.gloryfitpro.ui.view.main.device.BleLockScreenView;
import com.yc.gloryfitpro.utils.ToastUtils;
import com.yc.nadalsdk.bean.DevicePasswordConfig;

public class BleLockScreenPasswordActivity extends BaseActivity<ActivityBleLockScreenPasswordBinding, BleLockScreenPresenter> implements BleLockScreenView {

    public final static String BLE_LOCK_PASSWORD = "ble_lock_password";//交互activity的key
    /**
     * Passed to setResult as the result code, so the caller must compare the resultCode it
     * receives, not its request code, against this value.
     */
    public final static int BLE_LOCK_CODE = 1221;

    private CustomCardProgressDialog.Builder mGetAccountBalanceDialog;

    @Override
    public void init() {
        addClickListener(R.id.back,R.id.txtFinish);

        String pwd = getIntent().getStringExtra(BLE_LOCK_PASSWORD);//上一界面设置过的密码，在这里显示
        // A missing or empty extra leaves both fields blank. Otherwise both fields get the same
        // text, so the match check passes straight away.
        if(!TextUtils.isEmpty(pwd)){
            binding.etPassword.setText(pwd);
            binding.etPassword2.setText(pwd);
        }

        initEditListener();

    }

    /**
     * Both fields need the watcher because editing either one can clear a length or mismatch
     * error.
     */
    private void initEditListener() {
        binding.etPassword.addTextChangedListener(new DefaultTextWatcher() {

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                checkTipsGone();
            }
        });
        binding.etPassword2.addTextChangedListener(new DefaultTextWatcher() {

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                checkTipsGone();
            }
        });
    }

    @Override
    public BleLockScreenPresenter getPresenter() {
        return new BleLockScreenPresenter(new BleLockScreenModelImpl(),this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.back){
            finish();
        }else if(id == R.id.txtFinish){
            String password = binding.etPassword.getText().toString();
            String password2 = binding.etPassword2.getText().toString();

            boolean check = checkPasswordPass(password,password2);
            if(!check){
                return;
            }

            setPasswordResult(password);
        }
    }

    //检查密码通过，密码需为6位，并且两次输入输出一致
    private boolean checkPasswordPass(String password, String password2) {
        // Only the first field's length is checked here. A second field of another length fails at
        // the equality test instead, so "123456" and "12345" shows the mismatch tip, not the
        // six-character tip.
        if(TextUtils.isEmpty(password)||TextUtils.isEmpty(password2)||password.length()!=6){
            binding.llTipsSetSix.setVisibility(View.VISIBLE);
            return false;
        }
        if(!password.equals(password2)){
            binding.llTipsDiff.setVisibility(View.VISIBLE);
            return false;
        }
        return true;
    }

    //根据状态隐藏一些错误提示
    private void checkTipsGone(){
        String password = binding.etPassword.getText().toString();
        String password2 = binding.etPassword2.getText().toString();

        // Tips are only re-evaluated once visible. The six-character tip hides only when both
        // fields are exactly six characters long, so "123456" and "12345" keeps it shown.
        if(binding.llTipsSetSix.getVisibility()==View.VISIBLE){
            if(TextUtils.isEmpty(password)||TextUtils.isEmpty(password2)||password.length()!=6||password2.length()!=6){
                binding.llTipsSetSix.setVisibility(View.VISIBLE);
            }else{
                binding.llTipsSetSix.setVisibility(View.GONE);
            }
        }

        // The mismatch tip hides as soon as the texts are equal, including when both are empty.
        if(binding.llTipsDiff.getVisibility()==View.VISIBLE){
            if(password.equals(password2)){
                binding.llTipsDiff.setVisibility(View.GONE);
            }
        }

        if(binding.llTipsFormat.getVisibility()==View.VISIBLE){

        }
    }

    private void setPasswordResult(String password) {
        Intent intent = new Intent(BleLockScreenPasswordActivity.this, BleLockScreenActivity.class);
        intent.putExtra(BLE_LOCK_PASSWORD, password);
        // The caller reads the password from the BLE_LOCK_PASSWORD extra of this intent.
        setResult(BLE_LOCK_CODE, intent);
        finish();
    }

    @Override
    public void getConfigResult(boolean result, DevicePasswordConfig devicePasswordConfig) {

    }

    @Override
    public void setConfigResult(boolean result, DevicePasswordConfig devicePasswordConfig) {

    }

    @Override
    public void dismissLoading() {
        // Does nothing if showLoading never built the dialog.
        if(mGetAccountBalanceDialog!=null){
            mGetAccountBalanceDialog.dismissDialog();
        }
    }

    @Override
    public void showLoading() {
        // When the activity is not resumed, no dialog is shown. The builder is kept across calls,
        // but create() runs on every call.
        if(isActivityResume){
            if(mGetAccountBalanceDialog==null){
                mGetAccountBalanceDialog = new CustomCardProgressDialog.Builder(this);
            }
            mGetAccountBalanceDialog.create().show();
            mGetAccountBalanceDialog.setMessage("");
        }
    }

    @Override
    public void showError(String s) {
        // Null or empty messages produce no toast.
        if(!TextUtils.isEmpty(s))ToastUtils.showShort(this,s);
    }

}
