/*
 * Same callback set as the other blood-pressure detail page: date strings for the calendar, and
 * BPVOneDayInfo data for the current value, the list and the chart.
 */
package com.yc.gloryfitpro.ui.view.main.home;

import com.yc.gloryfitpro.entity.home.BPVOneDayInfo;
import com.yc.gloryfitpro.ui.base.BaseView;

import java.util.List;

public interface DetailsCsBpView extends BaseView {

    void showCalendarDialog(List<String> list);

    void showCalendar(String millis);

    void showCurrentValue(BPVOneDayInfo info);

    void showAdapterList(List<BPVOneDayInfo> list);

    void showChart(List<BPVOneDayInfo> list);

}
