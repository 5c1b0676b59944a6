// Stand-in for the Actions ibluz SDK's device (com.actions.ibluz.factory.IBluzDevice); the vendor SDK is served by no
// registry. Written from the calls in ActsOtaUtil and RideCodeUtil: the app owns the GATT connection and forwards its
// notifications and write results here; the device turns them into an IBluzIO byte channel.
package com.actions.ibluz.factory;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import java.util.Map;
import java.util.UUID;

public interface IBluzDevice {
    /** Keys of the map given to connectServiceAndCharacteristic. */
    String KEY_SERVICE_UUID = "keyServiceUUID";
    String KEY_READ_CHARACTERISTIC_UUID = "keyReadCharacteristicUUID";
    String KEY_WRITE_CHARACTERISTIC_UUID = "keyWriteCharacteristicUUID";

    /** Result of connectServiceAndCharacteristic. */
    interface OnServiceConnectListener {
        void onServiceConnected();

        void onServiceConnectFail();
    }

    /** Connection state listener (the app keeps one as a field only). */
    interface OnConnectStateListener {
        void onConnectStateChanged(int state);
    }

    /** Whether the data channel connects by itself once the link is up (the app turns it off). */
    void setAutoConnectDataChanel(boolean auto);

    /** The ATT MTU; writes are split into packets of mtu - 3 bytes. */
    void setMtu(int mtu);

    /** Finds the service and the read/write characteristics in the connected gatt and turns on notifications. */
    void connectServiceAndCharacteristic(Map<String, UUID> uuids, BluetoothGatt gatt, OnServiceConnectListener listener);

    /** A notification from the read characteristic: its bytes become readable from getIO(). */
    void readIndicator(BluetoothGattCharacteristic characteristic);

    /** A write to the write characteristic finished. */
    void onWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status);

    IBluzIO getIO();

    void release();
}
