/*
 * Shows and edits the device's sedentary reminder: an on/off switch, a start and end time, the
 * reminder interval and a lunch-break do-not-disturb toggle. init paints the stored settings at
 * once and then asks the presenter to read the device's current settings, whose result replaces
 * the working copy held in mSitReminderInfoDao. Each edit changes that shared object and sends it
 * through the presenter; the success callbacks save it and repaint the screen, while the failure
 * callbacks reload the stored copy. Settings pushed by the device and quick-shortcut toggles
 * arrive over the event bus and go through the same save-and-repaint or send paths.
 */
package com.yc.gloryfitpro.ui.activity.main.device;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.EventBus.EventBusActivityRemind;
import com.yc.gloryfitpro.bean.EventBus.EventBusShortcut;
import com.yc.gloryfitpro.bean.remind.CountSetInfo;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.config.RkSupportUtils;
import com.yc.gloryfitpro.dao.bean.SitReminderInfoDao;
import com.yc.gloryfitpro.databinding.ActivityDeviceSitReminderBinding;
import com.yc.gloryfitpro.entity.mime.TimeSetInfo;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.SitRemindSettingModelImpl;
import com.yc.gloryfitpro.presenter.main.device.SitRemindSettingPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.customview.dialog.TimeSetDialog;
import com.yc.gloryfitpro.ui.dialog.CountSetDialog;
import com.yc.gloryfitpro.ui.dialog.CustomCardProgressDialog;
import com.yc.gloryfitpro.ui.dialog.ShowAlphaDialog;
import com.yc.gloryfitpro.ui.view.main.device.SitRemindSettingView;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.TimeFormatUtils;
import com.yc.gloryfitpro.utils.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <pre>
 *     desc  : 久坐提醒
 * </pre>
 */
public class SitReminderActivity extends BaseActivity<ActivityDeviceSitReminderBinding, SitRemindSettingPresenter> implements SitRemindSettingView {

    /**
     * Created on the first showLoading that runs while the activity is resumed, then reused;
     * dismissLoading does nothing while it is still null.
     */
    private CustomCardProgressDialog.Builder mGetAccountBalanceDialog;
    /**
     * The working copy that every edit handler mutates before sending. It is replaced by a device
     * read, by a pushed event, or by the stored copy after a failed set.
     */
    private SitReminderInfoDao mSitReminderInfoDao;

    @Override
    public void init() {
        addClickListener(new int[]{R.id.setting_back, R.id.sitting_remind_switch, R.id.rl_start_time, R.id.rl_end_time, R.id.rl_remind_interval, R.id.lunch_break_switch});
        // The stored copy is painted first so the screen has values before the device answers;
        // getSitReminder later delivers its answer to getSitReminderResult.
        mSitReminderInfoDao = mPresenter.querySitReminderInfoDao();
        updateUiView(mSitReminderInfoDao);
        setSupVisible(mSitReminderInfoDao);
        mPresenter.getSitReminder();
    }

    /**
     * The lunch-break row shows only when the device supports it and the reminder itself is
     * enabled. For example, a supporting device with the reminder turned off hides the row.
     */
    private void setSupVisible(SitReminderInfoDao dao) {
        if (dao == null) {
            return;
        }
        if (RkSupportUtils.isSupSitLunchNotDisturb() && dao.getEnable()) {
            binding.rlLunchBreak.setVisibility(View.VISIBLE);
            updateSitLunchNotDisturbView(dao);
        } else {
            binding.rlLunchBreak.setVisibility(View.GONE);
        }

    }

