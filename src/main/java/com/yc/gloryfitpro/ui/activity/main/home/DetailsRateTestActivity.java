/*
 * Runs a live heart-rate measurement screen. A tap on the start button asks the presenter to start
 * or stop a device test, and the registered device listener then drives the screen. Status
 * callbacks set isTesting and, on the main thread, either reset the readings and start a
 * one-second ticking Handler or restore the button label. Each real-time sample is appended to
 * rateData, and the current, highest, average and lowest values are recomputed. The listener is
 * registered in init and removed in onDestroy, where pending Handler messages are also dropped.
 */
package com.yc.gloryfitpro.ui.activity.main.home;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.databinding.ActivityDetailsRateTestBinding;
import com.yc.gloryfitpro.entity.home.RateDataInfo;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.home.DetailsRateModelImpl;
import com.yc.gloryfitpro.presenter.main.home.DetailsRatePresenter;
import com.yc.gloryfitpro.rksdk.listener.DeviceRkListener;
import com.yc.gloryfitpro.rksdk.listener.DeviceRkListenerManager;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.view.main.home.DetailsRateView;
import com.yc.gloryfitpro.utils.ToastUtils;
import com.yc.utesdk.bean.HeartRateInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 开始测量心率
 */
public class DetailsRateTestActivity extends BaseActivity<ActivityDetailsRateTestBinding, DetailsRatePresenter>
        implements DetailsRateView {

    private final String TAG = "DetailsRateActivity";

    @Override
    public void init() {
        addClickListener(new int[]{R.id.back, R.id.tvStartTest});
        DeviceRkListenerManager.getInstance().registerListener(deviceRkListener);
        mPresenter.subscribe();
    }

    @Override
    public DetailsRatePresenter getPresenter() {
        return new DetailsRatePresenter(new DetailsRateModelImpl(), this);
    }

    @Override
    public void showRateMaxMinVer(int average, int ver, int max) {

    }

    @Override
    public void showRateMaxMinVer(int maxValue, int min) {

    }

    @Override
    public void showAdapterView(List<Integer> rateValues) {
    }

    @Override
    public void setCurrentRateValue(int rateValue, int rateStatus, String time) {

    }

    @Override
    public void showCalendarDialog(List<String> calendars) {

    }

    @Override
    public void showCalendar(String calendar) {

    }

    @Override
    public void showRateChartView(List<RateDataInfo> rateDataInfoList) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            doFinish();
        } else if (id == R.id.tvStartTest) {
            startTest();
        }
    }

    @Override
    public void onBackPressed() {
        doFinish();
    }

    /**
     * Back and the back button both route here so the screen cannot close while a measurement is
     * running on a connected device.
     */
    private void doFinish() {
        if (isTesting && isConnected()) {
            ToastUtils.showShort(this, R.string.testing_wait);
            return;
        }
        finish();
    }

    /**
     * All real-time samples since the last start status; cleared in showTestingDialog and
     * summarised by showTestRateView.
     */
    private final List<Integer> rateData = new ArrayList<>();
    private boolean isTesting = false;
    private long testTime = 0;
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Each message is one second. The handler reschedules itself only while isTesting is
            // true, so after a stop the already-queued message still fires once, adding a final
            // second, and then the loop ends.
            testTime++;
            binding.minute.setText(getTimeValue(testTime));
            showTestRateView();
            if (isTesting) {
                sendEmptyMessageDelayed(0, 1000);
            }
        }
    };

    /**
     * Runs on a start status: clearing the samples and the clock before the first delayed tick
     * makes a new run begin at zero instead of continuing the last one.
     */
    private void showTestingDialog() {
        rateData.clear();
        binding.tvStartTest.setText(getString(R.string.stop_test));
        testTime = 0;
        binding.minute.setText(getTimeValue(testTime));
        handler.sendEmptyMessageDelayed(0, 1000);
        showTestRateView();
    }

    /**
     * Only the label changes; the final readings and elapsed time stay visible.
     */
    private void dismissTestingDialog() {
        binding.tvStartTest.setText(getString(R.string.start_test));
    }

    /**
     * The newest sample is the current rate, and the average is truncated by integer division,
     * e.g. samples 70, 81 and 76 give highest 81, lowest 70 and average 227 / 3 = 75.
     */
    private void showTestRateView() {
        if (!rateData.isEmpty()) {
            binding.rateValue.setText(String.valueOf(rateData.get(rateData.size() - 1)));
            long highest = rateData.get(0);
            long lowest = rateData.get(0);
            long total = 0;
            for (int item : rateData) {
                highest = Math.max(highest, item);
                lowest = Math.min(lowest, item);
                total += item;
            }
            binding.rateValueHighest.setText(String.valueOf(highest));
            binding.rateValueAverage.setText(String.valueOf(total / rateData.size()));
            binding.rateValueLowest.setText(String.valueOf(lowest));
        } else {
            binding.rateValue.setText("0");
            binding.rateValueHighest.setText("0");
            binding.rateValueAverage.setText("0");
            binding.rateValueLowest.setText("0");
        }
    }

    private final DeviceRkListener deviceRkListener = new DeviceRkListener() {
        @Override
        public void onHeartRateRealTime(HeartRateInfo heartRateInfo) {
            UteLog.i(TAG, "心率详情页 实时心率 = " + new Gson().toJson(heartRateInfo));
            // Appending on the main thread, where showTestingDialog also clears the list, keeps
            // every change to rateData on one thread.
            runOnUiThread(() -> {
                rateData.add(heartRateInfo.getHeartRate());
                showTestRateView();
                binding.rateDynamic.addHeartRate(heartRateInfo.getHeartRate());
            });
        }

        @Override
        public void onHeartRateStatus(boolean isAll, int status) {
            UteLog.e(TAG, "心率详情页 状态返回 = " + isAll + " status = " + status);
            // 3: measuring started; 4 / 5: measuring stopped or ended
            if (status == 3) {
                isTesting = true;
                handler.post(() -> {
                    showTestingDialog();
                    binding.rateDynamic.startOnDraw();
                });
            } else if (status == 4 || status == 5) {
                isTesting = false;
                handler.post(() -> dismissTestingDialog());
            }
        }
    };

    @Override
    public void onDestroy() {
        // Dropping the listener and all queued ticks or posted blocks before super.onDestroy keeps
        // late samples from touching the views of a destroyed screen.
        DeviceRkListenerManager.getInstance().unregisterListener(deviceRkListener);
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * The test toggles only with a connected device and finished sync; otherwise a toast explains
     * why and no state changes.
     */
    private void startTest() {
        if (!isConnected()) {
            ToastUtils.showShort(this, getString(R.string.please_connect_device));
        } else if (!isSyneFinished()) {
            ToastUtils.showShort(this, getString(R.string.syncing_in_background_wait));
        } else {
            // isTesting flips at once so the button works as a toggle; the second startTest
            // argument is false to stop and true to start, and the device's status callback later
            // drives the screen.
            if (isTesting) {
                isTesting = false;
                mPresenter.startTest(true, false);
            } else {
                isTesting = true;
                mPresenter.startTest(true, true);
            }
        }
    }

    @SuppressLint("DefaultLocale")
    private String getTimeValue(long durations) {
        // For 3725 seconds: 3725 / 3600 = 1 hour, (3725 % 3600) / 60 = 2 minutes, 3725 % 60 = 5
        // seconds, giving 01:02:05; hours are not wrapped at 24.
        long hs = durations / 3600;
        long ms = (durations % 3600) / 60;
        long ss = durations % 60;
        return String.format("%02d:%02d:%02d", hs, ms, ss);
    }
}
