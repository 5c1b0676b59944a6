// Stand-in for the JieLi BT OTA SDK's options (com.jieli.jl_bt_ota.model.BluetoothOTAConfigure); the vendor AAR is
// served by no registry. Written from the app's setter chain and reads.
package com.jieli.jl_bt_ota.model;

public class BluetoothOTAConfigure {
    private int priority;
    private boolean useAuthDevice = true;
    private int bleIntervalMs = 500;
    private int timeoutMs = 2000;
    private int mtu = 20;
    private boolean needChangeMtu = true;
    private boolean useReconnect = true;
    private String firmwareFilePath;

    public static BluetoothOTAConfigure createDefault() {
        return new BluetoothOTAConfigure();
    }

    /** 0 = BLE, 1 = SPP. */
    public BluetoothOTAConfigure setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public BluetoothOTAConfigure setUseAuthDevice(boolean useAuthDevice) {
        this.useAuthDevice = useAuthDevice;
        return this;
    }

    public BluetoothOTAConfigure setBleIntervalMs(int bleIntervalMs) {
        this.bleIntervalMs = bleIntervalMs;
        return this;
    }

    public BluetoothOTAConfigure setTimeoutMs(int timeoutMs) {
        this.timeoutMs = timeoutMs;
        return this;
    }

    public BluetoothOTAConfigure setMtu(int mtu) {
        this.mtu = mtu;
        return this;
    }

    public BluetoothOTAConfigure setNeedChangeMtu(boolean needChangeMtu) {
        this.needChangeMtu = needChangeMtu;
        return this;
    }

    public BluetoothOTAConfigure setUseReconnect(boolean useReconnect) {
        this.useReconnect = useReconnect;
        return this;
    }

    public BluetoothOTAConfigure setFirmwareFilePath(String firmwareFilePath) {
        this.firmwareFilePath = firmwareFilePath;
        return this;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isUseAuthDevice() {
        return useAuthDevice;
    }

    public int getBleIntervalMs() {
        return bleIntervalMs;
    }

    public int getTimeoutMs() {
        return timeoutMs;
    }

    public int getMtu() {
        return mtu;
    }

    public boolean isNeedChangeMtu() {
        return needChangeMtu;
    }

    public boolean isUseReconnect() {
        return useReconnect;
    }

    public String getFirmwareFilePath() {
        return firmwareFilePath;
    }
}
