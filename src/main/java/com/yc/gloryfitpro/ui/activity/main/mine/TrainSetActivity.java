/*
 * Shows the saved training plan and lets the user turn its reminder on or off, change the reminder
 * time, or delete the plan. init loads TrainingSetInfo from SPDao into the fields, keeping the
 * field defaults when none is stored. It then renders the start time, reminder switch, selected
 * weekday names and reminder time. A switch change, a confirmed reminder time and the system back
 * key each rebuild a TrainingSetInfo from all six fields through saveSetting, so values not edited
 * here are written back as loaded. Deleting goes through a confirm dialog that removes the stored
 * setting; mHandler then shows a done dialog and, after a delay, returns to MainActivity.
 */
package com.yc.gloryfitpro.ui.activity.main.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.ActivityTrainSetBinding;
import com.yc.gloryfitpro.entity.mime.TimeSetInfo;
import com.yc.gloryfitpro.entity.mime.TrainingSetInfo;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.ui.activity.base.BaseBindingActivity;
import com.yc.gloryfitpro.ui.activity.main.MainActivity;
import com.yc.gloryfitpro.ui.customview.dialog.TimeSetDialog;
import com.yc.gloryfitpro.ui.dialog.CustomAutoQuitDialog;
import com.yc.gloryfitpro.ui.dialog.NoTitleDoubleDialog;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.TimeFormatUtils;
import com.yc.gloryfitpro.utils.TrainUtil;

/**
 * 运动计划界面
 */
public class TrainSetActivity extends BaseBindingActivity<ActivityTrainSetBinding> implements CompoundButton.OnCheckedChangeListener {


    /**
     * Filled in init from trainingWeek and used only to build the weekday label text.
     */
    private byte[] cycleByte = new byte[7];//下标0~6依次对应 Sun Mon Tue Wed Thu Fri Sat，1为选中
    /**
     * Not edited on this screen; kept so saveSetting can write it back unchanged.
     */
    private String calendar = "";
    /**
     * Minutes since midnight. It is not editable here, but a new reminder time must be strictly
     * below it.
     */
    private int trainingStartTime = 0;
    /**
     * Week selection held as an int; init turns it into binary text to find which day names to
     * list.
     */
    private int trainingWeek = 0;
    private int trainingStepGoal = 5000;
    private int trainingOpenRemind = 1;//是否开启训练提醒 1 打开 0 关闭
    /**
     * Minutes since midnight: 1260 / 60 = 21 h and 1260 % 60 = 0 min, so 21:00.
     */
    private int trainingRemindTime = 1260;//训练提醒时间 默认21时

