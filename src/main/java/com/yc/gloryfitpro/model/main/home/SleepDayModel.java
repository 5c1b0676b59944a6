/*
 * Reads stored sleep records: all of them, or one date's, optionally filtered by sleep state and a
 * fixed-time flag.
 */
package com.yc.gloryfitpro.model.main.home;

import com.yc.gloryfitpro.dao.bean.SleepInfoDao;

import java.util.List;

public interface SleepDayModel {
    List<SleepInfoDao> getAllSleepInfo();
    List<SleepInfoDao> getSleepInfoByCal(String date);
    List<SleepInfoDao> getSleepInfoByCal(String date, boolean isFixTime);
    List<SleepInfoDao> getSleepInfoByCal(String date, List<Integer> sleepStateList, boolean isFixTime);

}
