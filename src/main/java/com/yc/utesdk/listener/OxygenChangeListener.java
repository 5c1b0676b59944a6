/*
 * Callback contract for blood oxygen: command status, live readings, and history sync reported as
 * syncing, success with a list, or failure.
 */
package com.yc.utesdk.listener;

import com.yc.utesdk.bean.OxygenInfo;
import java.util.List;

public interface OxygenChangeListener {
    void onOxygenStatus(boolean isSuccess, int status);

    void onOxygenRealTime(OxygenInfo oxygenInfo);

    void onOxygenSyncSuccess(List<OxygenInfo> oxygenInfos);

    void onOxygenSyncing();

    void onOxygenSyncFail();
}
