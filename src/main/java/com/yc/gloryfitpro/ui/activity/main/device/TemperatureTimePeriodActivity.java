/*
 * Edits the time window for automatic temperature tests: a switch plus start and end times, all
 * held as minutes since midnight. init reads the switch and times from SPDao. Clicks send the full
 * triple of switch, start and end to the presenter. settingSuccessResult writes the confirmed
 * triple back to SPDao and redraws, and TemperatureSettingActivity re-reads those values when this
 * screen closes. A time pick is refused unless the start stays earlier than the end.
 */
package com.yc.gloryfitpro.ui.activity.main.device;

import android.view.View;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.ActivityTimePeriodBinding;
import com.yc.gloryfitpro.entity.mime.TimeSetInfo;
import com.yc.gloryfitpro.model.main.device.TemperatureTimePeriodModelImpl;
import com.yc.gloryfitpro.presenter.main.device.TemperatureTimePeriodPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.customview.dialog.TimeSetDialog;
import com.yc.gloryfitpro.ui.dialog.CustomCardProgressDialog;
import com.yc.gloryfitpro.ui.dialog.ShowAlphaDialog;
import com.yc.gloryfitpro.ui.view.main.device.TemperatureTimePeriodView;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.TimeFormatUtils;
import com.yc.gloryfitpro.utils.ToastUtils;

public class TemperatureTimePeriodActivity extends BaseActivity<ActivityTimePeriodBinding, TemperatureTimePeriodPresenter> implements TemperatureTimePeriodView {
    private SPDao mSPUtil;
    private CustomCardProgressDialog.Builder mGetAccountBalanceDialog;
    /**
     * Switch state as last read from SPDao; clicks request its opposite, but only
     * settingSuccessResult, through updateTimePeriodStatus, changes it.
     */
    private boolean mSwitchStatue = false;
    /**
     * Minutes since midnight, so 22:30 is stored as 1350.
     */
    private int mStartTime;
    private int mEndTime;

    @Override
    public void init() {
        addClickListener(R.id.back, R.id.time_period_switch, R.id.rl_start_time, R.id.rl_end_time);
        mSPUtil = SPDao.getInstance();
        updateTimePeriodStatus();
        updateTimePeriod();
    }

    private void updateTimePeriodStatus() {
        mSwitchStatue = mSPUtil.getTemperatureTimePeriodSwitch();
        if (mSwitchStatue) {
            binding.timePeriodSwitch.setBackgroundResource(R.drawable.switch_on);
        } else {
            binding.timePeriodSwitch.setBackgroundResource(R.drawable.switch_off);
        }
        // When the switch is off, the start and end rows stop taking clicks and their labels turn
        // grey, so onClick cannot reach the time dialogs.
        changeTimeItemClickable(mSwitchStatue);
    }

    private void changeTimeItemClickable(boolean isSwitchOn) {
        int clickColor = getResources().getColor(R.color.text_black);
        if (!isSwitchOn) {
            clickColor = getResources().getColor(R.color.text_gray);
        }
        binding.rlStartTime.setClickable(isSwitchOn);
        binding.rlEndTime.setClickable(isSwitchOn);
        binding.tvStartTime.setTextColor(clickColor);
        binding.tvEndTime.setTextColor(clickColor);
    }

    private void updateTimePeriod() {
        mStartTime = mSPUtil.getTemperatureAutoStartTime();
        binding.tvStartTime.setText(TimeFormatUtils.minuteToTimeString(mStartTime));

        mEndTime = mSPUtil.getTemperatureAutoEndTime();
        binding.tvEndTime.setText(TimeFormatUtils.minuteToTimeString(mEndTime));
    }

