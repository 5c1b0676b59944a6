/*
 * Shows one month of sleep statistics: a bar chart of nights, average times, earliest and latest
 * sleep and wake times, per-stage totals in a pie chart, and rated ratio cards. init wires clicks,
 * the chart touch overlay and the pie styling, hides REM views when the device lacks REM support,
 * and only then subscribes the presenter. The presenter answers through the SleepMonthView
 * callbacks below. showSleepDetailTime and showSnoozeTime store values in fields that onClick
 * later reads to open the matching detail activity.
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
import com.yc.gloryfitpro.databinding.FragmentDetailsSleepMonthBinding;
import com.yc.gloryfitpro.listener.ViewTouchListener;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.home.SleepMonthModelImpl;
import com.yc.gloryfitpro.presenter.main.home.SleepMonthPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseFragment;
import com.yc.gloryfitpro.ui.activity.main.home.sleep.DetailSleepAwakeActivity;
import com.yc.gloryfitpro.ui.activity.main.home.sleep.DetailSleepDeepActivity;
import com.yc.gloryfitpro.ui.activity.main.home.sleep.DetailSleepDurationActivity;
import com.yc.gloryfitpro.ui.activity.main.home.sleep.DetailSleepLightActivity;
import com.yc.gloryfitpro.ui.activity.main.home.sleep.DetailSleepRemActivity;
import com.yc.gloryfitpro.ui.activity.main.home.sleep.DetailSleepSnoozeActivity;
import com.yc.gloryfitpro.ui.customview.calendar.CalendarDialogCommon;
import com.yc.gloryfitpro.ui.customview.home.DaySleepMonthPanelBarView;
import com.yc.gloryfitpro.ui.view.main.home.SleepMonthView;
import com.yc.gloryfitpro.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 睡眠  详情 月
 */
public class SleepDetailsMonthFragment extends BaseFragment<FragmentDetailsSleepMonthBinding, SleepMonthPresenter> implements SleepMonthView {

    private Activity activity;

    private Context context;
    /**
     * Created on the first showCalendarDialog call and reused afterwards, so the date list passed
     * on later calls is ignored.
     */
    private CalendarDialogCommon dialog;
    /**
     * Deep, light and REM percentages, truncated to whole numbers in showSleepDetailTime; they
     * stay 0 until that callback runs.
     */
    private int deepSleepPercent;
    private int lightSleepPercent;
    private int remSleepPercent;
    /**
     * Awakening count from the latest showSleepDetailTime call, passed to
     * DetailSleepAwakeActivity.
     */
    private int awakeCount;
    /**
     * Total minutes from the latest showSleepDetailTime call; onClick passes "greater than zero"
     * as the has-data flag to five of the detail screens.
     */
    private int totalSleepTime;
    /**
     * Minutes stored by showSnoozeTime for the snooze detail screen; 0 until that callback runs.
     */
    private int snoozeTime;


    @Override
    public SleepMonthPresenter getPresenter() {
        // Builds a new presenter that pairs SleepMonthModelImpl with this fragment as its view.
        return new SleepMonthPresenter(new SleepMonthModelImpl(), this);
    }

    @Override
    public void init() {
        context = getContext();
        activity = this.getActivity();
        // Every id here must also be handled in onClick, or its tap does nothing.
        addClickListener(new int[]{R.id.calendar_back, R.id.calendar_ahead, R.id.cl_sleep_time_duration,
                R.id.cl_deep_sleep_ratio,
                R.id.cl_light_sleep_ratio,
                R.id.cl_rem_sleep_ratio_duration,
                R.id.cl_snooze_time,
                R.id.cl_awakening_frequency_duration});
        initChartViewClick();
        showPieChart();
        supSleepRem();
        // Runs last, so any data the presenter pushes lands on views whose listeners, pie styling
        // and REM visibility are already set.
        mPresenter.subscribe();

    }

    /**
     * When REM is unsupported, hides the REM legend, its label, its time row and the REM ratio
     * card, then resets the top margins of the light and awake labels through
     * Utils.setViewMarginTop.
     */
    private void supSleepRem() {
        if(!RkSupportUtils.isSupSleepRemFun()){
            binding.vSleepRem.setVisibility(View.GONE);
            binding.tvDetailSleepActive.setVisibility(View.GONE);
            binding.llDetailSleepActiveTime.setVisibility(View.GONE);
            binding.clRemSleepRatioDuration.setVisibility(View.GONE);
            Utils.setViewMarginTop(binding.tvDetailSleepShallow);
            Utils.setViewMarginTop(binding.tvDetailSleepAwake);
        }
    }

