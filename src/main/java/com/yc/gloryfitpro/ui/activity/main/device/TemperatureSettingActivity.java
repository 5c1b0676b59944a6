/*
 * Shows and edits the automatic body-temperature test settings: the auto-test switch, the test
 * interval, the time period and the high-temperature alarm. init loads each value from SPDao into
 * the fields and renders them. Clicks never change those fields directly; they hand the requested
 * value to the presenter. Only the view callbacks store a new value in both the fields and SPDao
 * and then redraw. The time period is edited in TemperatureTimePeriodActivity, which saves through
 * SPDao itself, and this screen re-reads it when that activity returns. Each device-changing click
 * except the time-period row first checks isConnected() and shows a notice when not connected.
 */
package com.yc.gloryfitpro.ui.activity.main.device;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.remind.CountSetInfo;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.ActivityDeviceTemperatureSettingBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.TemperatureSettingModelImpl;
import com.yc.gloryfitpro.presenter.main.device.TemperatureSettingPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.dialog.CustomAutoQuitDialog;
import com.yc.gloryfitpro.ui.dialog.TemperatureHighAlarmSetDialog;
import com.yc.gloryfitpro.ui.dialog.device.TestCircleSetDialog;
import com.yc.gloryfitpro.ui.view.main.device.TemperatureSettingView;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.TempratureUtils;
import com.yc.gloryfitpro.utils.TimeFormatUtils;
import com.yc.gloryfitpro.utils.Utils;

public class TemperatureSettingActivity extends BaseActivity<ActivityDeviceTemperatureSettingBinding, TemperatureSettingPresenter> implements TemperatureSettingView {
    /**
     * Mirrors the auto-test switch and also decides whether the interval, period and alarm rows
     * are shown.
     */
    private boolean autoSwitch = false;
    /**
     * Test interval in minutes, split into hours and minutes only for display.
     */
    private int interval;
    /**
     * High-alarm threshold kept in Celsius; it is converted only for display and for the dialog
     * when the unit setting is 1.
     */
    private float heightValue = 0.0F;
    private boolean heightSwitch = false;
    private SPDao mSPUtil;
    /**
     * Registered in init and used only to open the time period screen.
     */
    private ActivityResultLauncher<Intent> resultLauncher = null;

    @Override
    public void init() {
        addClickListener(R.id.back, R.id.temperature_auto_test_switch, R.id.rl_time_period, R.id.rl_test_circle, R.id.body_temperature_high_alarm_switch
                , R.id.rl_body_temperature_high_value,R.id.rl_unit);
        mSPUtil = SPDao.getInstance();
        autoSwitch = mSPUtil.getTemperatureAutoSwitch();
        interval = mSPUtil.getTemperatureAutoInterval();
        heightSwitch = mSPUtil.getTemperatureHighAlarmSwitch();
        heightValue = mSPUtil.getTemperatureHighAlarm();
        // Rendering starts only after all four fields are loaded, because setTimePeriod reads both
        // autoSwitch and heightSwitch.
        setAutoSwitchView();
        setTestCircleView();
        setHeightSwitchView();
        setTimePeriod();
        updateTemperatureHighAlarm();
        initActivityResult();
    }

