/*
 * Holds one Bluetooth LE scan result (the device, its signal strength and the raw advertisement
 * bytes) plus a platform value that is set separately, and orders results so that sorting puts the
 * strongest signal first.
 */
package com.yc.nadalsdk.scan;

import android.bluetooth.BluetoothDevice;

/**
 * 获取设备信息
 */
public class UteScanDevice implements Comparable<UteScanDevice> {

    public BluetoothDevice device;

    public int rssi;

    public byte[] scanRecord;

    /**
     * The constructor does not set this, so it stays 0 until setDevicePlatform is called.
     */
    public int devicePlatform;

    @Override
    public int compareTo(UteScanDevice another) {
        // Sorts by rssi, highest first: with this at -40 and another at -70 it returns -70 - (-40)
        // = -30, so this sorts ahead.
        return another.getRssi()-getRssi();
    }

    public UteScanDevice(BluetoothDevice device, int rssi, byte[] scanRecord) {
        this.device = device;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public int getDevicePlatform() {
        return devicePlatform;
    }

    public int getRssi() {
        return rssi;
    }

    public byte[] getScanRecord() {
        return scanRecord;
    }

    public void setDevice(BluetoothDevice device) {
        this.device = device;
    }

    public void setDevicePlatform(int devicePlatform) {
        this.devicePlatform = devicePlatform;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public void setScanRecord(byte[] scanRecord) {
        this.scanRecord = scanRecord;
    }
}