    @Override
    public void init() {

        // iv_settings is the title-bar icon swapped to a delete image below, so both it and
        // btn_delete open the delete confirmation.
        addClickListener( R.id.back, R.id.btn_delete, R.id.iv_settings, R.id.rl_reminder_time);

        binding.rlTitle.tvTitle.setText(this.getString(R.string.settings));
        // Registered before the initial setChecked below, so a state change made there reaches
        // onCheckedChanged and therefore saveSetting.
        binding.trainReminderSwitch.setOnCheckedChangeListener(this);
        binding.rlTitle.ivSettings.setVisibility(View.VISIBLE);
        binding.rlTitle.ivSettings.setImageResource(R.drawable.icon_play_delete);

        TrainingSetInfo mTrainingSetInfo = SPDao.getInstance().getTrainingSetting();
        // When nothing is stored, the fields keep their defaults: start 0, week 0, goal 5000, and
        // the reminder on at 21:00.
        if(mTrainingSetInfo != null){
            calendar = mTrainingSetInfo.getCalendar();
            trainingStartTime = mTrainingSetInfo.getTrainingStartTime();
            trainingWeek = mTrainingSetInfo.getTrainingWeek();
            trainingStepGoal = mTrainingSetInfo.getTrainingStepGoal();
            trainingOpenRemind = mTrainingSetInfo.getTrainingOpenRemind();
            trainingRemindTime = mTrainingSetInfo.getTrainingRemindTime();
        }
        binding.tvStartTime.setText(getTimeString(trainingStartTime));//开始时间
        if(trainingOpenRemind == 0){
            binding.trainReminderSwitch.setChecked(false);
        }else {
            binding.trainReminderSwitch.setChecked(true);
        }

        UteLog.i("查询训练计划设置  mTrainingSetInfo ="+new Gson().toJson(mTrainingSetInfo));

        String indicatorSchedule = "";
        // The label at index i is appended when cycleByte[i] is 1, so this array's order must
        // match the flag layout of cycleByte.
        String[] weekDays = mContext.getResources().getStringArray(R.array.week_days);
        String HTB = Integer.toBinaryString(trainingWeek);
        UteLog.i("trainingWeek ="+trainingWeek+",HTB ="+HTB);
        cycleByte = TrainUtil.byte2String(HTB);
        for (int i = 0; i < cycleByte.length; i++) {
            UteLog.i("cycleByte["+i+"] ="+cycleByte[i]);
            if(cycleByte[i] == 1){
                // Each name is prefixed by a space, so two flagged days give a space, the first
                // name, a space, then the second name. With no flagged days the text is empty.
                indicatorSchedule += " "+weekDays[i];
            }
        }
        binding.tvIndicatorSchedule.setText(indicatorSchedule);

        updateRemindTimeUI();
    }


    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.back){
            // The title back button only finishes and does not call saveSetting; earlier changes
            // were already saved when they were made.
            finish();
        }else if(view.getId() == R.id.btn_delete || view.getId() == R.id.iv_settings){
            showNormalDialog(getString(R.string.is_delete_train_goal),38);//确定要删除当前的训练计划吗?
        }else if(view.getId() == R.id.rl_reminder_time){
            showTimeDialog();//训练开始提醒
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if(isChecked){
            trainingOpenRemind = 1;
        }else {
            trainingOpenRemind = 0;
        }

        saveSetting();
        UteLog.i("isChecked ="+isChecked+",trainingOpenRemind ="+trainingOpenRemind);
    }

    // 提醒时间设置滚轮弹窗
    private void showTimeDialog() {
        // Splits the stored minutes into wheel values, e.g. 1260 becomes hour 21 and minute 0.
        TimeSetInfo timeSetInfo = new TimeSetInfo(trainingRemindTime / 60, trainingRemindTime % 60);
        TimeSetDialog.Builder builder = new TimeSetDialog.Builder(this);
        builder.setConfirmButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                TimeSetInfo mTimeSetInfo = builder.saveData();
                // Converts back to minutes, e.g. 20:30 gives 20*60+30 = 1230.
                int trainingStartTimeTemp = mTimeSetInfo.getHour()*60+mTimeSetInfo.getMinute();
                // Accepted only when strictly before the start time. With start 1260, 1230 is
                // kept, while 1260 or later shows type 37 and leaves trainingRemindTime unchanged.
                // With start 0, every choice is rejected.
                if(trainingStartTimeTemp < trainingStartTime){
                    trainingRemindTime = trainingStartTimeTemp;
                    updateRemindTimeUI();
                }else {
                    showAlphaDismissDialog(37);//提醒时间需要小于开始时间
                }
                dialogInterface.dismiss();

                // Runs whether or not the new time was accepted; after a rejection it just
                // rewrites the current values.
                saveSetting();
            }
        });
        builder.setCancelButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 点击滚轮菜单的取消按钮
                dialog.dismiss();
            }
        });
        builder.create().show();
        builder.initWheelWiew(getString(R.string.reminder_time),timeSetInfo);
    }

    /**
     * 更新提醒时间文本
     */
    private void updateRemindTimeUI() {
        binding.reminderTime.setText(getTimeString(trainingRemindTime));

    }

    @NonNull
    private String getTimeString(int timeMin) {
        return TimeFormatUtils.minuteToTimeString(timeMin);
    }

    @Override
    public void onBackPressed() {
        // saveSetting still runs after super begins finishing the activity, so the system back key
        // persists the current fields.
        super.onBackPressed();
        saveSetting();
    }

    private void saveSetting(){
        // Built from all six fields, so every value loaded in init is rewritten, not only the one
        // just changed.
        TrainingSetInfo mTrainingSetInfo = new TrainingSetInfo(calendar,trainingStartTime,trainingWeek
                ,trainingStepGoal,trainingOpenRemind,trainingRemindTime);
        SPDao.getInstance().saveTrainingSetting(mTrainingSetInfo);
    }


    /**
     * Runs on the main looper so dialogs and navigation happen on the UI thread. Message 1 shows
     * the deleted dialog and queues message 2 after 1200 ms; message 2 opens MainActivity and
     * finishes. Confirming a delete therefore leaves the screen about 500 + 1200 ms later.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    showAlphaDismissDialog(39);//已删除
                    mHandler.sendEmptyMessageDelayed(2,1200);
                    break;
                case 2:
                    Intent i = new Intent(TrainSetActivity.this, MainActivity.class);
                    startActivity(i);
                    finish();
                    break;
            }
        }
    };

    private void showAlphaDismissDialog(int type) {
        // Shows nothing once the activity is finishing, e.g. if a delayed message arrives after
        // the user has left.
        if(isFinishing())return;
        CustomAutoQuitDialog.Builder builder = new CustomAutoQuitDialog.Builder(this);
        builder.create().show();
        // This screen triggers 37 for a rejected reminder time and 39 after a delete; 39 hides the
        // message and shows only the check image.
        switch (type) {
            case 2:
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.no_network));
                break;
            case 4:
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.syncing_in_background_wait));
                break;
            case 5:
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.discovered_device));
                builder.setImageRes(R.drawable.icon_gou);
                break;
            case 28:
                builder.setMessageVisible(false);
                builder.setImageRes(R.drawable.icon_gou);
                break;
            case 36:
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.choose_at_least_one_day_training));
                break;
            case 37:
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.reminder_time_needs_less_than_start_time));
                break;
            case 39:
                builder.setMessageVisible(false);
                builder.setImageRes(R.drawable.icon_gou);
                break;
        }
    }

    /**
     * 展示确认框
     */
    private void showNormalDialog(String text, int type) {
        NoTitleDoubleDialog deleteDialog = new NoTitleDoubleDialog(this);
        deleteDialog.show();
        // Only type 38 has an action: it deletes the stored plan and posts message 1 after 500 ms.
        // Any type closes the dialog afterwards.
        deleteDialog.setPositiveButton(StringUtil.getInstance().getStringResources(R.string.txt_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (type) {
                    case 38:
                        SPDao.getInstance().deleteTrainingSetting();
                        mHandler.sendEmptyMessageDelayed(1,500);
                        break;
                }
                dialog.dismiss();
            }
        });
        deleteDialog.setNegativeButton(StringUtil.getInstance().getStringResources(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        deleteDialog.setComment1(text);
    }

}
