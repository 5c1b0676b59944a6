/*
 * Supplies step records as display rows, either for one date or for all dates.
 */
package com.yc.gloryfitpro.model.main.home;

import com.yc.gloryfitpro.entity.home.StepDayListViewInfo;

import java.util.List;

public interface StepDayModel {
    List<StepDayListViewInfo> getAllNormalDayStepInfo();
    List<StepDayListViewInfo> getNormalDayStepInfoByCal(String date);
}
