/*
 * Shows one week of sleep data: a bar chart, average daily durations, earliest and latest bed and
 * wake times, stage durations in a ring-style pie chart, stage ratios with status labels, snooze
 * time and a date picker. A presenter created in getPresenter feeds everything in through the
 * SleepWeekView callbacks. init wires clicks, sets up the chart, hides REM views when unsupported,
 * and only then subscribes, so the data that follows lands on views that are already set up.
 * Several callbacks cache totals, percentages, the awake count and snooze time in fields. onClick
 * later hands these to the matching detail activity, while the week arrows and calendar picks go
 * back to the presenter.
 */
package com.yc.gloryfitpro.ui.fragment.home;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.config.RkSupportUtils;
import com.yc.gloryfitpro.databinding.FragmentDetailsSleepWeekBinding;
import com.yc.gloryfitpro.listener.ViewTouchListener;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.home.SleepWeekModelImpl;
import com.yc.gloryfitpro.presenter.main.home.SleepWeekPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseFragment;
import com.yc.gloryfitpro.ui.activity.main.home.sleep.DetailSleepAwakeActivity;
import com.yc.gloryfitpro.ui.activity.main.home.sleep.DetailSleepDeepActivity;
import com.yc.gloryfitpro.ui.activity.main.home.sleep.DetailSleepDurationActivity;
import com.yc.gloryfitpro.ui.activity.main.home.sleep.DetailSleepLightActivity;
import com.yc.gloryfitpro.ui.activity.main.home.sleep.DetailSleepRemActivity;
import com.yc.gloryfitpro.ui.activity.main.home.sleep.DetailSleepSnoozeActivity;
import com.yc.gloryfitpro.ui.customview.calendar.CalendarDialogCommon;
import com.yc.gloryfitpro.ui.customview.home.DaySleepWeekPanelBarView;
import com.yc.gloryfitpro.ui.view.main.home.SleepWeekView;
import com.yc.gloryfitpro.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Each binding field named below belongs to the FragmentDetailsSleepWeekBinding layout, and
 * mPresenter is the SleepWeekPresenter returned by getPresenter.
 */
public class SleepDetailsWeekFragment extends BaseFragment<FragmentDetailsSleepWeekBinding, SleepWeekPresenter> implements SleepWeekView {


    private Activity activity;
    private Context context;
    /**
     * Built lazily on the first calendar request and reused afterwards, so the day list it
     * receives is the one from that first call.
     */
    private CalendarDialogCommon dialog;
    /**
     * Minutes of sleep from the latest showSleepDetailTime call; until that runs it stays 0, so
     * every detail screen opened earlier gets a false "has data" flag.
     */
    private int totalSleepTime;
    /**
     * Snooze minutes cached by showSnoozeTime and passed to its detail screen without any data
     * flag.
     */
    private int snoozeTime;
    private int awakeCount;
    /**
     * The three percentage fields hold the normalized, truncated ratios from showSleepDetailTime,
     * or all 0 when normalization returns a list of the wrong size.
     */
    private int deepSleepPercent;
    private int lightSleepPercent;
    private int remSleepPercent;

    @Override
    public SleepWeekPresenter getPresenter() {
        return new SleepWeekPresenter(new SleepWeekModelImpl(), this);
    }

    @Override
    public void init() {
        // Cached for the calendar dialog and status colours; setTextStatue checks context for null
        // before using it.
        context = getContext();
        activity = getActivity();
        // Registers the two week arrows plus the six summary cards; each id is dispatched in
        // onClick.
        addClickListener(R.id.calendar_back, R.id.calendar_ahead,
                R.id.cl_sleep_time_duration, R.id.cl_deep_sleep_ratio,
                R.id.cl_light_sleep_ratio, R.id.cl_rem_sleep_ratio_duration,
                R.id.cl_snooze_time, R.id.cl_awakening_frequency_duration);
        initChartViewClick();
        showPieChart();
        supSleepRem();
        mPresenter.subscribe();
    }

    /**
     * When the device lacks REM support, the REM legend, the REM time row and the REM ratio card
     * are removed, and the shallow and awake labels get their top margin adjusted to close the
     * gap.
     */
    private void supSleepRem() {
        if (!RkSupportUtils.isSupSleepRemFun()) {
            binding.vSleepRem.setVisibility(View.GONE);
            binding.tvDetailSleepActive.setVisibility(View.GONE);
            binding.llDetailSleepActiveTime.setVisibility(View.GONE);
            binding.clRemSleepRatioDuration.setVisibility(View.GONE);
            Utils.setViewMarginTop(binding.tvDetailSleepShallow);
            Utils.setViewMarginTop(binding.tvDetailSleepAwake);
        }
    }

