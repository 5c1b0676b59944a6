/*
 * Shows and changes the automatic blood pressure measurement settings of the device: an on/off
 * switch and an interval in minutes. init reads both values from SPDao and draws the views. A tap
 * on the switch or on the interval row only sends a request to BpSettingPresenter. The fields, the
 * stored values and the views change when the presenter answers through the BpSettingView
 * callbacks. EventBus events on the main thread can also replace either value; that path redraws
 * the views but does not write to SPDao.
 */
package com.yc.gloryfitpro.ui.activity.main.device;

import android.view.View;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.EventBus.EventBusNotifyHealthSetting;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.ActivityDeviceBpSettingBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.BpSettingModelImpl;
import com.yc.gloryfitpro.presenter.main.device.BpSettingPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.dialog.CustomAutoQuitDialog;
import com.yc.gloryfitpro.ui.dialog.device.TestCircleSetDialog;
import com.yc.gloryfitpro.ui.view.main.device.BpSettingView;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * BloodPressure detection setting
 */
public class BpSettingActivity extends BaseActivity<ActivityDeviceBpSettingBinding, BpSettingPresenter> implements BpSettingView{

    private final String TAG = "BpSettingActivity";
    private SPDao mSPUtil;
    private boolean autoSwitch;//Whether to automatically measure switches
    /**
     * Replaced only by a successful query or set result or by an interval event, so a failed set
     * leaves both the shown and the stored value unchanged.
     */
    private int interval;//Automatic measurement interval in minutes


    @Override
    public void init() {
        mSPUtil = SPDao.getInstance();
        addClickListener(R.id.back, R.id.oxygen_auto_test_switch,R.id.rl_test_circle);

        // The screen starts from the values the result callbacks below last saved, before any
        // answer from the device arrives.
        autoSwitch = mSPUtil.getBpAutoSwitch();
        interval = mSPUtil.getBpTestCircleValue();

        // setTestCircleView only sets the text; whether the row is visible is decided in
        // setAutoSwitchView, which needs autoSwitch loaded first.
        setTestCircleView();
        setAutoSwitchView();

    }

    /**
     * Updates the switch view from autoSwitch
     */
    private void setAutoSwitchView() {
        if (autoSwitch) {
            binding.oxygenAutoTestSwitch.setBackgroundResource(R.drawable.switch_on);
        } else {
            binding.oxygenAutoTestSwitch.setBackgroundResource(R.drawable.switch_off);
        }

        // Visibility depends on the switch, so every redraw of the switch also re-checks whether
        // the interval row may show.
        setTestCircleVisible();
    }

