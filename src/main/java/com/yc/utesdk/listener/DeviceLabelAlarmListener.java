/*
 * Reports label alarm operation outcomes and, in a separate callback, the list of label alarms
 * returned by a query.
 */
package com.yc.utesdk.listener;

import com.yc.utesdk.bean.LabelAlarmClockInfo;
import java.util.List;

public interface DeviceLabelAlarmListener {
    void onDeviceLabelAlarmStatus(boolean isSuccess, int status);

    void onQueryDeviceLabelAlarmSuccess(List<LabelAlarmClockInfo> list);
}
