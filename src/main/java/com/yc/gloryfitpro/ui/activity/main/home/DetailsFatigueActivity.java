/*
 * Shows fatigue details for a chosen date (a bar chart, a list and min/average/max values, all
 * pushed in by the presenter) and, on the RK device platform, runs a manual fatigue test. The test
 * has three states (normal, testing, finished) held in testingState. Both the start/stop button
 * and the device listener change that state, and each state has its own view method that sets the
 * visibility of the panels. The device listener is registered in init and removed in onDestroy.
 * Its callbacks save each result through the presenter, then switch to the UI thread to redraw.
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
import com.yc.gloryfitpro.databinding.ActivityDetailsFatigueBinding;
import com.yc.gloryfitpro.listener.ViewTouchListener;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.home.DetailsFatigueModelImpl;
import com.yc.gloryfitpro.presenter.main.home.DetailsFatiguePresenter;
import com.yc.gloryfitpro.rksdk.listener.DeviceRkListener;
import com.yc.gloryfitpro.rksdk.listener.DeviceRkListenerManager;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.adapter.main.home.PressureListViewAdapter;
import com.yc.gloryfitpro.ui.customview.calendar.CalendarDialogCommon;
import com.yc.gloryfitpro.ui.dialog.ShowAlphaDialog;
import com.yc.gloryfitpro.ui.view.main.home.DetailsFatigueView;
import com.yc.gloryfitpro.utils.MoodPressureUtils;
import com.yc.gloryfitpro.utils.NetworkUtils;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.ToastUtils;
import com.yc.gloryfitpro.utils.share.CustomShareUtils;
import com.yc.utesdk.bean.MoodPressureFatigueInfo;

import java.util.List;

public class DetailsFatigueActivity extends BaseActivity<ActivityDetailsFatigueBinding, DetailsFatiguePresenter> implements DetailsFatigueView {
    private final String TAG = "DetailsFatigueActivity";

    private final int TEST_STATE_NORMAL = 0;//正常状态
    private final int TEST_STATE_ING = 1;//测试中
    private final int TEST_STATE_FINISH = 2;//测试完成

    /**
     * Band limits for fatigue values: 0–29, 30–59, 60–79 and 80–100. setTestFinishValue picks the
     * text from these bands, and the bar view receives the same array.
     */
    int[] mInterval = new int[]{0, 30, 60, 80, 100};

    /**
     * Written by click handling and by the device callbacks. The callbacks assign it before
     * posting to the UI thread, so a later status report replaces whatever the button set.
     */
    private int testingState = TEST_STATE_NORMAL;//测试中状态码 0 正常状态，1 测试中，2 测试完成

    private String openId = "";


    private CalendarDialogCommon dialog;

    /**
     * Device events for the pressure/fatigue test. View changes inside these callbacks go through
     * runOnUiThread.
     */
    private final DeviceRkListener deviceRkListener = new DeviceRkListener() {
        @Override
        public void onMoodPressureStatus(boolean isOpen, int status) {//压力测试状态
            UteLog.e(TAG, "压力返回的状态 = result = " + isOpen + " status = " + status);
            // Status 0 means finished, 100 means running, and 241–247 are errors shown through
            // MoodPressureUtils. Any other status leaves the state and the views as they are.
            switch (status) {
                case 0://测试完成
                    testingState = TEST_STATE_FINISH;
                    runOnUiThread(() -> {
                        setViewTestFinish();
                    });
                    break;
                case 100://测试中
                    testingState = TEST_STATE_ING;
                    runOnUiThread(() -> {
                        setViewToTesting();
                    });
                    break;
                case 241: //测试出错
                case 242:
                case 243:
                case 244:
                case 245:
                case 246:
                case 247:
                    testingState = TEST_STATE_NORMAL;
                    runOnUiThread(() -> {
                        MoodPressureUtils.showPressureError(mContext, status);
                        setViewToNormal();
                    });
                    break;
            }
        }

        @Override
        public void onMoodPressureRealTime(MoodPressureFatigueInfo info) {//压力测试返回数据
            // Gson is used here only to put the whole info object into the log.
            UteLog.e(TAG, "疲劳返回的状态 = MoodPressureFatigueInfo = " + new Gson().toJson(info));
            // The result is saved before the UI-thread block runs showData, so the refreshed chart
            // and list can include it. postValue is used because this may run off the main thread.
            mPresenter.saveTestData(info);//保存测试的数据
            appCommonViewModel.syncDataUpdate.postValue(7);//通知实时同步界面更新数据

            runOnUiThread(() -> {
                // A null info still refreshes the page, but the result panel value stays as it
                // was.
                if (info != null) {
                    setTestFinishValue(info.getFatigueValue());
                }

                mPresenter.showData();//数据显示到页面上
            });
        }
    };

    @Override
    public void init() {
        addClickListener(R.id.back, R.id.share, R.id.calendar_back, R.id.calendar_ahead, R.id.rl_more, R.id.showDateDialog, R.id.start_test);
        // Must be paired with unregisterListener in onDestroy, or the manager keeps a reference to
        // this activity.
        DeviceRkListenerManager.getInstance().registerListener(deviceRkListener);
        openId = SPDao.getInstance().getUMIDStringSp(MyApplication.getContext());
        initChartViewClick();
        // setViewToNormal always makes the start button visible. isSupportTest must run after it
        // to hide the button on non-RK platforms; swapping these two calls would show it
        // everywhere.
        setViewToNormal();
        isSupportTest();
        //请求历史数据
        mPresenter.subscribe();
    }

    //是否支持手动测试
    private void isSupportTest() {
        if (DevicePlatform.getInstance().isRKPlatform()) {//睿可的
            binding.rlStartTest.setVisibility(View.VISIBLE);
        } else {
            binding.rlStartTest.setVisibility(View.GONE);
        }
    }

    //还原成实时测试状态
    private void setViewToNormal() {
        binding.startTest.setText(getString(R.string.start_test));
        binding.rlStartTest.setVisibility(View.VISIBLE);

        binding.include.llDataNormalView.setVisibility(View.VISIBLE);
        binding.include.llTestingView.setVisibility(View.GONE);
        binding.include.llTestFinishView.setVisibility(View.GONE);
        binding.include.testProgress.stop();
    }

    //测试中状态
    private void setViewToTesting() {
        binding.startTest.setText(getString(R.string.stop_test));
        binding.rlStartTest.setVisibility(View.VISIBLE);

        binding.include.llDataNormalView.setVisibility(View.GONE);
        binding.include.llTestingView.setVisibility(View.VISIBLE);
        binding.include.llTestFinishView.setVisibility(View.GONE);
        binding.include.testProgress.start();
    }

    //测试完成状态
    private void setViewTestFinish() {
        binding.startTest.setText(getString(R.string.start_test));
        binding.rlStartTest.setVisibility(View.GONE);

        binding.include.llDataNormalView.setVisibility(View.GONE);
        binding.include.llTestingView.setVisibility(View.GONE);
        binding.include.llTestFinishView.setVisibility(View.VISIBLE);
        binding.include.testProgress.stop();
    }


    //显示测试结论
    private void setTestFinishValue(int value) {
        // Status labels and band colours come from resources and are passed with mInterval to the
        // triangle bar.
        String[] arrays = StringUtil.getInstance().getStringArray(R.array.array_mood_status);
        int[] colors = StringUtil.getInstance().getColorArray(R.array.array_pressure_interval_color);
        binding.include.mHorizontalBarTriangle.updateProgress(3, 4, value, mInterval, arrays, colors);

        // A negative value leaves the number shown from the previous result.
        if (value >= 0) {
            binding.include.tvTestValue.setText(String.valueOf(value));//测量结果值
        }

        // Example: a value of 45 fails "< 30" and passes "< 60", so it gets bp_status_high_1 and
        // fatigue_des_2. A value of 100 reaches the last band through "<= 100", and 120 clears
        // both texts.
        if (value >= 0 && value < mInterval[1]) {
            binding.include.tvTestStatue.setText(StringUtil.getInstance().getStringResources(R.string.pressure_interval_state_2));
            binding.include.tvTestResultDes.setText(StringUtil.getInstance().getStringResources(R.string.fatigue_des_1));//测量结果说明
        } else if (value < mInterval[2]) {
            binding.include.tvTestStatue.setText(StringUtil.getInstance().getStringResources(R.string.bp_status_high_1));
            binding.include.tvTestResultDes.setText(StringUtil.getInstance().getStringResources(R.string.fatigue_des_2));//测量结果说明
        } else if (value < mInterval[3]) {
            binding.include.tvTestStatue.setText(StringUtil.getInstance().getStringResources(R.string.bp_status_high_2));
            binding.include.tvTestResultDes.setText(StringUtil.getInstance().getStringResources(R.string.fatigue_des_3));//测量结果说明
        } else if (value <= mInterval[4]) {
            binding.include.tvTestStatue.setText(StringUtil.getInstance().getStringResources(R.string.bp_status_high_3));
            binding.include.tvTestResultDes.setText(StringUtil.getInstance().getStringResources(R.string.fatigue_des_4));//测量结果说明

        } else {
            binding.include.tvTestStatue.setText("");
            binding.include.tvTestResultDes.setText("");
        }
    }

    @Override
    public DetailsFatiguePresenter getPresenter() {
        // Called by the base class to build the presenter with its model and this view.
        return new DetailsFatiguePresenter(new DetailsFatigueModelImpl(), this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            doFinish();
        } else if (view.getId() == R.id.share) {
            // Sharing needs a network connection; without one, ShowAlphaDialog type 2 is shown
            // instead.
            if (NetworkUtils.getInstance().isNetworkAvailable()) {
                CustomShareUtils.getInstance(this).shareApk(binding.viewRoot);
            } else {
                ShowAlphaDialog.show(2, this);
            }
        } else if (view.getId() == R.id.calendar_ahead) {
            mPresenter.showAhead();
        } else if (view.getId() == R.id.calendar_back) {
            mPresenter.showBack();
        } else if (view.getId() == R.id.showDateDialog) {
            mPresenter.showCalendarDialog();
        } else if (view.getId() == R.id.start_test) {//开始测试或停止测试
            startTest();
        }
    }

    //开始测量或者取消测量
    private void startTest() {
        // Testing needs a connected device and a finished sync. Otherwise a toast is shown and the
        // state is not touched.
        if (!isConnected()) {//是否连接了设备
            ToastUtils.showShort(this, getString(R.string.please_connect_device));
            return;
        }
        if (!isSyneFinished()) {//是否同步完成
            ToastUtils.showShort(this, getString(R.string.syncing_in_background_wait));
            return;
        }
        // The state is changed here, before the device confirms; a cancel also shows the normal
        // view at once. A later onMoodPressureStatus call overwrites the state.
        if (isTesting()) {//测试中
            testingState = TEST_STATE_NORMAL;
            mPresenter.startTest(false, openId);//取消
            setViewToNormal();
        } else {
            // Starting does not change the views. The switch to the testing panel happens only
            // when the device reports status 100.
            testingState = TEST_STATE_ING;
            mPresenter.startTest(true, openId);//开始测试
        }
    }

    @Override
    public void onBackPressed() {
        // The hardware back key goes through doFinish, so it follows the same steps as the
        // on-screen back button.
        doFinish();
    }

    /**
     * Back acts in steps. During a test on a connected device it is blocked with a hint. On the
     * result screen it first returns to the normal view, and otherwise it closes the activity.
     */
    private void doFinish() {
        if (isTesting() && isConnected()) {//测试时
            ToastUtils.showShort(mContext, getString(R.string.testing_wait));
        } else if (isTestFinish()) {
            // The state is reset here too, so the next back press closes the activity.
            testingState = TEST_STATE_NORMAL;
            setViewToNormal();
        } else {
            finish();
        }

    }


    private void initChartViewClick() {
        // Touching the chart shows the time and value under the finger. On dismiss the popup
        // becomes INVISIBLE, which keeps its layout space so the chart does not shift.
        binding.include.mFatiguePanelBarView.setTouchListener(new ViewTouchListener() {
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
    public void showCalendarDialog(List<String> datas) {
        // The dialog is built once, on the first call. Later calls reuse it with the date list
        // from that first call.
        if (dialog == null) {
            int colorId = ContextCompat.getColor(this, R.color.fatigue_bg_color);
            dialog = new CalendarDialogCommon(this, datas, colorId);
            dialog.setContext(this);
            dialog.setDialogType(5);

            dialog.setDialogDismiss(new CalendarDialogCommon.DialogDismiss() {
                @Override
                public void newSelectDate() {
                    // After a new date is picked, the presenter reloads and redraws the data for
                    // it.
                    mPresenter.showData();
                }
            });
        }
        // Skips show while the fragment is already added, so a double tap does not add the same
        // dialog twice.
        if (!dialog.isAdded()) {
            dialog.show(getFragmentManager(), "");
        }
    }

    @Override
    public void showCalendar(String calendar) {
        // An empty or null label leaves the current date text unchanged.
        if (!TextUtils.isEmpty(calendar)) {
            binding.tvCalendar.setText(calendar);
        }
    }

    @Override
    public void showFatigueChart(List<com.yc.gloryfitpro.entity.home.MoodPressureFatigueInfo> datas) {
        binding.include.mFatiguePanelBarView.update(datas);
    }

    @Override
    public void showFatigueList(int[] datas) {
        // A new adapter is created and set on every call, replacing the old one.
        PressureListViewAdapter adapter = new PressureListViewAdapter(this, false);
        binding.include.mListView.setAdapter(adapter);
        adapter.setData(datas);
    }

    @Override
    public void showFatigueMaxMin(int min, int avg, int max) {
        // Only all three values being zero counts as no data and shows placeholders. For example,
        // min 0, avg 20, max 40 prints "0" for the minimum.
        if (min == 0 && avg == 0 && max == 0) {
            binding.include.tvPressureMinimum.setText(getString(R.string.gang_gang));
            binding.include.tvPressureAverageValue.setText(getString(R.string.gang_gang));
            binding.include.tvPressureMax.setText(getString(R.string.gang_gang));
        } else {
            binding.include.tvPressureMinimum.setText(String.valueOf(min));
            binding.include.tvPressureAverageValue.setText(String.valueOf(avg));
            binding.include.tvPressureMax.setText(String.valueOf(max));
        }
    }

    //是否测试中
    private boolean isTesting() {
        return testingState == TEST_STATE_ING;
    }

    //是否测试完成
    private boolean isTestFinish() {
        return testingState == TEST_STATE_FINISH;
    }

    @Override
    protected void onDestroy() {
        // Stops the progress view before the listener is removed and the base class tears down.
        binding.include.testProgress.onDestroy();
        DeviceRkListenerManager.getInstance().unregisterListener(deviceRkListener);
        super.onDestroy();
    }
}
