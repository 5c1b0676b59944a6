/*
 * Toggles the phone's find-phone setting, whose on/off state is kept in SPDao. A tap on the switch
 * first checks that notifications may be posted (the Android 13 runtime permission, then app
 * notifications, then the channel) and opens the matching settings screen instead of toggling if
 * one is missing. Only with all three granted and a connected device does it ask the presenter for
 * the opposite of the stored state. openDeviceFindPhoneResult then updates the switch image and
 * SPDao on success only. Each onResume rechecks notifications and turns the switch off when they
 * are blocked.
 */
package com.yc.gloryfitpro.ui.activity.main.device;

import android.os.Build;
import android.view.View;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.config.GlobalVariable;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.ActivityFindPhoneBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.FindPhoneModelImpl;
import com.yc.gloryfitpro.presenter.main.device.FindPhonePresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.dialog.CustomAutoQuitDialog;
import com.yc.gloryfitpro.ui.view.main.device.FindPhoneView;
import com.yc.gloryfitpro.utils.NotificationsUtils;
import com.yc.gloryfitpro.utils.StringUtil;

import java.lang.reflect.InvocationTargetException;

/**
 * 功能说明：查找手机
 *
 */
public class FindPhoneActivity extends BaseActivity<ActivityFindPhoneBinding, FindPhonePresenter> implements FindPhoneView {

    @Override
    public void init() {
        addClickListener(R.id.back,
                R.id.switch_status,
                R.id.rl_floating_window_permission);

        // The initial switch image comes only from the stored flag, without asking the device.
        if (SPDao.getInstance().getFindPhoneSwitch()) {
            binding.switchStatus.setBackgroundResource(R.drawable.switch_on);
        }else{
            binding.switchStatus.setBackgroundResource(R.drawable.switch_off);
        }
    }

