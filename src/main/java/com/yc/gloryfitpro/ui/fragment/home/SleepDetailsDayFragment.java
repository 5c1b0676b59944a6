/*
 * Shows one day of sleep data: a stage timeline with touch readout, totals per stage, a ring
 * chart, stage percentages with normal/low/high labels, a nap list and up to two sleep-status
 * hints. init builds the views and listeners first and only then calls mPresenter.subscribe, after
 * which the SleepDayView callbacks fill the screen. Durations arrive as minutes and are split into
 * hours and minutes with /60 and %60. The fields totalSleepTime, the three percents and awakeCount
 * are cached by showSleepDetailTime and later passed to the detail activities when a card is
 * tapped.
 */
package com.yc.gloryfitpro.ui.fragment.home;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.config.RkSupportUtils;
import com.yc.gloryfitpro.databinding.FragmentDetailsSleepDayBinding;
import com.yc.gloryfitpro.entity.home.CyweeSleepSectionInfo;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.home.SleepDayModelImpl;
import com.yc.gloryfitpro.presenter.main.home.SleepDayPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseFragment;
import com.yc.gloryfitpro.ui.activity.main.home.sleep.DetailSleepAwakeActivity;
import com.yc.gloryfitpro.ui.activity.main.home.sleep.DetailSleepDeepActivity;
import com.yc.gloryfitpro.ui.activity.main.home.sleep.DetailSleepDurationActivity;
import com.yc.gloryfitpro.ui.activity.main.home.sleep.DetailSleepLightActivity;
import com.yc.gloryfitpro.ui.activity.main.home.sleep.DetailSleepRemActivity;
import com.yc.gloryfitpro.ui.activity.main.home.sleep.DetailSleepSnoozeActivity;
import com.yc.gloryfitpro.ui.adapter.main.home.FragmentSleepCyweeAdapter;
import com.yc.gloryfitpro.ui.customview.calendar.CalendarDialogCommon;
import com.yc.gloryfitpro.ui.customview.home.DaySleepPanelBarCywee;
import com.yc.gloryfitpro.ui.view.main.home.SleepDayView;
import com.yc.gloryfitpro.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class SleepDetailsDayFragment extends BaseFragment<FragmentDetailsSleepDayBinding, SleepDayPresenter> implements SleepDayView{
    private final String TAG = "SleepDetailsDayFragment";
    /**
     * Created on the first showCalendarDialog call and reused afterwards, so the selection
     * listener is attached only once.
     */
    private CalendarDialogCommon dialog;
    private Context context;
    private Activity activity;
    private FragmentSleepCyweeAdapter myAdapter;
    /**
     * The same list instance is handed to the adapter, so it must be changed in place
     * (clear/addAll) and never reassigned, or the adapter would keep showing the old list.
     */
    private List<CyweeSleepSectionInfo> data;
    private int snoozeTime;
    /**
     * Total minutes from the last showSleepDetailTime call; onClick also uses it as the "has data"
     * flag, passing true only when it is above 0.
     */
    private int totalSleepTime;
    /**
     * Whole-number percents; the double values are truncated by intValue, so 33.9 becomes 33.
     */
    private int deepSleepPercent,lightSleepPercent,remSleepPercent;
    private int awakeCount;

    @Override
    public SleepDayPresenter getPresenter() {
        return new SleepDayPresenter(new SleepDayModelImpl(), this);
    }

    @Override
    public void init() {
        // Kept because setTextStatue needs a context for colours and the calendar dialog needs the
        // activity; either can be null if the fragment is not attached.
        context = getContext();
        activity = getActivity();
        addClickListener(R.id.calendar_back,
                R.id.calendar_ahead,
                R.id.cl_sleep_time_duration,
                R.id.cl_deep_sleep_ratio,
                R.id.cl_light_sleep_ratio,
                R.id.cl_rem_sleep_ratio_duration,
                R.id.cl_awakening_frequency_duration);
        initChartViewClick();
        initRecycleView();
        showPieChart();
        supSleepRem();
        // Subscribing last matters: data and myAdapter must exist before showCyweeSleep runs,
        // because it calls data.clear() and myAdapter.notifyDataSetChanged().
        mPresenter.subscribe();
    }

    /**
     * When the device lacks REM support, hides the REM legend, its time row and its ratio card,
     * then adjusts the top margin of the light and awake labels so the remaining column stays
     * aligned.
     */
    private void supSleepRem(){
        if(!RkSupportUtils.isSupSleepRemFun()){
            binding.vSleepRem.setVisibility(View.GONE);
            binding.tvDetailSleepActive.setVisibility(View.GONE);
            binding.llDetailSleepActiveTime.setVisibility(View.GONE);
            binding.clRemSleepRatioDuration.setVisibility(View.GONE);
            Utils.setViewMarginTop(binding.tvDetailSleepShallow);
            Utils.setViewMarginTop(binding.tvDetailSleepAwake);
        }
    }

    /**
     * 小睡列表，点击进入小睡详情
     */
    private void initRecycleView(){
        data = new ArrayList<>();
        myAdapter = new FragmentSleepCyweeAdapter(data);
        myAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // position indexes the shared data list, which showCyweeSleep keeps equal to the
                // adapter contents.
                CyweeSleepSectionInfo cyweeSleepSectionInfo = data.get(position);
                snoozeTime = cyweeSleepSectionInfo.getSleepTotalTime();
                // The section total is divided by 60 with integer division before being passed on,
                // so 5430 becomes 90 and any remainder is dropped.
                DetailSleepSnoozeActivity.start(mContext,snoozeTime/60);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
       binding.mRecyclerView.setLayoutManager(linearLayoutManager);
       binding.mRecyclerView.setAdapter(myAdapter);
    }

    private void initChartViewClick() {
        // The panel reports a touched segment through result and a released touch through clear;
        // the readout shows the segment title, its duration and its stage name.
        binding.ycSleepPanelBar.setListener(new DaySleepPanelBarCywee.ItemListener() {
            @Override
            public void result(int valueType, int value, String title) {
                binding.tvTouchTime.setText(title + "");
                // value is split into hours and minutes, so 95 shows as 1, the hour unit, 35, the
                // minute unit.
                String valueStr =
                        String.format("%d%s%d%s",
                                value / 60,
                                getString(R.string.time_unit_hour),
                                value % 60,
                                getString(R.string.time_unit_minute));
                binding.tvTouchValue.setText(valueStr);

                UteLog.e("状态 colorIndex = " + valueType);
                // valueType is zero-based, hence the +1: 0 is deep, 1 light, 2 awake, 3 REM; any
                // other value leaves the stage name empty.
                switch (valueType + 1) {
                    case 1:
                        binding.tvSleepState.setText(getString(R.string.sleep_deep));
                        break;
                    case 2:
                        binding.tvSleepState.setText(getString(R.string.sleep_light));
                        break;
                    case 3:
                        binding.tvSleepState.setText(getString(R.string.sleep_awake));
                        break;
                    case 4:
                        binding.tvSleepState.setText(getString(R.string.sleep_rem));
                        break;
                    default:
                        binding.tvSleepState.setText("");
                        break;
                }
            }

            @Override
            public void clear() {
                // Resets the readout to placeholders so no stale segment stays on screen after the
                // touch ends.
                binding.tvSleepState.setText("");
                binding.tvTouchTime.setText("--");
                binding.tvTouchValue.setText("--");
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.calendar_ahead) {
            mPresenter.showAhead();
        } else if (v.getId() == R.id.calendar_back) {
            mPresenter.showBack();
        }else if(v.getId()==R.id.cl_sleep_time_duration){
            // Each detail screen gets one cached value plus a flag that is true only when the
            // cached total is above 0.
            DetailSleepDurationActivity.start(mContext,totalSleepTime,totalSleepTime <= 0 ? false : true);
        }else if(v.getId() == R.id.cl_deep_sleep_ratio){
            DetailSleepDeepActivity.start(mContext,deepSleepPercent, totalSleepTime <= 0 ? false : true);
        }else if(v.getId() == R.id.cl_light_sleep_ratio){
            DetailSleepLightActivity.start(mContext,lightSleepPercent, totalSleepTime <= 0 ? false : true);
        }else if(v.getId() == R.id.cl_rem_sleep_ratio_duration){
            DetailSleepRemActivity.start(mContext,remSleepPercent,totalSleepTime <= 0 ? false : true);
        }else if(v.getId() == R.id.cl_awakening_frequency_duration){
            DetailSleepAwakeActivity.start(mContext,awakeCount,totalSleepTime <= 0 ? false : true);
        }
    }

    /**
     * Public entry point for the host; the presenter decides the date list and then calls
     * showCalendarDialog(List).
     */
    public void showCalendarDialog() {
        mPresenter.showCalendarDialog();
    }

    @Override
    public void updateSleepChart(int sleepTime, int[] stand, int[] stateArray, int[] timeArray) {
        // A non-positive total hides the timeline and shows the empty image; the panel is also
        // given nulls so it drops the previous day's segments.
        if (sleepTime > 0) {
            binding.ycSleepPanelBar.update(stand, stateArray, timeArray);
            binding.ycSleepPanelBar.setVisibility(View.VISIBLE);
            binding.sleepNoIv.setVisibility(View.GONE);
        } else {
            binding.ycSleepPanelBar.update(null, null, null);
            binding.ycSleepPanelBar.setVisibility(View.GONE);
            binding.sleepNoIv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showTotalSleepTime(int time) {
        // time is in minutes: 425 shows 7 in the hour field and 5 in the minute field.
        binding.totalSleepHour.setText(String.valueOf(time / 60));
        binding.totalSleepMinute.setText(String.valueOf(time % 60));
    }

    @Override
    public void showEachSleepTime(int deepSleepTime, int awakeSleepTime, int lightSleepTime, int remSleepTime) {
        // showUnit only sets which hour and minute views are visible; the texts are written below,
        // so 45 shows just 45 minutes and 125 shows 2 and 5.
        showUnit(binding.deepSleepHour, binding.deepHourUnit, binding.deepSleepMinute, binding.deepMinuteUnit, deepSleepTime);
        showUnit(binding.lightSleepHour, binding.lightHourUnit, binding.lightSleepMinute, binding.lightMinuteUnit, lightSleepTime);
        showUnit(binding.remSleepHour, binding.remHourUnit, binding.remSleepMinute, binding.remMinuteUnit, remSleepTime);
        showUnit(binding.awakeSleepHour, binding.awakeHourUnit, binding.awakeSleepMinute, binding.awakeMinuteUnit, awakeSleepTime);

        binding.deepSleepHour.setText(deepSleepTime / 60 + "");
        binding.deepSleepMinute.setText(deepSleepTime % 60 + "");
        binding.lightSleepHour.setText(lightSleepTime / 60 + "");
        binding.lightSleepMinute.setText(lightSleepTime % 60 + "");
        binding.remSleepHour.setText(remSleepTime / 60 + "");
        binding.remSleepMinute.setText(remSleepTime % 60 + "");
        binding.awakeSleepHour.setText(awakeSleepTime / 60 + "");
        binding.awakeSleepMinute.setText(awakeSleepTime % 60 + "");

        // Feeds the same four durations into the ring chart after the text fields are updated.
        setData(deepSleepTime,awakeSleepTime,lightSleepTime,remSleepTime);
    }

    @Override
    public void showSleepDetailTime(int totalSleepTime, int deepSleepTime,int awakeCount, int lightSleepTime, int remSleepTime) {
        // With no sleep the value block and chart are hidden and the method returns before any
        // cached field or status label is touched.
        if (totalSleepTime <= 0) {// 总睡眠
            binding.clSleepDetailValue.setVisibility(View.GONE);
            binding.layoutChart.setVisibility(View.GONE);
            return;
        } else {
            binding.clSleepDetailValue.setVisibility(View.VISIBLE);
            binding.layoutChart.setVisibility(View.VISIBLE);
        }

        // 睡眠时长
        String sleepTimeStr = totalSleepTime / 60 + getString(R.string.time_unit_hour_x) + totalSleepTime % 60 + getString(R.string.time_unit_minute_f);
        binding.tvDaySleepTime.setText(sleepTimeStr);

        // Cached for onClick, which forwards it to the duration detail screen and uses it for the
        // data flag.
        this.totalSleepTime = totalSleepTime;
        // 深度睡眠
        List<Integer> list = new ArrayList<>();
        list.add(deepSleepTime);
        list.add(lightSleepTime);
        list.add(remSleepTime);
        // Only deep, light and REM are passed in, so awake time is not part of these percents.
        // Utils.getPercentList is given the three durations and 0; if its result does not have one
        // entry per input, all three percents fall back to 0 instead of indexing a short list.
        List<Double> percentList = Utils.getPercentList(list, 0);
        if (percentList.size() != list.size()) {
            this.deepSleepPercent = 0;
            this.lightSleepPercent = 0;
            this.remSleepPercent = 0;
        }else {
            this.deepSleepPercent = percentList.get(0).intValue();
            this.lightSleepPercent = percentList.get(1).intValue();
            this.remSleepPercent = percentList.get(2).intValue();
        }
        binding.tvDeepSleepRatio.setText(deepSleepPercent + "%");
        // 浅度睡眠
        binding.tvLightSleepRatioTime.setText(lightSleepPercent + "%");
        // rem
        binding.tvDayRemSleepRatio.setText(remSleepPercent + "%");
        // The raw count, not a percent, is cached for the awake detail screen.
        this.awakeCount = awakeCount;
        binding.tvDayAwakeningFrequency.setText(awakeCount + getString(R.string.number_unit_count));


        // 睡眠时长，正常范围 6~10小时
        if (totalSleepTime < 6 * 60) {
            // Thresholds are in minutes: below 360 is low, above 600 uses the high label, and 360
            // to 600 inclusive is normal, so exactly 600 is still normal.
            setTextStatue(binding.tvDaySleepTimeStatue, R.string.bp_status_low, R.color.color_42ba);
        } else if (totalSleepTime > 10 * 60) {
            setTextStatue(binding.tvDaySleepTimeStatue, R.string.Pressure_Level_4, R.color.color_f854);
        } else {
            setTextStatue(binding.tvDaySleepTimeStatue, R.string.bp_status_normal, R.color.color_35d5);
        }

        // 深度睡眠，正常范围 20%~60%
        if (deepSleepPercent < 20) {
            // The boundaries are inclusive on the normal side: 20 and 60 are normal, 19 is low and
            // 61 is high.
            setTextStatue(binding.tvDeepSleepRatioStatue, R.string.bp_status_low, R.color.color_42ba);
        } else if (deepSleepPercent > 60) {
            setTextStatue(binding.tvDeepSleepRatioStatue, R.string.Pressure_Level_4, R.color.color_f854);
        } else {
            setTextStatue(binding.tvDeepSleepRatioStatue, R.string.bp_status_normal, R.color.color_35d5);
        }

        // 浅度睡眠，正常范围 <55%
        if (lightSleepPercent < 55) {
            // Light sleep has no low state; 54 is normal and 55 or more uses the high label.
            setTextStatue(binding.tvLightSleepRatioStatue, R.string.bp_status_normal, R.color.color_35d5);
        } else {
            setTextStatue(binding.tvLightSleepRatioStatue, R.string.Pressure_Level_4, R.color.color_f854);
        }

        // rem，正常范围 10%~30%
        if (remSleepPercent < 10) {
            // 10 and 30 are normal; 9 is low and 31 is high.
            setTextStatue(binding.tvDayRemSleepRatioStatue, R.string.bp_status_low, R.color.color_42ba);
        } else if (remSleepPercent > 30) {
            setTextStatue(binding.tvDayRemSleepRatioStatue, R.string.Pressure_Level_4, R.color.color_f854);
        } else {
            setTextStatue(binding.tvDayRemSleepRatioStatue, R.string.bp_status_normal, R.color.color_35d5);
        }

        // 夜醒次数统计，正常范围 <2
        if (awakeCount <= 1) {
            // Zero or one awakening is normal; two or more uses the high label.
            setTextStatue(binding.tvDayAwakeningFrequencyStatue, R.string.bp_status_normal, R.color.color_35d5);
        } else {
            setTextStatue(binding.tvDayAwakeningFrequencyStatue, R.string.Pressure_Level_4, R.color.color_f854);
        }
    }

    @Override
    public void updateTotalSleepBar(float[] progressArray) {
        // A null or empty array resets the bar so the previous day's proportions do not remain.
        if (progressArray != null && progressArray.length > 0) {
            binding.mSleepStatusHorizontalBar.updateSleepStatusProgress(progressArray);
        } else {
            binding.mSleepStatusHorizontalBar.reset();
        }
    }

    @Override
    public void showCalendar(String formatDate) {
        // An empty or null date leaves the previously shown date in place.
        if (!TextUtils.isEmpty(formatDate))
            binding.tvCalendar.setText(formatDate);
    }

    @Override
    public void showCalendarDialog(List<String> list) {
        if (dialog == null && activity != null) {
            dialog = new CalendarDialogCommon(activity, list, ContextCompat.getColor(activity, R.color.oxygen_bg_color));
            dialog.setContext(context);
            dialog.setDialogType(5);
            dialog.setDialogDismiss(new CalendarDialogCommon.DialogDismiss() {
                @Override
                public void newSelectDate() {
                    // Picking a new date reloads the day's data through the presenter, which then
                    // calls the view callbacks again.
                    mPresenter.showSleepData();
                }
            });
        }
        // Prevents a second show call while the dialog is already attached, for example on a
        // repeated tap.
        if (!dialog.isAdded())
            dialog.show(activity.getFragmentManager(), "");
    }

    @Override
    public void showCyweeSleep(int snoozeTime, List<CyweeSleepSectionInfo> list) {
        // Only cached here; the list tap handler overwrites it with the tapped section's total.
        this.snoozeTime = snoozeTime;
        // The shared list is cleared first so a null or empty result also removes the previous
        // day's naps.
        data.clear();
        if(list!=null && list.size()>0){
            binding.layoutSnoozeSleep.setVisibility(View.VISIBLE);
            data.addAll(list);
        }else {
            binding.layoutSnoozeSleep.setVisibility(View.GONE);
        }
        // Called after the nap layout visibility is set; it also reads clSleepDetailValue, so the
        // no-data view is correct only if showSleepDetailTime has already run for the same day.
        showNoData();
        myAdapter.notifyDataSetChanged();
    }

    /**
     * 睡眠状况分析：根据传入的数值选出最多两条睡眠状况提示
     */
    @Override
    public void sleepStatusDetail(int start22To7, int snoozeCount,int noSleepTime,int awakeCount) {
        // Two slots are filled in a fixed order of checks: bedtime, then snoozeCount, then
        // noSleepTime, then awakeCount. A matching check takes slot one if empty, else slot two;
        // once both are full later matches are dropped.
        String sleepStatus1 = "";
        String sleepStatusDes1 = "";
        String sleepStatus2 = "";
        String sleepStatusDes2 = "";
            // An empty branch: a value from 18 up to 21 adds nothing, any other value adds status
            // 1 into slot one.
            if(start22To7 >= 18 && start22To7 < 22){
            }else {
                sleepStatus1 = getString(R.string.sleep_status_1);
                sleepStatusDes1 = getString(R.string.sleep_status_description_1);
                binding.ivSleepStatus1.setBackgroundResource(R.drawable.icon_sleep_status_1);
            }
        // Example: start22To7 20, snoozeCount 5, noSleepTime 1, awakeCount 4 gives status 2 in
        // slot one, status 3 in slot two, and status 4 is dropped.
        if(snoozeCount < 7){
            if(TextUtils.isEmpty(sleepStatus1)){
                sleepStatus1 = getString(R.string.sleep_status_2);
                sleepStatusDes1 = getString(R.string.sleep_status_description_2);
                binding.ivSleepStatus1.setBackgroundResource(R.drawable.icon_sleep_status_2);
            }else if(TextUtils.isEmpty(sleepStatus2)){
                sleepStatus2 = getString(R.string.sleep_status_2);
                sleepStatusDes2 = getString(R.string.sleep_status_description_2);
                binding.ivSleepStatus2.setBackgroundResource(R.drawable.icon_sleep_status_2);
            }
        }if(noSleepTime < 2){
            if(TextUtils.isEmpty(sleepStatus1)){
                sleepStatus1 = getString(R.string.sleep_status_3);
                sleepStatusDes1 = getString(R.string.sleep_status_description_3);
                binding.ivSleepStatus1.setBackgroundResource(R.drawable.icon_sleep_status_3);
            }else if(TextUtils.isEmpty(sleepStatus2)){
                sleepStatus2 = getString(R.string.sleep_status_3);
                sleepStatusDes2 = getString(R.string.sleep_status_description_3);
                binding.ivSleepStatus2.setBackgroundResource(R.drawable.icon_sleep_status_3);
            }
        }if(awakeCount >= 4){
            if(TextUtils.isEmpty(sleepStatus1)){
                sleepStatus1 = getString(R.string.sleep_status_4);
                sleepStatusDes1 = getString(R.string.sleep_status_description_4);
                binding.ivSleepStatus1.setBackgroundResource(R.drawable.icon_sleep_status_4);
            }else if(TextUtils.isEmpty(sleepStatus2)){
                sleepStatus2 = getString(R.string.sleep_status_4);
                sleepStatusDes2 = getString(R.string.sleep_status_description_4);
                binding.ivSleepStatus2.setBackgroundResource(R.drawable.icon_sleep_status_4);
            }
        }


        // When no check matched, status 5 fills slot one so the first panel is never left blank.
        if(TextUtils.isEmpty(sleepStatus1)){
            sleepStatus1 = getString(R.string.sleep_status_5);
            sleepStatusDes1 = getString(R.string.sleep_status_description_5);
            binding.ivSleepStatus1.setBackgroundResource(R.drawable.icon_sleep_status_5);
        }

        if(!TextUtils.isEmpty(sleepStatus1)){
            binding.tvSleepStatus1.setText(sleepStatus1);
            binding.tvSleepDescription1.setText(sleepStatusDes1);
        }

        // The second icon is set only when slot two is used, so its text, description and panel
        // visibility change together.
        if(!TextUtils.isEmpty(sleepStatus2)){
            binding.tvSleepStatus2.setText(sleepStatus2);
            binding.tvSleepDescription2.setText(sleepStatusDes2);
            binding.layoutSleepDescription2.setVisibility(View.VISIBLE);
        }else {
            // The second panel is hidden when there is only a single status.
            binding.layoutSleepDescription2.setVisibility(View.GONE);
        }
    }

    /**
     * Sets up the ring look once in init; the data is added later by setData. The 78 hole radius
     * leaves a thin ring, slices are not drawn under the hole, and labels, values, legend,
     * rotation and tap highlight are all off.
     */
    private void showPieChart(){

        PieChart chart = binding.pieSleepRange;

        chart.setUsePercentValues(false);
        chart.getDescription().setEnabled(false);

        chart.setDragDecelerationFrictionCoef(0.95f);

        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);

        chart.setDrawSlicesUnderHole(false);

        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(0);

        chart.setMinOffset(0f);
        chart.setHoleRadius(78f);
        chart.setTransparentCircleRadius(61f);
        chart.setDrawCenterText(false);
        chart.setDrawEntryLabels(false);

        chart.setRotationAngle(0);
        // 禁用旋转
        chart.setRotationEnabled(false);
        // 关闭触摸时突出显示
        chart.setHighlightPerTapEnabled(false);

        // 初始化时的动画效果
        chart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        // 图例
        Legend legend = chart.getLegend();
        legend.setEnabled(false);
        legend.setForm(Legend.LegendForm.NONE);

    }

    /**
     * Entries are added in the order deep, light, REM, awake, which differs from the parameter
     * order; the colour list below uses the same order, so both must be changed together.
     */
    private void setData(int deepSleepTime, int awakeSleepTime,int lightSleepTime,int remSleepTime) {

        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
        PieChart chart = binding.pieSleepRange;

        entries.add(new PieEntry(deepSleepTime));
        entries.add(new PieEntry(lightSleepTime));
        entries.add(new PieEntry(remSleepTime));
        entries.add(new PieEntry(awakeSleepTime));


        PieDataSet dataSet = new PieDataSet(entries, " ");

        dataSet.setDrawIcons(false);

        // Leaves a 3 pixel gap between slices.
        dataSet.setSliceSpace(3f);

        // 添加颜色
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(ContextCompat.getColor(mContext, R.color.sleep_deep));
        colors.add(ContextCompat.getColor(mContext, R.color.sleep_shallow));
        colors.add(ContextCompat.getColor(mContext, R.color.sleep_rem));
        colors.add(ContextCompat.getColor(mContext, R.color.sleep_active));

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        // Values are hidden on the ring; the numbers are shown in the text fields instead.
        data.setDrawValues(false);
        chart.setData(data);
        // invalidate redraws the chart with the new data right away.
        chart.invalidate();

    }

    private void setTextStatue(TextView textView,int resId,int colorId){
        textView.setText(getString(resId));
        // Without a context the text is still set but the colour stays as before.
        if(context!=null){
            textView.setTextColor(ContextCompat.getColor(context,colorId));
        }
    }

    private void showNoData(){
        // The no-data view appears only when both the nap layout and the sleep value block are
        // hidden; either one being visible hides it.
        if(binding.layoutSnoozeSleep.getVisibility()!=View.VISIBLE
                && binding.clSleepDetailValue.getVisibility()!=View.VISIBLE){
            binding.clSleepDetailNoData.setVisibility(View.VISIBLE);
        }else {
            binding.clSleepDetailNoData.setVisibility(View.GONE);
        }
    }


    /**
     * Only toggles visibility. The minute views are hidden for a whole-hour value (for example 120
     * gives 2 h 0 min) and shown again for a later value such as 125.
     */
    private void showUnit(TextView hour, TextView hourUnit, TextView minute, TextView minuteUnit, int value) {
        // Below one hour only the minute views show, so 0 also shows as 0 minutes.
        if (value < 60) {
            hour.setVisibility(View.GONE);
            hourUnit.setVisibility(View.GONE);
            minute.setVisibility(View.VISIBLE);
            minuteUnit.setVisibility(View.VISIBLE);
        } else {
            hour.setVisibility(View.VISIBLE);
            hourUnit.setVisibility(View.VISIBLE);
            if (value % 60 == 0) {
                minute.setVisibility(View.GONE);
                minuteUnit.setVisibility(View.GONE);
            } else {
                minute.setVisibility(View.VISIBLE);
                minuteUnit.setVisibility(View.VISIBLE);
            }
        }
    }
}