    /**
     * The Settings interval can be displayed only under special projects and when the autoSwitch is on
     */
    private void setTestCircleVisible(){
        if(autoSwitch&&(DevicePlatform.getInstance().isJXPlatform())){
            binding.rlTestCircle.setVisibility(View.VISIBLE);
        }else{
            binding.rlTestCircle.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the interval as hours and minutes
     */
    private void setTestCircleView() {
        // The template depends on which parts are zero: 45 gives hour 0 and uses the minutes-only
        // string; 120 gives 2 and 0 and uses the hours-only string; 90 gives 1 and 30 and uses the
        // hours-and-minutes string. An interval of 0 uses the minutes-only string with 0.
        int hour = interval/60;
        int minute = interval%60;
        String intervalText = "";
        if(hour==0){
           intervalText = String.format(StringUtil.getInstance().getStringResources(R.string.sedentary_reminder_interval_2),minute);
        }else if(minute==0){
             intervalText = String.format(StringUtil.getInstance().getStringResources(R.string.sedentary_reminder_interval_1),hour);
        }else{
             intervalText = String.format(StringUtil.getInstance().getStringResources(R.string.sedentary_reminder_interval_3),hour,minute);
        }
        binding.cycleValue.setText(intervalText);
    }


    /**
     * Display the Settings interval dialog box
     */
    private void showDialogInterval() {
        // The dialog opens on the current interval. onOk only asks the presenter; the field and
        // SPDao change later, in setAutoBpTestCircleResult, and only on success.
        TestCircleSetDialog intervalDialog = new TestCircleSetDialog(this, interval, new TestCircleSetDialog.OnSelectItemValue() {
            @Override
            public void onOk(int number) {
                mPresenter.setAutoBpTestCircle(number);
            }
        });
        intervalDialog.show();
    }


    @Override
    public BpSettingPresenter getPresenter() {
        return new BpSettingPresenter(new BpSettingModelImpl(), this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back){
            finish();
        }else if(v.getId()==R.id.oxygen_auto_test_switch){
            // The presenter gets the inverse of the current field, but the field flips only when
            // setAutoBpResult arrives. While disconnected no request is sent and a short dialog is
            // shown instead.
            if(isConnected()){
                mPresenter.setAutoBpEnable(!autoSwitch);
            }else{
                showAlphaDismissDialog(1);
            }
        }else if(v.getId()==R.id.rl_test_circle){
            // Taps are ignored while automatic measurement is off.
            if(autoSwitch){
                showDialogInterval();
            }
        }
    }

    private void showAlphaDismissDialog(int type) {
        // The builder is created and shown before the type-specific message or image is set. Only
        // type 28 gets a 500 animation duration, and it is set before create.
        CustomAutoQuitDialog.Builder builder = new CustomAutoQuitDialog.Builder(this);
        if (type == 28) {
            builder.setAnimDuration(500);
        }
        builder.create().show();
        switch (type) {
            case 21:
                //executing a business
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.rate_detecting));
                break;
            case 1:
                //The device is not connected
                builder.setMessage(getConnectState()==1? StringUtil.getInstance().getStringResources(R.string.ble_connecting):
                        StringUtil.getInstance().getStringResources(R.string.ble_unconnected_device));
                break;
            case 28:
                builder.setMessageVisible(false);
                builder.setImageRes(R.drawable.icon_gou);
                break;
            case 4:
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.syncing_in_background_wait));
                break;
            case 5:
                //Setup Success
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.setting_success));
                builder.setImageRes(R.drawable.icon_gou);
            default:
                break;
        }
    }


    @Override
    public void setAutoBpResult(boolean enable) {
        // The check dialog comes first. The field, the redraw and SPDao then all take the value
        // the presenter reports, not the one that was requested.
        showAlphaDismissDialog(28);
        autoSwitch = enable;
        setAutoSwitchView();
        mSPUtil.setBpAutoSwitch(enable);
    }

    @Override
    public void queryAutoBpTestCircleResult(boolean success, int testCircleValue) {
        UteLog.e(TAG, "queryAutoBp success = " + success + " interval = " + testCircleValue);
        // On failure the field, storage and text keep their previous values.
        if(success){
            interval = testCircleValue;
            mSPUtil.setBpTestCircleValue(testCircleValue);
            setTestCircleView();
        }
    }

    @Override
    public void setAutoBpTestCircleResult(boolean success, int interval) {
        UteLog.e(TAG, "setAutoBp success = " + success + " interval = " + interval);
        if (success) {
            // The parameter shadows the field, hence the explicit this.
            this.interval = interval;
            mSPUtil.setBpTestCircleValue(interval);
            //Summary interface updated to Settings
            setTestCircleView();
            ToastUtils.showShort(BpSettingActivity.this, this.getString(R.string.setting_success));
        } else {
            ToastUtils.showShort(BpSettingActivity.this, this.getString(R.string.setting_fail));
        }

    }

    /**
     * @param eventBusHealthSetting The Settings callback occurs when the test parameters of health items such as heart rate are changed
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusNotifyHeartRate(EventBusNotifyHealthSetting eventBusHealthSetting) {
        int eventType = eventBusHealthSetting.getEventType();
        // The event type is compared with literals: 626 replaces the switch and reruns the
        // visibility check, 622 replaces the interval text, and any other type is ignored.
        if (eventType == 626) {
            autoSwitch = eventBusHealthSetting.isEnable();
            setAutoSwitchView();
        } else if (eventType == 622) {
            interval = eventBusHealthSetting.getIntValue();
            setTestCircleView();
        }
    }

    /**
     * Whether to register for EventBus
     */
    @Override
    protected boolean registerEventBus() {
        return true;
    }
}
