package com.yc.utesdk.listener;

import com.yc.utesdk.bean.LabelAlarmClockInfo;
import java.util.List;

public interface DeviceLabelAlarmListener {
    void onDeviceLabelAlarmStatus(boolean b, int status);

    void onQueryDeviceLabelAlarmSuccess(List<LabelAlarmClockInfo> list);
}
