/*
 * Callbacks for the mood page: a calendar dialog and a day string, and min, max and current values
 * as ints. They also carry an int array passed as currentTime and MoodPressureFatigueInfo points
 * for the chart.
 */
package com.yc.gloryfitpro.ui.view.main.home;

import com.yc.gloryfitpro.entity.home.MoodPressureFatigueInfo;
import com.yc.gloryfitpro.ui.base.BaseView;

import java.util.List;

/**
 * 情绪页面的view
 */
public interface DetailsMoodView extends BaseView {

    void showCalendarDialog(List<String> list);

    void showCalendar(String millis);

    void showMoodMaxMin(int min, int max, int current);

    void showMoodList(int[] currentTime);

    void showMoodChart(List<MoodPressureFatigueInfo> list);
}
