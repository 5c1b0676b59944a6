/*
 * Edits the menstrual cycle settings: the start date, the duration, the cycle length and the
 * reminder switch. The values are stored in SPDao and read back from it. isFirstSetting, read once
 * from SPDao in init, decides when changes reach the watch. On a first setting the values are only
 * stored and shown, and the start button sends them all in one go. On later visits each change
 * goes out at once through onSettingChanged. The presenter answers the calendar choice through
 * showCalendar, and every exit except delete goes through doFinish, so the caller always gets the
 * same result code.
 */
package com.yc.gloryfitpro.ui.activity.main.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.config.GlobalVariable;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.ActivityMenstrualSettingBinding;
import com.yc.gloryfitpro.model.main.home.MenstrualModelImpl;
import com.yc.gloryfitpro.presenter.main.home.MenstrualSettingPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.activity.main.MainActivity;
import com.yc.gloryfitpro.ui.customview.calendar.CalendarDialogCommon;
import com.yc.gloryfitpro.ui.dialog.StringWheelDialog;
import com.yc.gloryfitpro.ui.view.main.home.MenstrualSettingView;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.MenstrualUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 经期设置: the start of the last period, its duration, the cycle length and the watch's menstrual
 * reminder switch. Opened from the Home card the first time (no start date stored yet) and from
 * the setting icon of MenstrualActivity; every change is stored and sent to the watch, and
 * GlobalVariable.isMenstruationChange makes MenstrualActivity redraw.
 */
public class MenstrualSettingActivity extends BaseActivity<ActivityMenstrualSettingBinding, MenstrualSettingPresenter> implements MenstrualSettingView {
    /**
     * Choices offered by the wheels, in days. A cycle shorter than 20 days would put the fertile
     * window (cycle minus 19 days) before the period starts.
     */
    private static final int DURATION_MIN = 2, DURATION_MAX = 14;
    /**
     * For example, the cycle wheel lists 20 through 60, which is 41 entries, and the duration
     * wheel lists 2 through 14, which is 13 entries.
     */
    private static final int PERIOD_MIN = 20, PERIOD_MAX = 60;

    /**
     * Decides whether each change is sent to the watch straight away or held until the start
     * button is pressed.
     */
    private boolean isFirstSetting;
    private CalendarDialogCommon calendarDialog;

    @Override
    public void init() {
        addClickListener(R.id.back, R.id.rl_start_time, R.id.rl_duration, R.id.rl_period, R.id.btn_start, R.id.btn_delete);
        // Read before initView, which uses it to choose the buttons and the way changes are sent.
        isFirstSetting = SPDao.getInstance().getFirstOpenMenstrual();
        mPresenter.subscribe();
        initView();
    }

    @Override
    public MenstrualSettingPresenter getPresenter() {
        return new MenstrualSettingPresenter(new MenstrualModelImpl(), this);
    }

    private void initView() {
        // The first setting shows the start button; later visits change the values in place and
        // offer deleting them instead.
        binding.btnStart.setVisibility(isFirstSetting ? View.VISIBLE : View.GONE);
        binding.btnDelete.setVisibility(isFirstSetting ? View.GONE : View.VISIBLE);
        binding.deleteTip.setVisibility(isFirstSetting ? View.GONE : View.VISIBLE);
        String startTime = SPDao.getInstance().getMenstruationStartTime();
        // With no stored start date, today is only displayed here; it is stored when the start
        // button is pressed.
        if (TextUtils.isEmpty(startTime)) {
            startTime = CalendarUtil.getCalendar();
        }
        binding.startTime.setText(CalendarUtil.displayDateFormat(startTime));
        binding.duration.setText(SPDao.getInstance().getMenstruationDuration());
        binding.period.setText(SPDao.getInstance().getMenstruationPeriod());
        binding.physiologicalSwitch.setChecked(SPDao.getInstance().getMenstrualSwitch());
        // The listener is attached after setChecked, so restoring the stored state does not
        // trigger a send to the watch.
        binding.physiologicalSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SPDao.getInstance().setMenstrualSwitch(isChecked);
            // The reminder ability is always sent; the cycle data goes too only outside the first
            // setting, and isMenstruationChange is not set here.
            mPresenter.setMenstrualNotifyAbility(isChecked);
            if (!isFirstSetting) {
                mPresenter.setMenstrualCycleData();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            doFinish();
        } else if (v.getId() == R.id.rl_start_time) {
            showStartCalendarDialog();
        } else if (v.getId() == R.id.rl_duration) {
            showWheelDialog(true);
        } else if (v.getId() == R.id.rl_period) {
            showWheelDialog(false);
        } else if (v.getId() == R.id.btn_start) {
            // The start date is stored only when picked, so starting without picking one takes today.
            if (!SPDao.getInstance().containsMenstruationStartTime()) {
                SPDao.getInstance().setMenstruationStartTime(CalendarUtil.getCalendar());
            }
            // Set before MenstrualActivity is started, so the flag is in place when that screen
            // opens.
            MenstrualUtil.firstStartMenstrual = true;
            // A single send carries every choice made during the first setting.
            onSettingChanged();
            startActivity(new Intent(this, MenstrualActivity.class));
            doFinish();
        } else if (v.getId() == R.id.btn_delete) {
            // Forgets the stored cycle; the Home card asks for a new setting on its next tap.
            SPDao.getInstance().removeMenstruationStartTime();
            GlobalVariable.isMenstruationChange = true;
            // CLEAR_TOP returns to the existing MainActivity and removes the screens above it;
            // finish is called directly, so no result is set.
            startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        }
    }

