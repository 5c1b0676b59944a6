/*
 * Edits the daily window for timed oxygen measurement, whose start and end are minutes of the day,
 * plus the switch that enables it. init reads all three values from SPDao into fields and draws
 * the rows. Each change sends the full switch, start and end triple through the presenter.
 * settingSuccessResult stores the confirmed values and redraws everything from storage. The start
 * and end rows take clicks only while the switch is on.
 */
package com.yc.gloryfitpro.ui.activity.main.device;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.ActivityTimePeriodBinding;
import com.yc.gloryfitpro.entity.mime.TimeSetInfo;
import com.yc.gloryfitpro.model.main.device.OxygenTimePeriodModelImpl;
import com.yc.gloryfitpro.presenter.main.device.OxygenTimePeriodPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.customview.dialog.TimeSetDialog;
import com.yc.gloryfitpro.ui.dialog.CustomCardProgressDialog;
import com.yc.gloryfitpro.ui.dialog.ShowAlphaDialog;
import com.yc.gloryfitpro.ui.view.main.device.OxygenTimePeriodView;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.TimeFormatUtils;
import com.yc.gloryfitpro.utils.ToastUtils;

public class OxygenTimePeriodActivity extends BaseActivity<ActivityTimePeriodBinding, OxygenTimePeriodPresenter> implements OxygenTimePeriodView {
    private SPDao mSPUtil;
    private boolean mSwitchStatue;
    private int mStartTime;
    private int mEndTime;
    /**
     * The loading dialog builder is created on the first showLoading and reused afterwards.
     */
    private CustomCardProgressDialog.Builder mGetAccountBalanceDialog;

    @Override
    public void init() {
        addClickListener(R.id.back, R.id.time_period_switch, R.id.rl_start_time, R.id.rl_end_time);
        mSPUtil = SPDao.getInstance();
        updateTimePeriodStatus();
        updateTimePeriod();
    }

    @SuppressLint("UseCompatLoadingForColors")
    private void updateTimePeriodStatus() {
        mSwitchStatue = mSPUtil.getOxygenTimePeriodSwitch();
        if (mSwitchStatue) {
            binding.timePeriodSwitch.setBackgroundResource(R.drawable.switch_on);
        } else {
            binding.timePeriodSwitch.setBackgroundResource(R.drawable.switch_off);
        }
        // The rows' clickability and text color follow the stored switch, so a window can't be
        // edited while it is off.
        changeTimeItemClickable(mSwitchStatue);
    }

    @SuppressLint("UseCompatLoadingForColors")
    private void changeTimeItemClickable(boolean clickable) {
        int timeTextColor;
        // Black text marks editable rows, grey marks disabled ones.
        if (clickable) {
            timeTextColor = getResources().getColor(R.color.text_black);
        } else {
            timeTextColor = getResources().getColor(R.color.text_gray);
        }
        binding.rlStartTime.setClickable(clickable);
        binding.rlEndTime.setClickable(clickable);
        binding.tvStartTime.setTextColor(timeTextColor);
        binding.tvEndTime.setTextColor(timeTextColor);
    }

    private void updateTimePeriod() {
        // Values are minutes of the day, for example 510 is shown as the clock time 08:30.
        mStartTime = mSPUtil.getOxygenAutoStartTime();
        binding.tvStartTime.setText(TimeFormatUtils.minuteToTimeString(mStartTime));

        mEndTime = mSPUtil.getOxygenAutoEndTime();
        binding.tvEndTime.setText(TimeFormatUtils.minuteToTimeString(mEndTime));
    }

