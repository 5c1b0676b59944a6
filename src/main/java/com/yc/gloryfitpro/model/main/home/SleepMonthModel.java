/*
 * Reads stored sleep records for a date range, or all of them; range queries can add a sleep-state
 * filter and a fixed-time flag.
 */
package com.yc.gloryfitpro.model.main.home;

import com.yc.gloryfitpro.dao.bean.SleepInfoDao;

import java.util.List;

public interface SleepMonthModel {
    List<SleepInfoDao> getAllSleepInfo();
    List<SleepInfoDao> getSleepInfoByWeek(String startDate, String endDate);
    List<SleepInfoDao> getSleepInfoByWeek(String startDate, String endDate, List<Integer> sleepStateList);
    List<SleepInfoDao> getSleepInfoByWeek(String startDate, String endDate, List<Integer> sleepStateList, boolean isFixTime);
}
