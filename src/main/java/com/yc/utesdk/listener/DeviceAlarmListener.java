/*
 * Single callback reporting whether an alarm operation succeeded, with that alarm's id.
 */
package com.yc.utesdk.listener;

public interface DeviceAlarmListener {
    void onDeviceAlarmStatus(boolean isSuccess, int alarmId);
}
