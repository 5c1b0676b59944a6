/*
 * Lets the user pick the daily training start time on two cyclic wheels and a reminder time in a
 * dialog, then saves the whole training setting. init takes the step goal and week value from the
 * launching intent, loads any saved setting, and uses it to set the reminder switch, the wheels
 * and the reminder label. The wheel and switch listeners keep trainingStartTime and
 * trainingOpenRemind current as the user edits. Both the Done button and the reminder dialog
 * accept a reminder only when it is strictly earlier than the start time, in minutes after
 * midnight. On success it opens TrainingPlanActivity, stores a new TrainingSetInfo stamped with
 * CalendarUtil.getCalendar() and closes.
 */
package com.yc.gloryfitpro.ui.activity.main.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.ActivityTrainStartTimeSetBinding;
import com.yc.gloryfitpro.entity.mime.TimeSetInfo;
import com.yc.gloryfitpro.entity.mime.TrainingSetInfo;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.ui.activity.base.BaseBindingActivity;
import com.yc.gloryfitpro.ui.customview.dialog.TimeSetDialog;
import com.yc.gloryfitpro.ui.dialog.CustomAutoQuitDialog;
import com.yc.gloryfitpro.ui.widget.wheel.NumericWheelAdapter;
import com.yc.gloryfitpro.ui.widget.wheel.OnWheelChangedListener;
import com.yc.gloryfitpro.ui.widget.wheel.WheelView;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.TimeFormatUtils;

public class TrainStartTimeSetActivity extends BaseBindingActivity<ActivityTrainStartTimeSetBinding> implements CompoundButton.OnCheckedChangeListener {

    /**
     * Wheel positions as last reported by the listeners; init() seeds them from trainingStartTime,
     * so moving only one wheel keeps the other part of the start time.
     */
    private int hoursTime = 9, minuteTime = 0;
    /**
     * Week value is taken from the intent and written back into the saved setting unchanged; this
     * screen never edits it.
     */
    private int trainingWeek = 0;//训练一周列表
    private int trainingStartTime = 9 * 60;//训练开始时间 从凌晨0:00开始的分钟数
    /**
     * Step goal from the intent; like trainingWeek, it only passes through into the saved
     * TrainingSetInfo.
     */
    private int trainingStepGoal = 5000;//训练目标
    private int trainingOpenRemind = 1;//提醒开关 0表示关   1表示开
    /**
     * Minutes after midnight, 8 * 60 + 30 = 510. showTimeDialog only replaces it with a value
     * below trainingStartTime.
     */
    private int trainingRemindTime = 8 * 60 + 30;//训练提醒时间

    @Override
    public void init() {
        addClickListener(new int[]{R.id.back, R.id.next_step, R.id.btn_done});
        // The listener is attached before setChecked in init, so restoring the saved switch state
        // may call onCheckedChanged, which writes the same 0/1 back into trainingOpenRemind.
        binding.trainReminderSwitch.setOnCheckedChangeListener(this);

        Intent intent = getIntent();
        // Missing extras fall back to a 5000-step goal and week value 0.
        trainingStepGoal = intent.getIntExtra("training_step_goal_key", 5000);
        trainingWeek = intent.getIntExtra("training_current_task_key", 0);
        UteLog.i("TrainStartTimeSetActivity trainingStepGoal =" + trainingStepGoal + ",trainingWeek =" + trainingWeek);
        binding.rlTitle.tvTitle.setText(StringUtil.getInstance().getStringResources(R.string.start_time));

        TrainingSetInfo trainingSetInfo = SPDao.getInstance().getTrainingSetting();
        // With no saved setting, the field defaults stand: start 540 (9:00), reminder on, reminder
        // 510 (8:30).
        if (trainingSetInfo != null) {
            trainingStartTime = trainingSetInfo.getTrainingStartTime();//训练开始时间
            trainingOpenRemind = trainingSetInfo.getTrainingOpenRemind();
            trainingRemindTime = trainingSetInfo.getTrainingRemindTime();
        }
        // Any nonzero stored value counts as on.
        if (trainingOpenRemind == 0) {
            binding.trainReminderSwitch.setChecked(false);
        } else {
            binding.trainReminderSwitch.setChecked(true);
        }
        // Split the start minutes into wheel positions, e.g. 570 gives hour 9 and, two lines
        // below, minute 30.
        int curHour = trainingStartTime / 60;
        UteLog.i("mTrainingSetInfo =" + trainingSetInfo + ",trainingStartTime =" + trainingStartTime + ",curHour =" + curHour);
        // The wheels open at trainingStartTime, so a saved start time is shown as it is.
        hoursTime = curHour;
        minuteTime = trainingStartTime % 60;
        initTrainHour();
        updateRemindTimeUI();
        findViewById(R.id.rl_reminder_time).setOnClickListener(this);
    }


    private void initTrainHour() {
        initWheelViewHours();
        initWheelViewMinute();
    }

