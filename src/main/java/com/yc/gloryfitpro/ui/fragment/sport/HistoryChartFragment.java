/*
 * Shows the charts of one recorded workout. The fragment reads a sport type code and a date from
 * its arguments, chooses from that code and device feature flags which chart sections to reveal,
 * and then asks its presenter for the history data. The presenter answers through the view
 * callbacks: showChartView and showMaxAndAagValue fill a line chart and its labels for each
 * data-type code, hideItemView removes sections, and the pie, recovery, max-met, sports-load and
 * fitness-age callbacks fill the remaining cards. The dataType field links showChartView to
 * initCharView, and showRecordDetailFail and showRecordDetailSuess switch between the no-data
 * layout and the chart layout.
 */
package com.yc.gloryfitpro.ui.fragment.sport;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.google.gson.Gson;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.FragmentSportHistoryChartBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.sport.SportModelImpl;
import com.yc.gloryfitpro.presenter.main.sport.HistoryChartFragmentPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseFragment;
import com.yc.gloryfitpro.ui.customview.sport.ChartPaceYValueFormatter;
import com.yc.gloryfitpro.ui.customview.sport.ChartXValueFormatter;
import com.yc.gloryfitpro.ui.view.main.sport.HistoryChartFragmentView;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.sport.SportUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the HistoryChartFragmentView for its presenter. Every chart section is an included
 * layout inside one view binding, and each is shown or hidden as a whole through its layout root.
 */
public class HistoryChartFragment extends BaseFragment<FragmentSportHistoryChartBinding,HistoryChartFragmentPresenter> implements HistoryChartFragmentView, View.OnClickListener {
    private static final String TAG = "HistoryChartFragment--";
    /**
     * Sport type code read from the arguments in init. It stays 0 until then, and it decides which
     * sections setChartHide reveals.
     */
    private int mPage = 0;
    /**
     * Workout date string, passed unchanged to the presenter together with mPage.
     */
    private String sportDate;
    /**
     * Data-type code of the chart being built. showChartView stores it before calling
     * initCharView, which reads it to choose the pace Y formatter, so the order of those two steps
     * matters.
     */
    private int dataType;

    @Override
    public HistoryChartFragmentPresenter getPresenter() {
        // Each call builds a new presenter, wired to a fresh SportModelImpl and to this fragment
        // as its view.
        return new HistoryChartFragmentPresenter(new SportModelImpl(), this);
    }

