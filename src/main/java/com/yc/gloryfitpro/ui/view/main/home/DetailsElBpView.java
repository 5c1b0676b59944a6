/*
 * Blood-pressure detail callbacks like the other BP pages. The extra bpMeasurementResult passes
 * the measured value as a string along with an isPpgCal flag.
 */
package com.yc.gloryfitpro.ui.view.main.home;

import com.yc.gloryfitpro.entity.home.BPVOneDayInfo;
import com.yc.gloryfitpro.ui.base.BaseView;

import java.util.List;

public interface DetailsElBpView extends BaseView {

    void showCalendarDialog(List<String> list);

    void showCalendar(String millis);

    void showCurrentValue(BPVOneDayInfo info);

    void showAdapterList(List<BPVOneDayInfo> list);

    void showChart(List<BPVOneDayInfo> list);

    void bpMeasurementResult(boolean isPpgCal, String bp);

}
