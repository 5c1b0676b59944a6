/*
 * Loads daily step records through the DAO helper from BaseModel and turns each into a
 * StepDayListViewInfo for the list view. Each method runs one query, copies seven fields per
 * record into a new view object and returns a new list. No state is kept between calls, so
 * repeated or reordered calls see only what the DAO currently holds.
 */
package com.yc.gloryfitpro.model.main.home;

import com.yc.gloryfitpro.dao.bean.StepNormalDayDao;
import com.yc.gloryfitpro.entity.home.StepDayListViewInfo;
import com.yc.gloryfitpro.model.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class StepWeekModelImpl extends BaseModel implements StepWeekModel {

    /**
     * Passes startDate and endDate unchanged to queryNormalDayStepInfoRange together with 1, and
     * keeps the order of the records it returns.
     */
    @Override
    public List<StepDayListViewInfo> getNormalDayStepInfoByWeek(String startDate, String endDate) {
        List<StepDayListViewInfo> stepWeekListViewInfoList = new ArrayList<>();
        List<StepNormalDayDao> list = getDaoHelper().queryNormalDayStepInfoRange(startDate, endDate, 1);
        // When the query returns null or nothing, the loop is skipped and the caller gets an empty
        // list rather than null.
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
     * Copies every stored record rather than a date range, using queryAllNormalDayStepInfo with 2.
     * It shares the empty-result handling of the range query.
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
