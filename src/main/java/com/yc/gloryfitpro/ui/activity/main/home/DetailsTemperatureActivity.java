/*
 * Shows body-temperature details for a chosen date and lets the user start a temperature test on
 * the device. The presenter is built in getPresenter and subscribed in init, and it calls back
 * into the view methods here for the chart, the min/max values, the current value, the calendar
 * text and the date dialog. Device results arrive through deviceRkListener, which init registers
 * and onDestroy unregisters. The isTesting flag is shared by the start button and those callbacks,
 * so a new test is only requested when none is running.
 */
package com.yc.gloryfitpro.ui.activity.main.home;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.databinding.ActivityDetailsTemperatureBinding;
import com.yc.gloryfitpro.listener.ViewTouchListener;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.home.DetailsTemperatureModelImpl;
import com.yc.gloryfitpro.presenter.main.home.DetailsTemperaturePresenter;
import com.yc.gloryfitpro.rksdk.listener.DeviceRkListener;
import com.yc.gloryfitpro.rksdk.listener.DeviceRkListenerManager;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.customview.calendar.CalendarDialogCommon;
import com.yc.gloryfitpro.ui.dialog.ShowAlphaDialog;
import com.yc.gloryfitpro.ui.view.main.home.DetailsTemperatureView;
import com.yc.gloryfitpro.utils.NetworkUtils;
import com.yc.gloryfitpro.utils.ToastUtils;
import com.yc.gloryfitpro.utils.share.CustomShareUtils;
import com.yc.utesdk.bean.TemperatureInfo;

import java.util.List;

public class DetailsTemperatureActivity extends BaseActivity<ActivityDetailsTemperatureBinding, DetailsTemperaturePresenter> implements DetailsTemperatureView {

    private CalendarDialogCommon dialog;
    private final String TAG = DetailsTemperatureActivity.class.getSimpleName();
    /**
     * True from the moment a test is requested until the device reports a timeout (status 2) or
     * delivers a real-time reading; while it is true, tapping start_test only shows a toast.
     */
    private boolean isTesting = false;
    @Override
    public void init() {
        addClickListener(R.id.back, R.id.share, R.id.calendar_back, R.id.calendar_ahead, R.id.showDateDialog, R.id.start_test);
        // Paired with the unregister in onDestroy, so the listener is attached for exactly the
        // activity's lifetime.
        DeviceRkListenerManager.getInstance().registerListener(deviceRkListener);
        initChartViewClick();
        isSupportTest();
        mPresenter.subscribe();
    }

    /**
     * The test row is visible only when DevicePlatform reports the RK platform; on any other
     * platform it is GONE and takes no layout space.
     */
    private void isSupportTest() {
        if (DevicePlatform.getInstance().isRKPlatform()) {
            binding.rlStartTest.setVisibility(View.VISIBLE);
        } else {
            binding.rlStartTest.setVisibility(View.GONE);
        }
    }

    private void setViewToNormal(){
        binding.startTest.setText(getString(R.string.start_test));
        binding.include.llTopReal.llTestingP.setVisibility(View.INVISIBLE);
    }

    private void setViewToTesting(){
        binding.startTest.setText(getString(R.string.body_temperature_testting));
        binding.include.llTopReal.llTestingP.setVisibility(View.VISIBLE);
    }

    @Override
    public DetailsTemperaturePresenter getPresenter() {
        return new DetailsTemperaturePresenter(new DetailsTemperatureModelImpl(), this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.share) {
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
        }else if (v.getId() == R.id.start_test) {
            startTest();
        }
    }

    /**
     * The guards run in order: device connected, background sync finished, then no test already
     * running. Each failing guard shows its own toast and stops. Only the last branch sets
     * isTesting and asks the presenter to start, so repeated taps during a test only toast.
     */
    private void startTest(){
        if (!isConnected()){
            ToastUtils.showShort(this,getString(R.string.please_connect_device));
            return;
        }

        if (!isSyneFinished()){
            ToastUtils.showShort(this,getString(R.string.syncing_in_background_wait));
            return;
        }

        if (!isTesting){
            isTesting = true;
            mPresenter.startTestTemperature(true);
            return;
        }
        ToastUtils.showShort(this,getString(R.string.body_temperature_testting));
    }

