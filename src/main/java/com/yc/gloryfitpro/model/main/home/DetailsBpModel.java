/*
 * Declares the blood pressure page calls: two synchronous reads of stored readings, starting or
 * stopping the watch test, and storing one result.
 */
package com.yc.gloryfitpro.model.main.home;

import com.yc.gloryfitpro.entity.home.BPVOneDayInfo;
import com.yc.utesdk.bean.BloodPressureInfo;

import java.util.List;

/**
 * Blood pressure screen model: readings of one day or of all days, the test on the watch and
 * saving a tested value.
 */
public interface DetailsBpModel {
    List<BPVOneDayInfo> getBloodPressureDataByDay(String calendar);

    List<BPVOneDayInfo> getBloodPressureDataAll();

    void startTest(boolean isStart);

    void saveTestData(BloodPressureInfo info);
}
