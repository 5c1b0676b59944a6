/*
 * Answers range sleep queries by passing the start and end dates to the DAO helper's
 * querySleepDayInfoRange, with a constant 1 as the last argument. getAllSleepInfo does the same
 * with queryAllSleepInfoDao. Nothing is changed here, so ordering, range bounds and empty results
 * all come from the DAO.
 */
package com.yc.gloryfitpro.model.main.home;

import com.yc.gloryfitpro.dao.bean.SleepInfoDao;
import com.yc.gloryfitpro.model.base.BaseModel;

import java.util.List;

public class SleepMonthModelImpl extends BaseModel implements SleepMonthModel {
    @Override
    public List<SleepInfoDao> getSleepInfoByWeek(String startDate, String endDate) {
        return getDaoHelper().querySleepDayInfoRange(startDate, endDate, 1);
    }

    @Override
    public List<SleepInfoDao> getSleepInfoByWeek(String startDate, String endDate, List<Integer> sleepStateList) {
        return getDaoHelper().querySleepDayInfoRange(startDate, endDate, sleepStateList, 1);
    }

    @Override
    public List<SleepInfoDao> getSleepInfoByWeek(String startDate, String endDate, List<Integer> sleepStateList, boolean isFixTime) {
        return getDaoHelper().querySleepDayInfoRange(startDate, endDate, sleepStateList, isFixTime, 1);
    }

    @Override
    public List<SleepInfoDao> getAllSleepInfo() {
        return getDaoHelper().queryAllSleepInfoDao(1);
    }
}