    private void initChartViewClick() {
        binding.include.mTemperaturePanelBarView.setTouchListener(new ViewTouchListener() {
            @Override
            public void onResult(String time, String s) {
                binding.include.llTouchView.setVisibility(View.VISIBLE);
                binding.include.tvTouchTime.setText(String.valueOf(time));
                binding.include.tvTouchValue.setText(String.valueOf(s));
            }

            @Override
            public void dismiss() {
                binding.include.llTouchView.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    public void showChart(List<com.yc.gloryfitpro.entity.home.TemperatureInfo> mTemperatureInfoList) {
        binding.include.mTemperaturePanelBarView.update(mTemperatureInfoList);
    }

    /**
     * Values below 1 are treated as no data. The number is written first and then overwritten in
     * that case, so a minimum of 0.0 shows the gang_gang placeholder while 36.5 shows "36.5".
     */
    @Override
    public void showPressureMaxMin(float minimumTempratureF, float averageTemprature, float maximumTempratureF) {
        //设置最小值
        binding.include.minimumTemperature.setText(String.valueOf(minimumTempratureF));
        //设置最大值
        binding.include.maximumTemperature.setText(String.valueOf(maximumTempratureF));
        if (minimumTempratureF < 1) {
            binding.include.minimumTemperature.setText(getString(R.string.gang_gang));
        }
        if (maximumTempratureF < 1) {
            binding.include.maximumTemperature.setText(getString(R.string.gang_gang));
        }
    }

    /**
     * The dialog is created once and then reused, so the dates list only takes effect on that
     * first call. The isAdded check stops a second tap from showing the same fragment twice.
     * Picking a new date makes the presenter reload through showData.
     */
    @Override
    public void showCalendarDialog(List<String> dates) {
        if (dialog == null) {
            dialog = new CalendarDialogCommon(this, dates, ContextCompat.getColor(this, R.color.oxygen_bg_color));
            dialog.setContext(DetailsTemperatureActivity.this);
            dialog.setDialogType(5);
            dialog.setDialogDismiss(new CalendarDialogCommon.DialogDismiss() {
                @Override
                public void newSelectDate() {
                    mPresenter.showData();
                }
            });
        }
        if (!dialog.isAdded()) {
            dialog.show(getFragmentManager(), "");
        }
    }

    /**
     * An empty or null date is ignored, so the previous calendar text stays.
     */
    @Override
    public void showCalendar(String date) {
        if (!TextUtils.isEmpty(date)) {
            binding.tvCalendar.setText(date);
        }
    }

    /**
     * The label depends on hasCurrentHrt. The value falls back to the gang_gang placeholder below
     * 1, the same way as min/max, so 0.0 shows the placeholder.
     */
    @Override
    public void showCurrentValue(boolean hasCurrentHrt, float currentValue) {
        if (hasCurrentHrt) {
            binding.include.temperatureStatusDes.setText(getString(R.string.recent_temperature));
        } else {
            binding.include.temperatureStatusDes.setText(getString(R.string.body_temperature_ver));
        }
        binding.include.recentOrVerTemperature.setText(String.valueOf(currentValue));
        if (currentValue < 1) {
            binding.include.recentOrVerTemperature.setText(getString(R.string.gang_gang));
        }
    }

    /**
     * Every view change is wrapped in runOnUiThread, so it runs on the main thread whichever
     * thread delivers the callback.
     */
    private final DeviceRkListener deviceRkListener = new DeviceRkListener() {
        @Override
        public void onTemperatureStatus(boolean isSuccess, int status){
            // status 1: testing, status 2: timeout
            UteLog.e(TAG, "温度返回的状态 = " + "result = " + isSuccess + " status = " + status);
            // Status 1 confirms the test and shows the testing indicator. Status 2 ends it with a
            // timeout toast and restores the button. Any other status changes nothing.
            if (status == 1){
                isTesting = true;
                runOnUiThread(() -> setViewToTesting());
            }else if (status == 2){
                isTesting = false;
                runOnUiThread(() -> {ToastUtils.showShort(mContext,getString(R.string.test_timeout)); setViewToNormal(); });
            }
        }

        @Override
        public void onTemperatureRealTime(TemperatureInfo temperatureInfo){
            UteLog.e(TAG, "温度返回的状态 = " + "info = " + new Gson().toJson(temperatureInfo));
            mPresenter.saveTemperature(temperatureInfo);
            appCommonViewModel.syncDataUpdate.postValue(6);
            runOnUiThread(() -> {
                mPresenter.showData();
                isTesting = false;
                runOnUiThread(() -> setViewToNormal());
            });
        }
    };

    @Override
    protected void onDestroy() {
        // Removes the listener added in init before the base class tears the activity down.
        DeviceRkListenerManager.getInstance().unregisterListener(deviceRkListener);
        super.onDestroy();
    }
}
