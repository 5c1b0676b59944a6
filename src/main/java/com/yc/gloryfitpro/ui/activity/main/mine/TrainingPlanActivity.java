/*
 * Shows the current training plan: seven day views from Sunday to Saturday marking training days,
 * the running day count, and the step, distance and goal-completion figures. init loads the step
 * and distance targets, then the saved training setting, whose start calendar, start time, week
 * value and step goal override the defaults. It then turns the week value into per-day flags. The
 * TrainPlanPresenter built in getPresenter receives this activity as its view. init subscribes it
 * and requests the finished-plan count, and the view callbacks below fill in dates, the selected
 * day, progress bars and totals.
 */
package com.yc.gloryfitpro.ui.activity.main.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.ActivityTrainingPlanBinding;
import com.yc.gloryfitpro.entity.mime.TrainingSetInfo;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.mime.TrainPlanModelImpl;
import com.yc.gloryfitpro.presenter.main.mime.TrainPlanPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.activity.main.MainActivity;
import com.yc.gloryfitpro.ui.customview.mime.TrainLinDayView;
import com.yc.gloryfitpro.ui.view.main.mime.TrainPlanView;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.TrainUtil;
import com.yc.gloryfitpro.utils.UnitUtils;
import com.yc.gloryfitpro.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TrainingPlanActivity extends BaseActivity<ActivityTrainingPlanBinding, TrainPlanPresenter> implements TrainPlanView {
    private final String TAG = getClass().getSimpleName();
    private final String gang = "-";
    private boolean isMetriceUnit = true;
    /**
     * Per-day training flags in listTitle order, 0 = Sunday; a 1 means that day has a plan. Starts
     * as seven zeros until init replaces it.
     */
    private byte[] cycleByte = new byte[7];

    private String trainingStratCalendar = "";//训练开始时间
    private int trainingStartTime = 0;//训练开始时间 从凌晨0:00开始的分钟数
    private int trainingWeek = 0;//训练一周列表
    private int trainingStepGoal = 5000;//训练目标
    /**
     * Distance target in metres, the denominator of the distance progress bar.
     */
    private int distanceTarget = 5000;//距离目标(单位m)
    List<TrainLinDayView> listTitle = new ArrayList<>();

    @Override
    public void init() {
        binding.rlTitle.tvTitle.setText(getString(R.string.training_schedule));
        String totalDay = getString(R.string.grand_total) + "(" + getString(R.string.txt_day) + ")";
        binding.tvAccumulateDay.setText(totalDay);
        String sleepDays = getString(R.string.goal_complete) + "(" + getString(R.string.txt_day) + ")";
        binding.tvObjectDay.setText(sleepDays);
        addClickListener(new int[]{R.id.back, R.id.settings, R.id.tldvSun, R.id.tldvMon, R.id.tldvTue, R.id.tldvWed, R.id.tldvThu, R.id.tldvFri, R.id.tldvSat});
        listTitle.add(binding.tldvSun);
        listTitle.add(binding.tldvMon);
        listTitle.add(binding.tldvTue);
        listTitle.add(binding.tldvWed);
        listTitle.add(binding.tldvThu);
        listTitle.add(binding.tldvFri);
        listTitle.add(binding.tldvSat);
        trainingStepGoal = SPDao.getInstance().getTodayStepsTarget();
        distanceTarget = SPDao.getInstance().getTodayDistanceTarget();
        TrainingSetInfo trainingSetting = SPDao.getInstance().getTrainingSetting();
        if (trainingSetting != null) {
            trainingStratCalendar = trainingSetting.getCalendar();//训练开始时间
            trainingStartTime = trainingSetting.getTrainingStartTime();
            trainingWeek = trainingSetting.getTrainingWeek();//训练一周列表
            // The saved goal replaces the step target read a few lines above; the distance target
            // has no such override.
            trainingStepGoal = trainingSetting.getTrainingStepGoal();//训练目标
        }
        // The week value goes to TrainUtil as a binary string, e.g. 5 becomes "101", and the
        // returned byte array becomes cycleByte.
        String HTB = Integer.toBinaryString(trainingWeek);
        UteLog.i("trainingWeek =" + trainingWeek + ",HTB =" + HTB);
        cycleByte = TrainUtil.byte2String(HTB);
        for (int i = 0; i < cycleByte.length; i++) {
            // Bounded by the seven day views, so flags past index 6 are ignored, and a shorter
            // array leaves the later views unmarked.
            if (i < listTitle.size()) {
                listTitle.get(i).setExistPlay(cycleByte[i]);
            }
        }
        updateTotalDayCount();
        mPresenter.subscribe();
        // Uses the saved start calendar and goal; with no saved setting these are the empty string
        // and the SPDao step target.
        mPresenter.finishPlanCount(trainingStratCalendar, trainingStepGoal);
        MobclickAgent.onEvent(this, "TrainingPlanActivity");
    }

    @Override
    public TrainPlanPresenter getPresenter() {
        return new TrainPlanPresenter(new TrainPlanModelImpl(), this);
    }


    /**
     * 计算本期训练计划总天数
     */
    private void updateTotalDayCount() {
            int cycleDays = 0;
            try {
                // Counts plan days from the saved start calendar to today over the flagged
                // weekdays; any exception leaves the count at 0.
                cycleDays = TrainUtil.cycleDaysCount(trainingStratCalendar, CalendarUtil.getCalendar(), cycleByte);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A negative count is shown as 0.
            if (cycleDays < 0) {
                cycleDays = 0;
            }
            binding.totalDay.setText(String.valueOf(cycleDays));
    }

    private void showDetail(int index) {
        if (index >= 0 && index < cycleByte.length) {
            // Only a flag of exactly 1 shows the plan panel; any other value shows the no-plan
            // panel. Out-of-range indices change neither panel.
            if (cycleByte[index] == 1) {
                binding.clHasPlanParent.setVisibility(View.VISIBLE);
                binding.clNoPlanParent.setVisibility(View.GONE);
            } else {
                binding.clHasPlanParent.setVisibility(View.GONE);
                binding.clNoPlanParent.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, it also opens MainActivity; the title-bar back button
        // only finishes.
        super.onBackPressed();
        doFinish();
    }

    private void doFinish() {
        Intent home = new Intent(mContext, MainActivity.class);
        startActivity(home);
        finish();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        } else if (view.getId() == R.id.settings) {
            Intent intent = new Intent(this, TrainSetActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.tldvSun) {
            // Day clicks pass indices 0 (Sunday) to 6 (Saturday) to the presenter, matching the
            // order of listTitle and cycleByte.
            mPresenter.showIndexView(0);
        } else if (view.getId() == R.id.tldvMon) {
            mPresenter.showIndexView(1);
        } else if (view.getId() == R.id.tldvTue) {
            mPresenter.showIndexView(2);
        } else if (view.getId() == R.id.tldvWed) {
            mPresenter.showIndexView(3);
        } else if (view.getId() == R.id.tldvThu) {
            mPresenter.showIndexView(4);
        } else if (view.getId() == R.id.tldvFri) {
            mPresenter.showIndexView(5);
        } else if (view.getId() == R.id.tldvSat) {
            mPresenter.showIndexView(6);
        }
    }

    private String titleString(int index) {
        String[] week_days = mContext.getResources().getStringArray(R.array.week_days);
        // An index past the week_days array gives an empty label.
        if (index < week_days.length) {
            return week_days[index];
        } else {
            return "";
        }
    }

    @Override
    public void setTitleResource(List<String> date) {
        for (int i = 0; i < date.size(); i++) {
            // Pairs each date string with the weekday name at the same index.
            listTitle.get(i).setTextView(titleString(i), date.get(i));
        }
    }

    @Override
    public void showIndexView(int index, String calendar) {
        for (int i = 0; i < listTitle.size(); i++) {
            // Only the chosen day is selected, and the detail panel follows that day's flag.
            if (i == index) {
                listTitle.get(i).setSelected(true);
                showDetail(index);
            } else {
                listTitle.get(i).setSelected(false);
            }
        }
        // Needs at least seven characters; the first four are shown as the year and the next two
        // as the month, joined by a hyphen. Shorter or empty strings leave the month label
        // unchanged.
        if (!TextUtils.isEmpty(calendar) && calendar.length() > 6) {
            String dateTime = "";
            String year = calendar.substring(0, 4);
            String month = calendar.substring(4, 6);
            dateTime = year + "-" + month;
            binding.tvMonth.setText(dateTime);
        }
    }

    @Override
    public void showCurrentStep(int currentStep, int distanceMeter) {
        // Integer percentages that truncate and can exceed 100, e.g. 2500 of 5000 gives 50 and
        // 6000 of 5000 gives 120.
        int progress = currentStep * 100 / trainingStepGoal;
        binding.pbTrainingStep.setProgress(progress);
        binding.tvStepUnitTValue.setText(String.valueOf(currentStep));
        int progressDistance = distanceMeter * 100 / distanceTarget;
        binding.pbTrainingDistance.setProgress(progressDistance);
        // Metres to kilometres, e.g. 1234 becomes 1.234. The value is converted to miles when
        // isKmType is false, then passed through Utils.roundingToFloat with 2 before display.
        float distanceKm = distanceMeter / 1000f;
        String mTitle = StringUtil.getInstance().getStringResources(R.string.length_unit_km);
        if (!SPDao.getInstance().isKmType()) {
            distanceKm = UnitUtils.kmToMile2(distanceKm);
            mTitle = StringUtil.getInstance().getStringResources(R.string.length_unit_mile);
        }
        distanceKm = Utils.roundingToFloat(2, distanceKm);
        binding.tvDistanceUnitTValue.setText(String.valueOf(distanceKm));
        binding.tvDistanceUnitTxt.setText(mTitle);
    }

    @Override
    public void showWeekStep(int week) {
        binding.totalStep.setText(String.valueOf(week));
    }

    @Override
    public void showObjectFinish(int daysFinished) {
        binding.tvDoneDay.setText(String.valueOf(daysFinished));
    }
}
