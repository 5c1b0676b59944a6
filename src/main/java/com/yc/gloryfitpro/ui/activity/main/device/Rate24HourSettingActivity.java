/*
 * Manages the device's continuous heart rate setting together with its high and low heart rate
 * alerts and its test interval. init subscribes the presenter and loads every setting from SPDao
 * into fields and views. Taps send requests through HeartRateSettingPresenter, and its callbacks
 * store the reported values in the fields, the views and SPDao. The alert rows show only while
 * continuous heart rate is on and the device supports that alert. The interval row shows only
 * while it is on and the platform is JX. Main-thread EventBus events can replace any of these
 * values in the fields and views without saving them.
 */
package com.yc.gloryfitpro.ui.activity.main.device;

import android.view.View;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.EventBus.EventBusNotifyHealthSetting;
import com.yc.gloryfitpro.bean.remind.CountSetInfo;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.config.RkSupportUtils;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.ActivityDeviceRateSettingBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.HeartRateSettingModelImpl;
import com.yc.gloryfitpro.presenter.main.device.HeartRateSettingPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.dialog.CountSetDialog;
import com.yc.gloryfitpro.ui.dialog.CustomAutoQuitDialog;
import com.yc.gloryfitpro.ui.dialog.device.TestCircleSetDialog;
import com.yc.gloryfitpro.ui.view.main.device.HeartRateSettingView;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description :设备心率设置
 */
public class Rate24HourSettingActivity extends BaseActivity<ActivityDeviceRateSettingBinding, HeartRateSettingPresenter> implements HeartRateSettingView {
    private final String TAG = "Rate24HourSettingActivity";

    /**
     * Last reported state of continuous heart rate. Every tap on its switch sends the negation,
     * and the alert and interval rows depend on it.
     */
    private boolean autoSwitch = false;
    /**
     * On/off state of the high and low alerts. A toggle sends the negation together with the
     * current threshold.
     */
    private boolean heartRateHighest = false;
    private boolean heartRateLow = false;
    /**
     * Alert thresholds, shown with the times_in_min unit. They stay 0 until
     * initDefaultValueAndView loads them from SPDao.
     */
    private int highestValue = 0;
    private int lowValue = 0;
    private int interval;

    /**
     * Selectors passed from onClick through showLowestOxygen to showCountSetDialog to tell which
     * threshold is being edited.
     */
    private final int HIGH_STATUS = 1;
    private final int LOW_STATUS = 2;

    @Override
    public void init() {
        addClickListener(R.id.setting_back
                , R.id.rate_24_hour_switch
                , R.id.heartYuSwitch
                , R.id.highest_rate_switch
                , R.id.rl_set_highest_rate
                , R.id.rl_set_lowest_rate
                , R.id.lowest_rate_switch
                , R.id.rl_test_circle
        );

        mPresenter.subscribe();

        initDefaultValueAndView();
    }

    private void initDefaultValueAndView() {
        // All six settings are read before any view is drawn, because setSwitchState and the other
        // setters read these fields.
        autoSwitch = SPDao.getInstance().getRate24HourSwitch();
        heartRateHighest = SPDao.getInstance().getRate24HightSwitch();
        heartRateLow = SPDao.getInstance().getRate24LowestSwitch();
        highestValue = SPDao.getInstance().getRate24HightValue();
        lowValue = SPDao.getInstance().getRate24LowestValue();
        interval = SPDao.getInstance().getRate24TestCircleValue();

        setSwitchState();
        setHighestSwitchState();
        setLowestSwitchState();
        setTestCircleView();

        // The threshold texts are set once here. Later they are rewritten by the result callbacks,
        // by the picker's confirm button and by events.
        binding.highestRateValue.setText(String.valueOf(highestValue) + getString(R.string.times_in_min));
        binding.lowestRateValue.setText(String.valueOf(lowValue) + getString(R.string.times_in_min));
    }

    /**
     * 设置自动开关
     */
    private void setSwitchState() {
        if (autoSwitch){
            binding.rate24HourSwitch.setBackgroundResource(R.drawable.switch_on);
        } else {
            binding.rate24HourSwitch.setBackgroundResource(R.drawable.switch_off);
        }
        // Both dependent sections follow autoSwitch, so they are refreshed together with the
        // switch image.
        setVisibleMaxMin();
        setTestCircleVisible();
    }

