/*
 * Callback contract for daily targets: a query result with target type and value, a set status per
 * type, and separate syncing, success and failure callbacks for standing-time and activity-time
 * history.
 */
package com.yc.utesdk.listener;

import com.yc.utesdk.bean.ActivityTimeInfo;
import com.yc.utesdk.bean.StandingTimeInfo;
import java.util.List;

public interface TodayTargetListener {
    void onQueryTodayTarget(boolean isSuccess, int targetType, int targetValue);

    void onTodayTargetStatus(boolean isSuccess, int targetType);

    void onStandingTimeSyncing();

    void onStandingTimeSyncSuccess(List<StandingTimeInfo> list);

    void onStandingTimeSyncFail();

    void onActivityTimeSyncing();

    void onActivityTimeSyncSuccess(List<ActivityTimeInfo> list);

    void onActivityTimeSyncFail();
}
