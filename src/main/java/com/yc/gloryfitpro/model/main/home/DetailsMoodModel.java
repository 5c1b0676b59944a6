/*
 * The mood reads return the app's MoodPressureFatigueInfo entity, while saveTestData takes the UTE
 * SDK's class of the same name.
 */
package com.yc.gloryfitpro.model.main.home;

import com.yc.gloryfitpro.entity.home.MoodPressureFatigueInfo;

import java.util.List;

/**
 * Mood screen model; the test and the save cover mood, pressure and fatigue together.
 */
public interface DetailsMoodModel {
    List<MoodPressureFatigueInfo> getMoodDataByDay(String calendar);

    List<MoodPressureFatigueInfo> getMoodDataAll();

    void startTest(boolean isStart, String mac);

    void saveTestData(com.yc.utesdk.bean.MoodPressureFatigueInfo info);
}
