/*
 * Edits one AlarmDao, either a new one (mode 0) or an existing one passed in as JSON (mode 1), and
 * saves it through the presenter. The time picker listener and the cycle dialogs write straight
 * into mAlarmDao. The confirm button copies the note, assigns an index for new alarms and saves.
 * The screen returns 103 after saving and 102 on cancel, and the caller then pushes the list to
 * the device. An EventBusAlarmChange closes the screen if the edited alarm is gone or the list
 * filled up meanwhile.
 */
package com.yc.gloryfitpro.ui.activity.main.device;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TimePicker;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.EventBus.EventBusAlarmChange;
import com.yc.gloryfitpro.dao.bean.AlarmDao;
import com.yc.gloryfitpro.databinding.ActivityAlarmAddBinding;
import com.yc.gloryfitpro.model.main.device.AlarmModelImpl;
import com.yc.gloryfitpro.presenter.main.device.AlarmPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.dialog.AlarmCycleDialog;
import com.yc.gloryfitpro.ui.dialog.AlarmCycleStatusDialog;
import com.yc.gloryfitpro.ui.view.main.device.AlarmView;
import com.yc.gloryfitpro.utils.AlarmUtil;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description : Add alarm clock or modify alarm clock
 */
public class AlarmAddActivity extends BaseActivity<ActivityAlarmAddBinding, AlarmPresenter> implements AlarmView {

    /**
     * 0 adds a new alarm and 1 edits the one passed in. It is read from the intent in init and
     * checked again on save and on events.
     */
    private int alarmAddStatus = 0;
    /**
     * Working copy changed by every control. In edit mode it is deserialized from the intent, so
     * nothing is stored until the save click.
     */
    private AlarmDao mAlarmDao;

    @Override
    public void init() {
        addClickListener(new int[]{R.id.alarm_edit_cha, R.id.alarm_edit_gou, R.id.rl_alarm_cycle});
        Intent intent = getIntent();
        alarmAddStatus = intent.getIntExtra("alarm_add_change_key", 0);
        // Defaults to a new AlarmDao, which is also kept in edit mode when the JSON extra is
        // missing or empty. It must exist before the three setup calls below read its cycle, name
        // and time.
        mAlarmDao = new AlarmDao();
        if (alarmAddStatus == 1) {
            String stringExtra = intent.getStringExtra("alarm_change_data_key");
            if (!TextUtils.isEmpty(stringExtra)) {
                Gson gson = new Gson();
                mAlarmDao = gson.fromJson(stringExtra, new TypeToken<AlarmDao>() {
                }.getType());
            }
        }
        updateAlarmCycle(mAlarmDao.getCycle());
        updateAlarmNote();
        initTimePicker();
    }

    @Override
    public AlarmPresenter getPresenter() {
        return new AlarmPresenter(new AlarmModelImpl(), this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.alarm_edit_cha:
                // Cancel returns 102, which AlarmActivity ignores.
                setResult(102);
                finish();
                break;
            case R.id.alarm_edit_gou:
                // Save and save the alarm
                Editable clockNote = binding.etAlarmClockNote.getText();
                // An empty note is stored as an empty string, never null.
                if (!TextUtils.isEmpty(clockNote)) {
                    mAlarmDao.setName(clockNote.toString());
                } else {
                    mAlarmDao.setName("");
                }

                if (alarmAddStatus == 0) {
                    // Only new alarms are checked against the limit and given a new index. On a
                    // full list the toast shows and the screen stays open. In edit mode the alarm
                    // keeps the index carried in its JSON.
                    if (mPresenter.checkAlarmCountFull()) {
                        ToastUtils.showShort(this, R.string.alarm_count_full);
                        return;
                    }
                    int index = mPresenter.generateNextIndex();
                    mAlarmDao.setIndex(index);
                }
                mPresenter.saveAlarmDao(mAlarmDao);
                // 103 tells AlarmActivity to reload and send the stored list to the device.
                setResult(103);
                finish();
                break;
            case R.id.rl_alarm_cycle:
                showAlarmCycleStatusDialog();
                break;
            default:
                break;
        }
    }

