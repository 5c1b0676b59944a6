/*
 * Shows a device's general settings screen, with rows for camera, find band, find phone,
 * screen-off time, raise-to-wake, units, watch language and do-not-disturb, and opens a sub-screen
 * or sends a device command when a row is tapped. init wires the clicks and a device listener,
 * sets row visibility from support checks, and on a connected JX-platform device asks the
 * presenter for four current values. The presenter answers through the GeneralSettingView methods,
 * which store values in SPDao and set row text. onResume and the EventBus subscribers redraw rows
 * from SPDao or from event data, so changes made in sub-screens show here.
 */
package com.yc.gloryfitpro.ui.activity.main.device;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.galtavex.camera.CameraActivity;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.EventBus.EventBusNotifyHealthSetting;
import com.yc.gloryfitpro.bean.EventBus.EventBusRaiseHandBright;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.config.RkSupportUtils;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.DoNotDisturbInfoDao;
import com.yc.gloryfitpro.databinding.ActivityGeneralSettingBinding;
import com.yc.gloryfitpro.model.main.device.GeneralSettingModelImpl;
import com.yc.gloryfitpro.presenter.main.device.GeneralSettingPresenter;
import com.yc.gloryfitpro.rksdk.listener.DeviceRkListener;
import com.yc.gloryfitpro.rksdk.listener.DeviceRkListenerManager;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.PermissionSettingsActivity;
import com.yc.gloryfitpro.ui.dialog.CustomAutoQuitDialog;
import com.yc.gloryfitpro.ui.dialog.CustomCardProgressDialog;
import com.yc.gloryfitpro.ui.dialog.NoTitleDoubleDialog;
import com.yc.gloryfitpro.ui.view.main.device.GeneralSettingView;
import com.yc.gloryfitpro.utils.LanguageUtils;
import com.yc.gloryfitpro.utils.PermissoinUploadUtil;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.UtePermissionsUtils;
import com.yc.nadalsdk.bean.FindWearState;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.ScreenAutoLightSwitch;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements GeneralSettingView so the presenter can hand its results back; binding, mPresenter,
 * mContext, isConnected and addClickListener come from BaseActivity.
 */
public class GeneralSettingActivity extends BaseActivity<ActivityGeneralSettingBinding, GeneralSettingPresenter> implements GeneralSettingView {

    /**
     * Non-null only while a loading dialog is showing, so it also serves as the showing flag for
     * startProgressDialog and dismissProgressDialog.
     */
    private CustomCardProgressDialog.Builder mCustomCardProgressDialog;

    @Override
    public void init() {
        // Every id listed here is routed to onClick; a new row needs its id added here as well as
        // a branch there.
        addClickListener(R.id.back, R.id.rl_take_picture, R.id.rl_find_band, R.id.rl_find_phone,
                R.id.rl_raise_hand_bright_screen, R.id.rl_off_screen_time, R.id.rl_unit_settings, R.id.rl_switch_bracelet_language,
                R.id.rl_do_not_disturb);
        // Lets a shortcut switch change reported by the device re-run initScreenTime while this
        // screen is open; onDestroy removes it again.
        DeviceRkListenerManager.getInstance().registerListener(deviceRkListener);

        initScreenTime();
        initSupBrightScreenSetting();
        initDoNotDisturb();

        // Device queries run only when connected and on the JX platform; otherwise the rows show
        // only the cached SPDao values that onResume writes.
        if (isConnected()) {
            if (DevicePlatform.getInstance().isJXPlatform()) {
                // Each query answers through its matching result method:
                // queryScreenOnDurationResult, getScreenAutoLightStateResult,
                // queryDeviceDoNotDisturbResult and queryDeviceCurrentLanguageResult.
                mPresenter.queryScreenOnDuration();
                mPresenter.getScreenAutoLightState();
                mPresenter.queryDeviceDoNotDisturb();
                mPresenter.queryDeviceCurrentLanguage();
            }
        }
    }