    private void initChartViewClick() {
        // The bar chart reports a touched bar's time and value, which are shown in an overlay. On
        // dismiss the overlay becomes INVISIBLE, not GONE, so it keeps its layout space and
        // nothing around it shifts.
        binding.mMonthPanelBarView.setTouchListener(new ViewTouchListener() {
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


    /**
     * Each card opens its detail activity with the value saved by the last callback. If no data
     * has arrived, totalSleepTime is still 0 and the flag passed is false. The snooze screen gets
     * only its minutes and no flag.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.calendar_ahead) {
            mPresenter.showAhead();
        } else if (v.getId() == R.id.calendar_back) {
            mPresenter.showBack();
        } else if (v.getId() == R.id.cl_sleep_time_duration) {
            DetailSleepDurationActivity.start(mContext, totalSleepTime, totalSleepTime > 0);
        } else if (v.getId() == R.id.cl_deep_sleep_ratio) {
            DetailSleepDeepActivity.start(mContext, deepSleepPercent, totalSleepTime > 0);
        } else if (v.getId() == R.id.cl_light_sleep_ratio) {
            DetailSleepLightActivity.start(mContext,lightSleepPercent, totalSleepTime > 0);
        } else if (v.getId() == R.id.cl_rem_sleep_ratio_duration) {
            DetailSleepRemActivity.start(mContext,remSleepPercent, totalSleepTime > 0);
        } else if (v.getId() == R.id.cl_awakening_frequency_duration) {
            DetailSleepAwakeActivity.start(mContext, awakeCount, totalSleepTime > 0);
        }else if(v.getId() == R.id.cl_snooze_time){
            DetailSleepSnoozeActivity.start(mContext, snoozeTime);
        }
    }


    /**
     * Public entry that lets the presenter build the date list; the presenter replies through
     * showCalendarDialog(List).
     */
    public void showCalendarDialog() {
        mPresenter.showCalendarDialog();
    }


    @Override
    public void updateWeekChart(DaySleepMonthPanelBarView.SleepItem[] sleepItems) {
        if (sleepItems == null || sleepItems.length < 0) {
            binding.mMonthPanelBarView.update(null);
            binding.mMonthPanelBarView.setVisibility(View.GONE);
            binding.sleepNoIv.setVisibility(View.VISIBLE);
        } else {
            binding.mMonthPanelBarView.update(sleepItems);
            binding.mMonthPanelBarView.setVisibility(View.VISIBLE);
            binding.sleepNoIv.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateSleepDay(int sleepTime, int deepSleepTime, int lightSleepTime) {
        if (sleepTime <= 0) {
            binding.clSleepDetailValue.setVisibility(View.GONE);
            binding.clSleepDetailNoData.setVisibility(View.VISIBLE);
            return;
        } else {
            binding.clSleepDetailValue.setVisibility(View.VISIBLE);
            binding.clSleepDetailNoData.setVisibility(View.GONE);
        }
        // Splits minutes into hours and remainder: 470 becomes "7" and "50".
        binding.avgSleepHour.setText(String.valueOf(sleepTime / 60));
        binding.avgSleepMinute.setText(String.valueOf(sleepTime % 60));

        binding.avgDeepSleepHour.setText(String.valueOf(deepSleepTime / 60));
        binding.avgDeepSleepMinute.setText(String.valueOf(deepSleepTime % 60));

        binding.avgLightSleepHour.setText(String.valueOf(lightSleepTime / 60));
        binding.avgLightSleepMinute.setText(String.valueOf(lightSleepTime % 60));
    }

    @Override
    public void showCalendar(String calendarText) {
        // A null or empty label leaves the previous calendar text in place.
        if (!TextUtils.isEmpty(calendarText)){
            binding.tvCalendar.setText(calendarText);
        }
    }

    @Override
    public void showSleepTimeLimit(int earliestSleepTime, int earliestAwakeTime, int latestSleepTime, int latestAwakeTime) {
        //最早睡眠时间
        Integer earlySleepHour = earliestSleepTime / 60;
        Integer earlySleepMinutes = earliestSleepTime % 60;
        //最早起床睡眠时间
        Integer earliestAwakeHour = earliestAwakeTime / 60;
        Integer earliestAwakeMinutes = earliestAwakeTime % 60;
        //最晚睡眠时间
        Integer latestSleepHour = latestSleepTime / 60;
        Integer latestSleepMinutes = latestSleepTime % 60;
        //最晚起床睡眠时间
        Integer latestAwakeHour = latestAwakeTime / 60;
        Integer latestAwakeMinutes = latestAwakeTime % 60;

        String earlySleepHourStr = timeFormat(earlySleepHour);
        String earlySleepMinutesStr = timeFormat(earlySleepMinutes);

        String earliestAwakeHourStr = timeFormat(earliestAwakeHour);
        String earliestAwakeMinutesStr = timeFormat(earliestAwakeMinutes);

        String latestSleepHourStr = timeFormat(latestSleepHour);
        String latestSleepMinutesStr = timeFormat(latestSleepMinutes);

        String latestAwakeHourStr = timeFormat(latestAwakeHour);
        String latestAwakeMinutesStr = timeFormat(latestAwakeMinutes);

        binding.tvEarliestSleep.setText(earlySleepHourStr + ":" + earlySleepMinutesStr);
        binding.tvEarliestAwake.setText(earliestAwakeHourStr + ":" + earliestAwakeMinutesStr);
        binding.tvLatestSleep.setText(latestSleepHourStr + ":" + latestSleepMinutesStr);
        binding.tvLatestAwake.setText(latestAwakeHourStr + ":" + latestAwakeMinutesStr);
    }

    @Override
    public void showTotalSleepTime(int deepSleepTime, int awakeSleepTime, int lightSleepTime, int remSleepTime) {
        showUnit(binding.deepSleepHour, binding.deepHourUnit, binding.deepSleepMinute, binding.deepMinuteUnit, deepSleepTime);
        showUnit(binding.lightSleepHour, binding.lightHourUnit, binding.lightSleepMinute, binding.lightMinuteUnit, lightSleepTime);
        showUnit(binding.remSleepHour, binding.remHourUnit, binding.remSleepMinute, binding.remMinuteUnit, remSleepTime);
        showUnit(binding.awakeSleepHour, binding.awakeHourUnit, binding.awakeSleepMinute, binding.awakeMinuteUnit, awakeSleepTime);
        binding.deepSleepHour.setText(String.valueOf(deepSleepTime / 60));
        binding.deepSleepMinute.setText(String.valueOf(deepSleepTime % 60));
        binding.lightSleepHour.setText(String.valueOf(lightSleepTime / 60));
        binding.lightSleepMinute.setText(String.valueOf(lightSleepTime % 60));
        binding.remSleepHour.setText(String.valueOf(remSleepTime / 60));
        binding.remSleepMinute.setText(String.valueOf(remSleepTime % 60));
        binding.awakeSleepHour.setText(String.valueOf(awakeSleepTime / 60));
        binding.awakeSleepMinute.setText(String.valueOf(awakeSleepTime % 60));
        setData(deepSleepTime, awakeSleepTime, lightSleepTime, remSleepTime);
    }

    @Override
    public void showSleepDetailTime(int totalSleepTime, int deepSleepTime, int awakeCount, int lightSleepTime, int remSleepTime) {
        String hour = totalSleepTime / 60 + getString(R.string.time_unit_hour);
        String minute = totalSleepTime % 60 + getString(R.string.time_unit_minute);
        binding.tvDaySleepTime.setText(hour + minute);

        // Only deep, light and REM go into the percentage split. Awake time is left out, so these
        // three ratios come from those three stages alone.
        List<Integer> remDurationList = new ArrayList<>();
        remDurationList.add(deepSleepTime);
        remDurationList.add(lightSleepTime);
        remDurationList.add(remSleepTime);
        List<Double> percents = Utils.getPercentList(remDurationList,  0);
        // If the returned list does not hold exactly three values, all three percentages fall back
        // to 0 instead of indexing a short list.
        if (percents.size() != remDurationList.size()) {
            deepSleepPercent = 0;
            lightSleepPercent = 0;
            remSleepPercent = 0;
        } else {
            deepSleepPercent = percents.get(0).intValue();
            lightSleepPercent = percents.get(1).intValue();
            remSleepPercent = percents.get(2).intValue();
        }
        binding.tvDeepSleepRatio.setText(deepSleepPercent + "%");
        binding.tvLightSleepRatioTime.setText(lightSleepPercent + "%");

        binding.tvDayRemSleepRatio.setText(remSleepPercent + "%");
        binding.tvDayAwakeningFrequency.setText(awakeCount + getString(R.string.number_unit_count));

        // Saved for onClick; deepSleepPercent, lightSleepPercent and remSleepPercent were already
        // saved above.
        this.awakeCount = awakeCount;
        this.totalSleepTime = totalSleepTime;
        // Bands are in minutes: under 360 uses bp_status_low, over 600 uses Pressure_Level_4, and
        // 360 to 600 inclusive is normal, so 425 is rated normal.
        if (totalSleepTime < 6 * 60) {
            setTextStatue(binding.tvDaySleepTimeStatue, R.string.bp_status_low, R.color.color_42ba);
        } else if (totalSleepTime > 10 * 60) {
            setTextStatue(binding.tvDaySleepTimeStatue, R.string.Pressure_Level_4, R.color.color_f854);
        } else {
            setTextStatue(binding.tvDaySleepTimeStatue, R.string.bp_status_normal, R.color.color_35d5);
        }

        // Deep band: under 20 percent is low, over 60 is Pressure_Level_4, and 20 to 60 inclusive
        // is normal.
        if (deepSleepPercent < 20) {
            setTextStatue(binding.tvDeepSleepRatioStatue, R.string.bp_status_low, R.color.color_42ba);
        } else if (deepSleepPercent > 60) {
            setTextStatue(binding.tvDeepSleepRatioStatue, R.string.Pressure_Level_4, R.color.color_f854);
        } else {
            setTextStatue(binding.tvDeepSleepRatioStatue, R.string.bp_status_normal, R.color.color_35d5);
        }
        // Light has only two bands: under 55 percent is normal, and 55 or more is
        // Pressure_Level_4.
        if (lightSleepPercent < 55) {
            setTextStatue(binding.tvLightSleepRatioStatue, R.string.bp_status_normal, R.color.color_35d5);
        } else {
            setTextStatue(binding.tvLightSleepRatioStatue, R.string.Pressure_Level_4, R.color.color_f854);
        }
        // REM band: under 10 percent is low, over 30 is Pressure_Level_4, and 10 to 30 inclusive
        // is normal.
        if (remSleepPercent < 10) {
            setTextStatue(binding.tvDayRemSleepRatioStatue, R.string.bp_status_low, R.color.color_42ba);
        } else if (remSleepPercent > 30) {
            setTextStatue(binding.tvDayRemSleepRatioStatue, R.string.Pressure_Level_4, R.color.color_f854);
        } else {
            setTextStatue(binding.tvDayRemSleepRatioStatue, R.string.bp_status_normal, R.color.color_35d5);
        }
        // Zero or one awakening is normal; two or more gives Pressure_Level_4.
        if (awakeCount <= 1) {
            setTextStatue(binding.tvDayAwakeningFrequencyStatue, R.string.bp_status_normal, R.color.color_35d5);
        } else {
            setTextStatue(binding.tvDayAwakeningFrequencyStatue, R.string.Pressure_Level_4, R.color.color_f854);
        }
    }

    @Override
    public void showSnoozeTime(int snoozeTime) {
        this.snoozeTime = snoozeTime;
        // 95 minutes shows as "1" and "35".
        binding.tvSnoozeSleepHour.setText(String.valueOf(snoozeTime / 60));
        binding.tvSnoozeSleepMinute.setText(String.valueOf(snoozeTime % 60));
    }

    @Override
    public void showCalendarDialog(List<String> items) {
        // The dialog is built only when none exists and the activity is known. It uses the given
        // items, a fixed background colour and dialog type -1.
        if (dialog == null && activity != null) {
            dialog = new CalendarDialogCommon(activity, items, ContextCompat.getColor(activity, R.color.oxygen_bg_color));
            dialog.setContext(context);
            dialog.setDialogType(-1);
            dialog.setDialogDismiss(new CalendarDialogCommon.DialogDismiss() {
                @Override
                public void newSelectDate(String selectDayCalendar) {
                    // A date picked in the dialog goes to the presenter's showStepData, which
                    // reloads data for that day string.
                    UteLog.i("StepDetailsWeekFragment", "日期选择 selectDayCalendar = " + selectDayCalendar);
                    mPresenter.showStepData(selectDayCalendar);
                }
            });
        }
        // Skips show when the dialog is already attached, so repeated taps do not add it twice.
        if (!dialog.isAdded()) {
            dialog.show(activity.getFragmentManager(), "");
        }
    }

    /**
     * Only sets the pie's look, not its data. It gets a white hole at 78 percent radius, a fully
     * transparent circle, no labels, values, legend, rotation or tap highlight, and a 1400 ms
     * ease-in-out animation on the Y axis.
     */
    private void showPieChart() {
        PieChart pieChart = binding.pieSleepRange;
        pieChart.setUsePercentValues(false);
        pieChart.getDescription().setEnabled(false);
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setDrawSlicesUnderHole(false);
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(0);

        pieChart.setMinOffset(0);
        pieChart.setHoleRadius(78);
        pieChart.setTransparentCircleRadius(61);

        pieChart.setDrawCenterText(false);

        pieChart.setDrawEntryLabels(false);

        pieChart.setRotationAngle(0);
        pieChart.setRotationEnabled(false);
        pieChart.setHighlightPerTapEnabled(false);

        pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        Legend l = pieChart.getLegend();
        l.setEnabled(false);
        l.setForm(Legend.LegendForm.NONE);
    }


    /**
     * Slice order is deep, light, REM, awake, and the colour list below follows the same index
     * order, so both must change together. Raw minutes are used with percent values off, so slices
     * are proportional. For example 120, 240, 60 and 30 give the deep slice 120/450 of the circle.
     */
    private void setData(int deepSleepTime, int awakeSleepTime, int lightSleepTime, int remSleepTime) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        PieChart pieChart = binding.pieSleepRange;
        entries.add(new PieEntry(deepSleepTime));
        entries.add(new PieEntry(lightSleepTime));
        entries.add(new PieEntry(remSleepTime));
        entries.add(new PieEntry(awakeSleepTime));
        PieDataSet dataSet = new PieDataSet(entries, " ");
        dataSet.setDrawIcons(false);
        // Leaves a 3-unit gap between neighbouring slices.
        dataSet.setSliceSpace(3f);
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(ContextCompat.getColor(mContext, R.color.sleep_deep));
        colors.add(ContextCompat.getColor(mContext, R.color.sleep_shallow));
        colors.add(ContextCompat.getColor(mContext, R.color.sleep_rem));
        colors.add(ContextCompat.getColor(mContext, R.color.sleep_active));
        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        data.setDrawValues(false);
        pieChart.setData(data);
        // Forces a redraw so the new data shows at once.
        pieChart.invalidate();
    }

    /**
     * The status text is always set, but its colour only when the context captured in init is
     * present; otherwise the view keeps its previous colour.
     */
    private void setTextStatue(TextView view, int strId, int colorId) {
        view.setText(getString(strId));
        if (context != null) {
            view.setTextColor(ContextCompat.getColor(context, colorId));
        }
    }


    /**
     * Pads single digits with a leading zero: 7 becomes "07" and 23 stays "23".
     */
    private String timeFormat(int tmp) {
        if (tmp < 10) {
            return "0" + tmp;
        } else {
            return tmp + "";
        }
    }

    /**
     * Picks which of the hour pair and minute pair is visible for one duration in minutes: under
     * 60 shows only minutes, and an exact multiple of 60 such as 120 shows only hours. Other
     * values of 60 or more show both.
     */
    private void showUnit(TextView textView, TextView textViewUnit, TextView textView1, TextView textViewUnit1, int time) {
        if (time < 60) {
            textView.setVisibility(View.GONE);
            textViewUnit.setVisibility(View.GONE);
            textView1.setVisibility(View.VISIBLE);
            textViewUnit1.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textViewUnit.setVisibility(View.VISIBLE);
            if (time % 60 == 0) {
                textView1.setVisibility(View.GONE);
                textViewUnit1.setVisibility(View.GONE);
            } else {
                textView1.setVisibility(View.VISIBLE);
                textViewUnit1.setVisibility(View.VISIBLE);
            }
        }
    }

}
