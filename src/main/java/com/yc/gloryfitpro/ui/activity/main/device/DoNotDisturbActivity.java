/*
 * Shows and edits the watch's do-not-disturb setting: a mode (off, timed or all day) and a start
 * and end time. On init the stored setting from the presenter is rendered first, and only a
 * connected JX-platform device is then queried for its own copy. Every edit changes the shared
 * mDoNotDisturbInfoDao field and passes it to mPresenter.setDoNotDisturb. setDoNotDisturbResult
 * saves and renders it on success, or reloads the stored copy on failure. An EventBus event of
 * type 627 also reloads and re-renders the stored setting.
 */
package com.yc.gloryfitpro.ui.activity.main.device;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.EventBus.EventBusNotifyHealthSetting;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.bean.DoNotDisturbInfoDao;
import com.yc.gloryfitpro.databinding.ActivityDoNotDisturbBinding;
import com.yc.gloryfitpro.entity.mime.TimeSetInfo;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.DoNotDisturbModelImpl;
import com.yc.gloryfitpro.presenter.main.device.DoNotDisturbPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.customview.dialog.TimeSetDialog;
import com.yc.gloryfitpro.ui.dialog.CustomCardProgressDialog;
import com.yc.gloryfitpro.ui.dialog.DnsOpenStateDialog;
import com.yc.gloryfitpro.ui.dialog.ShowAlphaDialog;
import com.yc.gloryfitpro.ui.view.main.device.DoNotDisturbView;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.TimeFormatUtils;
import com.yc.gloryfitpro.utils.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能说明： 设备勿扰
 */
public class DoNotDisturbActivity extends BaseActivity<ActivityDoNotDisturbBinding, DoNotDisturbPresenter> implements DoNotDisturbView {

    /**
     * Working copy shared by the click handlers, both dialogs and the presenter callbacks. Edits
     * land here before the presenter confirms them, so a failed set must replace it with the
     * stored copy.
     */
    private DoNotDisturbInfoDao mDoNotDisturbInfoDao;
    /**
     * Built lazily by showLoading and reused for every later loading dialog; it stays null if
     * showLoading never ran while resumed.
     */
    private CustomCardProgressDialog.Builder mGetAccountBalanceDialog;


    @Override
    public void init() {
        addClickListener(R.id.back, R.id.rl_do_not_disturb_status, R.id.rl_start_time, R.id.rl_end_time);

        // The stored copy is rendered before any device query, so the screen has values even when
        // the query below is skipped or fails.
        mDoNotDisturbInfoDao = mPresenter.queryDoNotDisturbInfoDao();
        UteLog.e("mDoNotDisturbInfoDao =" + new Gson().toJson(mDoNotDisturbInfoDao));
        updateUiView(mDoNotDisturbInfoDao);
        // On other platforms, or while disconnected, the stored copy stays as the only source.
        if (isConnected() && DevicePlatform.getInstance().isJXPlatform()) {
            mPresenter.queryDeviceDoNotDisturb();
        }
    }


    @Override
    public DoNotDisturbPresenter getPresenter() {
        return new DoNotDisturbPresenter(new DoNotDisturbModelImpl(), this);
    }