    private void initSupBrightScreenSetting() {
        if (RkSupportUtils.isSupBrightScreenSetting()) {
            binding.rlRaiseHandBrightScreen.setVisibility(View.GONE);
        } else {
            binding.rlRaiseHandBrightScreen.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the screen-off-time row only when RkSupportUtils reports support; deviceRkListener
     * calls this again, so visibility can change while the screen is open.
     */
    private void initScreenTime() {
        if (RkSupportUtils.isSupScreenTimeSetting()) {
            binding.rlOffScreenTime.setVisibility(View.VISIBLE);
        } else {
            binding.rlOffScreenTime.setVisibility(View.GONE);
        }
    }

    private void initDoNotDisturb() {
        if (RkSupportUtils.isSupNotDisturb()) {
            binding.rlDoNotDisturb.setVisibility(View.GONE);
        } else {
            binding.rlDoNotDisturb.setVisibility(View.GONE);
        }
    }

    @Override
    public GeneralSettingPresenter getPresenter() {
        // Builds the presenter with its model and this activity as the view, so results come back
        // through the GeneralSettingView methods below.
        return new GeneralSettingPresenter(new GeneralSettingModelImpl(), this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so values changed in the sub-screens show here from
        // SPDao without a device query.
        updateSwithUi();
    }

    /**
     * 更新开关UI的
     */
    private void updateSwithUi() {
        // 抬手亮屏
        if (SPDao.getInstance().getRaiseHandBrightScreenSwitch()) {
            binding.raiseHandBrightStatus.setText(StringUtil.getInstance().getStringResources(R.string.state_had_open));
        } else {
            binding.raiseHandBrightStatus.setText(StringUtil.getInstance().getStringResources(R.string.state_no_open));
        }

        // 息屏时间
        binding.offScreenTimeValue.setText(SPDao.getInstance().getScreenLightTime()+" "+ getString(R.string.time_unit_second));
        // A true km flag shows the metric label; false shows the imperial label.
        if(SPDao.getInstance().isKmType()) {
            binding.tvUnitStatus.setText(StringUtil.getInstance().getStringResources(R.string.unit_metric));
        }else {
            binding.tvUnitStatus.setText(StringUtil.getInstance().getStringResources(R.string.unit_inch));
        }

        //  手环语言
        binding.braceletLanguage.setText(LanguageUtils.getInstance().languageTypeToStringDisplay(SPDao.getInstance().getDeviceLanguageSp()));

        // 勿扰模式
        showDoNotDisturbInfo();
    }

    /**
     * 展示勿扰模式的信息
     */
    private void showDoNotDisturbInfo() {
        // Reads the locally stored do-not-disturb record through the presenter, not from the
        // device.
        DoNotDisturbInfoDao dao = mPresenter.queryDoNotDisturbInfoDao();

        String doNotDisturbStatus = StringUtil.getInstance().getStringResources(R.string.state_no_open);

        // All-day wins over timed: with both enabled the all-day text is shown, and with neither
        // enabled the text stays "not open".
        if (dao.getAllDayEnable()) {
            doNotDisturbStatus = StringUtil.getInstance().getStringResources(R.string.dns_all_day_open);
        } else if (dao.getTimingEnable()) {
            doNotDisturbStatus = StringUtil.getInstance().getStringResources(R.string.dns_timed_open);
        }
        binding.doNotDisturbStatus.setText(doNotDisturbStatus);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.back) {
            finish();

        } else if (i == R.id.rl_do_not_disturb) {
            startActivity(new Intent(mContext, DoNotDisturbActivity.class));
            // Each row records an analytics event named after the row; the unit settings row sends
            // none.
            MobclickAgent.onEvent(this, "rl_do_not_disturb");

        } else if (i == R.id.rl_find_band) {
            if (isConnected()) {
                // Sends the find-wear command with 1; the reply arrives in setFindWearCmdResult,
                // and onWatchFindWearState later sends 0 when the watch reports state 0 or 2.
                mPresenter.setFindWearCmd(1);
                MobclickAgent.onEvent(this, "rl_find_band");
            } else {
                // When disconnected, shows the auto-dismiss dialog of type 1, which carries the
                // ble_connecting message.
                showAlphaDismissDialog(1);
            }

        } else if (i == R.id.rl_find_phone) {
            startActivity(new Intent(mContext, FindPhoneActivity.class));
            MobclickAgent.onEvent(this, "rl_find_phone");

        } else if (i == R.id.rl_off_screen_time) {
            startActivity(new Intent(mContext, ScreenLightTimeActivity.class));
            MobclickAgent.onEvent(this, "rl_off_screen_time");

        } else if (i == R.id.rl_raise_hand_bright_screen) {
            startActivity(new Intent(mContext, ScreenAutoLightActivity.class));
            MobclickAgent.onEvent(this, "rl_raise_hand_bright_screen");

        } else if (i == R.id.rl_switch_bracelet_language) {
            startActivity(new Intent(mContext, DeviceLanguageActivity.class));
            MobclickAgent.onEvent(this, "rl_switch_bracelet_language");

        } else if (i == R.id.rl_take_picture) {
            if (isConnected()) {
                // The camera needs both storage and camera permission; if either is missing,
                // dialog type 65 offers to request them.
                if (UtePermissionsUtils.getInstance().checkPermissionStorage(this) && UtePermissionsUtils.getInstance().checkPermissionCamera(this)) {
                    startActivity(new Intent(mContext, CameraActivity.class));
                    MobclickAgent.onEvent(this, "CameraActivity" );
                } else {
                    showNormalDialog(StringUtil.getInstance().getStringResources(R.string.custom_permission_take_picture), 65);
                }

            } else {
                showAlphaDismissDialog(1);
            }

        } else if (i == R.id.rl_unit_settings){
            startActivity(new Intent(mContext, UnitSetActivity.class));
        }
    }

    /**
     * type selects the message and image of a self-closing dialog. Type 1 is used here when
     * disconnected and type 5 after a successful find command. A type with no case shows the
     * dialog without setting a message.
     */
    private void showAlphaDismissDialog(int type) {
        CustomAutoQuitDialog.Builder builder = new CustomAutoQuitDialog.Builder(this);
        // Only type 28 gets a 500 ms animation, and this is set on the builder before create.
        if (type == 28) {
            builder.setAnimDuration(500);
        }
        CustomAutoQuitDialog dialog = builder.create();
        dialog.show();
        switch (type) {
            case 1:
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.ble_connecting));
                break;
            case 2:
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.no_network));
                break;
            case 4:
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.syncing_in_background_wait));
                break;

            case 5:
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.discovered_device));
                builder.setImageRes(R.drawable.icon_gou);
                break;
            case 28:
                builder.setMessageVisible(false);
                builder.setImageRes(R.drawable.icon_gou);
                break;
            default:
                break;
        }

    }

    /**
     * For type 65, the camera-permission prompt, confirm requests the permissions and cancel opens
     * PermissionSettingsActivity. For any other type both buttons only dismiss the dialog.
     */
    private void showNormalDialog(String comment, int type) {
        NoTitleDoubleDialog dialog = new NoTitleDoubleDialog(this);
        dialog.show();
        dialog.setPositiveButton(StringUtil.getInstance().getStringResources(R.string.txt_confirm),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        if (type == 65) {
                            // Camera permission plus whatever storage permission
                            // UtePermissionsUtils returns are requested together in one call.
                            String[] permissions = {Manifest.permission.CAMERA, UtePermissionsUtils.getStoragePermissions()};
                            PermissoinUploadUtil.getInstance().requestPermission("0,1", GeneralSettingActivity.this, permissions,
                                    new PermissoinUploadUtil.PermissionCallback() {
                                        @Override
                                        public void OnPermissionCallback(boolean isPass) {
                                            // The camera opens only when the callback reports the
                                            // request passed; a refusal leaves the user on this
                                            // screen.
                                            if (isPass) {
                                                Intent intent = new Intent(mContext, CameraActivity.class);
                                                startActivity(intent);
                                            }
                                        }
                                    });
                        }
                        // Dismissed for every type, right after the permission request has been
                        // started.
                        dialogInterface.dismiss();
                    }
                });
        dialog.setNegativeButton(StringUtil.getInstance().getStringResources(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        if (type == 65) {
                            startActivity(new Intent(mContext, PermissionSettingsActivity.class));
                        }
                        dialogInterface.dismiss();
                    }
                });
        dialog.setComment1(comment);
        // For type 65 the button labels are replaced with permission-specific texts, and comment
        // is passed again as the message.
        if (type == 65) {
            dialog.updateMessage(StringUtil.getInstance().getStringResources(R.string.permission_dialog_confirm), StringUtil.getInstance().getStringResources(R.string.permission_dialog_cancel),
                    comment);
        }
    }

    @Override
    public void showLoading() {
        // showLoading and dismissLoading map the presenter's loading state onto the single
        // progress dialog below.
        startProgressDialog();
    }

    @Override
    public void dismissLoading() {
        dismissProgressDialog();
    }

    @Override
    public void showError(String errorInfo) {

    }

    @Override
    public void setFindWearCmdResult(boolean isSuccess, int findWearState) {
        // A failed command shows nothing. A successful one with state 0 also shows nothing, and
        // any other state shows the check-mark "discovered device" dialog.
        if (isSuccess) {
            if (findWearState != 0) {
                showAlphaDismissDialog(5);
            }
        }
    }

    @Override
    public void queryScreenOnDurationResult(Response<?> response) {
        if (response.isSuccess()) {
            // The data is cast to int, so this query's response must carry an Integer holding the
            // duration in the seconds unit used by the label.
            int duration = (int) response.getData();

            // 将设备的时间存到本地
            SPDao.getInstance().setScreenLightTime(duration);
            // Reads the value back from SPDao, so the label matches what onResume will show later.
            binding.offScreenTimeValue.setText(SPDao.getInstance().getScreenLightTime()+" "+ getString(R.string.time_unit_second));

        }
    }

    @Override
    public void getScreenAutoLightStateResult(Response<?> response) {
        if(response.isSuccess()){
            // The device's switch state 1 counts as open and any other value as closed; the result
            // is shown and stored for onResume.
            ScreenAutoLightSwitch switch1 = (ScreenAutoLightSwitch) response.getData();
            int switchState = switch1.getSwitchState();
            boolean isOpen;
            isOpen = switchState == 1;
            binding.raiseHandBrightStatus.setText(isOpen ? StringUtil.getInstance().getStringResources(R.string.state_had_open) : StringUtil.getInstance().getStringResources(R.string.state_no_open));

            SPDao.getInstance().setRaiseHandBrightScreenSwitch(isOpen);
        }
    }

    @Override
    public void queryDeviceDoNotDisturbResult(boolean isSuccess, DoNotDisturbInfoDao dao) {
        // Uses the same all-day-over-timed rule as showDoNotDisturbInfo, but with the record from
        // the device; on failure the label is left as it was.
        if (isSuccess) {
            String doNotDisturbStatus = StringUtil.getInstance().getStringResources(R.string.state_no_open);
            if (dao.getAllDayEnable()) {
                doNotDisturbStatus = StringUtil.getInstance().getStringResources(R.string.dns_all_day_open);
            } else if (dao.getTimingEnable()) {
                doNotDisturbStatus = StringUtil.getInstance().getStringResources(R.string.dns_timed_open);
            }
            binding.doNotDisturbStatus.setText(doNotDisturbStatus);
        }
    }

    /**
     * Only onDeviceShortcutSwitch is overridden, and its arguments are ignored; the view change is
     * posted with runOnUiThread because it touches views.
     */
    private final DeviceRkListener deviceRkListener = new DeviceRkListener() {

        @Override
        public void onDeviceShortcutSwitch(boolean isTrue, byte[] datas) {
            runOnUiThread(() -> initScreenTime());
        }


    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWatchFindWearState(FindWearState bean) {
        // Watch state 0 or 2 makes the app send command 0; other states are ignored. Its reply
        // again goes to setFindWearCmdResult, where state 0 shows no dialog.
        if (bean.getFindWearState() == 0 || bean.getFindWearState() == 2) {
            mPresenter.setFindWearCmd(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWatchEventBusRaiseHandBright(EventBusRaiseHandBright event) {
        // Event type 1 means on and any other value off, the same rule as
        // getScreenAutoLightStateResult; the value is stored so onResume agrees.
        boolean isOpen = event.getEventType() == 1;
        binding.raiseHandBrightStatus.setText(isOpen ? StringUtil.getInstance().getStringResources(R.string.state_had_open) : StringUtil.getInstance().getStringResources(R.string.state_no_open));

        SPDao.getInstance().setRaiseHandBrightScreenSwitch(isOpen);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusNotifyHeartRate(EventBusNotifyHealthSetting event) {
        int eventType = event.getEventType();
        // Type 613 shows the new screen-off time straight from getIntValue without reading SPDao,
        // 612 rereads the language from SPDao, and 627 rereads the stored do-not-disturb record.
        // Other types carried by this event are ignored.
        if (eventType == 613) {
            // 息屏时间
            binding.offScreenTimeValue.setText(event.getIntValue() + " " + getString(R.string.time_unit_second));
        } else if (eventType == 612) {
            //  手环语言
            binding.braceletLanguage.setText(LanguageUtils.getInstance().languageTypeToStringDisplay(SPDao.getInstance().getDeviceLanguageSp()));
        } else if (eventType == 627) {
            showDoNotDisturbInfo();
        }

    }

    private void startProgressDialog() {
        // Only one dialog at a time: a second showLoading while one is showing does nothing, so
        // showLoading twice followed by one dismissLoading leaves nothing on screen.
        if (null == mCustomCardProgressDialog) {
            mCustomCardProgressDialog = new CustomCardProgressDialog.Builder(this);
            mCustomCardProgressDialog.create().show();
            mCustomCardProgressDialog.setMessage("");
        }
    }

    private void dismissProgressDialog() {
        if (null != mCustomCardProgressDialog) {
            mCustomCardProgressDialog.dismissDialog();
            // Cleared so the next showLoading builds a fresh dialog and a repeated dismissLoading
            // does nothing.
            mCustomCardProgressDialog = null;
        }
    }

    @Override
    public void queryDeviceCurrentLanguageResult(Response<?> response) {
        if (response.isSuccess()) {
            int language = (int) response.getData();
            // When a language is already stored (non-zero), the device value is always taken. When
            // none is stored, the device value is kept unless it equals the phone's system
            // language type on a non-JL platform. For example, with 0 stored and the device
            // reporting the system type on a JX device, SPDao stays 0 and the label shows the text
            // for 0.
            if (SPDao.getInstance().getDeviceLanguageSp() != 0) {
                SPDao.getInstance().setDeviceLanguageSp(language);
            } else {
                if (language == LanguageUtils.getInstance().systemLanguageType() && !DevicePlatform.getInstance().isJLPlatform()){

                } else {
                    SPDao.getInstance().setDeviceLanguageSp(language);
                }
            }

            //  手环语言
            binding.braceletLanguage.setText(LanguageUtils.getInstance().languageTypeToStringDisplay(SPDao.getInstance().getDeviceLanguageSp()));
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the listener added in init so shortcut switch changes no longer reach this
        // destroyed screen.
        DeviceRkListenerManager.getInstance().unregisterListener(deviceRkListener);
        super.onDestroy();
    }

    @Override
    protected boolean registerEventBus() {
        // Opts in to EventBus registration, which the three @Subscribe methods here rely on to
        // receive events on the main thread.
        return true;
    }
}