    @Override
    public SitRemindSettingPresenter getPresenter() {
        return new SitRemindSettingPresenter(new SitRemindSettingModelImpl(), this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.setting_back:
                finish();
                break;
            case R.id.lunch_break_switch: {
                //中午不扰
                if (isConnected()) {
                    // The field is flipped on the shared object before the device replies; a
                    // failed set reloads the saved state so memory matches the screen again.
                    mSitReminderInfoDao.setLunchNotDisturb(!mSitReminderInfoDao.getLunchNotDisturb());
                    mPresenter.setSitLunchNotDisturb(mSitReminderInfoDao);
                } else {
                    ShowAlphaDialog.show(1, this);
                }
            }

            break;
            case R.id.sitting_remind_switch: {
                if (isConnected()) {
                    // Same flip-then-send pattern as the lunch switch. The screen is not repainted
                    // here; only the success callback repaints it.
                    mSitReminderInfoDao.setEnable(!mSitReminderInfoDao.getEnable());
                    mPresenter.setSitReminder(mSitReminderInfoDao);
                } else {
                    // While disconnected, each setting row shows this dialog instead and leaves
                    // the working copy unchanged.
                    ShowAlphaDialog.show(1, this);
                }
            }
            break;
            case R.id.rl_start_time: {
                if (isConnected()) {
                    int fromTimeHour = mSitReminderInfoDao.getFromTimeHour();
                    int fromTimeMinute = mSitReminderInfoDao.getFromTimeMinute();
                    // The picker opens at the currently saved start time; the true flag makes the
                    // confirm handler write the start fields and check them against the end time.
                    TimeSetInfo fromTime = new TimeSetInfo(fromTimeHour, fromTimeMinute);
                    showTimeSetDialog(fromTime, true);
                } else {
                    ShowAlphaDialog.show(1, this);
                }
            }
            break;
            case R.id.rl_end_time: {
                if (isConnected()) {
                    int toTimeHour = mSitReminderInfoDao.getToTimeHour();
                    int toTimeMinute = mSitReminderInfoDao.getToTimeMinute();
                    TimeSetInfo toTime = new TimeSetInfo(toTimeHour, toTimeMinute);
                    showTimeSetDialog(toTime, false);
                } else {
                    ShowAlphaDialog.show(1, this);
                }
            }
            break;
            case R.id.rl_remind_interval: {
                if (isConnected()) {
                    // Seeds the interval picker with the current interval, bounds of 30 and 180, a
                    // scale of 5, at most 3 characters and a minutes label.
                    CountSetInfo countSetInfo = new CountSetInfo();
                    countSetInfo.setCount(mSitReminderInfoDao.getRemindInterval());
                    countSetInfo.setMin(30);
                    countSetInfo.setMax(180);
                    countSetInfo.setScale(5);
                    countSetInfo.setMaxTextLength(3);
                    countSetInfo.setLabel(StringUtil.getInstance().getStringResources(R.string.time_unit_minute_f));
                    showCountSetDialog(countSetInfo);
                } else {
                    ShowAlphaDialog.show(1, this);
                }
            }
            break;
            default:
                break;
        }

    }

    @Override
    public void dismissLoading() {
        if (mGetAccountBalanceDialog != null) {
            mGetAccountBalanceDialog.dismissDialog();
        }
    }

    @Override
    public void showLoading() {
        // A dialog is only shown while the activity is in the resumed state; otherwise the call
        // does nothing.
        if (isActivityResume) {
            if (mGetAccountBalanceDialog == null)
                mGetAccountBalanceDialog = new CustomCardProgressDialog.Builder(this);

            mGetAccountBalanceDialog.create().show();
            mGetAccountBalanceDialog.setMessage("");
        }
    }

    @Override
    public void showError(String errorMsg) {
        // Used for success messages as well as errors; a null or empty message shows no toast.
        if (!TextUtils.isEmpty(errorMsg))
            ToastUtils.showShort(this, errorMsg);
    }


    @Override
    public void setSitReminderResult(boolean isSucceed, SitReminderInfoDao dao) {
        if (isSucceed) {
            showError(StringUtil.getInstance().getStringResources(R.string.setting_success));
            mPresenter.saveSitReminderInfoDao(dao);
            updateUiView(dao);
            setSupVisible(dao);
        } else {
            showError(StringUtil.getInstance().getStringResources(R.string.setting_fail));
            mSitReminderInfoDao = mPresenter.querySitReminderInfoDao();
        }
    }

    @Override
    public void setSitLunchNotDisturbResult(boolean isSucceed, SitReminderInfoDao dao) {
        if (isSucceed) {
            showError(StringUtil.getInstance().getStringResources(R.string.setting_success));
            mPresenter.saveSitReminderInfoDao(dao);
            updateUiView(dao);
            setSupVisible(dao);
        } else {
            // Same as setSitReminderResult except that the failure text is read with getString
            // directly.
            ToastUtils.showShort(this, getString(R.string.setting_fail));
            mSitReminderInfoDao = mPresenter.querySitReminderInfoDao();
        }

    }