    @Override
    protected boolean registerEventBus() {
        // Returning true subscribes this activity, so onEventBusNotifyHeartRate receives the 627
        // refresh.
        return true;
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        } else if (view.getId() == R.id.rl_do_not_disturb_status) {
            if (isConnected()) {
                // 勿扰
                showDnsOpenStateDialogDialog();
            }else {
                ShowAlphaDialog.show(1, this);
            }
        } else if (view.getId() == R.id.rl_start_time) {
            if (isConnected()) {
                // The picker starts at the current start time; passing true makes the confirm
                // handler write the start fields.
                int fromTimeHour = mDoNotDisturbInfoDao.getFromTimeHour();
                int fromTimeMinute = mDoNotDisturbInfoDao.getFromTimeMinute();
                showTimeSetDialog(new TimeSetInfo(fromTimeHour, fromTimeMinute), true);
            }else{
                ShowAlphaDialog.show(1, this);
            }
        } else if (view.getId() == R.id.rl_end_time) {
            if (isConnected()) {
                int toTimeHour = mDoNotDisturbInfoDao.getToTimeHour();
                int toTimeMinute = mDoNotDisturbInfoDao.getToTimeMinute();
                showTimeSetDialog(new TimeSetInfo(toTimeHour, toTimeMinute), false);
            }else{
                ShowAlphaDialog.show(1, this);
            }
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
        // Nothing is shown while the activity is not resumed, and dismissLoading then does nothing
        // if the builder was never made.
        if (isActivityResume) {
            if (mGetAccountBalanceDialog == null) {
                mGetAccountBalanceDialog = new CustomCardProgressDialog.Builder(this);
            }
            // Each call creates and shows a new dialog from the same builder, then clears its
            // message.
            mGetAccountBalanceDialog.create().show();
            mGetAccountBalanceDialog.setMessage("");
        }
    }

