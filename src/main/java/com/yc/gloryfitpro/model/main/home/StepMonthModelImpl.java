/*
 * Reads daily step records through the DAO helper inherited from BaseModel and copies each one
 * into a StepDayListViewInfo for display. Both methods take the same path: query, copy time, start
 * time, step, calories, distance, offset and calendar field by field, then return a new list. They
 * share no state, so they may be called in any order.
 */
package com.yc.gloryfitpro.model.main.home;

import com.yc.gloryfitpro.dao.bean.StepNormalDayDao;
import com.yc.gloryfitpro.entity.home.StepDayListViewInfo;
import com.yc.gloryfitpro.model.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class StepMonthModelImpl extends BaseModel implements StepMonthModel {

    /**
     * Returns the records between startDate and endDate in the order the DAO helper gives them.
     * The date strings are passed through unchanged, so they must be in whatever format
     * queryNormalDayStepInfoRange expects.
     */
    @Override
    public List<StepDayListViewInfo> getNormalDayStepInfoByWeek(String startDate, String endDate) {
        List<StepDayListViewInfo> stepWeekListViewInfoList = new ArrayList<>();
        List<StepNormalDayDao> list = getDaoHelper().queryNormalDayStepInfoRange(startDate, endDate, 1);
        // A null or empty query result gives an empty list, never null, so callers can iterate
        // without a null check.
        if (list != null && list.size() > 0) {
            for (StepNormalDayDao stepNormalDayDao : list) {
                StepDayListViewInfo stepDayListViewInfo = new StepDayListViewInfo();
                stepDayListViewInfo.setTime(stepNormalDayDao.getTime());
                stepDayListViewInfo.setStartTime(stepNormalDayDao.getStartTime());
                stepDayListViewInfo.setStep(stepNormalDayDao.getStep());
                stepDayListViewInfo.setCalories(stepNormalDayDao.getCalories());
                stepDayListViewInfo.setDistance(stepNormalDayDao.getDistance());
                stepDayListViewInfo.setOffset(stepNormalDayDao.getOffset());
                stepDayListViewInfo.setCalendar(stepNormalDayDao.getCalendar());
                stepWeekListViewInfoList.add(stepDayListViewInfo);
            }
        }

        return stepWeekListViewInfoList;
    }

    /**
     * Does the same copy as the range query, but over every stored record, and calls the DAO
     * helper with 2 rather than 1.
     */
    @Override
    public List<StepDayListViewInfo> getAllNormalDayStepInfo() {
        List<StepDayListViewInfo> stepWeekListViewInfoList = new ArrayList<>();
        List<StepNormalDayDao> list = getDaoHelper().queryAllNormalDayStepInfo(2);
        if (list != null && list.size() > 0) {
            for (StepNormalDayDao stepNormalDayDao : list) {
                StepDayListViewInfo stepDayListViewInfo = new StepDayListViewInfo();
                stepDayListViewInfo.setTime(stepNormalDayDao.getTime());
                stepDayListViewInfo.setStartTime(stepNormalDayDao.getStartTime());
                stepDayListViewInfo.setStep(stepNormalDayDao.getStep());
                stepDayListViewInfo.setCalories(stepNormalDayDao.getCalories());
                stepDayListViewInfo.setDistance(stepNormalDayDao.getDistance());
                stepDayListViewInfo.setOffset(stepNormalDayDao.getOffset());
                stepDayListViewInfo.setCalendar(stepNormalDayDao.getCalendar());
                stepWeekListViewInfoList.add(stepDayListViewInfo);
            }
        }

        return stepWeekListViewInfoList;
    }
}
