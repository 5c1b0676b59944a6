/*
 * Weekly counterpart of the monthly sleep callbacks, with the same day, calendar, bounds, snooze
 * and total methods. Here the chart takes DaySleepWeekPanelBarView items, and the minute breakdown
 * ends with a dream value instead of roll-over.
 */
package com.yc.gloryfitpro.ui.view.main.home;

import com.yc.gloryfitpro.ui.base.BaseView;
import com.yc.gloryfitpro.ui.customview.home.DaySleepWeekPanelBarView;

import java.util.List;

public interface SleepWeekView extends BaseView {

    void updateSleepDay(int year, int month, int day);

    void showCalendar(String format);

        void updateWeekChart(DaySleepWeekPanelBarView.SleepItem[] list);

    void showSleepTimeLimit(int minBedtime, int maxBedtime, int minWakeTime, int maxWakeTime);

    void showSnoozeTime(int snoozeTime);

    void showTotalSleepTime(int size, int sleepTypeCount, int totalSleepMinute, int averageMinute);

    void showSleepDetailTime(int deepMinutes, int lightMinutes, int totalHealthMinutes, int totalRestMinutes,int dream);

    void showCalendarDialog(List<String> list);

}
