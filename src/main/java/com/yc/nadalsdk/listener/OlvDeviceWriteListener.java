/*
 * Reports the characteristic that was written and its GATT status.
 */
package com.yc.nadalsdk.listener;

import android.bluetooth.BluetoothGattCharacteristic;

public interface OlvDeviceWriteListener {

    void onOlvDeviceWrite(BluetoothGattCharacteristic  characteristic, int status);
}