    private void initWheelViewHours() {
        binding.wwHours.setValueTextColor(ContextCompat.getColor(this, R.color.setting_bg_color));
        binding.wwHours.setWheelBackgroundResource(R.drawable.body_wheel_bg);
        binding.wwHours.setCustomSize(20, 20, 18);
        binding.wwHours.setAdapter(new NumericWheelAdapter(0, 23, 1, true));
        // The current item is set before the change listener is attached, so this initial position
        // is not reported to it; that is why hoursTime and minuteTime are seeded in init.
        binding.wwHours.setCurrentItem(hoursTime);
        binding.wwHours.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                hoursTime = newValue;
                // Recombine with the last minute value, e.g. hour 10 and minute 15 give 615; the
                // minute wheel's listener does the mirror update with the last hour.
                trainingStartTime = hoursTime * 60 + minuteTime;
                UteLog.i("binding.wwHours oldValue =" + oldValue + ",newValue =" + newValue + ",trainingStartTime =" + trainingStartTime);
            }
        });
        binding.wwHours.setCyclic(true);
        binding.wwHours.setInterpolator(new AnticipateOvershootInterpolator());
    }

    private void initWheelViewMinute() {
        binding.wwMinute.setValueTextColor(ContextCompat.getColor(this, R.color.setting_bg_color));
        binding.wwMinute.setWheelBackgroundResource(R.drawable.body_wheel_bg);
        binding.wwMinute.setCustomSize(20, 20, 18);
        binding.wwMinute.setAdapter(new NumericWheelAdapter(0, 59, 1, true));
        binding.wwMinute.setCurrentItem(minuteTime);
        binding.wwMinute.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                minuteTime = newValue;
                trainingStartTime = hoursTime * 60 + minuteTime;
                UteLog.i("binding.wwMinute oldValue =" + oldValue + ",newValue =" + newValue + ",trainingStartTime =" + trainingStartTime);
            }
        });
        binding.wwMinute.setCyclic(true);
        binding.wwMinute.setInterpolator(new AnticipateOvershootInterpolator());
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Stored as 1/0 to match the TrainingSetInfo encoding read in init.
        trainingOpenRemind = isChecked ? 1 : 0;
        UteLog.i("isChecked =" + isChecked + ",trainingOpenRemind =" + trainingOpenRemind);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        } else if (view.getId() == R.id.btn_done) {
            // A strict check in minutes after midnight: with start 540, a reminder of 510 passes,
            // but 540 or later is rejected. Then only the prompt appears, nothing is saved and the
            // screen stays open. A start of 0 rejects every reminder.
            if (trainingRemindTime < trainingStartTime) {
                Intent intent = new Intent(this, TrainingPlanActivity.class);
                startActivity(intent);
                String calendar = CalendarUtil.getCalendar();
                // Built from the current field values, including the step goal and week taken
                // unchanged from the intent; this is the setting TrainingPlanActivity reads back
                // through SPDao.getTrainingSetting.
                TrainingSetInfo trainingSetInfo = new TrainingSetInfo(calendar, trainingStartTime, trainingWeek, trainingStepGoal, trainingOpenRemind, trainingRemindTime);
                SPDao.getInstance().saveTrainingSetting(trainingSetInfo);
                finish();
            } else {
                // Code 37 selects the message that the reminder must come before the start time;
                // it is the only code this screen passes.
                showAlphaDismissDialog(37);
            }
        } else if (view.getId() == R.id.rl_reminder_time) {
            showTimeDialog();
        }
    }

    private void updateRemindTimeUI() {
        binding.reminderTime.setText(getTimeString(trainingRemindTime));
    }

    private String getTimeString(int minute) {
        return TimeFormatUtils.minuteToTimeString(minute);
    }

    /**
     * 提示框---自动消失
     */
    private void showAlphaDismissDialog(int code) {
        CustomAutoQuitDialog.Builder builder = new CustomAutoQuitDialog.Builder(this);
        // The dialog is shown first, and its message and image are set on the builder afterwards;
        // codes that match no case leave the builder as created.
        builder.create().show();
        switch (code) {
            case 2:  //没有网络
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.no_network));
                break;
            case 5:
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.discovered_device));
                builder.setImageRes(R.drawable.icon_gou);
                break;
            case 28:
                builder.setMessageVisible(false);
                builder.setImageRes(R.drawable.icon_gou);
                break;
            case 4://后台正在同步中，请稍候尝试..
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.syncing_in_background_wait));
                break;
            case 37://“提醒时间需小于开始时间”
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.reminder_time_needs_less_than_start_time));
                break;
            case 36: //"请选择至少一天训练”
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.choose_at_least_one_day_training));
                break;
        }

    }


    private void showTimeDialog() {
        int remindTime = trainingRemindTime;
        // Seed the dialog from the current reminder, e.g. 510 becomes hour 8, minute 30.
        TimeSetInfo timeSetInfo = new TimeSetInfo(remindTime / 60, remindTime % 60);
        TimeSetDialog.Builder builder = new TimeSetDialog.Builder(this);
        builder.setConfirmButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                TimeSetInfo timeSetInfo = builder.saveData();
                int time = timeSetInfo.getHour() * 60 + timeSetInfo.getMinute();
                // Same strict rule as the Done button, checked against the start time the wheels
                // currently show; a rejected pick leaves trainingRemindTime and its label
                // unchanged.
                if (time < trainingStartTime) {
                    trainingRemindTime = time;
                    updateRemindTimeUI();
                } else {
                    showAlphaDismissDialog(37);
                }
                // Dismissed in both branches, so after a rejected value the user has to reopen the
                // dialog.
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
        // The dialog's wheels are filled only after show(), using the title and the seeded hour
        // and minute.
        builder.initWheelWiew(getString(R.string.reminder_time), timeSetInfo);
    }

}
