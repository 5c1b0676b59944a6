/*
 * Shows and edits daily goals for steps, calories, exercise minutes and distance, whose values
 * live in SPDao. Tapping a row opens a picker dialog; on confirm, sendTargetToBle sends the full
 * goal set, with one field replaced, through the presenter, and only while connected. The
 * presenter calls setMotionGoalResult, which on success updates that row and SPDao and then
 * reports through showError. The type codes 2 (exercise time), 3 (calories), 4 (steps) and 5
 * (distance) are shared by the dialog, send and result methods. isTaskDialogShow keeps a second
 * picker from opening while one is up.
 */
package com.yc.gloryfitpro.ui.activity.main.mine;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.remind.CountSetInfo;
import com.yc.gloryfitpro.config.RkSupportUtils;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.ActivityGoalBinding;
import com.yc.gloryfitpro.entity.eventbus.NormalEvent;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.mime.GoalSettingModelImpl;
import com.yc.gloryfitpro.presenter.main.mime.GoalSettingPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.dialog.CountSetDialog;
import com.yc.gloryfitpro.ui.dialog.CustomCardProgressDialog;
import com.yc.gloryfitpro.ui.dialog.TargetDistanceDialog;
import com.yc.gloryfitpro.ui.view.main.mime.GoalSettingView;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.ToastUtils;
import com.yc.gloryfitpro.utils.UnitUtils;
import com.yc.gloryfitpro.utils.Utils;

import org.greenrobot.eventbus.EventBus;

public class GoldSettingActivity extends BaseActivity<ActivityGoalBinding, GoalSettingPresenter> implements GoalSettingView {

    private final String TAG = "GoldSettingActivity";
    /**
     * Set to true just before a picker is shown, and cleared by confirm, by the cancel button, or
     * for the count dialog by its cancel listener.
     */
    private boolean isTaskDialogShow = false;
    /**
     * Created lazily by showLoading and then kept and reused; dismissLoading does not null it.
     */
    private CustomCardProgressDialog.Builder mGetAccountBalanceDialog;

    @Override
    public void init() {
        addClickListener(R.id.back, R.id.rl_step, R.id.rl_cal, R.id.rl_distance, R.id.rl_exercise_time);
        setItemVisibility();
        initViewValue();
        initObserveBleConnectState();
    }

    private void initViewValue() {
        int todayStepsTarget = SPDao.getInstance().getTodayStepsTarget();
        ((ActivityGoalBinding) binding).tvStepValue.setText(String.valueOf(todayStepsTarget));

        int todayCaloriesTarget = SPDao.getInstance().getTodayCaloriesTarget();
        ((ActivityGoalBinding) binding).tvCalValue.setText(String.valueOf(todayCaloriesTarget));

        int todayExerciseTimeTarget = SPDao.getInstance().getTodayExerciseTimeTarget();
        ((ActivityGoalBinding) binding).tvExerciseTimeValue.setText(String.valueOf(todayExerciseTimeTarget));

        int todayDistanceTarget = SPDao.getInstance().getTodayDistanceTarget();
        // The stored distance is divided by 1000 to show kilometres, so it is held in metres.
        showSetDistanceView(todayDistanceTarget);

    }


    private void showSetDistanceView(int todayDistanceTarget) {
        boolean kmType = SPDao.getInstance().isKmType();

        if (kmType) {
            // Integer division truncates, e.g. 5500 shows "5". Anything under 1000 would give 0,
            // so it is shown as 1.
            int value = todayDistanceTarget / 1000;
            if (value <= 0) {
                value = 1;
            }
            ((ActivityGoalBinding) binding).tvDistanceValue.setText(String.valueOf(value));
            ((ActivityGoalBinding) binding).tvDistanceUnit.setText(StringUtil.getInstance().getStringResources(R.string.length_unit_kilometer));
        } else {
            // For miles, metres are turned into kilometres, converted with kmToMile2, and rounded
            // to one decimal, e.g. 5000 becomes 5.0 km before conversion.
            float roundingToFloat = Utils.roundingToFloat(1, UnitUtils.kmToMile2(todayDistanceTarget / 1000f));
            ((ActivityGoalBinding) binding).tvDistanceValue.setText(String.valueOf(roundingToFloat));
            ((ActivityGoalBinding) binding).tvDistanceUnit.setText(StringUtil.getInstance().getStringResources(R.string.length_unit_mile));
        }
    }

