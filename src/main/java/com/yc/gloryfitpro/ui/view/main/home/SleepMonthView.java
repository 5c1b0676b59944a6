/*
 * Callbacks for the monthly sleep page: a day given as year, month and day ints, and a chart of
 * DaySleepMonthPanelBarView items. Further methods carry bedtime and wake-time bounds, snooze
 * time, totals with an average, and a minute breakdown ending in roll-over.
 */
package com.yc.gloryfitpro.ui.view.main.home;

import com.yc.gloryfitpro.ui.base.BaseView;
import com.yc.gloryfitpro.ui.customview.home.DaySleepMonthPanelBarView;

import java.util.List;

public interface SleepMonthView extends BaseView {

    void updateSleepDay(int year, int month, int day);

    void showCalendar(String format);

    void updateWeekChart(DaySleepMonthPanelBarView.SleepItem[] list);

    void showSleepTimeLimit(int minBedtime, int maxBedtime, int minWakeTime, int maxWakeTime);

    void showSnoozeTime(int snoozeTime);

    void showTotalSleepTime(int size, int sleepTypeCount, int Count, int averageMinute);

    void showSleepDetailTime(int deepMinutes, int lightMinutes, int totalHealthMinutes, int totalRestMinutes,int rollOver);

    void showCalendarDialog(List<String> list);

}