    @Override
    public void getSitReminderResult(boolean isSucceed, SitReminderInfoDao dao) {
        // A failed read is ignored, leaving the stored values on screen and as the working copy.
        if (isSucceed) {
            mPresenter.saveSitReminderInfoDao(dao);
            updateUiView(dao);
            setSupVisible(dao);
            mSitReminderInfoDao = dao;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusActivityRemind(EventBusActivityRemind eventBusActivityRemind) {
        // Only type 1 events are handled. Their settings object is saved, painted and becomes the
        // working copy, exactly like a successful device read.
        if (eventBusActivityRemind.getEventType() == 1) {
            SitReminderInfoDao sitReminder = eventBusActivityRemind.getSitReminder();
            UteLog.d("主动上报活动提醒信息 得到数据 为 = " + new Gson().toJson(sitReminder));
            mPresenter.saveSitReminderInfoDao(sitReminder);
            updateUiView(sitReminder);
            setSupVisible(sitReminder);
            mSitReminderInfoDao = sitReminder;
        }
    }

    private void setRemindIntervalUI(float alpha, boolean isClick) {
        // On the JX platform or with Cywee support the interval row stays greyed at 0.4 and cannot
        // be clicked, even when the reminder is enabled.
        if (DevicePlatform.getInstance().isJXPlatform() || RkSupportUtils.isSupCywee()) {
            // JX平台或Cywee下 久坐间隔置灰不可点击
            binding.rlRemindInterval.setAlpha(0.4f);
            binding.rlRemindInterval.setClickable(false);
        } else {
            binding.rlRemindInterval.setAlpha(alpha);
            binding.rlRemindInterval.setClickable(isClick);
        }
    }

    private void updateSitLunchNotDisturbView(SitReminderInfoDao dao) {
        boolean isOpen = dao.getLunchNotDisturb();
        int drawable = isOpen ? R.drawable.switch_on : R.drawable.switch_off;
        //开启关闭久坐中午不扰设置
        binding.lunchBreakSwitch.setBackgroundResource(drawable);
    }

    /**
     * Paints the whole screen from one settings object. Start, end and interval can only be tapped
     * while the reminder is enabled, and they are dimmed to 0.4 while it is off.
     */
    private void updateUiView(SitReminderInfoDao dao) {
        boolean enable = dao.getEnable();
        int fromTimeHour = dao.getFromTimeHour();
        int fromTimeMinute = dao.getFromTimeMinute();
        int toTimeHour = dao.getToTimeHour();
        int toTimeMinute = dao.getToTimeMinute();
        int remindInterval = dao.getRemindInterval();


        //开启关闭 久坐提醒
        binding.sittingRemindSwitch.setBackgroundResource(enable ? R.drawable.switch_on : R.drawable.switch_off);
        //设置起始结束时间和间隔是否可点击
        float alpha = enable ? 1.0f : 0.4f;
        binding.rlStartTime.setAlpha(alpha);
        binding.rlEndTime.setAlpha(alpha);
        binding.rlStartTime.setClickable(enable);
        binding.rlEndTime.setClickable(enable);
        setRemindIntervalUI(alpha, enable);
        //久坐时间间隔
        int h = remindInterval / 60;
        int m = remindInterval % 60;
        String intervalStr;
        if (h == 0) {
            intervalStr = String.format(StringUtil.getInstance().getStringResources(R.string.sedentary_reminder_interval_2), m);
        } else if (m == 0) {
            intervalStr = String.format(StringUtil.getInstance().getStringResources(R.string.sedentary_reminder_interval_1), h);
        } else {
            intervalStr = String.format(StringUtil.getInstance().getStringResources(R.string.sedentary_reminder_interval_3), h, m);
        }
        binding.tvRemindInterval.setText(intervalStr);
        //开始时间结束时间
        boolean is24Hour = CalendarUtil.is24HourFormat();
        // Times are turned into minutes since midnight before formatting; for example, 8:30
        // becomes 510, shown in 12- or 24-hour style according to the system setting.
        int toalTime_start = fromTimeHour * 60 + fromTimeMinute;
        String timeStr_start = TimeFormatUtils.minuteToTimeString(toalTime_start, is24Hour);
        binding.tvStartTime.setText(timeStr_start);
        int toalTime_end = toTimeHour * 60 + toTimeMinute;
        String timeStr_end = TimeFormatUtils.minuteToTimeString(toalTime_end, is24Hour);
        binding.tvEndTime.setText(timeStr_end);
    }

    /**
     * @param timeSetInfo 要展示的时间 Info
     * @param isFrom      是否是 FromTime
     */
    private void showTimeSetDialog(TimeSetInfo timeSetInfo, boolean isFrom) {
        // Confirm checks the picked time first. An invalid time keeps the dialog open with a tip;
        // a valid one closes it, writes the start or end fields, and sends the working copy.
        TimeSetDialog.Builder builder = new TimeSetDialog.Builder(this);
        builder.setConfirmButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int w) {
                TimeSetInfo timeSetInfo = builder.saveData();
                if (!timeEffective(timeSetInfo, isFrom)) {
                    Toast.makeText(mContext, StringUtil.getInstance().getStringResources(R.string.sit_remind_time_effective_tip), Toast.LENGTH_SHORT).show();
                } else {
                    dialog.dismiss();
                    if (isFrom) {
                        mSitReminderInfoDao.setFromTimeHour(timeSetInfo.getHour());
                        mSitReminderInfoDao.setFromTimeMinute(timeSetInfo.getMinute());
                    } else {
                        mSitReminderInfoDao.setToTimeHour(timeSetInfo.getHour());
                        mSitReminderInfoDao.setToTimeMinute(timeSetInfo.getMinute());
                    }
                    mPresenter.setSitReminder(mSitReminderInfoDao);
                }
            }
        });
        builder.setCancelButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int w) {
                dialog.dismiss();
            }
        });
        builder.create().show();
        // The wheels are filled after the dialog is shown, titled as start or end time, and preset
        // to the given time.
        builder.initWheelWiew(isFrom ? StringUtil.getInstance().getStringResources(R.string.start_time) : StringUtil.getInstance().getStringResources(R.string.end_time), timeSetInfo);
    }

    /**
     * @param timeSetInfo 要设置的时间
     * @param isFrom      是否为起始时间
     * @return 时间是否有效
     */
    private boolean timeEffective(TimeSetInfo timeSetInfo, boolean isFrom) {
        // Both times are compared as minutes since midnight, and the comparison is strict, so
        // equal times are rejected. For example, with an end of 18:00 (1080), a start of 18:00
        // fails because 1080 < 1080 is false. A window that crosses midnight, such as 22:00 to
        // 06:00, also cannot be entered.
        int time = timeSetInfo.getHour() * 60 + timeSetInfo.getMinute();
        if (isFrom) {
            return time < mSitReminderInfoDao.getToTimeHour() * 60 + mSitReminderInfoDao.getToTimeMinute();
        }
        return time > mSitReminderInfoDao.getFromTimeHour() * 60 + mSitReminderInfoDao.getFromTimeMinute();
    }


    private void showCountSetDialog(CountSetInfo countSetInfo) {
        CountSetDialog.Builder builder = new CountSetDialog.Builder(this);
        builder.setConfirmButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int w) {
                // The picked count is stored as the new interval and sent without any further
                // check here.
                CountSetInfo saveCountSetInfo = builder.getCurrentInfo();
                mSitReminderInfoDao.setRemindInterval(saveCountSetInfo.getCount());
                dialog.dismiss();
                mPresenter.setSitReminder(mSitReminderInfoDao);
            }
        });
        builder.setCancelButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int w) {
                dialog.dismiss();
            }
        });
        builder.create().show();
        builder.initWheelWiew(StringUtil.getInstance().getStringResources(R.string.sit_remind_interval), countSetInfo);
    }


    @Override
    protected boolean registerEventBus() {
        // Returning true registers the activity on the event bus, which both @Subscribe handlers
        // need to receive events.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusShortcut(EventBusShortcut eventBus) {
        final int shortcutType = eventBus.getShortcutType();
        // A switch value of 1 turns the reminder on; any other value turns it off.
        final boolean isOpenQuick = eventBus.getShortcutSwitch() == 1;
        // 久坐提醒快捷开关
        if (shortcutType == 262144) {
            runOnUiThread(() -> {
                // The working copy is only changed and sent here; the screen updates when
                // setSitReminderResult reports success.
                mSitReminderInfoDao.setEnable(isOpenQuick);
                mPresenter.setSitReminder(mSitReminderInfoDao);
            });
        }
    }
}
