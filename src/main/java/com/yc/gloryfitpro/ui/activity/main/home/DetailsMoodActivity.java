/*
 * Drives a mood detail screen: a per-date bar chart with a touch tooltip, three per-state counts,
 * a calendar picker, sharing, and a live mood test started from the device. The presenter is built
 * in getPresenter, started in init, and fills the screen through the DetailsMoodView callbacks. A
 * three-value testingState is shared by the start button, the back logic and the device listener;
 * the listener sets it from status codes and swaps one of three panels on the UI thread. Each
 * real-time result is saved through the presenter and the shown data reloaded, and onDestroy
 * unregisters the listener that init registered.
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
import com.yc.gloryfitpro.databinding.ActivityDetailsMoodBinding;
import com.yc.gloryfitpro.listener.ViewTouchListener;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.home.DetailsMoodModelImpl;
import com.yc.gloryfitpro.presenter.main.home.DetailsMoodPresenter;
import com.yc.gloryfitpro.rksdk.listener.DeviceRkListener;
import com.yc.gloryfitpro.rksdk.listener.DeviceRkListenerManager;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.adapter.main.home.MoodListViewAdapter;
import com.yc.gloryfitpro.ui.customview.calendar.CalendarDialogCommon;
import com.yc.gloryfitpro.ui.dialog.ShowAlphaDialog;
import com.yc.gloryfitpro.ui.view.main.home.DetailsMoodView;
import com.yc.gloryfitpro.utils.MoodPressureUtils;
import com.yc.gloryfitpro.utils.NetworkUtils;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.ToastUtils;
import com.yc.gloryfitpro.utils.share.CustomShareUtils;
import com.yc.utesdk.bean.MoodPressureFatigueInfo;

import java.util.List;

public class DetailsMoodActivity extends BaseActivity<ActivityDetailsMoodBinding, DetailsMoodPresenter> implements DetailsMoodView {
    private final String TAG = "DetailsMoodActivity";

    private CalendarDialogCommon dialog;

    private final int TEST_STATE_NORMAL = 0;
    private final int TEST_STATE_ING = 1;
    private final int TEST_STATE_FINISH = 2;
    /**
     * Starts normal, is set to testing or finished by the device listener, and is reset to normal
     * by stopping, back or an error code; startTest and doFinish branch on it.
     */
    private int testingState = TEST_STATE_NORMAL;

    /**
     * Read from shared preferences in init and passed with every start or stop request; it stays
     * empty if init has not run.
     */
    private String openId = "";

    @Override
    public void init() {
        addClickListener(R.id.back, R.id.share, R.id.calendar_back, R.id.calendar_ahead, R.id.rl_more, R.id.showDateDialog, R.id.start_test);
        // Paired with the unregister call in onDestroy, so status and result callbacks reach this
        // screen only while it exists.
        DeviceRkListenerManager.getInstance().registerListener(deviceRkListener);
        openId = SPDao.getInstance().getUMIDStringSp(MyApplication.getContext());

        initChartViewClick();
        setViewToNormal();

        // Must run after setViewToNormal, which makes the start-test row visible unconditionally;
        // swapping the two calls would show the button on every platform.
        isSupportTest();

        // Called last so the listener, click handlers and normal panel are all ready before the
        // presenter begins delivering data.
        mPresenter.subscribe();
    }

    private void isSupportTest() {
        if (DevicePlatform.getInstance().isRKPlatform()) {
            binding.rlStartTest.setVisibility(View.VISIBLE);
        } else {
            binding.rlStartTest.setVisibility(View.GONE);
        }
    }

    /**
     * Exactly one of the three panels is visible in each view state; this one shows the daily data
     * and stops the progress animation.
     */
    private void setViewToNormal() {
        binding.startTest.setText(getString(R.string.start_test));
        binding.rlStartTest.setVisibility(View.VISIBLE);
        binding.include.llDataNormalView.setVisibility(View.VISIBLE);
        binding.include.llTestingView.setVisibility(View.GONE);
        binding.include.llTestFinishView.setVisibility(View.GONE);
        binding.include.testProgress.stop();
    }

    /**
     * Reached only from the device's measuring status, not from the button, so the panel changes
     * once the device confirms the test.
     */
    private void setViewToTesting() {
        binding.startTest.setText(getString(R.string.stop_test));
        binding.rlStartTest.setVisibility(View.VISIBLE);
        binding.include.llDataNormalView.setVisibility(View.GONE);
        binding.include.llTestingView.setVisibility(View.VISIBLE);
        binding.include.llTestFinishView.setVisibility(View.GONE);
        binding.include.testProgress.start();
    }

    /**
     * Hides the start row entirely; the first back press returns to the normal view, which shows
     * it again.
     */
    private void setViewTestFinish() {
        binding.startTest.setText(getString(R.string.start_test));
        binding.rlStartTest.setVisibility(View.GONE);
        binding.include.llDataNormalView.setVisibility(View.GONE);
        binding.include.llTestingView.setVisibility(View.GONE);
        binding.include.llTestFinishView.setVisibility(View.VISIBLE);
        binding.include.testProgress.stop();
    }

    private void setTestFinishValue(int value) {
        // Band edges and colours for the result bar; the mood value itself comes straight from the
        // device result.
        int[] rangeValue = {0, 40, 60, 80, 100};
        String[] tag = StringUtil.getInstance().getStringArray(R.array.array_mood_status);
        int[] barColor = StringUtil.getInstance().getColorArray(R.array.array_mood_interval_color);
        binding.include.mHorizontalBarTriangle.updateProgress(1, 3, value, rangeValue, tag, barColor);

        // Results map in reverse: 2 gives status 1, 1 gives status 2, 0 gives status 3; any other
        // value leaves the previous text in place while the bar still updates.
        if (2 == value) {
            binding.include.tvTestStatue.setText(StringUtil.getInstance().getStringResources(R.string.mood_status_1));
            binding.include.tvTestResultDes.setText(StringUtil.getInstance().getStringResources(R.string.mood_des_1));
        } else if (1 == value) {
            binding.include.tvTestStatue.setText(StringUtil.getInstance().getStringResources(R.string.mood_status_2));
            binding.include.tvTestResultDes.setText(StringUtil.getInstance().getStringResources(R.string.mood_des_2));
        } else if (0 == value) {
            binding.include.tvTestStatue.setText(StringUtil.getInstance().getStringResources(R.string.mood_status_3));
            binding.include.tvTestResultDes.setText(StringUtil.getInstance().getStringResources(R.string.mood_des_3));
        }
    }

    @Override
    public DetailsMoodPresenter getPresenter() {
        return new DetailsMoodPresenter(new DetailsMoodModelImpl(), this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            doFinish();
        } else if (v.getId() == R.id.share) {
            // Sharing needs a network; without one an alpha dialog of type 2 is shown instead.
            if (NetworkUtils.getInstance().isNetworkAvailable()) {
                CustomShareUtils.getInstance(this).shareApk(binding.viewRoot);
            } else {
                ShowAlphaDialog.show(2, this);
            }
        } else if (v.getId() == R.id.calendar_ahead) {
            mPresenter.showAhead();
        } else if (v.getId() == R.id.calendar_back) {
            mPresenter.showBack();
        } else if (v.getId() == R.id.showDateDialog) {
            mPresenter.showCalendarDialog();
        } else if (v.getId() == R.id.start_test) {
            startTest();
        }
    }

    private void startTest() {
        // Checks run in order, so a disconnected device reports that first even while a sync is
        // running.
        if (!isConnected()) {
            ToastUtils.showShort(this, getString(R.string.please_connect_device));
        } else if (!isSyneFinished()) {
            ToastUtils.showShort(this, getString(R.string.syncing_in_background_wait));
        } else if (isTesting()) {
            testingState = TEST_STATE_NORMAL;
            mPresenter.startTest(false, openId);
            setViewToNormal();
        } else {
            testingState = TEST_STATE_ING;
            mPresenter.startTest(true, openId);
        }
    }

    @Override
    public void onBackPressed() {
        doFinish();
    }

    /**
     * Back behaves in three steps: blocked while testing on a connected device, returns from the
     * finished panel to the normal view, and leaves the screen otherwise.
     */
    private void doFinish() {
        // A test in progress blocks leaving only while the device is connected; if it has dropped,
        // testing is neither finished nor blocked, so the screen closes.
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
        // The tooltip is shown with the touched time and value; dismiss uses INVISIBLE so the
        // space it takes in the layout stays reserved.
        binding.include.mMoodPanelBarView.setTouchListener(new ViewTouchListener() {
            @Override
            public void onResult(String time, String value) {
                binding.include.llTouchView.setVisibility(View.VISIBLE);
                binding.include.tvTouchTime.setText(String.valueOf(time));
                binding.include.tvTouchValue.setText(String.valueOf(value));
            }

            @Override
            public void dismiss() {
                binding.include.llTouchView.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    public void showCalendarDialog(List<String> sourceCalendar) {
        // The dialog is built once and reused, so only the first sourceCalendar list is handed to
        // it; later lists are not passed on by this method.
        if (dialog == null) {
            dialog = new CalendarDialogCommon(this, sourceCalendar, ContextCompat.getColor(this, R.color.mood_bg_color));
            dialog.setContext(this);
            dialog.setDialogType(5);
            dialog.setDialogDismiss(new CalendarDialogCommon.DialogDismiss() {
                @Override
                public void newSelectDate() {
                    // Choosing a new date asks the presenter to reload the data for the screen.
                    mPresenter.showData();
                }
            });
        }
        // Guards against showing the same fragment twice when the date button is tapped again
        // while it is open.
        if (!dialog.isAdded())
            dialog.show(getFragmentManager(), "");
    }

    @Override
    public void showCalendar(String s) {
        // A null or empty label keeps the previous date text.
        if (!TextUtils.isEmpty(s)) {
            binding.tvCalendar.setText(s);
        }
    }

    @Override
    public void showMoodChart(List<com.yc.gloryfitpro.entity.home.MoodPressureFatigueInfo> source) {
        binding.include.mMoodPanelBarView.update(source);
    }

    @Override
    public void showMoodList(int[] source) {
        // The adapter receives the array even when it is null or shorter than three entries; only
        // the summary labels below are guarded.
        MoodListViewAdapter adapter = new MoodListViewAdapter(this);
        binding.include.mListView.setAdapter(adapter);
        adapter.setData(source);

        // Counts are shown only if there are at least three entries with a positive sum: {2,1,0}
        // sums to 3 and shows 2, 1, 0, while {0,0,0} sums to 0 and shows the placeholder in all
        // three labels.
        if (source != null && source.length >= 3) {
            int number = 0;
            for (int value : source) {
                number += value;
            }
            if (number <= 0) {
                binding.include.tvMoodState1.setText(getString(R.string.gang_gang));
                binding.include.tvMoodState2.setText(getString(R.string.gang_gang));
                binding.include.tvMoodState3.setText(getString(R.string.gang_gang));
            } else {
                binding.include.tvMoodState1.setText(String.valueOf(source[0]));
                binding.include.tvMoodState2.setText(String.valueOf(source[1]));
                binding.include.tvMoodState3.setText(String.valueOf(source[2]));
            }
        } else {
            binding.include.tvMoodState1.setText(getString(R.string.gang_gang));
            binding.include.tvMoodState2.setText(getString(R.string.gang_gang));
            binding.include.tvMoodState3.setText(getString(R.string.gang_gang));
        }
    }

    @Override
    public void showMoodMaxMin(int max, int min, int average) {

    }


    /**
     * Every view change is posted with runOnUiThread, so the callbacks need not arrive on the main
     * thread; the state field is written before posting.
     */
    private final DeviceRkListener deviceRkListener = new DeviceRkListener() {
        @Override
        public void onMoodPressureStatus(boolean result, int status) {
            UteLog.e(TAG, "压力返回的状态 = result = " + result + " status = " + status);
            // 0x00 means finished, 0x64 means measuring, 0xf1 to 0xf7 end the test with an error
            // message and a return to the normal view, and any other status is ignored.
            switch (status) {
                case 0x00: {
                    //量测结束
                    testingState = TEST_STATE_FINISH;
                    runOnUiThread(() -> setViewTestFinish());
                }
                break;
                case 0x64: {
                    //量测中
                    testingState = TEST_STATE_ING;
                    runOnUiThread(() -> setViewToTesting());
                }
                break;
                case 0xf1:
                case 0xf2:
                case 0xf3:
                case 0xf4:
                case 0xf5:
                case 0xf6:
                case 0xf7:
                    //结束量测，设备必须关闭量测功能。
                {
                    testingState = TEST_STATE_NORMAL;
                    runOnUiThread(() -> {
                        MoodPressureUtils.showPressureError(mContext, status);
                        setViewToNormal();
                    });
                }
                break;
                default: {
                }
                break;
            }
        }

        @Override
        public void onMoodPressureRealTime(MoodPressureFatigueInfo info) {
            UteLog.e(TAG, "压力返回的状态 = MoodPressureFatigueInfo = " + new Gson().toJson(info));
            // Each reading is saved and a sync update of 7 posted before the UI work, so both
            // happen even when info is null.
            mPresenter.saveTestData(info);
            appCommonViewModel.syncDataUpdate.postValue(7);

            runOnUiThread(() -> {
                // A null reading skips the result panel values but still triggers the data reload.
                if (info != null)
                    setTestFinishValue(info.getMoodValue());

                mPresenter.showData();
            });
        }
    };

    private boolean isTesting() {
        return testingState == TEST_STATE_ING;
    }

    private boolean isTestFinish() {
        return testingState == TEST_STATE_FINISH;
    }

    @Override
    protected void onDestroy() {
        binding.include.testProgress.onDestroy();
        // Unregistered before super.onDestroy so no later device callback posts work to this
        // destroyed screen.
        DeviceRkListenerManager.getInstance().unregisterListener(deviceRkListener);
        super.onDestroy();
    }
}
