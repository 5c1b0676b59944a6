/*
 * Reads stored step rows through the DAO helper, passing a constant 2, and copies each one into a
 * StepDayListViewInfo for display. Both methods return a new list, which is empty when the DAO
 * returns null or nothing, so callers need no null check.
 */
package com.yc.gloryfitpro.model.main.home;

import com.yc.gloryfitpro.dao.bean.StepNormalDayDao;
import com.yc.gloryfitpro.entity.home.StepDayListViewInfo;
import com.yc.gloryfitpro.model.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class StepDayModelImpl extends BaseModel implements StepDayModel {
    @Override
    public List<StepDayListViewInfo> getNormalDayStepInfoByCal(String date) {
        List<StepDayListViewInfo> stepDayListViewInfoList =new ArrayList<>();
        // DAO order is kept; rows map one to one, with no merging of repeated minutes.
        List<StepNormalDayDao> stepNormalDayDaoList = getDaoHelper().queryNormalDayStepInfoByCal(date, 2);
        // Null and empty results both fall through to the empty list.
        if (stepNormalDayDaoList != null && stepNormalDayDaoList.size() > 0) {
            for (StepNormalDayDao stepNormalDayDao : stepNormalDayDaoList) {
                StepDayListViewInfo simpleModel = new StepDayListViewInfo();
                // Time and offset are both copied; rows saved from per-minute device frames hold
                // the same minute of the day in each.
                simpleModel.setTime(stepNormalDayDao.getTime());
                simpleModel.setStartTime(stepNormalDayDao.getStartTime());
                simpleModel.setEndTime(stepNormalDayDao.getEndTime());
                simpleModel.setStep(stepNormalDayDao.getStep());
                simpleModel.setCalories(stepNormalDayDao.getCalories());
                simpleModel.setDistance(stepNormalDayDao.getDistance());
                simpleModel.setOffset(stepNormalDayDao.getOffset());
                simpleModel.setCalendar(stepNormalDayDao.getCalendar());
                stepDayListViewInfoList.add(simpleModel);

            }
        }
        return stepDayListViewInfoList;
    }
    @Override
    public List<StepDayListViewInfo> getAllNormalDayStepInfo() {
        List<StepDayListViewInfo> stepDayListViewInfoList =new ArrayList<>();
        // Same mapping over every stored date, so the list can be long; each row keeps its own
        // calendar key to tell the days apart.
        List<StepNormalDayDao> stepNormalDayDaoList = getDaoHelper().queryAllNormalDayStepInfo(2);
        if (stepNormalDayDaoList != null && stepNormalDayDaoList.size() > 0) {
            for (StepNormalDayDao stepNormalDayDao : stepNormalDayDaoList) {
                StepDayListViewInfo simpleModel = new StepDayListViewInfo();
                simpleModel.setTime(stepNormalDayDao.getTime());
                simpleModel.setStartTime(stepNormalDayDao.getStartTime());
                simpleModel.setStep(stepNormalDayDao.getStep());
                simpleModel.setCalories(stepNormalDayDao.getCalories());
                simpleModel.setDistance(stepNormalDayDao.getDistance());
                simpleModel.setOffset(stepNormalDayDao.getOffset());
                simpleModel.setCalendar(stepNormalDayDao.getCalendar());
                stepDayListViewInfoList.add(simpleModel);
            }
        }
        return stepDayListViewInfoList;
    }
}
