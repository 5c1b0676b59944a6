/*
 * Callbacks for the blood-oxygen detail page: calendar dates and a day string, min, max and
 * current average as ints, and OxygenInfo points for the chart.
 */
package com.yc.gloryfitpro.ui.view.main.home;

import com.yc.gloryfitpro.entity.home.OxygenInfo;
import com.yc.gloryfitpro.ui.base.BaseView;

import java.util.List;

/**
 * 血氧详情页面的view
 */
public interface DetailsOxygenView extends BaseView {

    void showCalendarDialog(List<String> list);

    void showCalendar(String millis);

    void showOxygenMaxMin(int min, int max, int currentAvg);

    void showOxygenChart(List<OxygenInfo> list);
}
