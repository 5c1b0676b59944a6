/*
 * Holds one device's address, name and BluetoothDevice together. All three are set in the
 * constructor; only the name can be replaced afterwards, through setName.
 */
package com.yc.nadalsdk.ble.open;

import android.bluetooth.BluetoothDevice;

/**
 * The watch the SDK is connected to (or connecting to), handed to DeviceNotifyListener with
 * each notification.
 */
public class UteBleDevice {
    /**
     * Stored as given; nothing here checks that address and name agree with this object's own
     * values.
     */
    private BluetoothDevice bluetoothDevice;
    private String address;
    private String name;

    public UteBleDevice(String address, String name, BluetoothDevice bluetoothDevice) {
        this.address = address;
        this.name = name;
        this.bluetoothDevice = bluetoothDevice;
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
