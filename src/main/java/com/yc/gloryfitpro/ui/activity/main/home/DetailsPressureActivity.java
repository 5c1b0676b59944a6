/*
 * Shows a day's stress data as a chart, an interval list and min/average/max values, and runs a
 * live stress test on the watch. The date arrows and the calendar dialog ask the presenter to move
 * or reload. The presenter answers through the show... callbacks. A test follows a small state
 * machine in testingState. The start button sends start or stop through the presenter. Device
 * status callbacks from the registered listener move the state between normal, testing and
 * finished, and switch the three panels to match. A real-time result is saved, posted to the
 * shared view model and shown with its band.
 */
package com.yc.gloryfitpro.ui.activity.main.home;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.ActivityDetailsPressureBinding;
import com.yc.gloryfitpro.listener.ViewTouchListener;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.home.DetailsPressureModelImpl;
import com.yc.gloryfitpro.presenter.main.home.DetailsPressurePresenter;
import com.yc.gloryfitpro.rksdk.listener.DeviceRkListener;
import com.yc.gloryfitpro.rksdk.listener.DeviceRkListenerManager;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.adapter.main.home.PressureListViewAdapter;
import com.yc.gloryfitpro.ui.customview.calendar.CalendarDialogCommon;
import com.yc.gloryfitpro.ui.dialog.ShowAlphaDialog;
import com.yc.gloryfitpro.ui.view.main.home.DetailsPressureView;
import com.yc.gloryfitpro.utils.MoodPressureUtils;
import com.yc.gloryfitpro.utils.NetworkUtils;
import com.yc.gloryfitpro.utils.ToastUtils;
import com.yc.gloryfitpro.utils.share.CustomShareUtils;
import com.yc.utesdk.bean.MoodPressureFatigueInfo;

import java.util.List;

public class DetailsPressureActivity extends BaseActivity<ActivityDetailsPressureBinding, DetailsPressurePresenter> implements DetailsPressureView {
    private final String TAG = "DetailsPressureActivity";
    private final int TEST_STATE_NORMAL = 0;
    private final int TEST_STATE_ING = 1;
    private final int TEST_STATE_FINISH = 2;
    private CalendarDialogCommon dialog;
    /**
     * Band edges for a result: [0,30), [30,60), [60,80) and [80,100]. The same array goes to the
     * bar view, so its bands line up with the text chosen in setTestFinishValue.
     */
    int[] mInterval = new int[]{0, 30, 60, 80, 100}; //压力区间
    /**
     * Goes from NORMAL to ING on a start press or status 100, and to FINISH on status 0. It
     * returns to NORMAL on a stop press, on a failure status or when leaving the result view.
     */
    private int testingState = TEST_STATE_NORMAL;
    /**
     * Read once in init and sent with every start or stop request.
     */
    private String openId = "";

    @Override
    public void init() {
        addClickListener(new int[]{R.id.back, R.id.share, R.id.calendar_back, R.id.calendar_ahead, R.id.rl_more, R.id.showDateDialog,R.id.start_test});
        DeviceRkListenerManager.getInstance().registerListener(deviceRkListener);

        openId = SPDao.getInstance().getUMIDStringSp(MyApplication.getContext());

        initChartViewClick();
        setViewToNormal();
        // Runs after setViewToNormal, which always shows the start button, so the platform check
        // here decides its visibility on entry.
        isSupportTest();
        mPresenter.subscribe();
    }

    //是否支持压力测试
    private void isSupportTest() {
        if (DevicePlatform.getInstance().isRKPlatform()) {
            binding.rlStartTest.setVisibility(View.VISIBLE);
        } else {
            binding.rlStartTest.setVisibility(View.GONE);
        }
    }

    private void setViewToNormal() {
        binding.startTest.setText(getString(R.string.start_test));
        binding.rlStartTest.setVisibility(View.VISIBLE);
        binding.include.llDataNormalView.setVisibility(View.VISIBLE);
        binding.include.llTestingView.setVisibility(View.GONE);
        binding.include.llTestFinishView.setVisibility(View.GONE);
        binding.include.testProgress.stop();
    }

    private void setViewToTesting() {
        binding.startTest.setText(getString(R.string.stop_test));
        binding.rlStartTest.setVisibility(View.VISIBLE);
        binding.include.llDataNormalView.setVisibility(View.GONE);
        binding.include.llTestingView.setVisibility(View.VISIBLE);
        binding.include.llTestFinishView.setVisibility(View.GONE);

        //开始转
        binding.include.testProgress.start();
    }

    private void setViewTestFinish() {
        binding.startTest.setText(getString(R.string.start_test));
        binding.rlStartTest.setVisibility(View.GONE);
        binding.include.llDataNormalView.setVisibility(View.GONE);
        binding.include.llTestingView.setVisibility(View.GONE);
        binding.include.llTestFinishView.setVisibility(View.VISIBLE);
        binding.include.testProgress.stop();
    }

