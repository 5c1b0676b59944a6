/*
 * Callbacks for the monthly step page: step, token, km and kcal totals, an int array for the
 * chart, and the calendar callbacks.
 */
package com.yc.gloryfitpro.ui.view.main.home;

import com.yc.gloryfitpro.ui.base.BaseView;

import java.util.List;

public interface StepMonthView  extends BaseView {

    void showCalendar(String millis);

    void showDetailView(int step, int token, float km, float kcal);

    void showStepChart(int[] data);

    void showCalendarDialog(List<String> list);

}
