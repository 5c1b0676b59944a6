/*
 * Shows one day of heart-rate data. A presenter supplies chart points, max/min/average figures, a
 * current reading and a percentage list, and this screen draws them into a line chart, text views
 * and a list adapter. The date arrows and the date picker ask the presenter for another day, and
 * the picker's callback reloads the data. A device listener, registered in init and removed in
 * onDestroy, reports single-test status codes. On those codes the screen sets a test flag, shows
 * or dismisses a confirm dialog, and saves the next real-time reading after status 4.
 */
package com.yc.gloryfitpro.ui.activity.main.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;
import com.google.gson.Gson;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.config.RkSupportUtils;
import com.yc.gloryfitpro.dao.bean.HeartRateInfoDao;
import com.yc.gloryfitpro.databinding.ActivityDetailsRateBinding;
import com.yc.gloryfitpro.entity.home.RateDataInfo;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.home.DetailsRateModelImpl;
import com.yc.gloryfitpro.presenter.main.home.DetailsRatePresenter;
import com.yc.gloryfitpro.rksdk.listener.DeviceRkListener;
import com.yc.gloryfitpro.rksdk.listener.DeviceRkListenerManager;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.adapter.main.home.RateListViewAdapter;
import com.yc.gloryfitpro.ui.customview.calendar.CalendarDialogCommon;
import com.yc.gloryfitpro.ui.customview.home.CustomRateXValueFormatter;
import com.yc.gloryfitpro.ui.customview.home.RateMarkerView;
import com.yc.gloryfitpro.ui.dialog.ShowAlphaDialog;
import com.yc.gloryfitpro.ui.dialog.TestingRateConfirmDialog;
import com.yc.gloryfitpro.ui.view.main.home.DetailsRateView;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.NetworkUtils;
import com.yc.gloryfitpro.utils.ToastUtils;
import com.yc.gloryfitpro.utils.share.CustomShareUtils;
import com.yc.utesdk.bean.HeartRateBestValueInfo;
import com.yc.utesdk.bean.HeartRateInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 心率详情
 */
public class DetailsRateActivity extends BaseActivity<ActivityDetailsRateBinding, DetailsRatePresenter> implements DetailsRateView {

    private final String TAG = "DetailsRateActivity";
    /**
     * Built over statusPercent, so showAdapterView must refill that same list instance rather than
     * replace it.
     */
    private RateListViewAdapter adapter;
    /**
     * Created on the first showCalendarDialog call and reused afterwards, so later calls ignore
     * the list they pass.
     */
    private CalendarDialogCommon dialog;
    private List<Integer> statusPercent;
    /**
     * Stays 0 until the presenter calls setCurrentRateValue; it is passed to the range screen
     * under "rate_value_key".
     */
    private int currentRateValue = 0;
    /**
     * Bound to the main looper so the device listener can post dialog work onto the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private TestingRateConfirmDialog testingDialog;
    /**
     * startTest flips this flag, and status callbacks 3, 4 and 5 overwrite it; it decides whether
     * startTest asks the presenter to start or stop.
     */
    private boolean isTesting = false;
    /**
     * Set by status 4 and cleared by the next real-time reading, so only that first reading is
     * saved.
     */
    private boolean needSaveRate = false;

    @Override
    public void init() {
        addClickListener(R.id.back, R.id.share, R.id.calendar_back, R.id.calendar_ahead, R.id.rl_more, R.id.showDateDialog, R.id.rl_rate_range
                , R.id.but_static_test, R.id.but_dynamic_test);
        DeviceRkListenerManager.getInstance().registerListener(deviceRkListener);
        statusPercent = new ArrayList<>();
        adapter = new RateListViewAdapter(this, statusPercent);
        binding.include.mListView.setAdapter(adapter);
        // The adapter is created before subscribe, because showAdapterView skips its update while
        // adapter is null if the presenter calls back during subscribe.
        mPresenter.subscribe();
        testView();
    }

