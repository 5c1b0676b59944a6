/*
 * Answers week sleep queries by passing both dates, plus any state filter and fixed-time flag, to
 * querySleepDayInfoRange with a trailing constant 1. The delegation is the same as in
 * SleepMonthModelImpl. No result is changed here, so range bounds and ordering are whatever the
 * DAO returns.
 */
package com.yc.gloryfitpro.model.main.home;

import com.yc.gloryfitpro.dao.bean.SleepInfoDao;
import com.yc.gloryfitpro.model.base.BaseModel;

import java.util.List;

public class SleepWeekModelImpl extends BaseModel implements SleepWeekModel {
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
