/*
 * Callback contract for mood, pressure and fatigue: a command status, a live reading, a history
 * sync reported as syncing, then success with a list or failure, and sensor interface info.
 */
package com.yc.utesdk.listener;

import com.yc.utesdk.bean.MoodPressureFatigueInfo;
import com.yc.utesdk.bean.MoodSensorInterfaceInfo;
import java.util.List;

public interface MoodPressureListener {
    void onMoodPressureStatus(boolean isSuccess, int status);

    void onMoodPressureRealTime(MoodPressureFatigueInfo moodPressureFatigueInfo);

    void onMoodPressureSyncSuccess(List<MoodPressureFatigueInfo> moodPressureFatigueInfos);

    void onMoodPressureSyncing();

    void onMoodPressureSyncFail();

    void onMoodPressureSensor(MoodSensorInterfaceInfo moodSensorInterfaceInfo);
}
