/*
 * Callback interface through which connection state changes reach the app as integer codes.
 */
package com.yc.utesdk.listener;

/**
 * 蓝牙连接状态回调，state 为 BluetoothProfile 的 STATE_CONNECTING / STATE_CONNECTED / STATE_DISCONNECTED
 */
public interface BleConnectStateListener {
    void onConnecteStateChange(int state);
}
