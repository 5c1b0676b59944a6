/*
 * Sets up the screen for the device's water-drinking reminder: a master switch, an active time
 * window, a reminder interval and a lunch-break window with no reminders. On init it draws the
 * settings stored locally through the presenter, then asks the device for its current values.
 * Results come back through the WaterRemindSettingView callbacks, and the EventBus handler takes
 * settings the device pushes on its own. Each edit changes the one shared mWaterReminderInfoDao
 * field, sends the whole object through the presenter, and then the result callback either saves
 * and redraws it or reloads the stored copy.
 */
package com.yc.gloryfitpro.ui.activity.main.device;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.EventBus.EventBusWaterRemind;
import com.yc.gloryfitpro.bean.remind.CountSetInfo;
import com.yc.gloryfitpro.dao.bean.WaterReminderInfoDao;
import com.yc.gloryfitpro.databinding.ActivityWaterRemindSettingBinding;
import com.yc.gloryfitpro.entity.mime.TimeSetInfo;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.WaterRemindSettingModelImpl;
import com.yc.gloryfitpro.presenter.main.device.WaterRemindSettingPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.customview.dialog.TimeSetDialog;
import com.yc.gloryfitpro.ui.dialog.CountSetDialog;
import com.yc.gloryfitpro.ui.dialog.CustomCardProgressDialog;
import com.yc.gloryfitpro.ui.dialog.ShowAlphaDialog;
import com.yc.gloryfitpro.ui.view.main.device.WaterRemindSettingView;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.TimeFormatUtils;
import com.yc.gloryfitpro.utils.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//喝水提醒
public class WaterReminderActivity extends BaseActivity<ActivityWaterRemindSettingBinding, WaterRemindSettingPresenter> implements WaterRemindSettingView {

    /**
     * Loading-dialog builder, created the first time showLoading runs and reused after that;
     * dismissLoading does nothing while it is still null.
     */
    private CustomCardProgressDialog.Builder mGetAccountBalanceDialog;

    @Override
    public void init() {
        // Only these ids reach onClick; the switch statement there handles exactly this set.
        addClickListener(new int[]{R.id.setting_back, R.id.sitting_remind_switch, R.id.rl_start_time, R.id.rl_end_time,
                R.id.rl_remind_interval, R.id.lunch_break_switch,
                R.id.rl_start_time_lunch, R.id.rl_end_time_lunch});
        // The field must be set before updateUiView and before any click can read it. Stored
        // values are drawn first, so the screen is filled while getWaterReminder waits for the
        // device reply.
        mWaterReminderInfoDao = mPresenter.queryWaterReminderInfoDao();
        updateUiView(mWaterReminderInfoDao);
        mPresenter.getWaterReminder();
    }

    @Override
    protected boolean registerEventBus() {
        // Returning true opts this screen into EventBus delivery, which onEventBusWaterRemind
        // relies on.
        return true;
    }

    @Override
    public WaterRemindSettingPresenter getPresenter() {
        // The presenter gets this activity as its view, so its replies come back through the
        // result methods below.
        return new WaterRemindSettingPresenter(new WaterRemindSettingModelImpl(), this);
    }

