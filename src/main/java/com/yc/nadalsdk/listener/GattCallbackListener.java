/*
 * Low-level GATT events. UteListenerManager forwards these events to a listener of this type, and
 * onConnectionStateChange receives the same status that is passed to onConnecteStateChange.
 */
package com.yc.nadalsdk.listener;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

public interface GattCallbackListener {

    void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic);

    void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status);

    void onConnectionStateChange(int stateConnected);
}
