/*
 * Shows one day's blood-oxygen readings as a bar chart, a list and min/average/max figures. The
 * user can page between dates, pick a date from a calendar and, on RK-platform devices, start or
 * stop a live measurement. init wires the clicks, registers deviceRkListener and then calls
 * mPresenter.subscribe, after which the presenter pushes data back through the DetailsOxygenView
 * methods. Device callbacks update the shared isTesting flag and the test button, save each
 * real-time reading and ask the presenter to redraw. The listener is removed in onDestroy, and
 * doFinish keeps the screen open while a test runs on a connected device.
 */
package com.yc.gloryfitpro.ui.activity.main.home;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.databinding.ActivityDetailsOxygenBinding;
import com.yc.gloryfitpro.entity.home.OxygenInfo;
import com.yc.gloryfitpro.listener.ViewTouchListener;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.home.DetailsOxygenModelImpl;
import com.yc.gloryfitpro.presenter.main.home.DetailsOxygenPresenter;
import com.yc.gloryfitpro.rksdk.listener.DeviceRkListener;
import com.yc.gloryfitpro.rksdk.listener.DeviceRkListenerManager;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.adapter.main.home.OxygenDayListViewAdapter;
import com.yc.gloryfitpro.ui.customview.calendar.CalendarDialogCommon;
import com.yc.gloryfitpro.ui.dialog.ShowAlphaDialog;
import com.yc.gloryfitpro.ui.view.main.home.DetailsOxygenView;
import com.yc.gloryfitpro.utils.NetworkUtils;
import com.yc.gloryfitpro.utils.ToastUtils;
import com.yc.gloryfitpro.utils.share.CustomShareUtils;

import java.util.ArrayList;
import java.util.List;

public class DetailsOxygenActivity extends BaseActivity<ActivityDetailsOxygenBinding, DetailsOxygenPresenter> implements DetailsOxygenView {
    private final String TAG = "DetailsOxygenActivity";
    private CalendarDialogCommon dialog;
    /**
     * Rows the adapter displays: either the first four entries of allList or all of them. The
     * adapter holds this same list, so it is cleared and refilled rather than replaced.
     */
    private List<OxygenInfo> mList;
    private OxygenDayListViewAdapter mOxygenDayListViewAdapter;
    //血氧集合，因为默认展示4条数据。所以有更多
    private final List<OxygenInfo> allList = new ArrayList<>();

    @Override
    public void init() {
        addClickListener(
                R.id.back,
                R.id.share,
                R.id.calendar_back,
                R.id.calendar_ahead,
                R.id.rl_more,
                R.id.showDateDialog,
                R.id.start_test
        );
        //设备监听
        DeviceRkListenerManager.getInstance().registerListener(deviceRkListener);
        // The list and adapter are created before mPresenter.subscribe below, so showOxygenChart
        // always has a list and adapter to refill.
        mList = new ArrayList<>();
        mOxygenDayListViewAdapter = new OxygenDayListViewAdapter(this, mList);

        binding.include.MyListView.setAdapter(mOxygenDayListViewAdapter);

        initChartViewClick();
        isSupportTest();
        mPresenter.subscribe();
    }

    /**
     * Shows the start-test row only when DevicePlatform reports an RK platform and hides it
     * otherwise, so the measurement button is unavailable on other platforms.
     */
    private void isSupportTest() {
        //如果是RK平台的项目
        if (DevicePlatform.getInstance().isRKPlatform()) {
            binding.rlStartTest.setVisibility(View.VISIBLE);
        } else {
            binding.rlStartTest.setVisibility(View.GONE);
        }
    }

    private void setViewToNormal() {
        binding.startTest.setText(getString(R.string.start_test));
        binding.include.llTopReal.llTestingP.setVisibility(View.INVISIBLE);
    }

    private void setViewToTesting() {
        binding.startTest.setText(getString(R.string.stop_test));
        binding.include.llTopReal.llTestingP.setVisibility(View.VISIBLE);
    }

    /**
     * Shared by startTest, doFinish and the device callbacks. startTest flips it as soon as a
     * start or stop is requested, and onOxygenStatus then sets it from what the device reports.
     */
    private boolean isTesting = false;
    private final DeviceRkListener deviceRkListener = new DeviceRkListener() {
        @Override
        public void onOxygenStatus(boolean isSuccess, int measureStatus) {
            UteLog.e(TAG, "血氧返回的状态 = result = " + isSuccess + " status = " + measureStatus);
            // Status 1 switches to the testing view, and 3 or 4 switch back to normal. Any other
            // value leaves isTesting and the view unchanged. View changes go through runOnUiThread
            // because this callback is not tied to the UI thread.
            switch (measureStatus) {
                case 1:
                    isTesting = true;
                    runOnUiThread(() -> setViewToTesting());
                    break;

                case 3:
                case 4:
                    isTesting = false;
                    runOnUiThread(() -> setViewToNormal());
                    break;
                case 5://测试超时
                    isTesting = false;
                    runOnUiThread(() -> {
                        ToastUtils.showShort(mContext, getString(R.string.test_timeout));
                        setViewToNormal();
                    });
                    break;
            }
        }

        @Override
        public void onOxygenRealTime(com.yc.utesdk.bean.OxygenInfo oxygenInfo) {
            UteLog.e(TAG, "血氧返回的状态 = oxygenInfo = " + new Gson().toJson(oxygenInfo));
            // The reading is stored first, then syncDataUpdate is posted with postValue, which
            // works from any thread. The chart is reloaded on the UI thread afterwards so the
            // saved value is included.
            mPresenter.saveOxygen(oxygenInfo);
            appCommonViewModel.syncDataUpdate.postValue(4);
            runOnUiThread(() -> mPresenter.showOxygenData());
        }
    };

