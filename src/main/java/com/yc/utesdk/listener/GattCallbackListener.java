/*
 * Callbacks for Bluetooth GATT characteristic notifications and completed characteristic writes.
 */
package com.yc.utesdk.listener;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

public interface GattCallbackListener {
    void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic);
    /**
     * status is the Android GATT result code; BluetoothGatt.GATT_SUCCESS means the write
     * succeeded.
     */
    void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status);
}
