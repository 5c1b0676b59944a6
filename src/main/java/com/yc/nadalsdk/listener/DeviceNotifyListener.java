/*
 * Receives a Notify together with the device it is associated with.
 */
package com.yc.nadalsdk.listener;

import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.ble.open.UteBleDevice;

public interface DeviceNotifyListener {


    void onNotify (UteBleDevice device, Notify notify);
}