    /**
     * Packs the sport type code and the date into the arguments bundle. init reads them back under
     * the same keys, so the fragment must be created here or be given equal arguments; otherwise
     * getArguments() returns null and init fails.
     */
    public static HistoryChartFragment newInstance(int page, String sportDate) {
        Bundle args = new Bundle();
        args.putInt("key_sport_type", page);
        args.putString("key_sport_date", sportDate);
        HistoryChartFragment historyChartFragment = new HistoryChartFragment();
        historyChartFragment.setArguments(args);
        return historyChartFragment;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void onClick(View v) {
    }


    @Override
    public void init() {
        // getInt yields 0 and getString yields null when a key is absent from the bundle.
        this.mPage = getArguments().getInt("key_sport_type");
        this.sportDate = getArguments().getString("key_sport_date");
        UteLog.i(TAG, "mPage=" + mPage + ",sportDate=" + sportDate);
        // Sections are chosen before the data request so that any later hideItemView call from the
        // presenter has the last word on visibility.
        setChartHide();
        mPresenter.getSportHistoryData(mPage, sportDate);
    }


    /**
     * Hides all ten optional sections, then reveals a set by sport type; the heart-rate section is
     * not touched here. The if/else chain stops at the first matching branch, so a code that
     * matches several SportUtil checks gets only the earliest set. Example: code 21 reveals pace
     * and cadence with a km or mile pace unit, while a riding sport reveals speed and altitude
     * instead.
     */
    private void setChartHide() {
        binding.includePace.layoutPace.setVisibility(View.GONE);
        binding.includeSpeed.layoutSpeed.setVisibility(View.GONE);
        binding.includeFrequency.layoutFrequency.setVisibility(View.GONE);
        binding.includeSwimFrequency.layoutSwimFrequency.setVisibility(View.GONE);
        binding.includeSwimSwolf.layoutSwimSwolf.setVisibility(View.GONE);
        binding.includeAltitude.layoutAltitude.setVisibility(View.GONE);
        binding.includeRecover.layoutRecover.setVisibility(View.GONE);
        binding.includeMaxMet.layoutMaxMet.setVisibility(View.GONE);
        binding.includeSportsLoad.layoutSportsLoad.setVisibility(View.GONE);
        binding.includeFitnessAge.layoutFitnessAge.setVisibility(View.GONE);

        // sport types showing pace, cadence and altitude
        if (mPage == 1 || mPage == 35 || mPage == 8 ||
                mPage == 36 || SportUtil.isRunningLapsGpsSport(mPage)) {
            binding.includePace.layoutPace.setVisibility(View.VISIBLE);
            binding.includeFrequency.layoutFrequency.setVisibility(View.VISIBLE);
            binding.includeAltitude.layoutAltitude.setVisibility(View.VISIBLE);
            // The pace unit label follows the user's km/mile setting read from SPDao.
            if (SPDao.getInstance().isKmType()) {
                binding.includePace.tvPaceUnit.setText(StringUtil.getInstance().getStringResources(R.string.pace_unit));
            } else {
                binding.includePace.tvPaceUnit.setText(StringUtil.getInstance().getStringResources(R.string.pace_unit_mile));
            }
        } else if (mPage == 21 || mPage == 27 || mPage == 26 || mPage == 104) {
            // sport types showing pace and cadence only
            binding.includePace.layoutPace.setVisibility(View.VISIBLE);
            binding.includeFrequency.layoutFrequency.setVisibility(View.VISIBLE);
            if (SPDao.getInstance().isKmType()) {
                binding.includePace.tvPaceUnit.setText(StringUtil.getInstance().getStringResources(R.string.pace_unit));
            } else {
                binding.includePace.tvPaceUnit.setText(StringUtil.getInstance().getStringResources(R.string.pace_unit_mile));
            }
        } else if (SportUtil.isRidingSport(mPage )|| SportUtil.isSnowBoardingSport(mPage) || SportUtil.isCrossCountrySkiingSport(mPage)) {
            // These sports show speed instead of pace, with their own km/mile unit label.
            binding.includeSpeed.layoutSpeed.setVisibility(View.VISIBLE);
            binding.includeAltitude.layoutAltitude.setVisibility(View.VISIBLE);
            if (SPDao.getInstance().isKmType()) {
                binding.includeSpeed.tvSpeedUnit.setText(StringUtil.getInstance().getStringResources(R.string.speed_unit));
            } else {
                binding.includeSpeed.tvSpeedUnit.setText(StringUtil.getInstance().getStringResources(R.string.speed_unit_mile));
            }

        } else if (SportUtil.isEllipticalTrainerSport(mPage)) {
            binding.includeFrequency.layoutFrequency.setVisibility(View.VISIBLE);
        } else if (SportUtil.isPoolSwimSport(mPage)) {
            binding.includePace.layoutPace.setVisibility(View.VISIBLE);
            binding.includeSwimFrequency.layoutSwimFrequency.setVisibility(View.VISIBLE);
            binding.includeSwimSwolf.layoutSwimSwolf.setVisibility(View.VISIBLE);
            // Pool swimming always uses the swim pace unit, whatever the km/mile setting.
            binding.includePace.tvPaceUnit.setText(StringUtil.getInstance().getStringResources(R.string.swim_pace_unit));
        } else if (SportUtil.isOpenWaterSwimSport(mPage)) {
            binding.includeSwimFrequency.layoutSwimFrequency.setVisibility(View.VISIBLE);
        } else if (SportUtil.isStairsSport(mPage)) {
            // For stairs, cadence and altitude each depend on a separate flag, so either, both or
            // neither can appear.
            if (SportUtil.IS_CYWEE_ALGO_P09()) {
                binding.includeFrequency.layoutFrequency.setVisibility(View.VISIBLE);
            }
            if (SportUtil.isSupBarometer()) {
                binding.includeAltitude.layoutAltitude.setVisibility(View.VISIBLE);
            }
        }
        // Runs after the chain and apart from it, so with the P10 flag on these cards are added to
        // whatever the sport type already shows: recovery for every type, and sports load for
        // every type except swim types.
        if (SportUtil.IS_CYWEE_ALGO_P10()) {
            binding.includeRecover.layoutRecover.setVisibility(View.VISIBLE);
            if (!SportUtil.isSwimSport(mPage)) {
                binding.includeSportsLoad.layoutSportsLoad.setVisibility(View.VISIBLE);
            }

            // Uses a narrower set than the first pace branch: code 8 gets pace, cadence and
            // altitude but not these two cards.
            if (mPage == 1 || mPage == 35 || mPage == 36 || SportUtil.isRunningLapsGpsSport(mPage)) {
                binding.includeMaxMet.layoutMaxMet.setVisibility(View.VISIBLE);
                binding.includeFitnessAge.layoutFitnessAge.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Draws one line chart per call, chosen by a dataType from 0 to 6 that targets the heart-rate,
     * pace, speed, frequency, swim frequency, swim swolf and altitude sections. Heart rate keeps
     * the red fill and rate colour set up front, and every other case replaces both before
     * drawing. A code outside 0 to 6 draws nothing but still updates the field.
     */
    @Override
    public void showChartView(int dataType, ArrayList<Entry> yVals, int minX, int maxX, int maxY) {
        // The whole entry list is serialized to JSON for this log on every call, so the cost grows
        // with the number of points.
        UteLog.i(TAG,"showChartView dataType="+dataType+",minX="+minX+",maxX="+maxX+",maxY="+maxY+",yVals="+new Gson().toJson(yVals));
        // Has to be stored before initCharView runs, because that method reads the field, not a
        // parameter, when it decides on the pace formatter.
        this.dataType = dataType;
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.fade_red);
        int color = ContextCompat.getColor(mContext, R.color.rate_bg_color);
        switch (dataType) {
            case 0:
                initCharView(binding.includeHr.mRateLineChar, yVals, minX, maxX, maxY, drawable, color);
                break;
            case 1:
                drawable = ContextCompat.getDrawable(mContext, R.drawable.fade_pace);
                color = ContextCompat.getColor(mContext, R.color.sport_pace_bg);
                initCharView(binding.includePace.mPaceLineChar, yVals, minX, maxX, maxY, drawable, color);
                break;
            // Speed reuses the pace fill and colour.
            case 2:
                drawable = ContextCompat.getDrawable(mContext, R.drawable.fade_pace);
                color = ContextCompat.getColor(mContext, R.color.sport_pace_bg);
                initCharView(binding.includeSpeed.mSpeedLineChar, yVals, minX, maxX, maxY, drawable, color);
                break;
            case 3:
                drawable = ContextCompat.getDrawable(mContext, R.drawable.fade_frequency);
                color = ContextCompat.getColor(mContext, R.color.sport_frequency_bg);
                initCharView(binding.includeFrequency.mFrequencyLineChar, yVals, minX, maxX, maxY, drawable, color);
                break;
            case 4:
                drawable = ContextCompat.getDrawable(mContext, R.drawable.fade_swim_frequency);
                color = ContextCompat.getColor(mContext, R.color.sport_swim_frequency_bg);
                initCharView(binding.includeSwimFrequency.mSwimFrequencyLineChar, yVals, minX, maxX, maxY, drawable, color);
                break;
            case 5:
                drawable = ContextCompat.getDrawable(mContext, R.drawable.fade_swim_frequency);
                color = ContextCompat.getColor(mContext, R.color.sport_swim_frequency_bg);
                initCharView(binding.includeSwimSwolf.mSwimSwolfLineChar, yVals, minX, maxX, maxY, drawable, color);
                break;
            // Altitude reuses the swim-frequency fill and colour.
            case 6:
                drawable = ContextCompat.getDrawable(mContext, R.drawable.fade_swim_frequency);
                color = ContextCompat.getColor(mContext, R.color.sport_swim_frequency_bg);
                initCharView(binding.includeAltitude.mAltitudeLineChar, yVals, minX, maxX, maxY, drawable, color);
                break;
        }
    }

    @Override
    public void showMaxAndAagValue(int dataType, String maxValue, String avgValue) {
        UteLog.i(TAG,"showMaxAndAagValue dataType="+dataType+",maxValue="+maxValue+",avgValue="+avgValue);
        switch (dataType) {
            case 0:
                binding.includeHr.tvMaxHeartRateValue.setText(maxValue);
                binding.includeHr.tvAvgHeartRateValue.setText(avgValue);
                break;
            case 1:
                binding.includePace.tvMaxPaceValue.setText(maxValue);
                binding.includePace.tvAvgPaceValue.setText(avgValue);
                break;
            case 2:
                binding.includeSpeed.tvMaxSpeedValue.setText(maxValue);
                binding.includeSpeed.tvAvgSpeedValue.setText(avgValue);
                break;
            case 3:
                binding.includeFrequency.tvMaxFrequencyValue.setText(maxValue);
                binding.includeFrequency.tvAvgFrequencyValue.setText(avgValue);
                break;
            case 4:
                binding.includeSwimFrequency.tvMaxSwimFrequencyValue.setText(maxValue);
                binding.includeSwimFrequency.tvAvgSwimFrequencyValue.setText(avgValue);
                break;
            case 5:
                binding.includeSwimSwolf.tvMaxSwimSwolfValue.setText(maxValue);
                binding.includeSwimSwolf.tvAvgSwimSwolfValue.setText(avgValue);
                break;
            case 6:
                binding.includeAltitude.tvMinAltitude.setText(avgValue);
                binding.includeAltitude.tvMaxAltitude.setText(maxValue);
                break;
        }
    }

    @Override
    public void showHeartRatePieChart(List<Integer> percentData) {
        showPieChart(binding.includeHr.mPieChart, percentData);

    }

    @Override
    public void hideItemView(int itemType) {
        switch (itemType) {
            case 0:
                binding.includeHr.layoutHr.setVisibility(View.GONE);
                break;
            case 1:
                binding.includePace.layoutPace.setVisibility(View.GONE);
                break;
            case 2:
                binding.includeSpeed.layoutSpeed.setVisibility(View.GONE);
                break;
            case 3:
                binding.includeFrequency.layoutFrequency.setVisibility(View.GONE);
                break;
            case 4:
                binding.includeSwimFrequency.layoutSwimFrequency.setVisibility(View.GONE);
                break;
            case 5:
                binding.includeSwimSwolf.layoutSwimSwolf.setVisibility(View.GONE);
                break;
            case 6:
                binding.includeAltitude.layoutAltitude.setVisibility(View.GONE);
                break;
            case 7:
                binding.includeRecover.layoutRecover.setVisibility(View.GONE);
                break;
            case 8:
                binding.includeMaxMet.layoutMaxMet.setVisibility(View.GONE);
                break;
            case 9:
                binding.includeSportsLoad.layoutSportsLoad.setVisibility(View.GONE);
                break;
            case 10:
                binding.includeFitnessAge.layoutFitnessAge.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void showRecoverTime(int percentage, int hour) {
        binding.includeRecover.mRecoverChar.setProgress(percentage);
        binding.includeRecover.tvRecoverValue.setText(percentage + "%");
        binding.includeRecover.tvRecoverHour.setText(String.format(StringUtil.getInstance().getStringResources(R.string.recovery_time_hour), hour));
    }

    @Override
    public void showMaxMet(int grade, int oxygenUptake) {
        float percentage[] = {1f / 7, 1f / 7, 1f / 7, 1f / 7, 1f / 7, 1f / 7, 1f / 7};
        int color[] = {StringUtil.getInstance().getColorRes(R.color.color_max_met_7),
                StringUtil.getInstance().getColorRes(R.color.color_max_met_6),
                StringUtil.getInstance().getColorRes(R.color.color_max_met_5),
                StringUtil.getInstance().getColorRes(R.color.color_max_met_4),
                StringUtil.getInstance().getColorRes(R.color.color_max_met_3),
                StringUtil.getInstance().getColorRes(R.color.color_max_met_2),
                StringUtil.getInstance().getColorRes(R.color.color_max_met_1)};
        // Because 1f / 2 is float division, this adds 0.5 and not integer 0; the cast then
        // truncates, so 92.86 becomes 92.
        int per = (int) ((grade + 1f / 2) / 7 * 100);
        UteLog.i(TAG, "showMaxMet per=" + per + ",value=" + oxygenUptake + ",index=" + grade);
        //最大呼吸 index 0-6,level 1-7
        binding.includeMaxMet.mPieChart.setData(percentage, color, per, String.valueOf(oxygenUptake));
    }

    @Override
    public void showSportsLoad(int index, int value) {
        float percentage[] = {1f / 4, 1f / 4, 1f / 4, 1f / 4};
        int color[] = {StringUtil.getInstance().getColorRes(R.color.color_sports_load_4),
                StringUtil.getInstance().getColorRes(R.color.color_sports_load_3),
                StringUtil.getInstance().getColorRes(R.color.color_sports_load_2),
                StringUtil.getInstance().getColorRes(R.color.color_sports_load_1)};
        int per = (int) ((index + 1f / 2) / 4 * 100);
        UteLog.i(TAG, "showSportsLoad per=" + per + ",value=" + value + ",index=" + index);
        //运动负荷 index 0-3,level 1-4
        binding.includeSportsLoad.mPieChart.setData(percentage, color, per, String.valueOf(value));
    }

    @Override
    public void showFitnessAge(int grade, int age) {
        float percentage[] = {1f / 7, 1f / 7, 1f / 7, 1f / 7, 1f / 7, 1f / 7, 1f / 7};
        int color[] = {StringUtil.getInstance().getColorRes(R.color.color_fitness_age_7),
                StringUtil.getInstance().getColorRes(R.color.color_fitness_age_6),
                StringUtil.getInstance().getColorRes(R.color.color_fitness_age_5),
                StringUtil.getInstance().getColorRes(R.color.color_fitness_age_4),
                StringUtil.getInstance().getColorRes(R.color.color_fitness_age_3),
                StringUtil.getInstance().getColorRes(R.color.color_fitness_age_2),
                StringUtil.getInstance().getColorRes(R.color.color_fitness_age_1)};
        int per = (int) ((grade + 1f / 2) / 7 * 100);
        UteLog.i(TAG, "showFitnessAge per=" + per + ",value=" + age + ",index=" + grade);
        //体能年龄 index 0-6,level 1-7
        binding.includeFitnessAge.mPieChart.setData(percentage, color, per, String.valueOf(age));
    }

    /**
     * Sets up a display-only line chart with touch, drag and zoom turned off. The X axis is fixed
     * to minX..maxX and the left Y axis to 0..yMaxValue, and each axis gets five evenly spread
     * labels.
     */
    private void initCharView(LineChart lineChart, ArrayList<Entry> yVals, int minX, int maxX, int yMaxValue, Drawable drawable, int color) {
        //无背景色
        lineChart.setDrawGridBackground(false);
        lineChart.getDescription().setEnabled(false);
        lineChart.setTouchEnabled(false);
        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.setPinchZoom(false);
        //隐藏右边YAxis轴
        lineChart.getAxisRight().setEnabled(false);

        LineDataSet setDate1;
        // The entries become the chart's single series, with an empty label.
        setDate1 = new LineDataSet(yVals, "");
        // draw dashed line
        setDate1.enableDashedLine(5f, 0f, 0f);
        // 设置高亮线为虚线
        setDate1.enableDashedHighlightLine(5f, 0f, 0f);
        //设置颜色
        setDate1.setColor(color);
        setDate1.setCircleColor(color);
        //线宽度
        setDate1.setLineWidth(2.5f);
        //设置小圆的半径
        setDate1.setCircleRadius(3f);
        //空心
        setDate1.setDrawCircleHole(false);
        //数值字体大小设置
        setDate1.setValueTextSize(9f);
        //设置填充区域
        setDate1.setDrawFilled(true);
        setDate1.setFormLineWidth(1f);

        // Black is set first as the fill colour; on API 18 and above the gradient drawable set
        // below is used for the fill instead.
        setDate1.setFillColor(ContextCompat.getColor(mContext, R.color.black));
        //设置启用/禁用绘制图表值
        setDate1.setDrawValues(false);

        // Drawable fills are only used on API 18 or higher in this chart library, so older devices
        // keep a plain black fill.
        if (Utils.getSDKInt() >= 18) {
            setDate1.setFillDrawable(drawable);
        } else {
            setDate1.setFillColor(Color.BLACK);
        }
        // 圆圈
        setDate1.setDrawCircles(false);
        //样式
        setDate1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(setDate1); // add the datasets

        LineData data = new LineData(dataSets);
        Legend l = lineChart.getLegend();
        l.setForm(Legend.LegendForm.CIRCLE);//图标形状
        l.setFormSize(6f);//图例图标大小
        l.setTextColor(ContextCompat.getColor(mContext, R.color.red));///图标下的字体颜色

        //X轴
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//位置
        xAxis.setSpaceMin(100f);//前后留白
        xAxis.setAxisMinimum(minX);//最小值
        xAxis.setAxisMaximum(maxX);//最大值
        // With force set to true, the five labels are spaced evenly from the axis minimum to the
        // maximum; for example, minX 0 and maxX 3600 give labels at 0, 900, 1800, 2700 and 3600.
        xAxis.setLabelCount(5, true);
        xAxis.setEnabled(true);
        xAxis.setDrawGridLines(false);//是否绘制网格线
        xAxis.setTextSize(12);//字体大小
        xAxis.setTextColor(ContextCompat.getColor(mContext, R.color.color_b1));//字体颜色
        xAxis.setAxisLineColor(ContextCompat.getColor(mContext, R.color.color_b1));//轴线颜色
        xAxis.setGridColor(ContextCompat.getColor(mContext, R.color.color_b1));
        xAxis.setValueFormatter(new ChartXValueFormatter(true));
        //左边YAxis轴
        YAxis leftYAxis = lineChart.getAxisLeft();
        leftYAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftYAxis.setSpaceMin(150f);//距离最小值（无数据点的地方，假设最小值是55 就会低于55）
        // The Y range is pinned from 0 to the presenter's maxY, so values inside 0..maxY fall
        // within the plot.
        leftYAxis.setAxisMinimum(0f);//最小值
        leftYAxis.setAxisMaximum(yMaxValue);//最大值
        // Five forced labels split 0..maxY into four equal steps; for example, maxY 200 gives 0,
        // 50, 100, 150 and 200.
        leftYAxis.setLabelCount(5, true);
        leftYAxis.setEnabled(true);
        leftYAxis.setDrawGridLines(true);//是否绘制网格线
        leftYAxis.setTextColor(ContextCompat.getColor(mContext, R.color.color_b1));//字体颜色
        leftYAxis.setAxisLineColor(ContextCompat.getColor(mContext, R.color.color_b1));//轴线颜色
        leftYAxis.setGridColor(ContextCompat.getColor(mContext, R.color.color_b1));
        leftYAxis.setDrawAxisLine(false);
        leftYAxis.removeAllLimitLines();
        leftYAxis.enableGridDashedLine(10f, 10f, 0f);
        leftYAxis.setDrawLimitLinesBehindData(true);
        // pace chart
        if (dataType == 1) {
            leftYAxis.setValueFormatter(new ChartPaceYValueFormatter(true));
        }

        lineChart.setData(data);
        // Reveals the line from left to right over 1000 ms after the data has been set.
        lineChart.animateX(1000);
        lineChart.getLegend().setForm(Legend.LegendForm.EMPTY);
    }


    /**
     * Fills the five zone percentage labels and a donut chart from percentData, which needs at
     * least five elements or get(4) throws. Entries go in index order 4, 3, 2, 1, 0, and the
     * colour list follows that same order. As a result, index 4 gets the extremity label,
     * heart_rate_status_1 and the first colour, and index 0 gets the decompression label and
     * heart_rate_status_5.
     */
    private void showPieChart(PieChart mPieChart, List<Integer> percentData) {
        UteLog.d(TAG, "percentData=" + new Gson().toJson(percentData));
        // Each label shows the raw integer followed by a spaced percent sign, so 25 becomes "25
        // %".
        binding.includeHr.tvValueExtremity.setText(String.valueOf(percentData.get(4)) + " %");
        binding.includeHr.tvValueAnaerobic.setText(String.valueOf(percentData.get(3)) + " %");
        binding.includeHr.tvValueCardiopulmonary.setText(String.valueOf(percentData.get(2)) + " %");
        binding.includeHr.tvValueFat.setText(String.valueOf(percentData.get(1)) + " %");
        binding.includeHr.tvValueDecompression.setText(String.valueOf(percentData.get(0)) + " %");

        //饼状图
        //设置数据源
        List<PieEntry> entries = new ArrayList<>();
        entries.add(new PieEntry(percentData.get(4), StringUtil.getInstance().getStringResources(R.string.heart_rate_status_1)));
        entries.add(new PieEntry(percentData.get(3), StringUtil.getInstance().getStringResources(R.string.heart_rate_status_2)));
        entries.add(new PieEntry(percentData.get(2), StringUtil.getInstance().getStringResources(R.string.heart_rate_status_3)));
        entries.add(new PieEntry(percentData.get(1), StringUtil.getInstance().getStringResources(R.string.heart_rate_status_4)));
        entries.add(new PieEntry(percentData.get(0), StringUtil.getInstance().getStringResources(R.string.heart_rate_status_5)));
        PieDataSet dataSet = new PieDataSet(entries, "Label");
        // 设置颜色
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(StringUtil.getInstance().getColorRes(R.color.rate_jixian_text_color));
        colors.add(StringUtil.getInstance().getColorRes(R.color.rate_wuyang_text_color));
        colors.add(StringUtil.getInstance().getColorRes(R.color.rate_xinfei_text_color));
        colors.add(StringUtil.getInstance().getColorRes(R.color.rate_ranzhi_text_color));
        colors.add(StringUtil.getInstance().getColorRes(R.color.rate_jianya_text_color));
        // Colours are matched to entries by position, so reordering either list swaps the slice
        // colours.
        dataSet.setColors(colors);
        PieData pieData = new PieData(dataSet);
        //设置描述
        Description description = new Description();
        description.setEnabled(false);
        mPieChart.setDescription(description);
        // 饼状图中心是否是透明
        mPieChart.setTransparentCircleRadius(0);
        // 饼状图起始角度
        mPieChart.setRotationAngle(-15);
        // 设置指示线状态，分段的值百分比部分的指示线
        dataSet.setValueLinePart1OffsetPercentage(80f);
        // 指示线颜色
        dataSet.setValueLineColor(Color.LTGRAY);
        // 指示线的位置，这里分了两段，OUTSIDE_SLICE表示指示线在饼状图以外
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        // 每个颜色分块之间的空隙
        dataSet.setSliceSpace(1f);
        // 点击是否需要放大
        dataSet.setHighlightEnabled(true);
        mPieChart.getLegend().setEnabled(false);
        //设置饼状图距离上下左右的偏移，意思是饼状图不是占满全屏，这样指示线的值才能显示正常
        mPieChart.setExtraOffsets(5, 5, 5, 5);
        //设置不可以手动旋转
        mPieChart.setRotationEnabled(false);
        //设置点击后是否会高亮
        mPieChart.setHighlightPerTapEnabled(true);
        //设置进入饼状图时候的动画
        mPieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        //设置饼状图中间圆的半径 其值占饼状图的百分比
        mPieChart.setHoleRadius(75f);
        mPieChart.setDrawEntryLabels(false);
        mPieChart.setDrawCenterText(false);
        //  设置显示值
        pieData.setDrawValues(false);

        pieData.setValueFormatter(new PercentFormatter());
        pieData.setValueTextSize(10f);
        pieData.setValueTextColor(Color.DKGRAY);

        mPieChart.setData(pieData);
        // postInvalidate schedules a redraw on the UI thread and may be called from any thread.
        mPieChart.postInvalidate();
    }

    @Override
    public void showRecordDetailFail() {
        binding.noDataLayout.setVisibility(View.VISIBLE);
        binding.chartLayout.setVisibility(View.GONE);
    }

    @Override
    public void showRecordDetailSuess() {
        binding.noDataLayout.setVisibility(View.GONE);
        binding.chartLayout.setVisibility(View.VISIBLE);

    }

}
