/*
 * Settings screen for call reminders on the device: a main reminder switch, an end-call switch,
 * and a delayed-reminder switch with a delay in seconds. The reminder and end-call switches go
 * through CallRemindPresenter and are saved to SPDao only in the success callbacks. The delayed
 * switch and its time are written to SPDao directly. When phone permissions are missing, the
 * reminder is forced off and a dialog offers to request them; once they are granted, the toggle
 * request is sent. callRemindStatus is the shared redraw, and it also saves the reminder flag.
 */
package com.yc.gloryfitpro.ui.activity.main.device;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.remind.CountSetInfo;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.ActivityCallRemindSettingBinding;
import com.yc.gloryfitpro.model.main.device.CallRemindModelImpl;
import com.yc.gloryfitpro.presenter.main.device.CallRemindPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.PermissionSettingsActivity;
import com.yc.gloryfitpro.ui.dialog.CountSetDialog;
import com.yc.gloryfitpro.ui.dialog.CustomCardProgressDialog;
import com.yc.gloryfitpro.ui.dialog.NoTitleDoubleDialog;
import com.yc.gloryfitpro.ui.view.main.device.CallRemindView;
import com.yc.gloryfitpro.utils.PermissoinUploadUtil;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.ToastUtils;
import com.yc.gloryfitpro.utils.UtePermissionsUtils;

public class CallRemindActivity extends BaseActivity<ActivityCallRemindSettingBinding,CallRemindPresenter> implements CallRemindView {

    /**
     * Used only to tag the permission dialog in showNormalDialog and to select its button
     * behavior.
     */
    private static final int REQUEST_CALL = 67;

    /**
     * Created on the first showLoading and reused afterwards.
     */
    private CustomCardProgressDialog.Builder mGetAccountBalanceDialog;
    private SPDao mSPDao;

    @Override
    public void init() {
        addClickListener(R.id.back,R.id.call_remind_switch,R.id.end_call_switch, R.id.call_delayed_remind_switch,R.id.rl_call_delayed_remind_time);
        mSPDao = SPDao.getInstance();
        // The permission is checked on every start. If it is missing, the saved switch is
        // overwritten with false, so a revoked permission turns the reminder off.
        if(!UtePermissionsUtils.getInstance().checkPermissionCall(this)){
            callRemindStatus(false);
        }else{
            callRemindStatus(mSPDao.getCallRemindSwitch());
        }
    }

    @Override
    public CallRemindPresenter getPresenter() {
        return new CallRemindPresenter(new CallRemindModelImpl(), this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.call_remind_switch:
                // Forcing the switch off before asking means that a later grant leads to a request
                // to enable it.
                if(!UtePermissionsUtils.getInstance().checkPermissionCall(this)){
                    callRemindStatus(false);
                    showNormalDialog(StringUtil.getInstance().getStringResources(R.string.custom_permission_call), REQUEST_CALL);
                }else{
                    // The toggle is based on the saved value, not on the view; the answer comes
                    // back through setCallRemindEnableResult.
                    boolean callRemindEnable = mSPDao.getCallRemindSwitch();
                    mPresenter.setCallRemindEnable(!callRemindEnable);
                }
                break;
            case R.id.end_call_switch:
                // The answer comes back through setEndCallEnableResult, which does the saving and
                // the redraw.
                boolean endCallEnable = mSPDao.getEndCallSwitch();
                mPresenter.setEndCallEnable(!endCallEnable);
                break;
            case R.id.call_delayed_remind_switch:
                // This switch never reaches the presenter: the view is painted with the inverse of
                // the saved value, and that inverse is then saved.
                boolean delayEnable = mSPDao.getCallDelayRemindSwitch();
                if(delayEnable){
                    binding.callDelayedRemindSwitch.setBackgroundResource(R.drawable.switch_off);
                }else{
                    binding.callDelayedRemindSwitch.setBackgroundResource(R.drawable.switch_on);
                }
                mSPDao.setCallDelayRemindSwitch(!delayEnable);
                break;
            case R.id.rl_call_delayed_remind_time:
                // The picker opens at the saved delay, limited to 1–10 in steps of 1 with at most
                // two digits, and labelled in seconds; a saved value of 3 opens it at 3.
                CountSetInfo callInfo = new CountSetInfo();//Message First, then call
                callInfo.setCount(mSPDao.getCallDelayRemindTime());
                callInfo.setMin(1);
                callInfo.setMax(10);
                callInfo.setScale(1);
                callInfo.setMaxTextLength(2);
                callInfo.setLabel(StringUtil.getInstance().getStringResources(R.string.time_unit_second));
                showCountSetDialog(callInfo);
                break;
        }
    }

    private void callRemindStatus(boolean isEnabled){
        mSPDao.setCallRemindSwitch(isEnabled);
        // The flag is saved before painting, so SPDao and the switch always agree after this call.
        binding.callRemindSwitch.setBackgroundResource(isEnabled ? R.drawable.switch_on : R.drawable.switch_off);

        // On the JX platform the end-call row stays hidden. Elsewhere it is visible only while the
        // reminder is on.
        if(DevicePlatform.getInstance().isJXPlatform()){
            binding.rlEndCall.setVisibility(View.GONE);
        }else {
            binding.rlEndCall.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
        }
        // The delayed reminder rows are always hidden
        binding.rlCallDelayedRemind.setVisibility(View.GONE);
        binding.rlCallDelayedRemindTime.setVisibility(View.GONE);


        // The other switches and the delay text are redrawn from SPDao on every call.
        binding.endCallSwitch.setBackgroundResource(mSPDao.getEndCallSwitch() ? R.drawable.switch_on : R.drawable.switch_off);
        binding.callDelayedRemindSwitch.setBackgroundResource(mSPDao.getCallDelayRemindSwitch() ? R.drawable.switch_on : R.drawable.switch_off);
        String comment = String.format(StringUtil.getInstance().getStringResources(R.string.call_delayed_remind_comment), mSPDao.getCallDelayRemindTime());
        binding.callDelayedRemindTime.setText(comment);
    }

