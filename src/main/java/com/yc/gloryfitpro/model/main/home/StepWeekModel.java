/*
 * Declares the two step-list queries, one over a date range and one over every record, that
 * StepWeekModelImpl implements.
 */
package com.yc.gloryfitpro.model.main.home;

import com.yc.gloryfitpro.entity.home.StepDayListViewInfo;

import java.util.List;

public interface StepWeekModel {
    List<StepDayListViewInfo> getNormalDayStepInfoByWeek(String startDate, String endDate);
    List<StepDayListViewInfo> getAllNormalDayStepInfo();
}
