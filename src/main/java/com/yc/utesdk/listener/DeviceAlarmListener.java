package com.yc.utesdk.listener;

public interface DeviceAlarmListener {
    void onDeviceAlarmStatus(boolean b, int alarmId);
}