    private void initObserveBleConnectState() {
        // Both observers only log the connection and sync states; they change nothing on screen.
        appCommonViewModel.bleConnectState.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer i) {
                UteLog.e(TAG, " 得到的数据 bleConnectState " + i);
            }
        });

        appCommonViewModel.syncDataState.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer state) {
                UteLog.i(TAG, "首页 接收同步状态 " + state);
            }
        });

    }


    @Override
    public GoalSettingPresenter getPresenter() {
        return new GoalSettingPresenter(new GoalSettingModelImpl(), this);
    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.back) {
            finish();
        } else if (i == R.id.rl_step) {
            // Ignores taps while a picker is already open.
            if (isTaskDialogShow) {
                return;
            }
            // Step picker: 1000 to 30000 in steps of 1000, with at most 5 digits, sent as type 4.
            CountSetInfo countSetInfo = new CountSetInfo();
            countSetInfo.setCount(SPDao.getInstance().getTodayStepsTarget());
            countSetInfo.setMin(1000);
            countSetInfo.setMax(30000);
            countSetInfo.setScale(1000);
            countSetInfo.setMaxTextLength(5);
            countSetInfo.setLabel(StringUtil.getInstance().getStringResources(R.string.foot_unit_steps));
            showCountSetDialog(countSetInfo, 4);

        } else if (i == R.id.rl_cal) {
            if (isTaskDialogShow) {
                return;
            }
            // Calorie picker: 50 to 1000 in steps of 50, sent as type 3.
            CountSetInfo countSetInfo = new CountSetInfo();
            countSetInfo.setCount(SPDao.getInstance().getTodayCaloriesTarget());
            countSetInfo.setMin(50);
            countSetInfo.setMax(1000);
            countSetInfo.setScale(50);
            countSetInfo.setMaxTextLength(4);
            countSetInfo.setLabel(StringUtil.getInstance().getStringResources(R.string.length_unit_kcal));
            showCountSetDialog(countSetInfo, 3);

        } else if (i == R.id.rl_distance) {
            if (isTaskDialogShow) {
                return;
            }
            showTargetDistanceDialog();
        } else if (i == R.id.rl_exercise_time) {
            if (isTaskDialogShow) {
                return;
            }
            // Exercise-time picker: 15 to 240 minutes in steps of 15, sent as type 2.
            CountSetInfo countSetInfo = new CountSetInfo();
            countSetInfo.setCount(SPDao.getInstance().getTodayExerciseTimeTarget());
            countSetInfo.setMin(15);
            countSetInfo.setMax(240);
            countSetInfo.setScale(15);
            countSetInfo.setMaxTextLength(3);
            countSetInfo.setLabel(StringUtil.getInstance().getStringResources(R.string.time_unit_minute));
            showCountSetDialog(countSetInfo, 2);
        }
    }


    @Override
    public void dismissLoading() {
        if (mGetAccountBalanceDialog != null) {
            mGetAccountBalanceDialog.dismissDialog();
        }
    }

    @Override
    public void showError(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(this, msg);
        }
        // Posts a NormalEvent on every call, including the success and failure messages from
        // setMotionGoalResult.
        EventBus.getDefault().post(new NormalEvent());
    }

    @Override
    public void showLoading() {
        // The dialog is shown only while the activity is resumed (isActivityResume), and the same
        // builder is reused each time.
        if (isActivityResume) {
            if (mGetAccountBalanceDialog == null) {
                mGetAccountBalanceDialog = new CustomCardProgressDialog.Builder(this);
            }
            mGetAccountBalanceDialog.create().show();
            mGetAccountBalanceDialog.setMessage("");
        }
    }

    private void showCountSetDialog(CountSetInfo countSetInfo, int type) {
        CountSetDialog.Builder builder = new CountSetDialog.Builder(this);
        builder.setConfirmButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Reads the value picked in the wheel and sends it with this dialog's type;
                // nothing is saved locally until the device result arrives.
                CountSetInfo currentInfo = builder.getCurrentInfo();
                int count = currentInfo.getCount();
                sendTargetToBle(type, count);
                isTaskDialogShow = false;
                dialog.dismiss();
            }
        });
        builder.setCancelButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                isTaskDialogShow = false;
                dialog.dismiss();

            }
        });

        // Covers dismissal by back or touch outside, which the buttons do not handle, so the flag
        // cannot stay stuck on true.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                isTaskDialogShow = false;
            }
        });

        isTaskDialogShow = true;
        builder.create().show();
        // Defaults to the steps-goal title; the switch swaps in a title per type, and type 4 uses
        // a different steps string.
        String title = StringUtil.getInstance().getStringResources(R.string.foot_steps_goal);
        switch (type) {
            case 2:
                title = StringUtil.getInstance().getStringResources(R.string.custom_exercise_time);
                break;
            case 3:
                title = StringUtil.getInstance().getStringResources(R.string.home_Heat);
                break;

            case 4:
                title = StringUtil.getInstance().getStringResources(R.string.foot_unit_steps_s);
                break;
        }

        // The wheel is set up after create().show(), with the same CountSetInfo range built in
        // onClick.
        builder.initWheelWiew(title, countSetInfo);
        int color = mContext.getResources().getColor(R.color.setting_bg_color);
        builder.setValueTextColor(color);
    }


    private void showTargetDistanceDialog() {
        TargetDistanceDialog.Builder builder = new TargetDistanceDialog.Builder(this);
        builder.setConfirmButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                float numberPickerValue = builder.getValue();
                UteLog.i("km mile = " + numberPickerValue);
                int value;
                boolean isKm = SPDao.getInstance().isKmType();
                // In kilometre mode the picked value times 1000 is truncated, e.g. 5.5 gives 5500
                // m. In mile mode the miles are turned into kilometres, times 1000, rounded, and
                // raised to at least 1000 m.
                if (isKm) {
                    value = (int) (numberPickerValue * 1000);
                } else {
                    float km = UnitUtils.mileToKm(numberPickerValue);
                    value = Utils.roundingToInt(km * 1000);
                    value = Math.max(value, 1000);
                }
                sendTargetToBle(5, value);
                isTaskDialogShow = false;
                dialog.dismiss();

            }
        });
        builder.setCancelButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                isTaskDialogShow = false;
                dialog.dismiss();
            }
        });

        isTaskDialogShow = true;
        builder.create().show();
        builder.initWheelWiew();
    }


    /**
     * Sends nothing when not connected, so no result callback follows and the labels and SPDao
     * stay as they were. It reads all four current targets and replaces only the one for type,
     * e.g. type 3 with 400 sends the stored steps, distance and exercise time with calories 400.
     */
    private void sendTargetToBle(int type, int value) {
        if (isConnected()) {
            int steps = SPDao.getInstance().getTodayStepsTarget();
            int calories = SPDao.getInstance().getTodayCaloriesTarget();
            int distance = SPDao.getInstance().getTodayDistanceTarget();
            // sleep_target holds the exercise-time target from getTodayExerciseTimeTarget.
            int sleep_target = SPDao.getInstance().getTodayExerciseTimeTarget();
            switch (type) {
                case 2:
                    sleep_target = value;
                    break;
                case 3:
                    calories = value;
                    break;

                case 4:
                    steps = value;
                    break;

                case 5:
                    distance = value;
                    break;

                default:
                    break;
            }
            // The type travels with the values so setMotionGoalResult knows which single field to
            // apply.
            mPresenter.setMotionGoal(type, steps, calories, distance, sleep_target);
        }
    }


    private void setItemVisibility() {
        // The calorie and distance rows appear only when isSupRkGoldSetting() is true; otherwise
        // only steps and exercise time can be edited.
        if (RkSupportUtils.isSupRkGoldSetting()) {
            ((ActivityGoalBinding) binding).rlCal.setVisibility(View.VISIBLE);
            ((ActivityGoalBinding) binding).rlDistance.setVisibility(View.VISIBLE);
        } else {
            ((ActivityGoalBinding) binding).rlCal.setVisibility(View.GONE);
            ((ActivityGoalBinding) binding).rlDistance.setVisibility(View.GONE);
        }
    }


    @Override
    public void setMotionGoalResult(boolean success, int type, int steps, int calories, int distance, int sleep_target) {
        // Only the field named by type is written to the view and SPDao, and only after success,
        // so the stored value always matches what the device accepted.
        if (success) {
            switch (type) {
                case 2:
                    ((ActivityGoalBinding) binding).tvExerciseTimeValue.setText(String.valueOf(sleep_target));
                    SPDao.getInstance().setTodayExerciseTimeTarget(sleep_target);
                    break;
                case 3:
                    ((ActivityGoalBinding) binding).tvCalValue.setText(String.valueOf(calories));
                    SPDao.getInstance().setTodayCaloriesTarget(calories);
                    break;

                case 4:
                    ((ActivityGoalBinding) binding).tvStepValue.setText(String.valueOf(steps));
                    SPDao.getInstance().setTodayStepsTarget(steps);
                    break;

                case 5:
                    // Distance goes through showSetDistanceView so the label is converted to the
                    // current km or mile unit.
                    showSetDistanceView(distance);
                    SPDao.getInstance().setTodayDistanceTarget(distance);
                    break;

            }

            // Both success and failure go through showError, which toasts the message and posts
            // the EventBus event.
            showError(StringUtil.getInstance().getStringResources(R.string.setting_success));
        } else {
            showError(StringUtil.getInstance().getStringResources(R.string.setting_fail));
        }

    }

}
