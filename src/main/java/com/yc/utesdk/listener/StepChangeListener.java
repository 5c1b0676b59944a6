/*
 * Callback contract for steps: a live per-day update, and history sync reported as syncing,
 * success with a list, or failure.
 */
package com.yc.utesdk.listener;

import com.yc.utesdk.bean.StepOneDayAllInfo;
import java.util.List;

public interface StepChangeListener {
    void onStepChange(StepOneDayAllInfo mStepOneDayAllInfoRk);

    void onStepSyncSuccess(List<StepOneDayAllInfo> list);

    void onStepSyncing();

    void onStepSyncFail();
}