    //Display the alarm clock setting status dialog box
    private void showAlarmCycleStatusDialog() {
        AlarmCycleStatusDialog.Builder builder = new AlarmCycleStatusDialog.Builder(AlarmAddActivity.this);
        builder.setCancelButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setOnItemClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // The three presets set both the cycle value and the status (0, 62 and 127 with
                // statuses 0, 1 and 2). The custom option records status 3 at once and leaves the
                // cycle unchanged unless the follow-up dialog is confirmed.
                switch (id) {
                    case R.id.rl_mCheckBox0:
                        mAlarmDao.setCycle(0);
                        mAlarmDao.setAlarmCycleStatus(0);
                        updateAlarmCycle(mAlarmDao.getCycle());
                        break;
                    case R.id.rl_mCheckBox1:
                        mAlarmDao.setCycle(62);
                        mAlarmDao.setAlarmCycleStatus(1);
                        updateAlarmCycle(mAlarmDao.getCycle());
                        break;
                    case R.id.rl_mCheckBox2:
                        mAlarmDao.setCycle(127);
                        mAlarmDao.setAlarmCycleStatus(2);
                        updateAlarmCycle(mAlarmDao.getCycle());
                        break;
                    case R.id.rl_mCheckBox3:
                        mAlarmDao.setAlarmCycleStatus(3);
                        showAlarmCycleDialog();
                        break;
                }
                dialog.dismiss();
            }
        });
        builder.create().show();
        builder.initAlarmCycleDialog(mAlarmDao);
    }


    //Display the setting dialog of alarm clock
    private void showAlarmCycleDialog() {
        AlarmCycleDialog.Builder builder = new AlarmCycleDialog.Builder(AlarmAddActivity.this);
        builder.setCancelButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setConfirmButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // saveData returns the cycle value built from the dialog's selections, and status
                // 3 marks it as custom.
                int data = builder.saveData();
                mAlarmDao.setCycle(data);
                mAlarmDao.setAlarmCycleStatus(3);
                updateAlarmCycle(mAlarmDao.getCycle());
                dialog.dismiss();
            }
        });
        builder.create().show();
        builder.initAlarmCycleDialog(mAlarmDao);
    }

    private void updateAlarmCycle(int cycle) {
        binding.tvAlarmCycle.setText(getCycleString(cycle));
    }

    private String getCycleString(int cycle) {
        // The cycle text is built by AlarmUtil from the cycle value and the localized weekday
        // names array.
        String[] strings = StringUtil.getInstance().getStringArray(R.array.clock_period_week_days);
        return AlarmUtil.getInstance().getCycleString(cycle, strings);
    }

    private void updateAlarmNote() {
        binding.etAlarmClockNote.setText(mAlarmDao.getName());
    }

    private void initTimePicker() {
        // The picker follows the 12 or 24 hour format reported by CalendarUtil; the stored hour is
        // set the same way in both cases.
        if (CalendarUtil.is24HourFormat()) {
            binding.mTimePicker.setIs24HourView(true);
        } else {
            binding.mTimePicker.setIs24HourView(false);
        }
        int hourOfDay = mAlarmDao.getHour();
        int minute = mAlarmDao.getMinute();

        // setHour and setMinute exist from API 23; older versions use the deprecated setters.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.mTimePicker.setHour(hourOfDay);
            binding.mTimePicker.setMinute(minute);
        } else {
            binding.mTimePicker.setCurrentHour(hourOfDay);
            binding.mTimePicker.setCurrentMinute(minute);
        }

        // Only picker changes update mAlarmDao. If the user never moves it, the hour and minute
        // already in mAlarmDao are saved unchanged.
        binding.mTimePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker timePicker, int hourOfDay, int minute) {
                mAlarmDao.setHour(hourOfDay);
                mAlarmDao.setMinute(minute);
            }
        });

    }


    /**
     * This screen requests no device lists, so both AlarmView callbacks are left empty.
     */
    @Override
    public void setAlarmListResult(boolean response, List<AlarmDao> alarmDaoList) {

    }

    @Override
    public void getAlarmListResult(boolean response, List<AlarmDao> alarmDaoList) {

    }

    //region EventBus
    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusAlarmChange(EventBusAlarmChange alarmChange) {
        // In edit mode the alarm is looked up by its index after any change, and the screen closes
        // if it no longer exists.
        if (alarmAddStatus == 1) {
            AlarmDao alarmDao = mPresenter.queryAlarmDaoByIndex(mAlarmDao.getIndex());
            if (alarmDao == null) {
                ToastUtils.showShort(this, R.string.alarm_not_exist);
                finish();
            }
        } else if (alarmAddStatus == 0) {
            // In add mode the screen closes if the list reached its limit meanwhile, since saving
            // would be refused anyway.
            if (mPresenter.checkAlarmCountFull()) {
                ToastUtils.showShort(this, R.string.alarm_count_full);
                finish();
            }
        }
    }
    //endregion
}
