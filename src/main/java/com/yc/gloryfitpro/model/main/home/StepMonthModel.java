/*
 * Supplies step records as display rows for a start-to-end date range, or for all dates.
 */
package com.yc.gloryfitpro.model.main.home;

import com.yc.gloryfitpro.entity.home.StepDayListViewInfo;

import java.util.List;

public interface StepMonthModel {
    List<StepDayListViewInfo> getAllNormalDayStepInfo();
    List<StepDayListViewInfo> getNormalDayStepInfoByWeek(String startDate, String endDate);

}
