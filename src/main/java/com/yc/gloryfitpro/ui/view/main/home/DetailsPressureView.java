/*
 * Callbacks for the pressure page: calendar dates and a day string, and min, max and current
 * average as ints. They also carry an int array passed as currentTime and MoodPressureFatigueInfo
 * points for the chart.
 */
package com.yc.gloryfitpro.ui.view.main.home;

import com.yc.gloryfitpro.entity.home.MoodPressureFatigueInfo;
import com.yc.gloryfitpro.ui.base.BaseView;

import java.util.List;

/**
 * 压力页面的view
 */
public interface DetailsPressureView extends BaseView {

    void showCalendarDialog(List<String> list);

    void showCalendar(String millis);

    void showPressureMaxMin(int min, int max, int currentAvg);

    void showPressureList(int[] currentTime);

    void showPressureChart(List<MoodPressureFatigueInfo> list);
}
