/*
 * Manages mood auto-test settings: an on/off switch and a test interval in minutes. Both are held
 * in fields that init loads from SPDao, and the switch image, interval text and interval row
 * visibility are drawn from those fields. Taps send requests through the presenter; the
 * presenter's callbacks update the fields, persist them to SPDao and redraw. EventBus
 * notifications update the fields and views without writing to storage.
 */
package com.yc.gloryfitpro.ui.activity.main.device;

import android.view.View;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.EventBus.EventBusNotifyHealthSetting;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.ActivityDeviceMoodSettingBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.MoodSettingModelImpl;
import com.yc.gloryfitpro.presenter.main.device.MoodSettingPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.dialog.CustomAutoQuitDialog;
import com.yc.gloryfitpro.ui.dialog.device.TestCircleSetDialog;
import com.yc.gloryfitpro.ui.view.main.device.MoodSettingView;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoodSettingActivity extends BaseActivity<ActivityDeviceMoodSettingBinding, MoodSettingPresenter> implements MoodSettingView{
    private final String TAG = "MoodSettingActivity";
    private SPDao mSPUtil;

    private boolean autoSwitch;//自动测试开关
    /**
     * Interval is in minutes, since setTestCircleView splits it by 60 into hours and minutes.
     */
    private int interval;//自动测试间隔

    @Override
    public void init() {
        mSPUtil = SPDao.getInstance();
        addClickListener(R.id.back,R.id.oxygen_auto_test_switch,R.id.rl_test_circle);

        // Both fields must be loaded before the two view methods below, because those methods read
        // the fields rather than storage.
        autoSwitch = mSPUtil.getMoodAutoSwitch();
        interval = mSPUtil.getMoodTestCircleValue();

        setTestCircleView();
        setAutoSwitchView();
    }

    private void setAutoSwitchView(){
        if (autoSwitch) {
            binding.oxygenAutoTestSwitch.setBackgroundResource(R.drawable.switch_on);
        } else {
            binding.oxygenAutoTestSwitch.setBackgroundResource(R.drawable.switch_off);
        }
        // Visibility depends on the switch, so it is recomputed every time the switch image is
        // redrawn.
        setTestCircleVisible();
    }
    private void setTestCircleVisible(){
        // Example: with the switch on but a non-JX platform, the row stays hidden.
        if ((!autoSwitch)  || !DevicePlatform.getInstance().isJXPlatform()) {
            binding.rlTestCircle.setVisibility(View.GONE);
        } else {
            binding.rlTestCircle.setVisibility(View.VISIBLE);
        }
    }
    /**
     * The format is chosen from the split value: 45 gives hour 0 and minute 45, so format 2 with
     * 45; 120 gives hour 2 and minute 0, so format 1 with 2; 90 gives hour 1 and minute 30, so
     * format 3 with 1 and 30.
     */
    private void setTestCircleView(){
        int hour = interval / 60;
        int minute = interval % 60;
        String intervalStr;
        if(hour == 0){
            intervalStr = String.format(StringUtil.getInstance().getStringResources(R.string.sedentary_reminder_interval_2),minute);
        }else{
            if(minute == 0){
                intervalStr = String.format(StringUtil.getInstance().getStringResources(R.string.sedentary_reminder_interval_1),hour);
            }else{
                intervalStr = String.format(StringUtil.getInstance().getStringResources(R.string.sedentary_reminder_interval_3),hour,minute);
            }
        }
        binding.cycleValue.setText(intervalStr);

    }
    private void showDialogInterval() {
        // The chosen value is only sent to the presenter; the field and storage change in
        // setAutoMoodTestCircleResult, and only on success.
        new TestCircleSetDialog(this, interval, interval -> {
            mPresenter.setAutoMoodTestCircle(interval);

        }).show();
    }
    @Override
    public MoodSettingPresenter getPresenter() {
        return new MoodSettingPresenter(new MoodSettingModelImpl(),this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.oxygen_auto_test_switch) {
            if (this.isConnected()) {
                // The opposite of the current state is requested, but the field is not flipped
                // here; it changes only when setAutoMoodResult reports back.
                mPresenter.setAutoMoodEnable(!autoSwitch);
            } else {
                showAlphaDismissDialog(1);
            }
        } else if(v.getId() == R.id.rl_test_circle){
            // The tap is ignored while the switch is off, matching the row being hidden then.
            if(autoSwitch){
                showDialogInterval();
            }
        }
    }

    private void showAlphaDismissDialog(int type) {

        CustomAutoQuitDialog.Builder builder = new CustomAutoQuitDialog.Builder(this);
        // Only type 28 sets an animation duration, and it does so before the dialog is created.
        // This class calls the method only with types 1 and 28.
        if(type == 28){
            builder.setAnimDuration(500);
        }
        builder.create().show();

        switch (type) {
            case 21:
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.rate_detecting));
                break;
            case 1:
                // The message depends on whether the connection state equals 1.
                builder.setMessage(getConnectState() == 1 ? StringUtil.getInstance().getStringResources(R.string.ble_connecting) : StringUtil.getInstance().getStringResources(R.string.ble_unconnected_device));
                break;
            case 4:
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.syncing_in_background_wait));
                break;
            case 5:
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.setting_success));
                builder.setImageRes(R.drawable.icon_gou);
                break;
            case 28:
                builder.setMessageVisible(false);
                builder.setImageRes(R.drawable.icon_gou);
                break;
        }
    }


    @Override
    public void setAutoMoodResult(boolean autoSwitch) {
        // There is no failure flag here: every callback shows the confirmation dialog and stores
        // the value it receives.
        showAlphaDismissDialog(28);
        // The parameter shadows the field, so the field must be assigned through this.
        this.autoSwitch = autoSwitch;
        setAutoSwitchView();
        mSPUtil.setMoodAutoSwitch(autoSwitch);
    }

    @Override
    public void queryAutoMoodTestCircleResult(boolean success, int interval) {
        UteLog.e(TAG, "queryAutoMood success = " + success + " interval = " + interval);
        // On failure the field, storage and text are left unchanged, and no toast is shown, unlike
        // the setter callback.
        if (success) {
            this.interval = interval;
            mSPUtil.setMoodTestCircleValue(interval);
            setTestCircleView();
        }
    }

    @Override
    public void setAutoMoodTestCircleResult(boolean success, int interval) {
        UteLog.e(TAG, "setAutoMood success = " + success + " interval = " + interval);
        if (success) {
            this.interval = interval;
            mSPUtil.setMoodTestCircleValue(interval);
            setTestCircleView();
            ToastUtils.showShort(this, getString(R.string.setting_success));
        } else {
            ToastUtils.showShort(this, getString(R.string.setting_fail));
        }
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusNotifyHeartRate(EventBusNotifyHealthSetting eventBusNotifyHealthSetting) {
        int type = eventBusNotifyHealthSetting.getEventType();
        // 625 mood auto switch, 621 mood test interval
        if (type == 625) {
            // The field and view change here, but SPDao is not written, so a later init would read
            // the previously stored value.
            autoSwitch = eventBusNotifyHealthSetting.isEnable();
            setAutoSwitchView();
        } else if (type == 621) {
            interval = eventBusNotifyHealthSetting.getIntValue();
            setTestCircleView();
        }
    }
}
