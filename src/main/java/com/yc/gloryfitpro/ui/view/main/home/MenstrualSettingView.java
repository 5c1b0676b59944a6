/*
 * One callback passing a string, named format, for the calendar to show.
 */
package com.yc.gloryfitpro.ui.view.main.home;

import com.yc.gloryfitpro.ui.base.BaseView;

public interface MenstrualSettingView extends BaseView {

    void showCalendar(String format);
}
