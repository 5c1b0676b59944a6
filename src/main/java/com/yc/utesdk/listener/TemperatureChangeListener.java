/*
 * Callback contract for body temperature: command status, live readings, and history sync reported
 * as syncing, success with a list, or failure.
 */
package com.yc.utesdk.listener;

import com.yc.utesdk.bean.TemperatureInfo;
import java.util.List;

public interface TemperatureChangeListener {
    void onTemperatureStatus(boolean isSuccess, int status);

    void onTemperatureRealTime(TemperatureInfo temperatureInfo);

    void onTemperatureSyncSuccess(List<TemperatureInfo> temperatureInfos);

    void onTemperatureSyncing();

    void onTemperatureSyncFail();
}
