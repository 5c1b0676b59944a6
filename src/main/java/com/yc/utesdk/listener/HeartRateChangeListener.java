/*
 * Callback set for heart rate data: a status reply, live samples, best and rest values, hourly
 * rest best values, and separate sync flows for regular and rest history.
 */
package com.yc.utesdk.listener;

import com.yc.utesdk.bean.HeartRateBestValueInfo;
import com.yc.utesdk.bean.HeartRateHourBestValueInfo;
import com.yc.utesdk.bean.HeartRateInfo;
import com.yc.utesdk.bean.HeartRateRestInfo;
import java.util.List;

public interface HeartRateChangeListener {
    void onHeartRateStatus(boolean isSuccess, int status);

    void onHeartRateRealTime(HeartRateInfo heartRateInfo);

    void onHeartRateBestValue(HeartRateBestValueInfo heartRateBestValueInfo);

    void onHeartRateRest(HeartRateRestInfo heartRateRestInfo);

    void onHeartRateHourRestBestValue(HeartRateHourBestValueInfo heartRateHourBestValueInfo);

    /**
     * Regular history sync reports syncing, success with the full list, or failure.
     */
    void onHeartRateSyncSuccess(List<HeartRateInfo> heartRateInfos);

    void onHeartRateSyncing();

    void onHeartRateSyncFail();

    /**
     * Rest history has its own syncing, success and fail callbacks, independent of the regular
     * heart rate sync above.
     */
    void onHeartRateRestSyncSuccess(List<HeartRateRestInfo> heartRateRestInfos);

    void onHeartRateRestSyncing();

    void onHeartRateRestSyncFail();
}