    private void showCountSetDialog(CountSetInfo willWearTime){
        CountSetDialog.Builder builder = new CountSetDialog.Builder(this);
        builder.setConfirmButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirm saves the wheel's current value and updates the text. Cancel discards
                // the selection and saves nothing.
                CountSetInfo countSetInfo = builder.getCurrentInfo();
                mSPDao.setCallDelayRemindTime(countSetInfo.getCount());

                String comment = String.format(StringUtil.getInstance().getStringResources(R.string.call_delayed_remind_comment), countSetInfo.getCount());
                binding.callDelayedRemindTime.setText(comment);
                dialog.dismiss();//Close dialog
            }
        });
        builder.setCancelButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // The window is created and shown before initWheelWiew fills the wheel with the title and
        // starting values.
        builder.create().show();//Create a Window and Display it
        builder.initWheelWiew(StringUtil.getInstance().getStringResources(R.string.call_delayed_remind), willWearTime);
    }


    private void showNormalDialog(String message,final int type) {
        final NoTitleDoubleDialog dialog = new NoTitleDoubleDialog(this);
        dialog.show();
        dialog.setPositiveButton(StringUtil.getInstance().getStringResources(R.string.txt_confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if(type == REQUEST_CALL){
                            String[] permissions;
                            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {//Android 9.0+ also needs ANSWER_PHONE_CALLS, which can end the call
                                permissions = new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.ANSWER_PHONE_CALLS, Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS, Manifest.permission.SEND_SMS};
                            } else {
                                permissions = new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS, Manifest.permission.SEND_SMS};
                            }
                            // Trace: tapping without permission saves false; after a grant the
                            // saved value is read as false, so setCallRemindEnable(true) is sent.
                            // If permission is denied, the switch is saved and shown as off again.
                            PermissoinUploadUtil.getInstance().requestPermission("3,4,5,6",CallRemindActivity.this,permissions, new PermissoinUploadUtil.PermissionCallback() {
                                @Override
                                public void OnPermissionCallback(boolean hasPermission) {
                                    if(hasPermission){
                                        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.S){//Android 12+: ask for the phone state listener to be registered
                                            // Sent only on Android 12 and later, as an
                                            // app-specific broadcast action.
                                            sendBroadcast(new Intent("register_phone_state_listener_action_gloryfitpro"));
                                        }
                                        boolean callRemindEnable = mSPDao.getCallRemindSwitch();
                                        mPresenter.setCallRemindEnable(!callRemindEnable);
                                    }else{
                                        callRemindStatus(false);
                                    }
                                }
                            });
                        }
                        // The dialog closes right after the request starts, without waiting for
                        // the permission callback.
                        dialog.dismiss();
                    }
                });
        dialog.setNegativeButton(StringUtil.getInstance().getStringResources(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // For the permission dialog, the negative button opens the in-app
                        // permission settings screen instead of just closing.
                        if(type == REQUEST_CALL){//Open the permission settings page
                            startActivity(new Intent(CallRemindActivity.this,PermissionSettingsActivity.class));
                        }
                        dialog.dismiss();
                    }
                });
        dialog.setComment1(message);
        if(type == REQUEST_CALL){
            // The permission dialog replaces its button texts with the permission_dialog_confirm
            // and permission_dialog_cancel strings.
            dialog.updateMessage(StringUtil.getInstance().getStringResources(R.string.permission_dialog_confirm),StringUtil.getInstance().getStringResources(R.string.permission_dialog_cancel),message);
        }
    }

    @Override
    public void dismissLoading() {
        if(mGetAccountBalanceDialog!=null){
            mGetAccountBalanceDialog.dismissDialog();
        }

    }

    @Override
    public void showLoading() {
        // Shown only while the activity is resumed; the builder is reused, and its message is set
        // to empty.
        if(isActivityResume){
            if(mGetAccountBalanceDialog==null){
                mGetAccountBalanceDialog = new CustomCardProgressDialog.Builder(this);
            }
            mGetAccountBalanceDialog.create().show();
            mGetAccountBalanceDialog.setMessage("");
        }

    }

    @Override
    public void showError(String errorMsg) {
        // Also used for success texts; TextUtils.isEmpty skips both null and empty messages.
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtils.showShort(this, errorMsg);
        }
    }

    @Override
    public void setCallRemindEnableResult(boolean isSuccess, boolean callRemindEnable) {
        // On success the reminder flag is saved and redrawn through callRemindStatus. On failure
        // only a toast is shown and the saved flag stays as it was.
        if (isSuccess) {
            showError(StringUtil.getInstance().getStringResources(R.string.setting_success));

            callRemindStatus(callRemindEnable);
        } else {
            showError(StringUtil.getInstance().getStringResources(R.string.setting_fail));
        }
    }

    @Override
    public void setEndCallEnableResult(boolean isSuccess, boolean endCallEnable) {
        if (isSuccess) {
            showError(StringUtil.getInstance().getStringResources(R.string.setting_success));
            // The end-call flag is saved only after the device reports success.
            mSPDao.setEndCallSwitch(endCallEnable);
            binding.endCallSwitch.setBackgroundResource(endCallEnable ? R.drawable.switch_on : R.drawable.switch_off);
        } else {
            showError(StringUtil.getInstance().getStringResources(R.string.setting_fail));
        }
    }
}
