/*
 * Callback set for blood pressure results: a status reply, single real-time readings, and the
 * syncing, success or failure of a history sync.
 */
package com.yc.utesdk.listener;

import com.yc.utesdk.bean.BloodPressureInfo;
import java.util.List;

public interface BloodPressureChangeListener {
    void onBloodPressureStatus(boolean isSuccess, int status);

    void onBloodPressureRealTime(BloodPressureInfo bloodPressureInfo);

    /**
     * A successful sync delivers all records together in one list.
     */
    void onBloodPressureSyncSuccess(List<BloodPressureInfo> bloodPressureInfos);

    void onBloodPressureSyncing();

    void onBloodPressureSyncFail();
}