    private void setTestFinishValue(int judgeValue) {
        String[] moodStatusList = getResources().getStringArray(com.yc.gloryfitpro.R.array.array_mood_status);
        int[] colorArray = getResources().getIntArray(com.yc.gloryfitpro.R.array.array_pressure_interval_color);
        // The same judgeValue, intervals and colour array place the marker and colour the bands of
        // the bar.
        binding.include.mHorizontalBarTriangle.updateProgress(2, 4, judgeValue, mInterval, moodStatusList, colorArray);

        // A negative value leaves the previous number in tvTestValue.
        if (judgeValue >= 0) {
            binding.include.tvTestValue.setText(String.valueOf(judgeValue));
        }

        // Example: 45 fails the first test because 45 >= 30, passes 45 < 60 and gets state 2. A
        // value of 100 reaches the fourth branch through <=, while 101 clears both texts.
        if (judgeValue >= 0 && judgeValue < mInterval[1]) {
            binding.include.tvTestStatue.setText(getString(R.string.pressure_interval_state_1));
            binding.include.tvTestResultDes.setText(getString(R.string.pressure_des_1));
        } else if (judgeValue < mInterval[2]) {
            binding.include.tvTestStatue.setText(getString(R.string.pressure_interval_state_2));
            binding.include.tvTestResultDes.setText(getString(R.string.pressure_des_2));
        } else if (judgeValue < mInterval[3]) {
            binding.include.tvTestStatue.setText(getString(R.string.pressure_interval_state_3));
            binding.include.tvTestResultDes.setText(getString(R.string.pressure_des_3));
        } else if (judgeValue <= mInterval[4]) {
            binding.include.tvTestStatue.setText(getString(R.string.Pressure_Level_4));
            binding.include.tvTestResultDes.setText(getString(R.string.pressure_des_4));
        } else {
            binding.include.tvTestStatue.setText("");
            binding.include.tvTestResultDes.setText("");
        }
    }

    @Override
    public DetailsPressurePresenter getPresenter() {
        // Builds a new presenter, wired to a new model and to this activity as its view.
        return new DetailsPressurePresenter(new DetailsPressureModelImpl(), this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            doFinish();
        } else if (v.getId() == R.id.share) {
            if (NetworkUtils.getInstance().isNetworkAvailable()) {
                CustomShareUtils.getInstance(this).shareApk(binding.viewRoot);
            } else {
                // Without a network the share is not attempted, and a dialog is shown instead.
                ShowAlphaDialog.show(2, this);
            }
        } else if (v.getId() == R.id.calendar_ahead) {
            mPresenter.showAhead();
        } else if (v.getId() == R.id.calendar_back) {
            mPresenter.showBack();
        } else if (v.getId() == R.id.showDateDialog) {
            mPresenter.showCalendarDialog();
        }else if (v.getId() == R.id.start_test) {
            startTest();
        }
    }

    private void startTest() {
        // Both guards return before any state change, so the press only shows a toast when not
        // connected or still syncing.
        if (!isConnected()) {
            ToastUtils.showShort(this,getString(R.string.please_connect_device));
            return;
        }
        if (!isSyneFinished()) {
            ToastUtils.showShort(this,getString(R.string.syncing_in_background_wait));
            return;
        }

        // Pressing during a test sends a stop request and sets NORMAL and the normal view at once,
        // without waiting for the device.
        if (isTesting()) {
            testingState = TEST_STATE_NORMAL;
            mPresenter.startTest(false,openId);
            setViewToNormal();
        } else {
            // Starting only sets ING, and the normal view stays until the device reports status
            // 100. A second press before then already counts as a stop.
            testingState = TEST_STATE_ING;
            mPresenter.startTest(true,openId);
        }
    }

    @Override
    public void onBackPressed() {
        doFinish();
    }

    /**
     * Back and the back button never close the screen during a test on a connected device. From the
     * result view they return to the normal view first, so a second press is needed to finish.
     */
    private void doFinish() {
        // Testing while isConnected() is false falls through to finish(), because isTestFinish is
        // false in that state.
        if (isTesting() && isConnected()) {
            ToastUtils.showShort(mContext, getString(R.string.testing_wait));
        } else if (isTestFinish()) {
            testingState = TEST_STATE_NORMAL;
            setViewToNormal();
        } else {
            finish();
        }
    }

