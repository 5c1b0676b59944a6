/*
 * Callbacks for a PAI page: today's value with its target and step count, and a seven-day value.
 * They also carry nextObject with a success flag and code, plus the calendar callbacks.
 */
package com.yc.gloryfitpro.ui.view.main.home;

import com.yc.gloryfitpro.ui.base.BaseView;

import java.util.List;

public interface DetailsPaiView  extends BaseView {

    void todayPaiData(int paiValue, int target, int stepCount);

    void paiData7Day(int paiValue);

    void nextObject(boolean isSuccess, int code);

    void showCalendarDialog(List<String> list);

    void showCalendar(String millis);
}
