/*
 * Callback contract for sleep history sync: a syncing notice, success carrying either SleepInfo or
 * CyweeSleepTimeInfo records, or failure.
 */
package com.yc.utesdk.listener;

import com.yc.utesdk.bean.CyweeSleepTimeInfo;
import com.yc.utesdk.bean.SleepInfo;
import java.util.List;

public interface SleepChangeListener {
    void onSleepSyncSuccess(List<SleepInfo> sleepInfos);

    void onCyweeSleepSyncSuccess(List<CyweeSleepTimeInfo> cyweeSleepTimeInfos);

    void onSleepSyncing();

    void onSleepSyncFail();
}