    private void initActivityResult() {
        // The result code is only logged; the period is redrawn on every return because the period
        // screen saves through SPDao, not through the result Intent.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            UteLog.e("TemperatureSettingActivity result.getResultCode = " + result.getResultCode());
            setTimePeriod();
        });
    }

    private void setAutoSwitchView() {
        if (autoSwitch) {
            binding.temperatureAutoTestSwitch.setBackgroundResource(R.drawable.switch_on);
        } else {
            binding.temperatureAutoTestSwitch.setBackgroundResource(R.drawable.switch_off);
        }
    }

    private void setTestCircleView() {
        // Example: 90 minutes gives hour 1 and minute 30, so the hours-and-minutes string is used;
        // 120 gives the hours-only string, and 0 gives the minutes-only string with 0.
        int hour = interval / 60;
        int minute = interval % 60;
        String intervalStr;
        if (hour == 0) {//xx分钟
            intervalStr = String.format(StringUtil.getInstance().getStringResources(R.string.sedentary_reminder_interval_2), minute);
        } else if (minute == 0) {//xx小时
            intervalStr = String.format(StringUtil.getInstance().getStringResources(R.string.sedentary_reminder_interval_1), hour);
        } else {//xx小时yy分钟
            intervalStr = String.format(StringUtil.getInstance().getStringResources(R.string.sedentary_reminder_interval_3), hour, minute);
        }
        binding.cycleValue.setText(intervalStr);
    }

    private void setHeightSwitchView() {
        if (heightSwitch) {
            binding.bodyTemperatureHighAlarmSwitch.setBackgroundResource(R.drawable.switch_on);
        } else {
            binding.bodyTemperatureHighAlarmSwitch.setBackgroundResource(R.drawable.switch_off);
        }
    }

    private void setTimePeriod() {
        // With auto-test off every dependent row is hidden; with it on, the threshold row shows
        // only if the alarm switch is also on, overriding the VISIBLE set just above.
        if (autoSwitch) {
            binding.rlTimePeriod.setVisibility(View.VISIBLE);
            binding.rlTestCircle.setVisibility(View.VISIBLE);
            binding.rlHeightAlarm.setVisibility(View.VISIBLE);
            binding.rlBodyTemperatureHighValue.setVisibility(View.VISIBLE);
            binding.vLine.setVisibility(View.VISIBLE);
            if (heightSwitch) {
                binding.rlBodyTemperatureHighValue.setVisibility(View.VISIBLE);
            } else {
                binding.rlBodyTemperatureHighValue.setVisibility(View.GONE);
            }
        } else {
            binding.rlTimePeriod.setVisibility(View.GONE);
            binding.rlTestCircle.setVisibility(View.GONE);
            binding.rlHeightAlarm.setVisibility(View.GONE);
            binding.rlBodyTemperatureHighValue.setVisibility(View.GONE);
            binding.vLine.setVisibility(View.GONE);
        }

        // The period text is dimmed to half opacity when the period switch is off, independently
        // of autoSwitch.
        if (mSPUtil.getTemperatureTimePeriodSwitch()) {
            binding.timePeriod.setAlpha(1);
            binding.timePeriodValue.setAlpha(1);
        } else {
            binding.timePeriod.setAlpha(0.5f);
            binding.timePeriodValue.setAlpha(0.5f);
        }

        // Start and end are minutes since midnight, as saved by TemperatureTimePeriodActivity.
        String startTime = TimeFormatUtils.minuteToTimeString(mSPUtil.getTemperatureAutoStartTime());
        String endTime = TimeFormatUtils.minuteToTimeString(mSPUtil.getTemperatureAutoEndTime());
        binding.timePeriodValue.setText(startTime + " ~ " + endTime);
    }

    private void updateTemperatureHighAlarm() {
        int unitPattern = mSPUtil.getTemperatureUnitStatus();
        float tempValue = heightValue;
        String unit = StringUtil.getInstance().getStringResources(R.string.celsius_unit);
        // Unit status 1 selects Fahrenheit; any other value shows the stored Celsius value. Either
        // result is rounded to one decimal before the unit is appended.
        if (unitPattern == 1) {
            tempValue = TempratureUtils.getInstance().celsiusToFahrenheitF(heightValue);//摄氏度转华氏度
            unit = StringUtil.getInstance().getStringResources(R.string.fahrenheit_unit);
        }
        String displayValue = TempratureUtils.getInstance().roundingToFloat(1, tempValue) + unit;
        binding.tvTempHeightAlarm.setText(displayValue);
    }


    private void showHighAlarmDialog1() {
        CountSetInfo countSetInfo = new CountSetInfo();

        // The dialog works in tenths of a degree, so 37.5 °C becomes 375. In Fahrenheit mode the
        // bounds 373 and 420 become 991 and 1076, that is 99.1 °F to 107.6 °F.
        int currentCount = Utils.roundingToInt(heightValue * 10f);
        int unitPattern = mSPUtil.getTemperatureUnitStatus();
        String unit = "%s " + StringUtil.getInstance().getStringResources(R.string.celsius_unit);
        int maxCount = 420;//42摄氏度对应的值
        int minCount = 373;//37.3摄氏度对应的值
        if (unitPattern == 1) {
            currentCount = cToFF(currentCount);
            maxCount = cToFF(maxCount);
            minCount = cToFF(minCount);
            unit = "%s " + StringUtil.getInstance().getStringResources(R.string.fahrenheit_unit);
        }

        countSetInfo.setCount(currentCount);
        countSetInfo.setMin(minCount);
        countSetInfo.setMax(maxCount);
        countSetInfo.setScale(1);
        countSetInfo.setLabel(unit);
        showHighAlarmDialog(countSetInfo);
    }

    private void showHighAlarmDialog(CountSetInfo countSetInfo) {
        TemperatureHighAlarmSetDialog.Builder builder = new TemperatureHighAlarmSetDialog.Builder(this);
        // The chosen count is divided by 10 back to degrees and, in Fahrenheit mode, converted to
        // Celsius, so this path always hands Celsius to the presenter. The switch state is passed
        // unchanged, and heightValue changes only when temperatureHeightWarnResult is called.
        builder.setConfirmButton((dialog, which) -> {
            CountSetInfo info = builder.getCurrentInfo();
            float setValue = Utils.roundingToFloat(1, info.getCount() / 10f);
            if (mSPUtil.getTemperatureUnitStatus() == 1) {//华氏度
                setValue = TempratureUtils.getInstance().fahrenheitToCelsiusF(setValue);//转换成摄氏度
            }
            dialog.dismiss();
            mPresenter.setTemperatureHeightSwitch(heightSwitch, setValue);
        });
        builder.setCancelButton((dialog, which) -> {
            dialog.dismiss();
        });
        builder.create().show();
        builder.initWheelWiew(StringUtil.getInstance().getStringResources(R.string.body_temperature_high_alarm), countSetInfo);
    }

    /**
     * 摄氏度转华氏度（数值为实际温度的10倍，即保留一位小数）
     */
    private int cToFF(int celsius) {
        // Because the input is ten times the temperature, the offset is 320 rather than 32; for
        // example 375 becomes 675 + 320 = 995, that is 99.5 °F.
        return Utils.roundingToInt(celsius * 9f / 5f + 320f);
    }

    @Override
    public TemperatureSettingPresenter getPresenter() {
        return new TemperatureSettingPresenter(new TemperatureSettingModelImpl(), this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.temperature_auto_test_switch) {
            //没连接则提示连接
            if (isConnected()) {
                // Requests the opposite of the current switch with the interval unchanged;
                // autoSwitch flips only in temperatureTestSwitchResult.
                mPresenter.setTemperatureTestCircle(!autoSwitch, interval);
            } else {
                showAlphaDismissDialog(1);
            }
        } else if (v.getId() == R.id.rl_time_period) {
            Intent intent = new Intent(mContext, TemperatureTimePeriodActivity.class);
            // Unlike the other device rows, this opens without a connection check.
            resultLauncher.launch(intent);
        } else if (v.getId() == R.id.rl_test_circle) {
            if (isConnected()) {
                // While auto-test is off the click does nothing, and setTimePeriod also hides this
                // row then.
                if (autoSwitch) {
                    showDialogInterval();
                }
            } else {
                showAlphaDismissDialog(1);
            }
        } else if (v.getId() == R.id.body_temperature_high_alarm_switch) {
            //没连接则提示连接
            if (isConnected()) {
                // Toggles the alarm while keeping the current threshold.
                mPresenter.setTemperatureHeightSwitch(!heightSwitch, heightValue);
            } else {
                showAlphaDismissDialog(1);
            }
        } else if (v.getId() == R.id.rl_body_temperature_high_value) {
            if (isConnected()) {
                showHighAlarmDialog1();
            } else {
                showAlphaDismissDialog(1);
            }
        }
    }


    /**
     * 显示间隔设置Dialog
     */
    private void showDialogInterval() {
        TestCircleSetDialog numDialog = new TestCircleSetDialog(TemperatureSettingActivity.this, interval, new TestCircleSetDialog.OnSelectItemValue() {
            @Override
            public void onOk(int num) {
                // Keeps the current auto-test state and sends only the picked interval.
                mPresenter.setTemperatureTestCircle(autoSwitch, num);
            }
        });
        numDialog.show();
    }

    @Override
    public void temperatureTestSwitchResult(boolean isOpen) {
        autoSwitch = isOpen;
        // Stores the confirmed state in SPDao so the next init starts from it.
        mSPUtil.setTemperatureAutoSwitch(autoSwitch);
        setAutoSwitchView();
        setTimePeriod();
    }

    @Override
    public void temperatureTestIntervalResult(int timeValue) {
        interval = timeValue;
        mSPUtil.setTemperatureAutoInterval(interval);
        setTestCircleView();
    }

    @Override
    public void temperatureHeightWarnResult(boolean isOpen, float value) {
        heightSwitch = isOpen;
        // The value is in Celsius, coming either from the dialog path or from the unchanged
        // heightValue.
        heightValue = value;
        mSPUtil.setTemperatureHighAlarmSwitch(heightSwitch);
        mSPUtil.setTemperatureHighAlarm(value);

        updateTemperatureHighAlarm();
        setHeightSwitchView();
        // setTimePeriod is rerun because the threshold row's visibility depends on heightSwitch.
        setTimePeriod();
    }

    private void showAlphaDismissDialog(int type) {

        CustomAutoQuitDialog.Builder builder = new CustomAutoQuitDialog.Builder(this);

        // Only type 28 gets a 500 ms animation, set before create(); the message and image for
        // each type are applied after show().
        if (type == 28) {
            builder.setAnimDuration(500);
        }
        builder.create().show();

        switch (type) {
            case 1:
                // Every call in this activity passes 1: connect state 1 shows the connecting
                // message, and any other state shows the not-connected message.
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

            case 21:
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.rate_detecting));
                break;
        }
    }
}
