/*
 * Answers sleep queries for one day by passing each call straight to the DAO helper with a
 * trailing constant 1. The overloads differ only in whether a sleep-state filter and the
 * fixed-time flag are passed on. Results come back as the DAO returns them, with no copying or
 * filtering here.
 */
package com.yc.gloryfitpro.model.main.home;

import com.yc.gloryfitpro.dao.bean.SleepInfoDao;
import com.yc.gloryfitpro.model.base.BaseModel;

import java.util.List;

public class SleepDayModelImpl extends BaseModel implements SleepDayModel {
    @Override
    public List<SleepInfoDao> getSleepInfoByCal(String date, List<Integer> sleepStateList, boolean isFixTime) {
        return getDaoHelper().queryNormalSleepInfoByInCal(date, sleepStateList, isFixTime, 1);
    }

    @Override
    public List<SleepInfoDao> getSleepInfoByCal(String date, boolean isFixTime) {
        return getDaoHelper().querySleepInfoByCal(date, isFixTime, 1);
    }

    @Override
    public List<SleepInfoDao> getSleepInfoByCal(String date) {
        return getDaoHelper().querySleepInfoByCal(date, 1);
    }

    @Override
    public List<SleepInfoDao> getAllSleepInfo() {
        return getDaoHelper().queryAllSleepInfoDao(1);
    }
}
