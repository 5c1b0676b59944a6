/*
 * Callbacks for the daily step page: step, token, kilometre and kcal sums, an int array for the
 * chart, StepDayListViewInfo rows for the list, and the calendar callbacks.
 */
package com.yc.gloryfitpro.ui.view.main.home;

import com.yc.gloryfitpro.entity.home.StepDayListViewInfo;
import com.yc.gloryfitpro.ui.base.BaseView;

import java.util.List;

/**
 * 步数日视图
 */
public interface StepDayView extends BaseView {

    void showCalendar(String millis);

    void showSumData(int step, int token, float km, float kcal);

    void showStepChart(int[] data);

    void showListView(List<StepDayListViewInfo> list);

    void showCalendarDialog(List<String> list);

}