    /**
     * 设置间隔的显示
     */
    private void setTestCircleVisible() {
        // The interval row is hidden when continuous heart rate is off or the platform is not JX;
        // otherwise it is shown.
        if (!autoSwitch || !DevicePlatform.getInstance().isJXPlatform()){
            binding.rlTestCircle.setVisibility(View.GONE);
        } else {
            binding.rlTestCircle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置最高心率的显示
     */
    private void setHighestSwitchState() {
        if (heartRateHighest){
            binding.highestRateSwitch.setBackgroundResource(R.drawable.switch_on);
        } else {
            binding.highestRateSwitch.setBackgroundResource(R.drawable.switch_off);
        }
    }

    /**
     * 设置最小心率的显示
     */
    private void setLowestSwitchState() {
        if (heartRateLow) {
            binding.lowestRateSwitch.setBackgroundResource(R.drawable.switch_on);
        } else {
            binding.lowestRateSwitch.setBackgroundResource(R.drawable.switch_off);
        }
    }

    /**
     * 设置最大最小的显示
     */
    private void setVisibleMaxMin() {
        // Each alert has two rows that are shown or hidden together. With continuous heart rate
        // off, all four rows are hidden regardless of what RkSupportUtils reports.
        if (autoSwitch){
            if (RkSupportUtils.isSupMaxHeartAlarm()){
                binding.rlHighestRate.setVisibility(View.VISIBLE);
                binding.rlSetHighestRate.setVisibility(View.VISIBLE);
            } else {
                binding.rlHighestRate.setVisibility(View.GONE);
                binding.rlSetHighestRate.setVisibility(View.GONE);
            }

            if (RkSupportUtils.isSupMinHeartAlarm()){
                binding.rlLowestRate.setVisibility(View.VISIBLE);
                binding.rlSetLowestRate.setVisibility(View.VISIBLE);
            } else {
                binding.rlLowestRate.setVisibility(View.GONE);
                binding.rlSetLowestRate.setVisibility(View.GONE);
            }
        } else {
            binding.rlHighestRate.setVisibility(View.GONE);
            binding.rlSetHighestRate.setVisibility(View.GONE);
            binding.rlLowestRate.setVisibility(View.GONE);
            binding.rlSetLowestRate.setVisibility(View.GONE);
        }

    }

    /**
     * 设置心率自动测试间隔
     */
    private void setTestCircleView() {
        // Same split as on the pressure screen. For example, 150 gives 2 hours 30 and the format
        // taking both, 60 gives 1 hour and the hours-only format, and 30 gives the minutes-only
        // format with 30.
        int hour = interval / 60;
        int minute = interval % 60;
        String cycleValueString;
        if (hour == 0){
            cycleValueString = String.format(StringUtil.getInstance().getStringResources(R.string.sedentary_reminder_interval_2), minute);
        } else {
            if (minute == 0){
                cycleValueString = String.format(StringUtil.getInstance().getStringResources(R.string.sedentary_reminder_interval_1), hour);
            } else {
                cycleValueString = String.format(StringUtil.getInstance().getStringResources(R.string.sedentary_reminder_interval_3), hour, minute);
            }
        }
        binding.cycleValue.setText(cycleValueString);
    }

    /**
     * 间隔设置Dialog
     */
    private void showDialogInterval() {
        TestCircleSetDialog testCircleSetDialog;
        // The chosen value goes only to the presenter with the current switch state. The field and
        // SPDao change in setHeartRateTestCircleResult once the device answers.
        testCircleSetDialog = new TestCircleSetDialog(this, interval, interval -> {
            mPresenter.setHeartRateTestCircle(autoSwitch, interval);
        });
        testCircleSetDialog.show();
    }


    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Override
    public HeartRateSettingPresenter getPresenter() {
        return new HeartRateSettingPresenter(new HeartRateSettingModelImpl(), this);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.setting_back) {
            finish();
        } else if (vId == R.id.rate_24_hour_switch) {
            // Sends the opposite of the current state. autoSwitch itself changes only when
            // continuousHeartRate or setContinuousHeartRate reports back.
            if (isConnected()) {
                mPresenter.setContinuousHeartRate(!autoSwitch);
            } else {
                showAlphaDismissDialog(1);
            }
        } else if (vId == R.id.heartYuSwitch) {

        } else if (vId == R.id.highest_rate_switch) {
            // Toggling an alert resends the current threshold unchanged with the new on/off state.
            if (isConnected()) {
                mPresenter.setHighestRemind(!heartRateHighest, highestValue);
            } else {
                showAlphaDismissDialog(1);
            }
        } else if (vId == R.id.lowest_rate_switch) {
            if (isConnected()) {
                mPresenter.setLowestRemind(!heartRateLow, lowValue);
            } else {
                showAlphaDismissDialog(1);
            }
         } else if (vId == R.id.rl_set_highest_rate) {
            // Opening a value picker does not check the connection. isConnectedAndSyneFinished()
            // is checked only when the picker is confirmed.
            showLowestOxygen(HIGH_STATUS);
        } else if (vId == R.id.rl_set_lowest_rate) {
            showLowestOxygen(LOW_STATUS);
        } else if (vId == R.id.rl_test_circle) {
            // The interval dialog opens only while continuous heart rate is on.
            if (autoSwitch){
                showDialogInterval();
            }
        }
    }

    @Override
    public void continuousHeartRate(boolean autoSwitch) {
        // Applies a state reported by the presenter without any confirmation dialog. It updates
        // the field, the dependent rows and SPDao.
        this.autoSwitch = autoSwitch;
        setSwitchState();
        SPDao.getInstance().setRate24HourSwitch(this.autoSwitch);

    }

    @Override
    public void setContinuousHeartRate(boolean success, boolean autoSwitch) {
        UteLog.d(TAG, "setContinuousHeartRate  为 success = "+ success + " enable = " + autoSwitch);
        // On failure the field, the views and storage keep their old values, and nothing is shown
        // to the user.
        if (!success){
            return;
        }
        // Only a successful change shows the check dialog and stores the reported state.
        showAlphaDismissDialog(28);
        this.autoSwitch = autoSwitch;
        setSwitchState();
        SPDao.getInstance().setRate24HourSwitch(this.autoSwitch);

    }

    @Override
    public void setHighestRemindResult(boolean enable, int value) {
        // These results carry no success flag, so the check dialog is always shown. The reported
        // state and value are then stored in the fields, the view and SPDao.
        showAlphaDismissDialog(28);
        this.heartRateHighest = enable;
        this.highestValue = value;

        binding.highestRateValue.setText(this.highestValue + getString(R.string.times_in_min));
        setHighestSwitchState();
        SPDao.getInstance().setRate24HightSwitch(this.heartRateHighest);
        SPDao.getInstance().setRate24HightValue(this.highestValue);

    }

    @Override
    public void setLowestRemindResult(boolean enable, int value) {
        // Mirrors setHighestRemindResult for the low alert's field, view and SPDao keys.
        showAlphaDismissDialog(28);
        this.heartRateLow = enable;
        this.lowValue = value;

        binding.lowestRateValue.setText(this.lowValue + getString(R.string.times_in_min));
        setLowestSwitchState();
        SPDao.getInstance().setRate24LowestSwitch(this.heartRateLow);
        SPDao.getInstance().setRate24LowestValue(this.lowValue);
    }

    @Override
    public void queryHeartRateTestCircleResult(boolean success, int intervalParam) {
        UteLog.e(TAG, "heartRateTestCircleResult success = " + success + " interval = " + intervalParam);
        // Only a successful query changes the interval, and a failure is not reported to the user.
        if (success){
            interval = intervalParam;
            SPDao.getInstance().setRate24TestCircleValue(intervalParam);
            setTestCircleView();
        }
    }

    @Override
    public void setHeartRateTestCircleResult(boolean success, int intervalParam) {
        UteLog.e(TAG, "setHeartRateTestCircleResult success = " + success + " interval = " + intervalParam);
        // Same update as the query result, plus a toast saying whether the change succeeded.
        if (success){
            interval = intervalParam;
            SPDao.getInstance().setRate24TestCircleValue(intervalParam);
            setTestCircleView();
            ToastUtils.showShort(this, getString(R.string.setting_success));
        } else {
            ToastUtils.showShort(this, getString(R.string.setting_fail));
        }
    }

    private void showAlphaDismissDialog(int type) {
        // Same type-driven dialog as on the pressure screen, but with texts read through
        // getString. Type 1 picks the connecting text when getConnectState() returns 1, 28 shows
        // only the check icon with an animation duration of 500, and 4, 21 and 5 show their own
        // texts.
        CustomAutoQuitDialog.Builder builder = new CustomAutoQuitDialog.Builder(this);  // 构造器
        if (type == 28) {
            builder.setAnimDuration(500);
        }
        builder.create().show();
        switch (type) {
            case 1: {
                builder.setMessage(getConnectState() == 1 ? getString(R.string.ble_connecting) : getString(R.string.ble_unconnected_device));
            }
            break;
            case 28:
                builder.setMessageVisible(false);
                builder.setImageRes(R.drawable.icon_gou);
                break;
            case 4:
                builder.setMessage(getString(R.string.syncing_in_background_wait));
                break;
            case 21: {
                builder.setMessage(getString(R.string.rate_detecting));
            }
            break;
            case 5: {
                builder.setMessage(getString(R.string.setting_success));
                builder.setImageRes(R.drawable.icon_gou);
            }
            break;
            default:
                break;
        }
    }

    /**
     * 设置最高或最低值
     */
    private void showLowestOxygen(int status) {
        // Prepares the picker for the chosen threshold. HIGH_STATUS starts at highestValue with a
        // range of 100 to 200 and scale 10. Any other status starts at lowValue with a range of 40
        // to 60 and scale 5. Both use a text length of 6 and the per-minute label.
        int valueMax = 200;
        int valueMin = 100;
        int valueInterval = 10;
        int currValue = lowValue;

        String title = getString(R.string.lowest_heart_rate);

        if (status == HIGH_STATUS) {
            currValue = highestValue;
            title = getString(R.string.rate_setting_highest_rate);
        } else {
            valueMax = 60;
            valueMin = 40;
            valueInterval = 5;
        }

        CountSetInfo countSetInfo = new CountSetInfo();
        countSetInfo.setCount(currValue);
        countSetInfo.setMin(valueMin);
        countSetInfo.setMax(valueMax);
        countSetInfo.setScale(valueInterval);
        countSetInfo.setMaxTextLength(6);
        countSetInfo.setLabel(getString(R.string.times_in_min));
        showCountSetDialog(countSetInfo, status, title);

    }


    private void showCountSetDialog(CountSetInfo countSetInfo, final int STATUS, String title) {
        CountSetDialog.Builder builder = new CountSetDialog.Builder(this);//构造器

        // On confirm, the switch image, the stored switch and the value text change right away,
        // before the device answers. The field and the stored value change only in
        // setHighestRemindResult or setLowestRemindResult. The request is sent only when
        // isConnectedAndSyneFinished() is true; otherwise only the display and the stored switch
        // change.
        builder.setConfirmButton((dialog, which) -> {
            dialog.dismiss();
            int currValue = builder.getCurrentInfo().getCount();
            if (STATUS == HIGH_STATUS) {
                binding.highestRateSwitch.setBackgroundResource(R.drawable.switch_on);
                SPDao.getInstance().setRate24HightSwitch(true);
                binding.highestRateValue.setText(currValue + getString(R.string.times_in_min));
                if (isConnectedAndSyneFinished()) {
                    mPresenter.setHighestRemind(true, currValue);
                }
            } else if (STATUS == LOW_STATUS) {
                binding.lowestRateSwitch.setBackgroundResource(R.drawable.switch_on);
                SPDao.getInstance().setRate24LowestSwitch(true);
                binding.lowestRateValue.setText(currValue + getString(R.string.times_in_min));
                if (isConnectedAndSyneFinished()) {
                    mPresenter.setLowestRemind(true, currValue);
                }
            }
            dialog.dismiss();
        });
        builder.setCancelButton((dialog, which) -> {
            dialog.dismiss();
        });
        builder.create().show();
        // The wheel is filled after the dialog is created and shown, using the title and range
        // from showLowestOxygen.
        builder.initWheelWiew(title, countSetInfo);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusNotifyHeartRate(EventBusNotifyHealthSetting notifyHealthSetting) {
        // Event 623 carries the continuous switch and 618 the interval. Event 616 carries the high
        // alert state with its value, and 617 the low alert state with its value. Fields and views
        // change but SPDao does not, and any other type is ignored.
        int eventType = notifyHealthSetting.getEventType();
        if (eventType == 623){
            autoSwitch = notifyHealthSetting.isEnable();
            setSwitchState();
        } else if (618 == eventType){
            interval = notifyHealthSetting.getIntValue();
            setTestCircleView();
        } else if (616 == eventType){
            heartRateHighest = notifyHealthSetting.isEnable();
            highestValue = notifyHealthSetting.getIntValue();
            setHighestSwitchState();
            binding.highestRateValue.setText(highestValue + getString(R.string.times_in_min));
        } else if (617 == eventType){
            heartRateLow = notifyHealthSetting.isEnable();
            lowValue = notifyHealthSetting.getIntValue();
            binding.lowestRateValue.setText(lowValue + getString(R.string.times_in_min));
            setLowestSwitchState();
        }
    }

}
