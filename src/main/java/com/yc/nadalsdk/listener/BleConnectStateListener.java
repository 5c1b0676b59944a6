/*
 * Callback for BLE connection state. The codes are 0, 1, 2 and 4, and the value 3 is not used.
 */
package com.yc.nadalsdk.listener;

public interface BleConnectStateListener {

    int STATE_DISCONNECTED = 0;
    int STATE_CONNECTING = 1;
    int STATE_CONNECTED = 2;
    int STATE_SET_REGION_LOCK = 4;

    void onConnecteStateChange(int status);
}