    /**
     * Working copy shared by the click handlers and dialog lambdas. The lambdas read the field
     * when the user confirms, not when the dialog opens, so they change whichever object is
     * current at that moment. Reads, device replies, pushes and failed writes all replace it.
     */
    private WaterReminderInfoDao mWaterReminderInfoDao;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.setting_back:
                finish();
                break;
            case R.id.sitting_remind_switch:
                if (isConnected()) {
                    // The dao is changed in memory before the device confirms. If the call fails,
                    // setSitReminderResult reloads the stored copy so the field matches the screen.
                    boolean remindSwitch = !mWaterReminderInfoDao.getRemindSwitch();
                    mWaterReminderInfoDao.setRemindSwitch(remindSwitch);
                    mPresenter.setSitReminder(mWaterReminderInfoDao);
                } else {
                    ShowAlphaDialog.show(1,this);
                }
                break;
            case R.id.rl_start_time:
                if (isConnected()) {
                    int fromTimeHour = mWaterReminderInfoDao.getFromTimeHour();
                    int fromTimeMinute = mWaterReminderInfoDao.getFromTimeMinute();
                    showTimeSetDialog(new TimeSetInfo(fromTimeHour, fromTimeMinute), true);
                } else {
                    ShowAlphaDialog.show(1,this);
                }
                break;
            case R.id.rl_end_time:
                if (isConnected()) {
                    int toTimeHour = mWaterReminderInfoDao.getToTimeHour();
                    int toTimeMinute = mWaterReminderInfoDao.getToTimeMinute();
                    showTimeSetDialog(new TimeSetInfo(toTimeHour, toTimeMinute), false);
                } else {
                    ShowAlphaDialog.show(1,this);
                }
                break;
            case R.id.rl_remind_interval:
                if (isConnected()) {
                    // Interval picker setup: 30 to 180 minutes in steps of 5. Three characters are
                    // needed to fit 180.
                    CountSetInfo countSetInfo = new CountSetInfo();
                    countSetInfo.setCount(mWaterReminderInfoDao.getRemindInterval());
                    countSetInfo.setMin(30);
                    countSetInfo.setMax(180);
                    countSetInfo.setScale(5);
                    countSetInfo.setMaxTextLength(3);
                    countSetInfo.setLabel(getString(R.string.time_unit_minute_f));
                    showCountSetDialog(countSetInfo);
                } else {
                    ShowAlphaDialog.show(1,this);
                }
                break;
            case R.id.lunch_break_switch:
                // While the master reminder is off, this tap is ignored without any connection
                // check or toast. This matches updateUiView, which draws the lunch switch as off
                // whenever the master switch is off.
                if (!mWaterReminderInfoDao.getRemindSwitch()) {
                    return;
                }
                if (isConnected()) {
                    // Same in-memory toggle as the master switch, but it is sent through
                    // setSitLunchNotDisturb, so the reply arrives in setSitLunchNotDisturbResult.
                    boolean lunchBreakSwitch = !mWaterReminderInfoDao.getLunchBreakSwitch();
                    mWaterReminderInfoDao.setLunchBreakSwitch(lunchBreakSwitch);
                    mPresenter.setSitLunchNotDisturb(mWaterReminderInfoDao);
                } else {
                    ShowAlphaDialog.show(1,this);
                }
                break;
            case R.id.rl_start_time_lunch:
                if (isConnected()) {
                    int noRemindFromTimeHour = mWaterReminderInfoDao.getNoRemindFromTimeHour();
                    int noRemindFromTimeMinute = mWaterReminderInfoDao.getNoRemindFromTimeMinute();
                    showTimeSetDialogNo(new TimeSetInfo(noRemindFromTimeHour, noRemindFromTimeMinute), true);
                } else {
                    ShowAlphaDialog.show(1,this);
                }
                break;
            case R.id.rl_end_time_lunch:
                if (isConnected()) {
                    int noRemindToTimeHour = mWaterReminderInfoDao.getNoRemindToTimeHour();
                    int noRemindToTimeMinute = mWaterReminderInfoDao.getNoRemindToTimeMinute();
                    showTimeSetDialogNo(new TimeSetInfo(noRemindToTimeHour, noRemindToTimeMinute), false);
                } else {
                    ShowAlphaDialog.show(1,this);
                }
                break;
        }
    }

    @Override
    public void dismissLoading() {
        if (mGetAccountBalanceDialog != null)
            mGetAccountBalanceDialog.dismissDialog();
    }

    @Override
    public void showLoading() {
        // No dialog is shown while the screen is not resumed, so a reply that arrives in the
        // background opens nothing.
        if (!isActivityResume)
            return;
        if (mGetAccountBalanceDialog == null)
            mGetAccountBalanceDialog = new CustomCardProgressDialog.Builder(this);
        // create() builds a new dialog from the reused builder on each call, and the message is
        // cleared after the dialog is shown.
        mGetAccountBalanceDialog.create().show();
        mGetAccountBalanceDialog.setMessage("");
    }

    @Override
    public void showError(String msg) {
        // Empty or null messages are dropped. This method also shows the success text, not only
        // errors.
        if(!TextUtils.isEmpty(msg))
            ToastUtils.showShort(this, msg);
    }

    @Override
    public void setSitReminderResult(boolean result, WaterReminderInfoDao mWaterReminderInfoDao) {
        // The parameter shadows the field, so on success only the object passed back is saved and
        // drawn. onClick never redraws, so the screen keeps the last confirmed values until this
        // point.
        if (result) {
            showError(getString(R.string.setting_success));
            mPresenter.saveWaterReminderInfoDao(mWaterReminderInfoDao);
            updateUiView(mWaterReminderInfoDao);
        } else {
            // On failure the unsaved in-memory edit is dropped by re-reading storage. No redraw is
            // needed because the screen still shows the stored values.
            this.mWaterReminderInfoDao = mPresenter.queryWaterReminderInfoDao();
            showError(getString(R.string.setting_fail));
        }
    }

    @Override
    public void setSitLunchNotDisturbResult(boolean result, WaterReminderInfoDao mWaterReminderInfoDao) {
        if (result) {
            showError(getString(R.string.setting_success));
            mPresenter.saveWaterReminderInfoDao(mWaterReminderInfoDao);
            updateUiView(mWaterReminderInfoDao);
        } else {
            // Same revert as setSitReminderResult, with the failure text shown through ToastUtils
            // directly instead of showError.
            this.mWaterReminderInfoDao = mPresenter.queryWaterReminderInfoDao();
            ToastUtils.showShort(this,getString(R.string.setting_fail));
        }
    }

    @Override
    public void getWaterReminderResult(boolean result, WaterReminderInfoDao mWaterReminderInfoDao) {
        // On a failed read nothing changes, and the locally stored values drawn in init stay on
        // screen.
        if (result) {
            mPresenter.saveWaterReminderInfoDao(mWaterReminderInfoDao);
            updateUiView(mWaterReminderInfoDao);
            // The device's object becomes the working copy, so later edits start from what the
            // device reported.
            this.mWaterReminderInfoDao = mWaterReminderInfoDao;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) //在主线程执行
    public void onEventBusWaterRemind(EventBusWaterRemind event) {
        // Pushed settings are handled like a successful read: saved, drawn, then made the working
        // copy. The MAIN thread mode is needed because updateUiView touches views.
        WaterReminderInfoDao waterReminderInfoDao = event.getWaterReminderInfoDao();
        UteLog.d("主动上报活动提醒信息 得到数据 为 = " + new Gson().toJson(waterReminderInfoDao));
        mPresenter.saveWaterReminderInfoDao(waterReminderInfoDao);
        updateUiView(waterReminderInfoDao);
        this.mWaterReminderInfoDao = waterReminderInfoDao;
    }

    /**
     * Draws every control from the argument, not the field, so callers can draw an object before
     * adopting it. Rows that are disabled are dimmed to 0.4 and made non-clickable.
     */
    private void updateUiView(WaterReminderInfoDao mWaterReminderInfoDao) {
        boolean remindSwitch1 = mWaterReminderInfoDao.getRemindSwitch();
        int fromTimeHour1 = mWaterReminderInfoDao.getFromTimeHour();
        int fromTimeMinute1 = mWaterReminderInfoDao.getFromTimeMinute();
        int toTimeHour1 = mWaterReminderInfoDao.getToTimeHour();
        int toTimeMinute1 = mWaterReminderInfoDao.getToTimeMinute();
        int remindInterval1 = mWaterReminderInfoDao.getRemindInterval();

        binding.sittingRemindSwitch.setBackgroundResource(remindSwitch1 ? R.drawable.switch_on : R.drawable.switch_off);
        float alpha = remindSwitch1 ? 1.0f : 0.4f;
        binding.rlStartTime.setAlpha(alpha);
        binding.rlEndTime.setAlpha(alpha);
        binding.rlStartTime.setClickable(remindSwitch1);
        binding.rlEndTime.setClickable(remindSwitch1);
        setRemindIntervalUI(alpha, remindSwitch1);
        // Example: 90 minutes gives hour 1 and minute 30, so the hour-and-minute format is used.
        // 120 gives the hours-only format with 2, and 45 gives the minutes-only format.
        int hour = remindInterval1 / 60;
        int minute = remindInterval1 % 60;
        String value = hour == 0
                ? String.format(getString(R.string.sedentary_reminder_interval_2), minute)
                : (minute == 0 ? String.format(getString(R.string.sedentary_reminder_interval_1), hour) :
                String.format(getString(R.string.sedentary_reminder_interval_3), hour, minute));
        binding.tvRemindInterval.setText(value);
        boolean is24Hour = CalendarUtil.is24HourFormat();
        // Times are turned into minutes since midnight (08:30 becomes 510) and formatted as
        // 12-hour or 24-hour text, following CalendarUtil.
        String startTime=  TimeFormatUtils.minuteToTimeString(fromTimeHour1*60+fromTimeMinute1,  is24Hour);
        binding.tvStartTime.setText(startTime);
        String endTime= TimeFormatUtils.minuteToTimeString(toTimeHour1*60+toTimeMinute1,  is24Hour);
        binding.tvEndTime.setText(endTime);

        // The lunch switch is drawn as on only when both switches are on. When the master reminder
        // is off, a stored lunch setting of true still shows as off, and its rows are dimmed and
        // can't be clicked.
        boolean isOpenNotDisturb = mWaterReminderInfoDao.getLunchBreakSwitch() && remindSwitch1;
        binding.lunchBreakSwitch.setBackgroundResource(isOpenNotDisturb ? R.drawable.switch_on : R.drawable.switch_off);
        float alpha2 = isOpenNotDisturb ? 1.0f : 0.4f;
        binding.rlStartTimeLunch.setAlpha(alpha2);
        binding.rlEndTimeLunch.setAlpha(alpha2);
        binding.rlLunchBreak.setAlpha(alpha2);
        binding.rlStartTimeLunch.setClickable(isOpenNotDisturb);
        binding.rlEndTimeLunch.setClickable(isOpenNotDisturb);
        int noRemindFromTimeHour = mWaterReminderInfoDao.getNoRemindFromTimeHour();
        int noRemindFromTimeMinute = mWaterReminderInfoDao.getNoRemindFromTimeMinute();
        int noRemindToTimeHour = mWaterReminderInfoDao.getNoRemindToTimeHour();
        int noRemindToTimeMinute = mWaterReminderInfoDao.getNoRemindToTimeMinute();
        String noStartTime= TimeFormatUtils.minuteToTimeString(noRemindFromTimeHour*60+noRemindFromTimeMinute,  is24Hour);
        binding.tvStartTimeLunch.setText(noStartTime);
        String noEndTime= TimeFormatUtils.minuteToTimeString(noRemindToTimeHour*60+noRemindToTimeMinute,  is24Hour);
        binding.tvEndTimeLunch.setText(noEndTime);
    }

    private void setRemindIntervalUI(float alpha, boolean isOpen) {

    }

    /**
     * Opens a wheel dialog for one end of the active window. On confirm, the chosen time is
     * checked against the other end. If it passes, the dialog closes, the hour and minute are
     * written into the working copy and the whole object goes through setSitReminder. If it fails,
     * the dialog stays open and a tip is shown.
     */
    private void showTimeSetDialog(TimeSetInfo timeSetInfo, boolean isShowStart) {
        TimeSetDialog.Builder timeSetBuilder = new TimeSetDialog.Builder(this);
        timeSetBuilder.setConfirmButton((dialog, which) -> {
            TimeSetInfo saveData = timeSetBuilder.saveData();
            if (timeEffective(saveData, isShowStart)) {
                dialog.dismiss();
                if (isShowStart) {
                    //开始时间
                    mWaterReminderInfoDao.setFromTimeHour(saveData.getHour());
                    mWaterReminderInfoDao.setFromTimeMinute(saveData.getMinute());
                } else {
                    //结束时间
                    mWaterReminderInfoDao.setToTimeHour(saveData.getHour());
                    mWaterReminderInfoDao.setToTimeMinute(saveData.getMinute());
                }
                mPresenter.setSitReminder(mWaterReminderInfoDao);
            } else {
                ToastUtils.showShort(mContext, getString(R.string.sit_remind_time_effective_tip));
                return;
            }
        });
        // Cancelling only closes the dialog, so the working copy is left as it was.
        timeSetBuilder.setCancelButton((dialog, which) -> dialog.dismiss());
        timeSetBuilder.create().show();
        String title = isShowStart ? getString(R.string.start_time) : getString(R.string.end_time);
        // The wheels are filled after show(), using the title and the current value passed in by
        // onClick.
        timeSetBuilder.initWheelWiew(title, timeSetInfo);
    }

    /**
     * Same flow as showTimeSetDialog, but it edits the no-reminder fields, checks them with
     * timeEffectiveNo and sends them through setSitLunchNotDisturb.
     */
    private void showTimeSetDialogNo(TimeSetInfo timeSetInfo, boolean isShowStart) {
        TimeSetDialog.Builder timeSetBuilder = new TimeSetDialog.Builder(this);
        timeSetBuilder.setConfirmButton((dialog, which) -> {
            TimeSetInfo saveData = timeSetBuilder.saveData();
            if (timeEffectiveNo(saveData, isShowStart)) {
                dialog.dismiss();
                if (isShowStart) {
                    //开始时间
                    mWaterReminderInfoDao.setNoRemindFromTimeHour(saveData.getHour());
                    mWaterReminderInfoDao.setNoRemindFromTimeMinute(saveData.getMinute());
                } else {
                    //结束时间
                    mWaterReminderInfoDao.setNoRemindToTimeHour(saveData.getHour());
                    mWaterReminderInfoDao.setNoRemindToTimeMinute(saveData.getMinute());
                }
                mPresenter.setSitLunchNotDisturb(mWaterReminderInfoDao);
            } else {
                ToastUtils.showShort(mContext, getString(R.string.sit_remind_time_effective_tip));
                return;
            }
        });
        timeSetBuilder.setCancelButton((dialog, which) -> dialog.dismiss());
        timeSetBuilder.create().show();
        String title = isShowStart ? getString(R.string.start_time) : getString(R.string.end_time);
        timeSetBuilder.initWheelWiew(title, timeSetInfo);
    }

    /**
     * 判断设置时间的有效性
     *
     * @param mTimeSetInfo
     * @param isStartTime  true 开始时间；false 结束时间
     * @return boolean
     */
    private boolean timeEffective(TimeSetInfo mTimeSetInfo, boolean isStartTime) {
        // The window may not cross midnight or be empty: the start must be strictly before the
        // end. Example: with the end at 22:00 (1320), a start of 21:59 (1319) is accepted and
        // 22:00 is rejected. When editing the end, it must be strictly after the stored start.
        int timePre = mTimeSetInfo.getHour() * 60 + mTimeSetInfo.getMinute();
        if (isStartTime) {
            int timeEnd = mWaterReminderInfoDao.getToTimeHour() * 60 + mWaterReminderInfoDao.getToTimeMinute();
            return timePre < timeEnd;
        } else {
            int timeStart = mWaterReminderInfoDao.getFromTimeHour() * 60 + mWaterReminderInfoDao.getFromTimeMinute();
            return timePre > timeStart;
        }
    }

    /**
     * Same strict start-before-end rule as timeEffective, checked against the lunch-break
     * no-reminder fields.
     */
    private boolean timeEffectiveNo(TimeSetInfo mTimeSetInfo, boolean isStartTime) {
        int timePre = mTimeSetInfo.getHour() * 60 + mTimeSetInfo.getMinute();
        if (isStartTime) {
            int timeEnd = mWaterReminderInfoDao.getNoRemindToTimeHour() * 60 + mWaterReminderInfoDao.getNoRemindToTimeMinute();
            return timePre < timeEnd;
        } else {
            int timeStart = mWaterReminderInfoDao.getNoRemindFromTimeHour() * 60 + mWaterReminderInfoDao.getNoRemindFromTimeMinute();
            return timePre > timeStart;
        }
    }
    /**
     * The picked count is written into the working copy with no range check here, and the whole
     * object is sent through setSitReminder. The setSitReminderResult callback saves it on success
     * or reverts it on failure.
     */
    private void showCountSetDialog(CountSetInfo countSetInfo) {
        CountSetDialog.Builder builder = new CountSetDialog.Builder(this);
        builder.setConfirmButton((dialog, which) -> {
            CountSetInfo currentInfo = builder.getCurrentInfo();
            mWaterReminderInfoDao.setRemindInterval(currentInfo.getCount());
            dialog.dismiss();
            mPresenter.setSitReminder(mWaterReminderInfoDao);
        });
        builder.setCancelButton((dialog, which) -> dialog.dismiss());
        builder.create().show();
        // The wheel is filled after show(), using the 30 to 180 minute limits set up in onClick.
        builder.initWheelWiew(getString(R.string.sit_remind_interval), countSetInfo);
    }
}