    /**
     * Get presenter object
     *
     * @return presenter
     */
    @NonNull
    @Override
    public OxygenTimePeriodPresenter getPresenter() {
        return new OxygenTimePeriodPresenter(new OxygenTimePeriodModelImpl(), this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.time_period_switch) {
            if (isConnected()) {
                // Sends the opposite switch state with the current window; the field flips only
                // when a success result reloads it from storage.
                mPresenter.oxygenTimePeriod(!mSwitchStatue, mStartTime, mEndTime);
            } else {
                ShowAlphaDialog.show(1, this);
            }
        } else if (v.getId() == R.id.rl_start_time) {
            if (isConnected()) {
                // The stored minutes are split for the wheel, for example 1290 gives h 21, m 30.
                int h = mStartTime / 60;
                int m = mStartTime % 60;
                showTimeSetDialog(new TimeSetInfo(h, m), true);
            } else {
                ShowAlphaDialog.show(1, this);
            }

        } else if (v.getId() == R.id.rl_end_time) {
            if (isConnected()) {
                int h = mEndTime / 60;
                int m = mEndTime % 60;
                showTimeSetDialog(new TimeSetInfo(h, m), false);
            } else {
                ShowAlphaDialog.show(1, this);
            }
        }
    }

    private void showTimeSetDialog(TimeSetInfo info, boolean isStart) {
        final TimeSetDialog.Builder builder = new TimeSetDialog.Builder(this);
        builder.setConfirmButton((dialog, which) -> {
            TimeSetInfo data = builder.saveData();
            // An invalid choice keeps the dialog open and shows a tip toast.
            if (!timeEffective(data, isStart)) {
                ToastUtils.showShort(mContext, getString(R.string.sit_remind_time_effective_tip));
                return;
            }
            dialog.dismiss();
            if (isStart) {
                // The field changes before the device answers, while the rows change only in
                // settingSuccessResult.
                mStartTime = data.getHour() * 60 + data.getMinute();
            } else {
                mEndTime = data.getHour() * 60 + data.getMinute();
            }
            mPresenter.oxygenTimePeriod(mSwitchStatue, mStartTime, mEndTime);
        });
        builder.setCancelButton((dialog, which) -> dialog.dismiss());
        builder.create().show();
        builder.initWheelWiew(isStart ? StringUtil.getInstance().getStringResources(R.string.start_time) :
                StringUtil.getInstance().getStringResources(R.string.end_time), info);

    }

    /**
     * Start must be strictly before end, so the window can't cross midnight. For example, with end
     * 1320 (22:00), a start of 1320 is rejected and 1319 is accepted. For non-negative minutes,
     * the hour and minute recombination equals the field itself.
     */
    private boolean timeEffective(TimeSetInfo info, boolean isStart) {
        int time = info.getHour() * 60 + info.getMinute();
        if (isStart) {
            return time < (mEndTime / 60) * 60 + mEndTime % 60;
        } else {
            return time > (mStartTime / 60) * 60 + mStartTime % 60;
        }
    }

    @Override
    public void dismissLoading() {
        // This does nothing if showLoading has never created the builder.
        if (mGetAccountBalanceDialog != null) {
            mGetAccountBalanceDialog.dismissDialog();
        }
    }

    @Override
    public void showLoading() {
        // The loading dialog is shown only while the activity is resumed, as tracked by the base
        // class flag.
        if (isActivityResume) {
            if (mGetAccountBalanceDialog == null) {
                mGetAccountBalanceDialog = new CustomCardProgressDialog.Builder(this);
            }
            mGetAccountBalanceDialog.create().show();
            mGetAccountBalanceDialog.setMessage("");
        }
    }

    @Override
    public void settingSuccessResult(boolean state, int startTime, int endTime) {
        // Storage is written first because both refresh methods read from SPDao, not from the
        // arguments.
        mSPUtil.setOxygenTimePeriodSwitch(state);
        mSPUtil.setOxygenAutoStartTime(startTime);
        mSPUtil.setOxygenAutoEndTime(endTime);
        updateTimePeriodStatus();
        updateTimePeriod();
    }

    /**
     * A failed request leaves the stored values and the shown rows unchanged.
     */
    @Override
    public void settingFailedResult() {

    }
}
