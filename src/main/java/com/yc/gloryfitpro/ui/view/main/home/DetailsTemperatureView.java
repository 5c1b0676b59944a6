/*
 * Callbacks for the temperature page: the current value as a float with an isBody flag,
 * TemperatureInfo chart points, and the calendar callbacks.
 */
package com.yc.gloryfitpro.ui.view.main.home;

import com.yc.gloryfitpro.entity.home.TemperatureInfo;
import com.yc.gloryfitpro.ui.base.BaseView;

import java.util.List;

public interface DetailsTemperatureView extends BaseView {

    void showCurrentValue(boolean isBody,float value);

    /**
     * The argument order is max, min, then average, all floats; other pages put min first.
     */
    void showPressureMaxMin(float max, float min, float avg);

    void showChart(List<TemperatureInfo> list);

    void showCalendarDialog(List<String> list);

    void showCalendar(String millis);

}