    @Override
    public FindPhonePresenter getPresenter() {
        return new FindPhonePresenter(new FindPhoneModelImpl(), this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from a settings screen opened by this activity
        // refreshes the permission text and switch.
        try {
            boolean notificationEnabled = new NotificationsUtils().isNotificationEnabled(getApplicationContext());
            UteLog.i("打开通知="+ notificationEnabled);
            if (notificationEnabled) {
                // The channel is only checked when app-level notifications are on.
                boolean channleEnable = new NotificationsUtils().isChannelEnabled(mContext);
                if (channleEnable) {
                    binding.tvNoticePermissionStatus.setText(StringUtil.getInstance().getStringResources(R.string.state_had_open));
                }else{
                    binding.tvNoticePermissionStatus.setText(StringUtil.getInstance().getStringResources(R.string.state_no_open));
                    resetSwitchStatus();
                }
            } else {
                binding.tvNoticePermissionStatus.setText(StringUtil.getInstance().getStringResources(R.string.state_no_open));
                resetSwitchStatus();
            }
        } catch (InvocationTargetException e) {
            // A reflection failure in the notification check is treated like notifications being
            // off.
            UteLog.i("InvocationTargetException =" + e);
            binding.tvNoticePermissionStatus.setText(StringUtil.getInstance().getStringResources(R.string.state_no_open));
            resetSwitchStatus();
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        } else if (view.getId() == R.id.switch_status) {
            try {
                // Each failed check opens a settings screen and returns, so the device is only
                // asked to toggle once all three checks pass.
                if (needRequestPostNotifications()) return;
                boolean notificationEnabled = new NotificationsUtils().isNotificationEnabled(getApplicationContext());
                if (!notificationEnabled) {
                    openNotifications();
                    return;
                }
                boolean channleEnable = new NotificationsUtils().isChannelEnabled(mContext);
                if (!channleEnable) {
                    new NotificationsUtils().openChannleNotice(mContext);
                    return;
                }
            } catch (InvocationTargetException e) {
                e.printStackTrace();
                // If the check itself fails, the app notification settings page is opened and
                // nothing is toggled.
                new NotificationsUtils().openAppNotice(mContext);
                return;
            }
            if (isConnected()) {
                // SPDao is not written here; openDeviceFindPhoneResult stores the new state once
                // the presenter reports success.
                mPresenter.openDeviceFindPhone(!SPDao.getInstance().getFindPhoneSwitch());
            }else{
                showAlphaDismissDialog(1);
            }

        } else if (view.getId() == R.id.rl_floating_window_permission) {

            compatibleAndroid13();
        }
    }

    /**
     * Shown before its content is set. Id 1, the only id used here, picks the connecting text when
     * CONNECTION_STATUS is 1 and the unconnected text otherwise. Unknown ids show an empty dialog.
     */
    private void showAlphaDismissDialog(int dialogId) {
        CustomAutoQuitDialog.Builder builder = new CustomAutoQuitDialog.Builder(this);
        if (dialogId == 28) {
            builder.setAnimDuration(500);
        }
        builder.create().show();
        switch (dialogId) {
            case 1:
                String msg = GlobalVariable.CONNECTION_STATUS == 1 ?
                        StringUtil.getInstance().getStringResources(R.string.ble_connecting) : StringUtil.getInstance().getStringResources(R.string.ble_unconnected_device);
                builder.setMessage(msg);
                break;
            case 21:
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.rate_detecting));
                break;
            case 4:
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.syncing_in_background_wait));
                break;
            case 28:
                builder.setMessageVisible(false);
                builder.setImageRes(R.drawable.icon_gou);
                break;
            case 5:
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.setting_success));
                builder.setImageRes(R.drawable.icon_gou);
                break;
            default:
                break;
        }
    }

    // 打开通知
    private void openNotifications(){
        // From Android 8 notifications are per channel, so the channel settings page is opened;
        // older versions open the app notification page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //安卓8.0以上系统
            new NotificationsUtils().openChannleNotice(mContext);
        } else {
            new NotificationsUtils().openAppNotice(mContext);
        }
    }

    // 通知权限没打开，而且开关是打开时，设为关闭
    private void resetSwitchStatus(){
        // Nothing happens when the switch is already off. When connected, the presenter turns it
        // off and the result callback stores that; when disconnected, only the local flag and
        // image are cleared.
        if (SPDao.getInstance().getFindPhoneSwitch()){
            if (isConnected()){
                mPresenter.openDeviceFindPhone(false);
            }else {
                SPDao.getInstance().setFindPhoneSwitch(false);
                binding.switchStatus.setBackgroundResource(R.drawable.switch_off);
            }
        }
    }

    private void compatibleAndroid13(){
        try {
            // On Android 13 and later the runtime permission is requested if missing, otherwise
            // the notification settings are opened. Any exception is only logged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // 安卓13及以上系统
                if (!NotificationsUtils.checkPostNotifications(this)) {
                    NotificationsUtils.requestPostNotifications(this);
                } else {
                    UteLog.i("有权限  android13 = ");
                    openNotifications();
                }
            } else {
                openNotifications();
            }
        } catch (Exception e) {
            UteLog.e("异常了  android13 = " + e);
        }
    }

    // 返回值：是否需要请求发送通知
    private boolean needRequestPostNotifications(){
        // Unlike compatibleAndroid13, a missing permission opens the notification settings instead
        // of requesting it, and true tells onClick to stop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!NotificationsUtils.checkPostNotifications(this)) {
                openNotifications();
                return true;
            }
        }
        return false;
    }

    @Override
    public void openDeviceFindPhoneResult(boolean isSuccess, boolean isOpen) {
        // On failure the switch image and stored flag keep their old values, so they still match
        // the last confirmed state.
        if (isSuccess){
            binding.switchStatus.setBackgroundResource(isOpen ? R.drawable.switch_on : R.drawable.switch_off);
            SPDao.getInstance().setFindPhoneSwitch(isOpen);
            showError(StringUtil.getInstance().getStringResources(R.string.setting_success));
        }else {
            showError(StringUtil.getInstance().getStringResources(R.string.setting_fail));
        }

    }
}
