/*
 * Battery level reaches the app as a query result or a change notification.
 */
package com.yc.utesdk.listener;

public interface DeviceBatteryListener {
    void queryDeviceBatterySuccess(int battery);

    void queryDeviceBatteryFail();

    void onBatteryChange(int battery, int status);
}