    private void showStartCalendarDialog() {
        if (calendarDialog == null) {
            calendarDialog = new CalendarDialogCommon(this, new ArrayList<>(), ContextCompat.getColor(this, R.color.bp_bg_color));
            calendarDialog.setContext(this);
            calendarDialog.setDialogType(CalendarDialogCommon.TYPE_MENSTRUAL);
            calendarDialog.setDialogDismiss(new CalendarDialogCommon.DialogDismiss() {
                @Override
                public void newSelectDate() {
                    // The dialog leaves the chosen day in GlobalVariable.DaySelectionPageCount.
                    mPresenter.showStartCalendar();
                    // On a first setting only the displayed date changes; the value is sent later
                    // by the start button.
                    if (!isFirstSetting) {
                        onSettingChanged();
                    }
                }
            });
        }
        // isAdded stops a second tap from showing the same fragment twice.
        if (!calendarDialog.isAdded()) {
            calendarDialog.show(getFragmentManager(), "");
        }
    }

    /**
     * isDuration chooses the period duration wheel, otherwise the cycle length wheel; the current
     * value is preselected.
     */
    private void showWheelDialog(boolean isDuration) {
        int min = isDuration ? DURATION_MIN : PERIOD_MIN;
        int max = isDuration ? DURATION_MAX : PERIOD_MAX;
        String current = isDuration ? SPDao.getInstance().getMenstruationDuration() : SPDao.getInstance().getMenstruationPeriod();
        List<String> list = new ArrayList<>();
        // For example, if the stored duration is "5", the index becomes 5 - 2 = 3. A stored value
        // outside the range leaves the index at 0, the first entry.
        int selectIndex = 0;
        for (int i = min; i <= max; i++) {
            if (String.valueOf(i).equals(current)) {
                selectIndex = i - min;
            }
            list.add(String.valueOf(i));
        }
        StringWheelDialog.Builder builder = new StringWheelDialog.Builder(this);
        builder.setConfirmButton((dialog, which) -> {
            // The wheel's text is stored as it is, as a string, which matches what the getters
            // give back for preselection.
            String value = builder.getCurItem().getItem();
            if (isDuration) {
                SPDao.getInstance().setMenstruationDuration(value);
                binding.duration.setText(value);
            } else {
                SPDao.getInstance().setMenstruationPeriod(value);
                binding.period.setText(value);
            }
            if (!isFirstSetting) {
                onSettingChanged();
            }
            dialog.dismiss();
        });
        builder.setCancelButton((dialog, which) -> dialog.dismiss());
        builder.create().show();
        // The title is set after show() and is taken from the row label of the value being edited.
        builder.setTitle(String.valueOf(isDuration ? binding.tvMenstrualDuration.getText() : binding.tvMenstruationCycle.getText()));
        // The wheel needs the dialog's views, so it is filled after show().
        builder.initWheelView(list, selectIndex);
    }

    /**
     * Sends the stored cycle to the watch and marks it changed for MenstrualActivity.
     */
    private void onSettingChanged() {
        GlobalVariable.isMenstruationChange = true;
        mPresenter.setMenstrualCycleData();
    }

    @Override
    public void showCalendar(String format) {
        binding.startTime.setText(format);
    }

    @Override
    public void onBackPressed() {
        doFinish();
    }

    /**
     * The Home card refreshes on MenstrualActivity's result code, so this screen gives the same one.
     */
    private void doFinish() {
        // The result is set on every exit through this method, including after the start button.
        setResult(MenstrualActivity.RESULT_OK_MENSTRUAL, new Intent(this, MainActivity.class));
        finish();
    }
}
