/*
 * Callbacks for a blood-pressure detail page. A calendar dialog gets its date strings, and the
 * chosen day arrives as a string. BPVOneDayInfo values fill the current value, the list and the
 * chart.
 */
package com.yc.gloryfitpro.ui.view.main.home;

import com.yc.gloryfitpro.entity.home.BPVOneDayInfo;
import com.yc.gloryfitpro.ui.base.BaseView;

import java.util.List;

public interface DetailsBpView extends BaseView {

    void showCalendarDialog(List<String> list);

    void showCalendar(String millis);

    void showCurrentValue(BPVOneDayInfo info);

    void showAdapterList(List<BPVOneDayInfo> list);

    void showChart(List<BPVOneDayInfo> list);
}
