/*
 * Both callbacks pass raw byte arrays, leaving their parsing to the implementer.
 */
package com.yc.utesdk.listener;

public interface DeviceShortcutSwitchListener {
    void onDeviceShortcutSwitch(boolean isSuccess, byte[] data);

    void onDeviceShortcutSwitchStatus(boolean isSuccess, byte[] data);
}
