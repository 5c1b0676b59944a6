// Stand-in for the JieLi BT OTA SDK's Bluetooth event callback (com.jieli.jl_bt_ota.interfaces.BtEventCallback); the
// vendor AAR is served by no registry. Written from the app's use: override only what is needed.
package com.jieli.jl_bt_ota.interfaces;

import android.bluetooth.BluetoothDevice;

public abstract class BtEventCallback {
    /** status: 0 disconnected, 1 connected, 3 connecting (as the app maps them). */
    public void onConnection(BluetoothDevice device, int status) {
    }

    public void onMtuChanged(BluetoothDevice device, int mtu, int status) {
    }

    public void onReceiveData(BluetoothDevice device, byte[] data) {
    }
}
