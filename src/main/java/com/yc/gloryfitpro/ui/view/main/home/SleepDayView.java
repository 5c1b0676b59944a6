/*
 * Callbacks for the daily sleep page. Total minutes arrive split into deep, light, awake and apnea
 * minutes. Other methods carry consciousness, roll-over, efficiency percent and score, a float bar
 * array, per-entry minute arrays for the chart, and CyweeSleepSectionInfo sections. The last
 * method carries heart-rate, oxygen and hps figures.
 */
package com.yc.gloryfitpro.ui.view.main.home;

import com.yc.gloryfitpro.entity.home.CyweeSleepSectionInfo;
import com.yc.gloryfitpro.ui.base.BaseView;

import java.util.List;

public interface SleepDayView extends BaseView {

    void showCalendar(String format);

    void showSleepDetailTime(int allMinutes, int deepMinutes, int lightMinutes, int awakeMinutes, int apneaMinutes);
    void showEachSleepTime(int consciousness, int rollOver, int sleepEfficiencyPercent, int score);

    void showTotalSleepTime(int allMinutes);
    void updateTotalSleepBar(float[] value);

    void updateSleepChart(int size, int[] deepMinutes, int[] lightMinutes, int[] awakeMinutes);

    void showCyweeSleep(int sleepAllMinutes, List<CyweeSleepSectionInfo> list);


    void showCalendarDialog(List<String> list);

    void sleepStatusDetail(final int avgHeartRate, final int maxHeartRate, final int bloodOxygen, final int hps);
}
