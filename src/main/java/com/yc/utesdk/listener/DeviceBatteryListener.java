package com.yc.utesdk.listener;

public interface DeviceBatteryListener {
    void queryDeviceBatterySuccess(int i);

    void queryDeviceBatteryFail();

    void onBatteryChange(int i, int i1);
}