    @Override
    public void showError(String message) {
        // Null or empty messages are dropped, so a caller can pass an unresolved string without an
        // empty toast.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShort(this, message);
        }
    }

    @Override
    public void setDoNotDisturbResult(boolean isSuccess, DoNotDisturbInfoDao doNotDisturbInfoDao) {
        if (isSuccess) {
            showError(StringUtil.getInstance().getStringResources(R.string.setting_success));
            // Only a confirmed setting is persisted. The screen renders the object passed back,
            // while mDoNotDisturbInfoDao is not reassigned here.
            mPresenter.saveDoNotDisturbInfoDao(doNotDisturbInfoDao);
            updateUiView(doNotDisturbInfoDao);
        } else {
            showError(StringUtil.getInstance().getStringResources(R.string.setting_fail));
            // The screen is not re-rendered here because edits never touched it before the call,
            // so it still shows the last confirmed state.
            mDoNotDisturbInfoDao = mPresenter.queryDoNotDisturbInfoDao();
        }
    }

    @Override
    public void queryDeviceDoNotDisturbResult(boolean isSuccess, DoNotDisturbInfoDao doNotDisturbInfoDao) {
        if (isSuccess) {
            // A failed query keeps the stored copy loaded in init.
            mDoNotDisturbInfoDao = doNotDisturbInfoDao;
            updateUiView(doNotDisturbInfoDao);
        }
    }

    private void updateUiView(DoNotDisturbInfoDao doNotDisturbInfoDao){
        boolean allDayEnable = doNotDisturbInfoDao.getAllDayEnable();
        boolean timingEnable = doNotDisturbInfoDao.getTimingEnable();
        int fromTimeHour = doNotDisturbInfoDao.getFromTimeHour();
        int fromTimeMinute = doNotDisturbInfoDao.getFromTimeMinute();
        int toTimeHour = doNotDisturbInfoDao.getToTimeHour();
        int toTimeMinute = doNotDisturbInfoDao.getToTimeMinute();

        // 勿扰状态
        String doNotDisturbStatus = StringUtil.getInstance().getStringResources(R.string.state_close);
        // All day wins over timed when both flags are true, and neither flag gives the closed
        // text.
        if (allDayEnable){
            doNotDisturbStatus = StringUtil.getInstance().getStringResources(R.string.dns_all_day_open);
        }else if (timingEnable){
            doNotDisturbStatus = StringUtil.getInstance().getStringResources(R.string.dns_timed_open);
        }
        binding.tvDoNotDisturbStatus.setText(doNotDisturbStatus);

        // 开始时间和结束时间
        float alpha = timingEnable ? 1.0f : 0.4f;
        binding.rlStartTime.setAlpha(alpha);
        binding.rlEndTime.setAlpha(alpha);
        binding.rlStartTime.setClickable(timingEnable);
        binding.rlEndTime.setClickable(timingEnable);

        // 时间
        boolean is24HourFormat = CalendarUtil.is24HourFormat();
        // Times are turned into minutes since midnight before formatting, e.g. 22:30 gives
        // 22*60+30 = 1350, shown as 22:30 or 10:30 PM depending on the system 24-hour setting.
        String startTime = TimeFormatUtils.minuteToTimeString((fromTimeHour * 60 + fromTimeMinute), is24HourFormat);
        binding.tvStartTime.setText(startTime);
        String endTime = TimeFormatUtils.minuteToTimeString((toTimeHour * 60 + toTimeMinute), is24HourFormat);
        binding.tvEndTime.setText(endTime);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusNotifyHeartRate(EventBusNotifyHealthSetting result) {
        // Only event type 627 is handled; all other event types are ignored.
        switch (result.getEventType()) {
            case 627:
                mDoNotDisturbInfoDao =  mPresenter.queryDoNotDisturbInfoDao();
                updateUiView(mDoNotDisturbInfoDao);
                break;
        }
    }

    /**
     * 功能说明：设置界面
     */
    private void showTimeSetDialog(TimeSetInfo timeSetInfo, boolean isFrom) {
        // The confirm handler closes over isFrom and the builder, reading the picked time from the
        // builder after the dialog closes.
        TimeSetDialog.Builder builder = new TimeSetDialog.Builder(this);
        builder.setConfirmButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The picked time is copied into the shared mDoNotDisturbInfoDao before the device
                // call; a failed set reloads the stored copy, which is saved only on success.
                TimeSetInfo timeSetInfo1 = builder.saveData();
                dialog.dismiss();
                if (isFrom) {
                    mDoNotDisturbInfoDao.setFromTimeHour(timeSetInfo1.getHour());
                    mDoNotDisturbInfoDao.setFromTimeMinute(timeSetInfo1.getMinute());
                }else{
                    mDoNotDisturbInfoDao.setToTimeHour(timeSetInfo1.getHour());
                    mDoNotDisturbInfoDao.setToTimeMinute(timeSetInfo1.getMinute());
                }
                mPresenter.setDoNotDisturb(mDoNotDisturbInfoDao);
            }
        });
        builder.setCancelButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
        // isFrom picks the start or end title, so one dialog serves both rows.
        String title = isFrom ? StringUtil.getInstance().getStringResources(R.string.start_time):StringUtil.getInstance().getStringResources(R.string.end_time);
        builder.initWheelWiew(title, timeSetInfo);
    }

    /**
     * 功能说明：勿扰开关状态
     */
    private void showDnsOpenStateDialogDialog() {
        DnsOpenStateDialog.Builder builder = new DnsOpenStateDialog.Builder(this);
        builder.setConfirmButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Index 0 turns both modes off, 1 turns on timed only and 2 turns on all day only,
                // so the two flags are never both set by this dialog. Any other index sends
                // nothing, but the dialog is still dismissed.
                switch (which) {
                    case 0:
                        mDoNotDisturbInfoDao.setTimingEnable(false);
                        mDoNotDisturbInfoDao.setAllDayEnable(false);
                        mPresenter.setDoNotDisturb(mDoNotDisturbInfoDao);
                        break;
                    case 1:
                        mDoNotDisturbInfoDao.setTimingEnable(true);
                        mDoNotDisturbInfoDao.setAllDayEnable(false);
                        mPresenter.setDoNotDisturb(mDoNotDisturbInfoDao);
                        break;
                    case 2:
                        mDoNotDisturbInfoDao.setTimingEnable(false);
                        mDoNotDisturbInfoDao.setAllDayEnable(true);
                        mPresenter.setDoNotDisturb(mDoNotDisturbInfoDao);
                        break;
                }
                dialog.dismiss();
            }
        });
        builder.setCancelButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
        // The dialog is given the current object, presumably so the current mode shows as
        // selected, and it is only read here until confirm.
        builder.initDnsOpenStateDialog(mDoNotDisturbInfoDao);
    }
}