    private void initChartViewClick() {
        // Touching the bar chart shows the touched bar's time and value in an overlay; dismiss
        // hides it with INVISIBLE so the layout space stays reserved.
        binding.mWeekPanelBarView.setTouchListener(new ViewTouchListener() {
            @Override
            public void onResult(String time, String value) {
                binding.llTouchView.setVisibility(View.VISIBLE);
                binding.tvTouchTime.setText(String.valueOf(time));
                binding.tvTouchValue.setText(String.valueOf(value));
            }

            @Override
            public void dismiss() {
                binding.llTouchView.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The arrows ask the presenter for the previous or next week; every other id opens a
        // detail screen with the value cached from the last data callback.
        if (view.getId() == R.id.calendar_ahead) {
            mPresenter.showAhead();
        } else if (view.getId() == R.id.calendar_back) {
            mPresenter.showBack();
        } else {
            if (view.getId() == R.id.cl_sleep_time_duration) {
                // The second argument is the metric itself and the boolean tells the screen
                // whether the week has any sleep at all; e.g. totalSleepTime 0 opens it with
                // false.
                DetailSleepDurationActivity.start(mContext, totalSleepTime,totalSleepTime>0);
            } else if (view.getId() == R.id.cl_deep_sleep_ratio) {
                DetailSleepDeepActivity.start(mContext, deepSleepPercent,totalSleepTime>0);
            } else if (view.getId() == R.id.cl_light_sleep_ratio) {
                DetailSleepLightActivity.start(mContext, lightSleepPercent,totalSleepTime>0);
            } else if (view.getId() == R.id.cl_rem_sleep_ratio_duration) {
                DetailSleepRemActivity.start(mContext, remSleepPercent,totalSleepTime>0);
            } else if (view.getId() == R.id.cl_awakening_frequency_duration) {
                DetailSleepAwakeActivity.start(mContext, awakeCount,totalSleepTime>0);
            } else if (view.getId() == R.id.cl_snooze_time) {
                DetailSleepSnoozeActivity.start(mContext, snoozeTime);
            }
        }
    }

    /**
     * 显示日历
     */
    public void showCalendarDialog() {
        // Only delegates to the presenter; the list overload further down is the view callback
        // that builds and shows the dialog.
        mPresenter.showCalendarDialog();
    }

    @Override
    public void updateWeekChart(DaySleepWeekPanelBarView.SleepItem[] dataList) {
        // Any non-null array, even an empty one, shows the bar chart and hides the no-sleep image;
        // null clears the chart and shows the image.
        if (dataList != null && dataList.length >= 0) {
            binding.mWeekPanelBarView.update(dataList);
            binding.mWeekPanelBarView.setVisibility(View.VISIBLE);
            binding.sleepNoIv.setVisibility(View.GONE);
        } else {
            binding.mWeekPanelBarView.update(null);
            binding.mWeekPanelBarView.setVisibility(View.GONE);
            binding.sleepNoIv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateSleepDay(int sumSleep, int deepSleep, int lightSleep) {
        // Zero or negative total sleep swaps in the no-data panel and returns before any text is
        // set, so the old averages stay in the hidden views.
        if (sumSleep <= 0) {
            binding.clSleepDetailValue.setVisibility(View.GONE);
            binding.clSleepDetailNoData.setVisibility(View.VISIBLE);
            return;
        }
        binding.clSleepDetailValue.setVisibility(View.VISIBLE);
        binding.clSleepDetailNoData.setVisibility(View.GONE);

        // Minutes are split into hours and leftover minutes, e.g. 450 gives "7" and "30".
        binding.avgSleepHour.setText(String.valueOf(sumSleep / 60));
        binding.avgSleepMinute.setText(String.valueOf(sumSleep % 60));

        binding.avgDeepSleepHour.setText(String.valueOf(deepSleep / 60));
        binding.avgDeepSleepMinute.setText(String.valueOf(deepSleep % 60));

        binding.avgLightSleepHour.setText(String.valueOf(lightSleep / 60));
        binding.avgLightSleepMinute.setText(String.valueOf(lightSleep % 60));

    }

    @Override
    public void showCalendar(String date) {
        if (!TextUtils.isEmpty(date)) {
            binding.tvCalendar.setText(date);
        }
    }

    //显示最早与最晚的睡觉、醒来时间
    @Override
    public void showSleepTimeLimit(int earliestSleepTime, int earliestWakeTime, int latestSleepTime, int latestWakeTime) {
        // Each argument is read as minutes since midnight; the max* locals carry the earliest
        // times and the min* locals the latest, e.g. 1395 becomes hour 23 and minute 15, shown as
        // "23:15".
        int maxSleepHour = earliestSleepTime / 60;
        int maxSleepMin = earliestSleepTime % 60;

        int maxWakeHour = earliestWakeTime / 60;
        int maxWakeMin = earliestWakeTime % 60;

        int minSleepHour = latestSleepTime / 60;
        int minSleepMin = latestSleepTime % 60;

        int minWakeHour = latestWakeTime / 60;
        int minWakeMin = latestWakeTime % 60;

        String sleepHour = timeFormat(maxSleepHour);
        String sleepMin = timeFormat(maxSleepMin);

        String wakeHour = timeFormat(maxWakeHour);
        String wakeMin = timeFormat(maxWakeMin);

        String minSleepHourStart = timeFormat(minSleepHour);
        String minSleepMinStart = timeFormat(minSleepMin);

        String minWakeHourStart = timeFormat(minWakeHour);
        String minWakeMinStart = timeFormat(minWakeMin);

        binding.tvEarliestSleep.setText(sleepHour + ":" + sleepMin);
        binding.tvEarliestAwake.setText(wakeHour + ":" + wakeMin);

        binding.tvLatestSleep.setText(minSleepHourStart + ":" + minSleepMinStart);
        binding.tvLatestAwake.setText(minWakeHourStart + ":" + minWakeMinStart);
    }

    @Override
    public void showTotalSleepTime(int deepMinute, int awakeMinute, int shallowMinute, int electMinute) {
        // Visibility of the hour and minute parts is chosen first; the text below is still written
        // to all of them, hidden ones included.
        showUnit(binding.deepSleepHour,binding.deepHourUnit,binding.deepSleepMinute,binding.deepMinuteUnit,deepMinute);
        showUnit(binding.lightSleepHour,binding.lightHourUnit,binding.lightSleepMinute,binding.lightMinuteUnit,shallowMinute);
        showUnit(binding.remSleepHour,binding.remHourUnit,binding.remSleepMinute,binding.remMinuteUnit,electMinute);
        showUnit(binding.awakeSleepHour,binding.awakeHourUnit,binding.awakeSleepMinute,binding.awakeMinuteUnit,awakeMinute);

        binding.deepSleepHour.setText(String.valueOf(deepMinute / 60));
        binding.deepSleepMinute.setText(String.valueOf(deepMinute % 60));

        binding.lightSleepHour.setText(String.valueOf(shallowMinute / 60));
        binding.lightSleepMinute.setText(String.valueOf(shallowMinute % 60));

        binding.remSleepHour.setText(String.valueOf(electMinute / 60));
        binding.remSleepMinute.setText(String.valueOf(electMinute % 60));

        binding.awakeSleepHour.setText(String.valueOf(awakeMinute / 60));
        binding.awakeSleepMinute.setText(String.valueOf(awakeMinute % 60));

        // The same four minute values drive the pie chart, in the order deep, shallow, REM, awake.
        setData(deepMinute, awakeMinute, shallowMinute, electMinute);
    }

    @Override
    public void showSleepDetailTime(int sumSleepTime, int deepSleepPercent, int frequency, int lightSleepPercent, int electSleepPercent) {
        // Builds a localized label such as 485 minutes becoming "8" + hour unit + "5" + minute
        // unit.
        String sumSleep = sumSleepTime / 60 + getString(R.string.time_unit_hour) + sumSleepTime % 60 + getString(R.string.time_unit_minute);
        binding.tvDaySleepTime.setText(sumSleep);
        //各深浅眠眠比例总和要满100%
        List<Integer> progress = new ArrayList<>();
        progress.add(deepSleepPercent);
        progress.add(lightSleepPercent);
        progress.add(electSleepPercent);

        // The three raw percentages are passed through Utils.getPercentList, and its doubles are
        // truncated with intValue.
        List<Double> newProgress = Utils.getPercentList(progress, 0);
        // A result of a different length cannot be matched to the three stages, so all three
        // ratios fall back to 0 instead of being read by index.
        if (newProgress.size() != progress.size()) {
            this.deepSleepPercent = 0;
            this.lightSleepPercent = 0;
            this.remSleepPercent = 0;
        } else {
            this.deepSleepPercent = newProgress.get(0).intValue();
            this.lightSleepPercent = newProgress.get(1).intValue();
            this.remSleepPercent = newProgress.get(2).intValue();
        }
        binding.tvDeepSleepRatio.setText(this.deepSleepPercent + "%");
        binding.tvLightSleepRatioTime.setText(this.lightSleepPercent + "%");
        binding.tvDayRemSleepRatio.setText(this.remSleepPercent + "%");
        binding.tvDayAwakeningFrequency.setText(frequency + getString(R.string.number_unit_count));
        this.awakeCount = frequency;
        // Stored here, so the data flag passed by onClick reflects only the most recent week
        // shown.
        this.totalSleepTime = sumSleepTime;

        // Total sleep under 360 minutes (6 h) is low and over 600 (10 h) uses the Pressure_Level_4
        // text; 360 through 600 inclusive is normal.
        if (sumSleepTime < 360) {
            setTextStatue(binding.tvDaySleepTimeStatue, R.string.bp_status_low, R.color.color_42ba);
        } else if (sumSleepTime > 600) {
            setTextStatue(binding.tvDaySleepTimeStatue, R.string.Pressure_Level_4, R.color.color_f854);
        } else {
            setTextStatue(binding.tvDaySleepTimeStatue, R.string.bp_status_normal, R.color.color_35d5);
        }

        //深睡眠比例
        if (this.deepSleepPercent < 20) {
            setTextStatue(binding.tvDeepSleepRatioStatue, R.string.bp_status_low, R.color.color_42ba);
        } else if (this.deepSleepPercent > 60) {
            setTextStatue(binding.tvDeepSleepRatioStatue, R.string.Pressure_Level_4, R.color.color_f854);
        } else {
            setTextStatue(binding.tvDeepSleepRatioStatue, R.string.bp_status_normal, R.color.color_35d5);
        }

        // Light sleep has only two states: under 55 is normal and 55 or more uses
        // Pressure_Level_4.
        boolean status = this.lightSleepPercent < 55;
        //浅睡眠比例
        if (status) {
            setTextStatue(binding.tvLightSleepRatioStatue, R.string.bp_status_normal, R.color.color_35d5);
        } else {
            setTextStatue(binding.tvLightSleepRatioStatue, R.string.Pressure_Level_4, R.color.color_f854);
        }

        //REM睡眠比例
        if (this.remSleepPercent < 10) {
            setTextStatue(binding.tvDayRemSleepRatioStatue, R.string.bp_status_low, R.color.color_42ba);
        } else if (this.remSleepPercent > 30) {
            setTextStatue(binding.tvDayRemSleepRatioStatue, R.string.Pressure_Level_4, R.color.color_f854);
        } else {
            setTextStatue(binding.tvDayRemSleepRatioStatue, R.string.bp_status_normal, R.color.color_35d5);
        }

        //清醒次数
        if (frequency <= 1) {
            setTextStatue(binding.tvDayAwakeningFrequencyStatue, R.string.bp_status_normal, R.color.color_35d5);
        } else {
            setTextStatue(binding.tvDayAwakeningFrequencyStatue, R.string.Pressure_Level_4, R.color.color_f854);
        }

    }

    @Override
    public void showSnoozeTime(int time) {
        // Cached for the snooze detail screen; the value is split into hours and minutes, e.g. 95
        // gives "1" and "35".
        this.snoozeTime = time;
        binding.tvSnoozeSleepHour.setText(String.valueOf(time / 60));
        binding.tvSnoozeSleepMinute.setText(String.valueOf(time % 60));

    }

    //显示所有有数据的日子
    @Override
    public void showCalendarDialog(List<String> listData) {
        // Created only when an activity is attached; the selection callback is registered once
        // with the dialog.
        if (dialog == null && activity != null) {
            dialog = new CalendarDialogCommon(activity, listData, ContextCompat.getColor(activity, R.color.oxygen_bg_color));
            dialog.setContext(context);
            dialog.setDialogType(-1);
            dialog.setDialogDismiss(new CalendarDialogCommon.DialogDismiss() {
                @Override
                public void newSelectDate(String date) {
                    UteLog.i("StepDetailsWeekFragment", "日期选择 selectDayCalendar = " + date);
                    // The chosen date goes to the presenter, which reloads the data for it.
                    mPresenter.showStepData(date);
                }
            });
        }

        // Skips show while the dialog is already added, since showing the same dialog fragment
        // twice would fail.
        if (!dialog.isAdded()) {
            dialog.show(activity.getFragmentManager(), "");
        }

    }

    //用于设置默认值
    private void showPieChart() {
        //插入图标视图
        PieChart chart = binding.pieSleepRange;
        // Holds the chart's fixed look; the data comes later from setData, and the Y animation of
        // 1400 ms is started here, once during init.
        chart.setUsePercentValues(false);
        chart.getDescription().setEnabled(false);
        chart.setDragDecelerationFrictionCoef(0.95f); //设置阻力系数
        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);
        chart.setDrawSlicesUnderHole(false);
        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(0);
        chart.setMinOffset(0f);
        // A 78 percent hole draws the chart as a thin ring, with no centre text, labels, rotation
        // or tap highlight.
        chart.setHoleRadius(78);
        chart.setTransparentCircleRadius(61f);
        chart.setDrawCenterText(false);
        chart.setDrawEntryLabels(false);
        chart.setRotationAngle(0);
        chart.setRotationEnabled(false);
        chart.setHighlightPerTapEnabled(false);
        chart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        Legend l = chart.getLegend();
        // The legend is turned off because the colours are explained by the layout's own stage
        // labels.
        l.setEnabled(false);
        l.setForm(Legend.LegendForm.NONE);
    }

    private void setData(int deepSleep, int awakeMinute, int shallowSleep, int electSleep) {
        // The entry order must match the colour list below, so the slices read deep, shallow, REM,
        // awake.
        ArrayList<PieEntry> entries = new ArrayList<>();
        PieChart chart = binding.pieSleepRange;
        //自定义添加到饼状图显示的数据
        entries.add(new PieEntry(deepSleep));
        entries.add(new PieEntry(shallowSleep));
        entries.add(new PieEntry(electSleep));
        entries.add(new PieEntry(awakeMinute));

        PieDataSet dataSet = new PieDataSet(entries, " ");
        dataSet.setDrawIcons(false);
        // Leaves a 3-unit gap between slices, and setDrawValues(false) keeps numbers off the ring.
        dataSet.setSliceSpace(3f);
        //不同区块数据显示不同的颜色
        ArrayList<Integer> colors = new ArrayList<Integer>();
        colors.add(ContextCompat.getColor(mContext, R.color.sleep_deep));
        colors.add(ContextCompat.getColor(mContext, R.color.sleep_shallow));
        colors.add(ContextCompat.getColor(mContext, R.color.sleep_rem));
        colors.add(ContextCompat.getColor(mContext, R.color.sleep_active));

        dataSet.setColors(colors);
        PieData pieData = new PieData(dataSet);
        pieData.setDrawValues(false);
        chart.setData(pieData);
        // Forces a redraw so the new slices appear at once.
        chart.invalidate();
    }

    //显示当前的色标 设置标语 与text字体颜色
    private void setTextStatue(TextView showText, int textId, int colorId) {
        // The label text is always set; the colour is applied only when a context was cached,
        // otherwise the previous colour stays.
        showText.setText(getString(textId));
        if (context != null) {
            showText.setTextColor(ContextCompat.getColor(context, colorId));
        }

    }

    private String timeFormat(int time) {
        // Pads single digits with a zero, e.g. 7 gives "07" and 23 stays "23".
        return time < 10 ? "0" + time : time + "";
    }

    //当大于1小时的时候左侧显示时间 小于1小时只现实分钟
    private void showUnit(TextView hour,TextView hourStr,TextView minute,TextView minuteStr,int mm) {
        // Under 60 minutes only the minute part shows, e.g. 45; an exact hour count such as 120
        // shows only hours; 135 shows both parts.
        if (mm<60){
            hour.setVisibility(View.GONE);
            hourStr.setVisibility(View.GONE);
            minute.setVisibility(View.VISIBLE);
            minuteStr.setVisibility(View.VISIBLE);
        }else {
            hour.setVisibility(View.VISIBLE);
            hourStr.setVisibility(View.VISIBLE);
            //当分钟是整点 实际上就是几个小时
            if (mm%60==0){
                minute.setVisibility(View.GONE);
                minuteStr.setVisibility(View.GONE);
            } else {
                minute.setVisibility(View.VISIBLE);
                minuteStr.setVisibility(View.VISIBLE);
            }
        }

    }
}
