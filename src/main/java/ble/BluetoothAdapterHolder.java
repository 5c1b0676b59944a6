/*
 * Holds one BluetoothAdapter given at construction, readable through the public field or the
 * getter.
 */
package ble;

import android.bluetooth.BluetoothAdapter;

public class BluetoothAdapterHolder {

    public BluetoothAdapter adapter;

    public BluetoothAdapterHolder(BluetoothAdapter adapter) {
        this.adapter = adapter;
    }

    public BluetoothAdapter getAdapter() {
        return adapter;
    }

}