    @Override
    public TemperatureTimePeriodPresenter getPresenter() {
        return new TemperatureTimePeriodPresenter(new TemperatureTimePeriodModelImpl(), this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.time_period_switch) {
            if (isConnected()) {
                // Sends the toggled switch with the current times unchanged.
                mPresenter.temperatureTimePeriod(!mSwitchStatue, mStartTime, mEndTime);
            } else {
                ShowAlphaDialog.show(1, this);
            }
        } else if (v.getId() == R.id.rl_start_time) {
            if (isConnected()) {
                //取出开始时间设置保存
                int hour = mStartTime / 60;
                int minute = mStartTime % 60;
                // The stored minutes are split into the dialog's hour and minute, for example 1350
                // into 22 and 30.
                TimeSetInfo timeSetInfo = new TimeSetInfo(hour, minute);
                showTimeSetDialog(timeSetInfo, true);
            } else {
                ShowAlphaDialog.show(1, this);
            }
        } else if (v.getId() == R.id.rl_end_time) {
            if (isConnected()) {
                //取出结束时间设置保存
                int hour = mEndTime / 60;
                int minute = mEndTime % 60;
                // Same split for the end time, for example 1320 into 22 and 0.
                TimeSetInfo timeSetInfo = new TimeSetInfo(hour, minute);
                showTimeSetDialog(timeSetInfo, false);
            } else {
                ShowAlphaDialog.show(1, this);
            }
        }
    }

    private void showTimeSetDialog(TimeSetInfo timeSetInfo, boolean isStartTime) {
        TimeSetDialog.Builder builder = new TimeSetDialog.Builder(this);
        builder.setConfirmButton((dialog, which) -> {
            TimeSetInfo timeSetInfo1 = builder.saveData();
            // A refused pick shows a toast and returns before dismiss, so the dialog stays open
            // for another choice.
            if (!timeEffective(timeSetInfo1, isStartTime)) {
                ToastUtils.showShort(mContext, getString(R.string.sit_remind_time_effective_tip));
                return;
            }
            dialog.dismiss();
            if (isStartTime) {
                // Only the edited side is written into its field before the presenter call; the
                // other side is sent as it is.
                mStartTime = timeSetInfo1.getHour() * 60 + timeSetInfo1.getMinute();
            } else {
                mEndTime = timeSetInfo1.getHour() * 60 + timeSetInfo1.getMinute();
            }
            mPresenter.temperatureTimePeriod(mSwitchStatue, mStartTime, mEndTime);
        });
        builder.setCancelButton((dialog, which) -> {
            dialog.dismiss();
        });
        builder.create().show();
        builder.initWheelWiew(isStartTime ? StringUtil.getInstance().getStringResources(R.string.start_time) : StringUtil.getInstance().getStringResources(R.string.end_time), timeSetInfo);
    }

    /**
     * 判断选择的时间是否在有效范围内
     */
    private boolean timeEffective(TimeSetInfo timeSetInfo, boolean isStart) {
        if (isStart) {
            // mEndTime / 60 * 60 + mEndTime % 60 equals mEndTime for non-negative values. Example:
            // with end 1320 (22:00), a start of 23:00 is 1380, which is not below 1320, so it is
            // refused. Equal start and end times fail both checks.
            return (timeSetInfo.getHour() * 60 + timeSetInfo.getMinute()) < (mEndTime / 60 * 60 + mEndTime % 60);//开始时间要<结束时间
        } else {
            return (timeSetInfo.getHour() * 60 + timeSetInfo.getMinute() > (mStartTime / 60 * 60 + mStartTime % 60));//结束时间要>开始时间
        }
    }

    @Override
    public void showLoading() {
        // The progress dialog is shown only while the activity is resumed; the builder is created
        // once and then reused.
        if (isActivityResume) {
            if (mGetAccountBalanceDialog == null) {
                mGetAccountBalanceDialog = new CustomCardProgressDialog.Builder(this);
            }
            mGetAccountBalanceDialog.create().show();
            mGetAccountBalanceDialog.setMessage("");
        }
    }

    @Override
    public void dismissLoading() {
        if (mGetAccountBalanceDialog != null) {
            mGetAccountBalanceDialog.dismissDialog();
        }
    }

    @Override
    public void settingSuccessResult(boolean isOpen, int startTime, int endTime) {
        // These are the SPDao values that TemperatureSettingActivity reads in its setTimePeriod
        // after this screen returns.
        mSPUtil.setTemperatureTimePeriodSwitch(isOpen);
        mSPUtil.setTemperatureAutoStartTime(startTime);
        mSPUtil.setTemperatureAutoEndTime(endTime);
        // The redraw re-reads SPDao so the fields and views match what was just saved.
        updateTimePeriodStatus();
        updateTimePeriod();
    }

    @Override
    public void settingFailedResult() {

    }
}
