/*
 * The pressure reads return the app's MoodPressureFatigueInfo, the test takes a mac string, and
 * the save takes the UTE SDK's class of the same name.
 */
package com.yc.gloryfitpro.model.main.home;

import com.yc.gloryfitpro.entity.home.MoodPressureFatigueInfo;

import java.util.List;

/**
 * Pressure screen model; the test and the save cover mood, pressure and fatigue together.
 */
public interface DetailsPressureModel {
    List<MoodPressureFatigueInfo> getPressureDataByDay(String calendar);

    List<MoodPressureFatigueInfo> getPressureDataAll();

    void startTest(boolean isStart, String mac);

    void saveTestData(com.yc.utesdk.bean.MoodPressureFatigueInfo info);
}
