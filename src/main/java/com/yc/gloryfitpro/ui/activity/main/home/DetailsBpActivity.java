/*
 * Shows one day's blood pressure readings and lets RK-platform devices run a live test. init wires
 * clicks, registers the device listener and builds the adapter before subscribing the presenter,
 * which then calls back showChart, showAdapterList, showCurrentValue, showCalendar and
 * showCalendarDialog. Device status reports set isTesting and swap the test button and animation.
 * Each real-time reading is passed to the presenter and the day is reloaded. The list shows three
 * records until the more row is tapped.
 */
package com.yc.gloryfitpro.ui.activity.main.home;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.databinding.ActivityDetailsBpBinding;
import com.yc.gloryfitpro.entity.home.BPVOneDayInfo;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.home.DetailsBpModelImpl;
import com.yc.gloryfitpro.presenter.main.home.DetailsBpPresenter;
import com.yc.gloryfitpro.rksdk.listener.DeviceRkListener;
import com.yc.gloryfitpro.rksdk.listener.DeviceRkListenerManager;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.adapter.main.home.BpDayListViewAdapter;
import com.yc.gloryfitpro.ui.customview.calendar.CalendarDialogCommon;
import com.yc.gloryfitpro.ui.dialog.ShowAlphaDialog;
import com.yc.gloryfitpro.ui.view.main.home.DetailsBpView;
import com.yc.gloryfitpro.utils.NetworkUtils;
import com.yc.gloryfitpro.utils.ToastUtils;
import com.yc.gloryfitpro.utils.share.CustomShareUtils;
import com.yc.utesdk.bean.BloodPressureInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DetailsBpActivity extends BaseActivity<ActivityDetailsBpBinding, DetailsBpPresenter> implements DetailsBpView {

    private final String TAG = "DetailsBpActivity";

    private BpDayListViewAdapter mBpDayListViewAdapter;
    /**
     * mList backs the adapter and holds what is shown, while allList keeps every record of the
     * current day so the more row can reveal the rest without reloading.
     */
    private List<BPVOneDayInfo> mList;
    private final List<BPVOneDayInfo> allList = new ArrayList<>();

    @Override
    public void init() {
        // Only these ids are routed to onClick; a view left out of the array gets no click
        // handling.
        addClickListener(new int[]{R.id.back,R.id.share, R.id.calendar_back, R.id.calendar_ahead, R.id.rl_more, R.id.showDateDialog, R.id.start_test});

        // Registered here and unregistered in onDestroy, so status reports reach this screen for
        // its whole lifetime.
        DeviceRkListenerManager.getInstance().registerListener(deviceRkListener);

        // mList and the adapter must exist before subscribe, because presenter callbacks such as
        // showAdapterList fill mList and notify the adapter.
        mList = new ArrayList<>();
        mBpDayListViewAdapter = new BpDayListViewAdapter(this, mList);
        binding.MyListView.setAdapter(mBpDayListViewAdapter);
        setViewToNormal();
        isSupportTest();

        mPresenter.subscribe();
    }

    /**
     * The start-test row appears only when the device platform is RK, matching the RK listener
     * that reports test status.
     */
    private void isSupportTest(){
        if (DevicePlatform.getInstance().isRKPlatform()) {
            binding.rlStartTest.setVisibility(View.VISIBLE);
        } else {
            binding.rlStartTest.setVisibility(View.GONE);
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the animation's layout space, so nearby views do not shift
     * when a test starts or stops.
     */
    private void setViewToNormal(){
        binding.startTest.setText(getString(R.string.start_test));
        binding.testingView.setVisibility(View.INVISIBLE);
        binding.testingView.stop();
    }
    private void setViewToTesting(){
        binding.startTest.setText(getString(R.string.stop_test));
        binding.testingView.setVisibility(View.VISIBLE);
        binding.testingView.start();
    }
    @Override
    public DetailsBpPresenter getPresenter() {
        return new DetailsBpPresenter(new DetailsBpModelImpl(), this);
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.back){
            doFinish();
        }else if(view.getId() == R.id.share){
            if (NetworkUtils.getInstance().isNetworkAvailable()) {
                CustomShareUtils.getInstance(this).shareApk(binding.viewRoot);
            } else {
                ShowAlphaDialog.show(2, this);
            }
        } else if (view.getId() == R.id.calendar_ahead) {
            mPresenter.showAhead();
        } else if (view.getId() == R.id.calendar_back) {
            mPresenter.showBack();
        }else if(view.getId() == R.id.rl_more){
            // Replaces the three-item preview with every stored record and hides the row until
            // showAdapterList again finds more than three records.
            mList.clear();
            mList.addAll(allList);
            mBpDayListViewAdapter.notifyDataSetChanged();
            binding.rlMore.setVisibility(View.GONE);
        } else if (view.getId() == R.id.showDateDialog) {
            mPresenter.showCalendarDialog();
        }else if(view.getId() == R.id.start_test){
            startTest();
        }
    }

    /**
     * Refuses to toggle while disconnected or while background sync runs; otherwise it flips
     * isTesting and passes the new value, so true asks the presenter to start a test and false to
     * stop it. Later device status reports overwrite the flag set here.
     */
    private void startTest(){
        if(!isConnected()){
            ToastUtils.showShort(this, getString(R.string.please_connect_device));
            return;
        }

        if(!isSyneFinished()){
            ToastUtils.showShort(this,getString(R.string.syncing_in_background_wait));
            return;
        }

        if(isTesting){
            isTesting = false;
            mPresenter.startTest(isTesting);
        }else{
            isTesting = true;
            mPresenter.startTest(isTesting);
        }
    }


    @Override
    public void onBackPressed() {
        doFinish();
    }

    /**
     * Back is refused while a test runs on a connected device, so the user must stop the test or
     * wait for the device to report that it finished.
     */
    private void doFinish(){
        if(isTesting && isConnected()){
            ToastUtils.showShort(mContext,getString(R.string.testing_wait));
        }else{
            finish();
        }
    }
    @Override
    public void showChart(List<BPVOneDayInfo> list) {
        // Collections.reverse reorders the given list in place, so the caller's list is also
        // reversed before the chart receives it.
        Collections.reverse(list);
        binding.mBpChartView.setData(list, 0);
    }

    @Override
    public void showAdapterList(List<BPVOneDayInfo> list) {
        // Rebuilds both lists from the new data: with five records, the first three go to the
        // adapter and the more row appears; with three or fewer, all are shown and the row is
        // hidden.
        if (mList != null) {
            mList.clear();
            allList.clear();
            allList.addAll(list);
            if (allList.size() > 3) {
                binding.rlMore.setVisibility(View.VISIBLE);
                for (int i = 0; i < 3; i++) {
                    mList.add(allList.get(i));
                }
            } else {
                binding.rlMore.setVisibility(View.GONE);
                mList.addAll(allList);
            }
            mBpDayListViewAdapter.notifyDataSetChanged();
        }
        // The count uses the full list size, so five records still report five even though only
        // three are listed.
        binding.todayDynamic.setText(String.format(getString(R.string.today_dynamic), list.size()));
    }


    @Override
    public void showCurrentValue(BPVOneDayInfo info) {
        // A null info means there is no reading, so both fields show a placeholder.
        if (info != null) {
            binding.bpHighPressure.setText(String.valueOf(info.getBPV_H()));
            binding.bpLowPressure.setText(String.valueOf(info.getBPV_L()));
        } else {
            binding.bpHighPressure.setText(getString(R.string.gang_gang));
            binding.bpLowPressure.setText(getString(R.string.gang_gang));
        }
    }

    private CalendarDialogCommon dialog;

    @Override
    public void showCalendarDialog(List<String> list) {
        // The dialog is built once and reused, so only the first call's list reaches it; later
        // lists are ignored.
        if (dialog == null) {
            dialog = new CalendarDialogCommon(this, list, ContextCompat.getColor(this, R.color.bp_bg_color));
            dialog.setContext(this);
            dialog.setDialogType(5);
            dialog.setDialogDismiss(new CalendarDialogCommon.DialogDismiss() {
                @Override
                public void newSelectDate() {
                    // Choosing a date reloads data through the presenter, which calls the show
                    // methods back with the new day.
                    mPresenter.showData();
                }
            });
        }
        // Repeated taps would otherwise try to add the same dialog fragment a second time.
        if (!dialog.isAdded()) {
            dialog.show(getFragmentManager(), "");
        }
    }

    @Override
    public void showCalendar(String date) {
        // An empty date leaves the previous label in place.
        if (!TextUtils.isEmpty(date)) {
            binding.tvCalendar.setText(date);
        }
    }

    /**
     * startTest writes this flag and the device listener overwrites it, and doFinish reads it to
     * block leaving while a test runs.
     */
    private boolean isTesting = false;
    private final DeviceRkListener deviceRkListener = new DeviceRkListener() {
        @Override
        public void onBloodPressureStatus(boolean result, int status) {
            UteLog.e(TAG, "血压返回的状态 = " + "result = " + result + " status = " + status);
            // The flag is set directly in the callback, while view changes and toasts are posted
            // through runOnUiThread, so this code does not rely on which thread delivers the
            // callback.
            switch (status) {
                case 1:  //IN_TEST
                     isTesting = true;
                    runOnUiThread(()->{
                        setViewToTesting();
                    });
                    break;
                case 2: // FINISHED_OK
                     isTesting = false;
                    runOnUiThread(()->{
                        setViewToNormal();
                    });
                    break;
                case 3: // FINISHED_TIMEOUT
                    isTesting = false;
                    runOnUiThread(()->{
                        ToastUtils.showShort(mContext,getString(R.string.test_timeout));
                        setViewToNormal();
                    });
                    break;
                case 4 :// FINISHED_INVALID
                    isTesting = false;
                    runOnUiThread(()->{
                        ToastUtils.showShort(mContext,getString(R.string.test_bp_failed));
                        setViewToNormal();
                    });
                default:
                    break;
            }
        }

        @Override
        public void onBloodPressureRealTime(BloodPressureInfo info) {
            UteLog.e(TAG, "血压返回的状态 = " + "BloodPressureInfo = " + new Gson().toJson(info));
            // The reading is handed to the presenter first, then a sync update is posted and the
            // day's data is reloaded on the UI thread.
            mPresenter.saveTestData(info);
            appCommonViewModel.syncDataUpdate.postValue(3);
            runOnUiThread(()->{
                mPresenter.showData();
            });
        }
    };

    @Override
    protected void onDestroy() {
        // Unregistering stops the manager from calling back into this finished activity; the
        // testing view is released before super.onDestroy.
        DeviceRkListenerManager.getInstance().unregisterListener(deviceRkListener);
        binding.testingView.onDestroy();
        super.onDestroy();
    }
}