    private void initChartViewClick() {
        binding.include.mPressurePanelBarView.setTouchListener(new ViewTouchListener() {
            @Override
            public void onResult(String time, String value) {
                binding.include.llTouchView.setVisibility(View.VISIBLE);
                binding.include.tvTouchTime.setText(String.valueOf(time));
                binding.include.tvTouchValue.setText(String.valueOf(value));
            }

            @Override
            public void dismiss() {
                // INVISIBLE rather than GONE keeps the space the touch readout takes in the
                // layout.
                binding.include.llTouchView.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * 显示图表
     *
     * @param pressureInfoList
     */
    @Override
    public void showPressureChart(List<com.yc.gloryfitpro.entity.home.MoodPressureFatigueInfo> pressureInfoList) {
        binding.include.mPressurePanelBarView.update(pressureInfoList);
    }

    /**
     * 显示压力列表值
     */
    @Override
    public void showPressureList(int[] intervalCount) {
        // A new adapter is built and set on every call, replacing the previous one.
        PressureListViewAdapter pressureListViewAdapter = new PressureListViewAdapter(this, true);
        binding.include.mListView.setAdapter(pressureListViewAdapter);
        pressureListViewAdapter.setData(intervalCount);
    }

    @Override
    public void showPressureMaxMin(int minValue, int averageValue, int maxValue) {
        // All three at zero count as no data and show the placeholder. If any one is non-zero, all
        // three numbers are shown, zeros included.
        if (minValue == 0 && averageValue == 0 && maxValue == 0) {
            binding.include.tvPressureMinimum.setText(getString(R.string.gang_gang));
            binding.include.tvPressureAverageValue.setText(getString(R.string.gang_gang));
            binding.include.tvPressureMax.setText(getString(R.string.gang_gang));
        } else {
            binding.include.tvPressureMinimum.setText(String.valueOf(minValue));
            binding.include.tvPressureAverageValue.setText(String.valueOf(averageValue));
            binding.include.tvPressureMax.setText(String.valueOf(maxValue));
        }
    }

    /**
     * 显示日历弹窗
     *
     * @param beforeDay 可用的日历
     */
    @Override
    public void showCalendarDialog(List<String> beforeDay) {
        // Built once and reused. The day list and colour come from the first call, and later calls
        // only show it again. Picking a date makes the presenter show data again.
        if (dialog == null) {
            dialog = new CalendarDialogCommon(this, beforeDay, ContextCompat.getColor(this, R.color.pressure_bg_color));
            dialog.setContext(this);
            dialog.setDialogType(5);
            dialog.setDialogDismiss(new CalendarDialogCommon.DialogDismiss() {
                @Override
                public void newSelectDate() {
                    mPresenter.showData();
                }
            });
        }
        // isAdded stops the same dialog fragment from being shown twice on repeated taps.
        if (!dialog.isAdded()) {
            dialog.show(getFragmentManager(), "");
        }
    }

    /**
     * 显示当前选择的日历
     *
     * @param calendar
     */
    @Override
    public void showCalendar(String calendar) {
        // A null or empty label keeps the previous text.
        if (!TextUtils.isEmpty(calendar)) {
            binding.tvCalendar.setText(calendar);
        }
    }

    private boolean isTesting() {
        return (testingState == TEST_STATE_ING);
    }

    private boolean isTestFinish() {
        return (testingState == TEST_STATE_FINISH);
    }

    private final DeviceRkListener deviceRkListener = new DeviceRkListener() {
        @Override
        public void onMoodPressureStatus(boolean isOpen, int type) {
            UteLog.e(TAG,"压力返回的状态 = result = "+isOpen+" status = "+type);
            // testingState is written on the callback's thread, while view changes are posted to
            // the UI thread. Status codes not listed here are only logged and change nothing.
            switch (type) {
                case 100:
                    testingState = TEST_STATE_ING;
                    runOnUiThread(() -> {
                        setViewToTesting();
                    });
                    break;
                case 0:
                    testingState = TEST_STATE_FINISH;
                    runOnUiThread(() -> {
                        setViewTestFinish();
                    });
                    break;

                // 测试失败的状态码
                case 242:
                case 241:
                case 243:
                case 244:
                case 245:
                case 246:
                case 247:
                    // Each failure code returns the state to NORMAL after MoodPressureUtils shows
                    // the message for that code.
                    testingState = TEST_STATE_NORMAL;
                    runOnUiThread(() -> {
                        MoodPressureUtils.showPressureError(mContext, type);
                        setViewToNormal();
                    });
                    break;
            }
        }


        @Override
        public void onMoodPressureRealTime(MoodPressureFatigueInfo info) {
            UteLog.e(TAG,"压力返回的状态 = MoodPressureFatigueInfo = "+new Gson().toJson(info));

            // info is passed to the presenter and the update notice is posted even when info is
            // null. The null check below guards only the result view.
            mPresenter.saveTestData(info);
            //通知数据已更新
            appCommonViewModel.syncDataUpdate.postValue(7);

            // Status 0 is what switches to the result view. This callback fills in the value and
            // has the presenter show the day's data again.
            runOnUiThread(() -> {
                if (null != info){
                    setTestFinishValue(info.getPressureValue());
                }
                mPresenter.showData();
            });
        }
    };

    @Override
    protected void onDestroy() {
        binding.include.testProgress.onDestroy();//停止进度动画
        // Pairs with the registration in init, so the listener, which refers to this activity,
        // does not stay registered after destroy.
        DeviceRkListenerManager.getInstance().unregisterListener(deviceRkListener);
        super.onDestroy();
    }
}