    private void testView() {
        // The start-test layout shows only when the 24-hour function is unsupported; INVISIBLE
        // keeps its space in the layout.
        if (!RkSupportUtils.isSup24HrFun()) {
            binding.layoutStart.setVisibility(View.VISIBLE);
        } else {
            binding.layoutStart.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public DetailsRatePresenter getPresenter() {
        return new DetailsRatePresenter(new DetailsRateModelImpl(), this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        } else if (view.getId() == R.id.share) {
            // Sharing needs a network; otherwise a dialog is shown instead.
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
        } else if (view.getId() == R.id.rl_rate_range) {
            Intent intent = new Intent();
            intent.setClass(DetailsRateActivity.this, DetailRateRangeActivity.class);
            // Passes the last value from setCurrentRateValue, or 0 if none has arrived yet.
            intent.putExtra("rate_value_key", currentRateValue);
            startActivity(intent);
        } else if (view.getId() == R.id.but_static_test) {
            // The static test runs on this screen through startTest, while the dynamic test opens
            // its own activity.
            startTest();
        } else if (view.getId() == R.id.but_dynamic_test) {
            startActivity(new Intent(DetailsRateActivity.this, DetailsRateTestActivity.class));
        }
    }

    @Override
    public void showCalendarDialog(List<String> mList) {
        if (dialog == null) {
            dialog = new CalendarDialogCommon(this, mList, ContextCompat.getColor(this, R.color.oxygen_bg_color));
            dialog.setContext(DetailsRateActivity.this);
            dialog.setDialogType(5);
            // When the user picks a new date, the presenter is asked to reload the rate data.
            dialog.setDialogDismiss(new CalendarDialogCommon.DialogDismiss() {
                @Override
                public void newSelectDate() {
                    mPresenter.showRateData();
                }
            });
        }
        // The isAdded check keeps a second tap from adding the same fragment twice.
        if (!dialog.isAdded()) {
            dialog.show(getFragmentManager(), "");
        }
    }

    private void showTestingDialog() {
        if (testingDialog == null) {
            testingDialog = new TestingRateConfirmDialog(DetailsRateActivity.this);
            // The positive button calls startTest again. Status 3 has already set isTesting to
            // true, so that call sends startTest(false, false).
            testingDialog.setPositiveButton((dialogInterface, i) -> startTest());
        }
        testingDialog.show();
    }

    private void dismissTestingDialog() {
        if (testingDialog != null) {
            testingDialog.dismiss();
        }
    }

    /**
     * 心率24小时测试图表
     */
    @Override
    public void showRateChartView(List<RateDataInfo> mList) {
        initRate24CharView(binding.include.mRateLineChar, mList);
    }

    @Override
    public void showCalendar(String currentDay) {
        if (!TextUtils.isEmpty(currentDay)) {
            binding.tvCalendar.setText(currentDay);
        }
    }

    @Override
    public void showRateMaxMinVer(int max, int min, int ver) {
        showRateMaxMinVer(max, min);
        // An average of 0 shows the placeholder string instead of a number, like max and min
        // below.
        if (ver == 0) {
            binding.include.verRate.setText(getString(R.string.gang_gang));
        } else {
            binding.include.verRate.setText(String.valueOf(ver));
        }
    }

    @Override
    public void showRateMaxMinVer(int max, int min) {
        if (max == 0) {
            binding.include.maxRate.setText(getString(R.string.gang_gang));
        } else {
            binding.include.maxRate.setText(String.valueOf(max));
        }
        if (min == 0) {
            binding.include.minRate.setText(getString(R.string.gang_gang));
        } else {
            binding.include.minRate.setText(String.valueOf(min));
        }
    }

    @Override
    public void showAdapterView(List<Integer> mList) {
        UteLog.e("心率Adapter --------= " + new Gson().toJson(mList));
        // A null list is ignored. Otherwise the shared list is refilled in place and the adapter
        // is told to redraw.
        if (mList != null && adapter != null && statusPercent != null) {
            statusPercent.clear();
            statusPercent.addAll(mList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setCurrentRateValue(int currentRate, int currentRateValue, String currentStatus) {
        // currentRate is only displayed, while currentRateValue is only stored for the range
        // screen. A status string that is null or empty leaves the old status text in place.
        this.currentRateValue = currentRateValue;
        if (!TextUtils.isEmpty(currentStatus)) {
            binding.include.currentRateStatus.setText(currentStatus);
        }
        if (currentRate == 0) {
            binding.include.currentRate.setText(getString(R.string.gang_gang));
        } else {
            binding.include.currentRate.setText(String.valueOf(currentRate));
        }
    }


    //24小时心率图
    private void initRate24CharView(LineChart mRateLineChar, List<RateDataInfo> mList) {
        // Touch is on so values can be selected for the marker, but drag and zoom are off, so the
        // computed window stays fixed.
        mRateLineChar.setDrawGridBackground(false);
        mRateLineChar.getDescription().setEnabled(false);
        mRateLineChar.setTouchEnabled(true);
        mRateLineChar.setDragEnabled(false);
        mRateLineChar.setScaleEnabled(false);
        mRateLineChar.setPinchZoom(false);
        mRateLineChar.getAxisRight().setEnabled(false);
        ArrayList<Entry> values1 = new ArrayList<>();
        int temp;
        // Times are minutes of the day. xStart and xEnd track the data span, and xMax becomes the
        // axis end. batchMax starts at 200, so the y-axis top is never below 200 and rises to the
        // highest rate.
        int xMax = 1440;
        int xStart = 0;
        int xEnd = 1440;
        int batchMax = 200;
        // A null or empty list becomes one zero point at time 0. This point is added to the
        // caller's list when that list was non-null. It gives xStart 0 while xEnd stays 1440, so
        // an empty full day is drawn.
        if (mList == null) {
            mList = new ArrayList<>();
        }
        if (mList.size() == 0) {
            mList.add(new RateDataInfo("", "", 0, 0));
        }
        for (int i = 0; i < mList.size(); i++) {
            int x = mList.get(i).getTime();
            int y = mList.get(i).getRate();
            values1.add(new Entry(x, y));
            // Tracks the highest rate while building entries in list order. The first and last
            // items set the span, so the list is expected to be sorted by time.
            if (y > batchMax) {
                batchMax = y;
            }
            if (i == 0) {
                xStart = mList.get(0).getTime();
            }
            // a single empty placeholder point keeps the full-day end
            if (i == mList.size() - 1) {
                if (x == 0 && y == 0 && mList.size() == 1) {
                } else {
                    xEnd = mList.get(mList.size() - 1).getTime();
                }
            }
        }
        // Example: points from 600 to 650 give a gap of 50. Then temp is (121 - 50) / 2 = 35, so
        // the window runs from 565 to 685 and xMax is 685.
        int rateGap = xEnd - xStart;
        // widen short ranges so at least two hours are shown
        if (rateGap < 120) {
            temp = 121 - rateGap;
            temp = temp / 2;
            xStart = xStart - temp;
            xEnd = xEnd + temp;
            // Example: points from 10 to 40 give temp 45 and a start of -35. The axis then runs
            // from 0 to 85 - (-35) = 120.
            if (xStart < 0) {
                xMax = xEnd - xStart;
                xStart = 0;
            } else if (xEnd > xMax) {
                xEnd = xEnd - xMax;
                xStart = xStart - xEnd;
                xMax = 1440;
            } else {
                xMax = xEnd;
            }
        } else {
            // A span of 120 or more is shown as is, ending at the last point.
            xMax = xEnd;
        }
        LineDataSet set1 = new LineDataSet(values1, "");
        set1.enableDashedLine(5f, 0f, 0f);

        set1.enableDashedHighlightLine(5f, 0f, 0f);
        set1.setColor(ContextCompat.getColor(this, R.color.rate_bg_color));
        set1.setCircleColor(ContextCompat.getColor(this, R.color.rate_bg_color));
        set1.setLineWidth(2.5f);
        set1.setCircleRadius(3f);
        set1.setDrawCircleHole(false);
        set1.setValueTextSize(9f);
        set1.setDrawFilled(true);
        set1.setFormLineWidth(1f);
        set1.setFillColor(ContextCompat.getColor(this, R.color.black));
        set1.setDrawValues(false);
        // On SDK 18 and above the area under the line uses the fade_red drawable; older versions
        // fall back to a plain black fill.
        if (Utils.getSDKInt() >= 18) {
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.fade_red);
            set1.setFillDrawable(drawable);
        } else {
            set1.setFillColor(Color.BLACK);
        }

        // Circles are drawn only for a single real reading, because one point makes no visible
        // line.
        if (mList.size() == 1 && mList.get(0).getRate() > 0) {
            set1.setDrawCircles(true);
        } else {
            set1.setDrawCircles(false);
        }
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        LineData data = new LineData(dataSets);
        Legend l = mRateLineChar.getLegend();
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setFormSize(6f);
        int legendColor = ContextCompat.getColor(this, R.color.red);
        l.setTextColor(legendColor);

        //x轴
        XAxis xAxis = mRateLineChar.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setSpaceMin(100f);
        xAxis.setAxisMinimum(xStart);
        xAxis.setAxisMaximum(xMax);
        xAxis.setLabelCount(5, true);
        xAxis.setEnabled(true);

        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(12f);
        xAxis.setTextColor(ContextCompat.getColor(this, R.color.color_b1));
        xAxis.setAxisLineColor(ContextCompat.getColor(this, R.color.color_b1));
        xAxis.setGridColor(ContextCompat.getColor(this, R.color.color_b1));
        // Axis labels come from the custom formatter, which turns minute values into labels.
        xAxis.setValueFormatter(new CustomRateXValueFormatter(true));
        //y轴
        YAxis leftAxis = mRateLineChar.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceMin(150f);
        leftAxis.setAxisMinimum(0f);
        // The y-axis runs from 0 to batchMax, with five evenly spaced labels forced by
        // setLabelCount(5, true).
        leftAxis.setAxisMaximum(batchMax);
        leftAxis.setLabelCount(5, true);
        leftAxis.setEnabled(true);
        leftAxis.setDrawGridLines(true);
        leftAxis.setTextColor(ContextCompat.getColor(this, R.color.color_b1));
        leftAxis.setAxisLineColor(ContextCompat.getColor(this, R.color.color_b1));
        leftAxis.setGridColor(ContextCompat.getColor(this, R.color.color_b1));
        leftAxis.setDrawAxisLine(false);
        leftAxis.removeAllLimitLines();
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawLimitLinesBehindData(true);
        // set data
        mRateLineChar.setData(data);
        // The legend was set up above, but its form is switched to EMPTY after the data is set, so
        // no legend symbol is drawn.
        mRateLineChar.animateX(1000);
        // 不显示图例
        mRateLineChar.getLegend().setForm(Legend.LegendForm.EMPTY);
        mRateLineChar.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Each selection builds and sets a fresh marker view, but only while markers are
                // enabled on the chart.
                if (mRateLineChar.isDrawMarkersEnabled()) {
                    createRateMarkerView();
                }
            }

            @Override
            public void onNothingSelected() {
                //未选中
            }
        });
    }

    private void createRateMarkerView() {
        RateMarkerView mv = new RateMarkerView(this, R.layout.line_chart_marker_view);
        // Giving the marker the chart lets it keep itself inside the chart bounds.
        mv.setChartView(binding.include.mRateLineChar);  // For bounds control
        binding.include.mRateLineChar.setMarker(mv);
    }

    @Override
    public void onDestroy() {
        // Unregisters the listener added in init, so callbacks stop before the activity is torn
        // down.
        DeviceRkListenerManager.getInstance().unregisterListener(deviceRkListener);
        super.onDestroy();
    }

    private void startTest() {
        // A test starts or stops only when a device is connected and background sync has finished;
        // otherwise a toast explains why.
        if (!isConnected()) {
            ToastUtils.showShort(DetailsRateActivity.this, getString(R.string.please_connect_device));
            return;
        }
        if (!isSyneFinished()) {
            ToastUtils.showShort(DetailsRateActivity.this, getString(R.string.syncing_in_background_wait));
            return;
        }
        // Flips isTesting and sends the new state as the presenter's second argument. The status
        // callbacks may then overwrite the flag from device feedback.
        if (isTesting) {
            isTesting = false;
            mPresenter.startTest(false, false);
        } else {
            isTesting = true;
            mPresenter.startTest(false, true);
        }
    }

    private void saveHeartRate(HeartRateInfo info) {
        // Copies the device reading into a DAO bean. The calendar time is converted by
        // CalendarUtil before the presenter saves it.
        HeartRateInfoDao infoDao = new HeartRateInfoDao();
        infoDao.setCalendar(info.getCalendar());
        infoDao.setRate(info.getHeartRate());
        infoDao.setTime(info.getTime());
        String calendarTime = CalendarUtil.setCalendarTime(info.getCalendarTime());
        infoDao.setCalendarTime(calendarTime);
        mPresenter.saveHeartRate(infoDao);

    }

    private final DeviceRkListener deviceRkListener = new DeviceRkListener() {
        @Override
        public void onHeartRateBestValue(HeartRateBestValueInfo heartRateBestValueInfo) {
            // Best-value data is logged and forwarded only when it is non-null, and the presenter
            // call runs on the UI thread.
            UteLog.i(TAG, "心率详情页 实时心率最大最小平均值数据 = " + new Gson().toJson(heartRateBestValueInfo));
            if (heartRateBestValueInfo != null) {
                runOnUiThread(() -> mPresenter.showRealTimeRate(heartRateBestValueInfo));
            }
        }

        @Override
        public void onHeartRateRealTime(HeartRateInfo heartRateInfo) {
            UteLog.i(TAG, "心率详情页 实时心率 = " + new Gson().toJson(heartRateInfo));
            // Only the reading that follows a status 4 is saved; the flag is cleared first so
            // later readings are skipped.
            if (needSaveRate) {
                needSaveRate = false;
                runOnUiThread(() -> saveHeartRate(heartRateInfo));
            }
        }

        @Override
        public void onHeartRateStatus(boolean successful, int status) {
            UteLog.e(TAG, "心率详情页 状态返回 = " + successful + " status = " + status);
            // Status 3 marks a test as running and shows the confirm dialog. Status 4 clears the
            // flag, arms the one-time save and dismisses the dialog. Status 5 clears the flag and
            // dismisses the dialog. Other codes are only logged.
            if (status == 3) {
                isTesting = true;
                handler.post(() -> showTestingDialog());
            } else if (status == 4) {
                needSaveRate = true;
                isTesting = false;
                handler.post(() -> dismissTestingDialog());
            } else if (status == 5) {
                isTesting = false;
                handler.post(() -> dismissTestingDialog());
            }

        }
    };

}