    @Override
    public DetailsOxygenPresenter getPresenter() {
        return new DetailsOxygenPresenter(new DetailsOxygenModelImpl(), this);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            doFinish();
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
        } else if (v.getId() == R.id.rl_more) {
            // Expands the list from the first four rows to every entry kept in allList and hides
            // the more row. The next showOxygenChart call truncates it to four again.
            mList.clear();
            mList.addAll(allList);
            mOxygenDayListViewAdapter.notifyDataSetChanged();
            binding.include.rlMore.setVisibility(View.GONE);
        } else if (v.getId() == R.id.showDateDialog) {
            mPresenter.showCalendarDialog();
        } else if (v.getId() == R.id.start_test) {
            startTest();
        }
    }

    private void startTest() {
        // Starting or stopping needs a connected device and a finished background sync. If either
        // check fails, only a toast is shown and isTesting is left unchanged.
        if (!isConnected()) {
            ToastUtils.showShort(this, getString(R.string.please_connect_device));
            return;
        }
        if (!isSyneFinished()) {
            ToastUtils.showShort(this, getString(R.string.syncing_in_background_wait));
            return;
        }
        // The flag is toggled before the device answers, so a second tap sends stop. The status
        // callback later overwrites it; for example, status 5 clears it after a timeout.
        if (isTesting) {
            isTesting = false;
            mPresenter.startTestOxygen(false);
        } else {
            isTesting = true;
            mPresenter.startTestOxygen(true);
        }
    }

    private void initChartViewClick() {
        //点击柱状图，触发监听事件，显示测量时间，及测量值
        binding.include.llTopChart.mOxygenPanelBarView.setTouchListener(new ViewTouchListener() {
            @Override
            public void onResult(String time, String value) {
                binding.include.llTopChart.llTouchView.setVisibility(View.VISIBLE);
                binding.include.llTopChart.tvTouchTime.setText(String.valueOf(time));
                binding.include.llTopChart.tvTouchValue.setText(value + "%");
            }

            @Override
            public void dismiss() {
                binding.include.llTopChart.llTouchView.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    public void showCalendarDialog(List<String> haveDataDates) {
        // The dialog is built once, with the dates passed on the first call, and reused
        // afterwards. isAdded keeps it from being added again while already showing. Picking a
        // date reloads the data through showOxygenData.
        if (dialog == null) {
            dialog = new CalendarDialogCommon(this, haveDataDates, ContextCompat.getColor(this, R.color.oxygen_bg_color));
            dialog.setContext(this);
            dialog.setDialogType(5);
            dialog.setDialogDismiss(new CalendarDialogCommon.DialogDismiss() {
                @Override
                public void newSelectDate() {
                    mPresenter.showOxygenData();
                }
            });
        }
        if (!dialog.isAdded()) {
            dialog.show(getFragmentManager(), "");
        }
    }

    @Override
    public void showOxygenChart(List<OxygenInfo> oxygenInfoList) {
        // The chart always receives the full list, while the list below shows at most four rows
        // until more is tapped.
        binding.include.llTopChart.mOxygenPanelBarView.update(oxygenInfoList);
        if (mList != null) {
            mList.clear();
            allList.clear();
            allList.addAll(oxygenInfoList);

            // For example, 6 readings fill mList with indexes 0 to 3 and show the more row.
            // Exactly 4 readings are all listed and the more row stays hidden.
            if (allList.size() > 4) {
                binding.include.rlMore.setVisibility(View.VISIBLE);
                for (int i = 0; i < 4; i++) {
                    mList.add(allList.get(i));
                }
            } else {
                binding.include.rlMore.setVisibility(View.GONE);
                mList.addAll(allList);
            }
            mOxygenDayListViewAdapter.notifyDataSetChanged();
        }
        // The count uses the full list size, so 6 readings report 6 even while only four rows are
        // listed.
        binding.include.todayDynamic.setText(String.format(getString(R.string.today_dynamic), oxygenInfoList.size()));
    }

    @Override
    public void showOxygenMaxMin(int min, int avg, int max) {
        // A zero is treated as no reading and shows the gang_gang string instead of 0. Each of the
        // three figures is checked on its own.
        if (min == 0) {
            binding.include.llTopChart.minimumOxygen.setText(getString(R.string.gang_gang));
        } else {
            binding.include.llTopChart.minimumOxygen.setText(String.valueOf(min));
        }
        if (max == 0) {
            binding.include.llTopChart.maximumOxygen.setText(getString(R.string.gang_gang));
        } else {
            binding.include.llTopChart.maximumOxygen.setText(String.valueOf(max));
        }
        if (avg == 0) {
            binding.include.llTopChart.averageOxygen.setText(getString(R.string.gang_gang));
        } else {
            binding.include.llTopChart.averageOxygen.setText(String.valueOf(avg));
        }
    }

    /**
     * 展示当前查看的日期
     */
    @Override
    public void showCalendar(String text) {
        // Null or empty text leaves the previous date label in place.
        if (!TextUtils.isEmpty(text)) {
            binding.tvCalendar.setText(text);
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key goes through the same running-test check as the back button.
        doFinish();
    }

    private void doFinish() {
        // Back and the back button are blocked while a measurement runs on a connected device,
        // so the listener stays registered until the test ends.
        if (isTesting && isConnected()) {
            ToastUtils.showShort(mContext, getString(R.string.testing_wait));
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so the manager stops calling back into this finished
        // activity.
        DeviceRkListenerManager.getInstance().unregisterListener(deviceRkListener);
        super.onDestroy();
    }
}
