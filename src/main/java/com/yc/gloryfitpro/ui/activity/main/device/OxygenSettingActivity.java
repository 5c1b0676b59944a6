/*
 * Edits blood-oxygen settings: timed measurement on or off, the measuring interval, the low-oxygen
 * alert with its threshold, and a link to the measuring time period screen. init loads the four
 * fields from SPDao and draws every row from them. Each change is sent through the presenter, and
 * only its result callback updates the field, the row and the stored value. EventBus events on the
 * main thread also update fields and rows. Row visibility depends on the timed switch and the
 * device platform: the interval row shows on JX and the time period row on RK.
 */
package com.yc.gloryfitpro.ui.activity.main.device;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.EventBus.EventBusNotifyHealthSetting;
import com.yc.gloryfitpro.bean.remind.CountSetInfo;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.ActivityDeviceOxygenSettingBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.OxygenSettingModelImpl;
import com.yc.gloryfitpro.presenter.main.device.OxygenSettingPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.dialog.CountSetDialog;
import com.yc.gloryfitpro.ui.dialog.CustomAutoQuitDialog;
import com.yc.gloryfitpro.ui.dialog.device.TestCircleSetDialog;
import com.yc.gloryfitpro.ui.view.main.device.OxygenSettingView;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.TimeFormatUtils;
import com.yc.gloryfitpro.utils.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OxygenSettingActivity extends BaseActivity<ActivityDeviceOxygenSettingBinding, OxygenSettingPresenter> implements OxygenSettingView {

    private final String TAG = "OxygenSettingActivity";
    private SPDao mSPUtil;

    //定时测量血氧开关状态
    private boolean autoSwitch;
    //血氧过低开关状态
    private boolean lowestSwitch;
    //低血氧值
    private int lowestOxygenValue;
    //间隔值
    private int interval;

    @Override
    public void init() {
        // Fields are read before the row setters run, because every setter draws from these
        // fields.
        mSPUtil = SPDao.getInstance();
        addClickListener(R.id.back, R.id.oxygen_auto_test_switch, R.id.lowest_oxygen_switch,
                R.id.rl_set_lowest_oxygen, R.id.rl_test_circle, R.id.rl_time_period
        );
        autoSwitch = mSPUtil.getOxygenAutoSwitch();
        lowestOxygenValue = mSPUtil.getOxygenLowestValue();
        lowestSwitch = mSPUtil.getOxygenLowestSwitch();
        interval = mSPUtil.getOxygenTestCircleValue();

        // The threshold is shown with a percent sign, for example 85 becomes "85%".
        binding.tvLowestOxygenValue.setText(String.valueOf(this.lowestOxygenValue + "%"));
        setAutoSwitchView();
        setLowestSwitchView();
        setLowestVisible();
        setTestCircleView();
        setRkOxygenTimePeriod();
        // The launcher is used by the time period row; when that screen returns, the row is
        // redrawn from stored values whatever the result code.
        initActivityResult();
    }

    private ActivityResultLauncher<Intent> resultLauncher = null;

    private void initActivityResult() {
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            UteLog.e(TAG + " result.getResultCode = " + result.getResultCode());
            setRkOxygenTimePeriod();
        });
    }

    private void setLowestVisible() {

    }

    /**
     * Besides the switch image, this also refreshes the interval row, whose visibility depends on
     * the same flag.
     */
    private void setAutoSwitchView() {
        if (this.autoSwitch) {
            binding.oxygenAutoTestSwitch.setBackgroundResource(R.drawable.switch_on);
        } else {
            binding.oxygenAutoTestSwitch.setBackgroundResource(R.drawable.switch_off);
        }
        setTestCircleVisible();
    }

    private void setTestCircleVisible() {
        // The row is shown only on the JX platform while timed measurement is on.
        if (!autoSwitch || !DevicePlatform.getInstance().isJXPlatform()) {
            binding.rlTestCircle.setVisibility(View.GONE);
        } else {
            binding.rlTestCircle.setVisibility(View.VISIBLE);
        }
    }

    private void setLowestSwitchView() {
        if (this.lowestSwitch) {
            binding.lowestOxygenSwitch.setBackgroundResource(R.drawable.switch_on);
        } else {
            binding.lowestOxygenSwitch.setBackgroundResource(R.drawable.switch_off);
        }
    }

    /**
     * Splits the interval in minutes into hours and minutes and picks one of three formats. For
     * example, 30 gives hour 0 and uses the minutes-only text. 120 gives minute 0 and uses the
     * hours-only text. 90 gives 1 and 30 and uses the text taking both.
     */
    private void setTestCircleView() {

        int minute = interval;
        int hour = minute / 60;
        minute = minute % 60;
        String value;
        if (hour == 0) {
            value = String.format(StringUtil.getInstance().getStringResources(R.string.sedentary_reminder_interval_2), minute);
        } else if (minute == 0) {
            value = String.format(StringUtil.getInstance().getStringResources(R.string.sedentary_reminder_interval_1), hour);
        } else {
            value = String.format(StringUtil.getInstance().getStringResources(R.string.sedentary_reminder_interval_3), hour, minute);
        }

        binding.cycleValue.setText(value);
    }

    private void setRkOxygenTimePeriod() {
        // The row shows only on the RK platform while timed measurement is on.
        if (DevicePlatform.getInstance().isRKPlatform() && autoSwitch) {
            binding.rlTimePeriod.setVisibility(View.VISIBLE);

        } else {
            binding.rlTimePeriod.setVisibility(View.GONE);
        }
        // The time period switch is read from storage, not from a field here; when it is off, the
        // label and value are dimmed to half opacity.
        if (mSPUtil.getOxygenTimePeriodSwitch()) {
            binding.timePeriod.setAlpha(1f);
            binding.timePeriodValue.setAlpha(1f);
        } else {
            binding.timePeriod.setAlpha(0.5f);
            binding.timePeriodValue.setAlpha(0.5f);
        }

        // Start and end are stored as minutes of the day and turned into clock text, shown as
        // "start ~ end".
        String startTime = TimeFormatUtils.minuteToTimeString(mSPUtil.getOxygenAutoStartTime());
        String endTime = TimeFormatUtils.minuteToTimeString(mSPUtil.getOxygenAutoEndTime());
        String timePeriodValue = startTime + " ~ " + endTime;

        binding.timePeriodValue.setText(timePeriodValue);
    }

    private void showDialogInterval() {
        // The dialog opens at the current interval. The chosen value is sent together with the
        // current timed-switch state, and the field changes only in setOxygenTestCircleResult.
        final TestCircleSetDialog testCircleSetDialog = new TestCircleSetDialog(OxygenSettingActivity.this, interval, value -> mPresenter.setOxygenTestCircle(autoSwitch, value));
        testCircleSetDialog.show();
    }

    /**
     * Get presenter object
     *
     * @return presenter
     */
    @NonNull
    @Override
    public OxygenSettingPresenter getPresenter() {
        return new OxygenSettingPresenter(new OxygenSettingModelImpl(), this);
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.oxygen_auto_test_switch) {
            if (isConnected()) {
                // Sends the opposite of the current state without flipping the field;
                // setContinuousBloodOxygenResult sets it. With no connection, a message about the
                // connection state is shown instead.
                mPresenter.setContinuousBloodOxygen(!autoSwitch, interval);
            } else {
                showAlphaDismissDialog(1);
            }
        } else if (v.getId() == R.id.lowest_oxygen_switch) {

            if (isConnected()) {
                // Sends the opposite alert state with the current threshold; the field changes
                // only in setBloodOxygenRemindResult.
                mPresenter.setBloodOxygenRemind(!this.lowestSwitch, lowestOxygenValue);
            } else {
                showAlphaDismissDialog(1);
            }
        } else if (v.getId() == R.id.rl_set_lowest_oxygen) {
            showLowestOxygen();
        } else if (v.getId() == R.id.rl_test_circle) {
            // The interval row ignores taps while timed measurement is off.
            if (!autoSwitch) {
                return;
            }
            showDialogInterval();
        } else if (v.getId() == R.id.rl_time_period) {
            resultLauncher.launch(new Intent(mContext, OxygenTimePeriodActivity.class));
        }

    }

    /**
     * Confirming always turns the alert on with the wheel's chosen value. The dialog is dismissed
     * before the connection check, so a disconnected confirm shows the connection message and
     * sends nothing.
     */
    private void showCountSetDialog(CountSetInfo info) {
        final CountSetDialog.Builder builder = new CountSetDialog.Builder(this);
        builder.setConfirmButton((dialog, which) -> {
            final CountSetInfo countSetInfo = builder.getCurrentInfo();
            dialog.dismiss();
            if (isConnected()) {
                mPresenter.setBloodOxygenRemind(true, countSetInfo.getCount());
            } else {
                showAlphaDismissDialog(1);
            }

        });
        // Set the cancel button click event
        builder.setCancelButton((dialog, which) -> {
            dialog.dismiss();
        });
        builder.create().show();
        // The wheel is set up after the dialog is created and shown.
        builder.initWheelWiew(StringUtil.getInstance().getStringResources(R.string.oxygen_setting_lowest_oxy), info);
    }

    private void showLowestOxygen() {

        // The starting value comes from storage rather than the field. The wheel runs from 75 to
        // 90, with scale 5, two-character text and a "%" label.
        CountSetInfo mCountSetInfo = new CountSetInfo();
        mCountSetInfo.setCount(mSPUtil.getOxygenLowestValue());
        mCountSetInfo.setMin(75);
        mCountSetInfo.setMax(90);
        mCountSetInfo.setScale(5);
        mCountSetInfo.setMaxTextLength(2);
        mCountSetInfo.setLabel("%");
        showCountSetDialog(mCountSetInfo);

    }

    @Override
    public void setContinuousBloodOxygenResult(boolean success) {
        // A check-mark dialog is shown on every result. The success flag itself becomes the new
        // switch state and is stored, so a false result leaves timed measurement off.
        this.showAlphaDismissDialog(28);
        this.autoSwitch = success;
        setAutoSwitchView();
        setLowestVisible();
        setRkOxygenTimePeriod();

        mSPUtil.setOxygenAutoSwitch(success);

    }

    @Override
    public void setBloodOxygenRemindResult(boolean isOn, int value) {
        // The confirmed state and threshold update the switch image, both stored values and the
        // percent text.
        this.showAlphaDismissDialog(28);
        this.lowestSwitch = isOn;
        this.lowestOxygenValue = value;
        setLowestSwitchView();

        mSPUtil.setOxygenLowestSwitch(this.lowestSwitch);
        mSPUtil.setOxygenLowestValue(this.lowestOxygenValue);

        binding.tvLowestOxygenValue.setText(String.valueOf(this.lowestOxygenValue + "%"));
    }

    @Override
    public void queryOxygenTestCircleResult(boolean success, int interval) {
        // The queried interval is applied and stored only when the query succeeded; a failure
        // leaves the field and row as they were.
        UteLog.e(TAG, "oxygenTestCircle success = " + success + " interval = " + interval);

        if (success) {
            this.interval = interval;
            mSPUtil.setOxygenTestCircleValue(this.interval);
            setTestCircleView();
        }
    }

    @Override
    public void setOxygenTestCircleResult(boolean success, int interval) {
        UteLog.e(TAG, "setOxygenTestCircleResult success = " + success + " interval = " + interval);
        if (success) {
            // On success the interval is stored and redrawn before the toast; on failure only the
            // failure toast appears.
            this.interval = interval;
            mSPUtil.setOxygenTestCircleValue(this.interval);
            setTestCircleView();
            ToastUtils.showShort(this, getString(R.string.setting_success));
        } else {
            ToastUtils.showShort(this, getString(R.string.setting_fail));
        }
    }

    private void showAlphaDismissDialog(final int type) {
        // type picks the content. Type 1 shows "connecting" when the connect state is 1 and
        // "unconnected" otherwise. Type 28 gets a 500 ms animation, no message and a check icon.
        // Type 5 shows a success message with the check icon. The dialog is shown before its
        // content is set.
        CustomAutoQuitDialog.Builder builder = new CustomAutoQuitDialog.Builder(this);
        if (type == 28)
            builder.setAnimDuration(500);
        builder.create().show();
        switch (type) {
            case 1:
                builder.setMessage(StringUtil.getInstance().getStringResources(getConnectState() == 1 ? R.string.ble_connecting : R.string.ble_unconnected_device));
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
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusNotifyHeartRate(EventBusNotifyHealthSetting healthSettingBus) {
        // These branches update fields and rows but, unlike the presenter callbacks, write nothing
        // to SPDao; the 614 branch also leaves the time period row as it is.
        int type = healthSettingBus.getEventType();
        // 614: auto test switch, 619: test cycle, 615: low oxygen reminder
        if (type == 614) {
            this.autoSwitch = healthSettingBus.isEnable();

            setAutoSwitchView();
            setLowestVisible();

        } else if (type == 619) {
            this.interval = healthSettingBus.getIntValue();

            setTestCircleView();

        } else if (type == 615) {
            this.lowestSwitch = healthSettingBus.isEnable();
            this.lowestOxygenValue = healthSettingBus.getIntValue();

            setLowestSwitchView();
            binding.tvLowestOxygenValue.setText(lowestOxygenValue + "%");
        }
    }


    @Override
    protected boolean registerEventBus() {
        // Opts into EventBus so that onEventBusNotifyHeartRate receives health-setting events.
        return true;
    }

}
