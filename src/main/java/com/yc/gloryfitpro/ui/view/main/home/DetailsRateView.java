/*
 * Callbacks for the heart-rate detail page: max, min and average rates, and the current value with
 * a status and a time string. They also carry an integer list for the adapter, RateDataInfo chart
 * points and the calendar callbacks.
 */
package com.yc.gloryfitpro.ui.view.main.home;

import com.yc.gloryfitpro.entity.home.RateDataInfo;
import com.yc.gloryfitpro.ui.base.BaseView;

import java.util.List;

public interface DetailsRateView extends BaseView {

    void showRateMaxMinVer(int maxRate, int minRate, int avgRate);
    /**
     * Overload without the average; the number of arguments at the call site decides which of the
     * two runs.
     */
    void showRateMaxMinVer(int maxRate,int minRate);
    void setCurrentRateValue(int avgRate,int Status,String time);

    void showAdapterView(List<Integer> list);

    void showRateChartView(List<RateDataInfo> list);
    void showCalendarDialog(List<String> list);

    void showCalendar(String millis);



}
