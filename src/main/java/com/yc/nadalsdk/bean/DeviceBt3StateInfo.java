/*
 * Groups the classic-link switch, connection and pairing values with the BT3 address and name in
 * one mutable object. The ints default to 0 and the Strings to null until set, so a reader cannot
 * tell an unset field from a reported 0.
 */
package com.yc.nadalsdk.bean;

/**
 * State of the device classic Bluetooth (BT3.0) link.
 */
public class DeviceBt3StateInfo {
    /**
     * These three states are raw ints; no constants for their values are defined in this class.
     */
    private int deviceBtSwitch;
    private int deviceBtConnectState;
    private int deviceBtPairedState;
    private String deviceAddressBt3;
    private String deviceNameBt3;

    public int getDeviceBtSwitch() {
        return deviceBtSwitch;
    }

    public void setDeviceBtSwitch(int deviceBtSwitch) {
        this.deviceBtSwitch = deviceBtSwitch;
    }

    public int getDeviceBtConnectState() {
        return deviceBtConnectState;
    }

    public void setDeviceBtConnectState(int deviceBtConnectState) {
        this.deviceBtConnectState = deviceBtConnectState;
    }

    public int getDeviceBtPairedState() {
        return deviceBtPairedState;
    }

    public void setDeviceBtPairedState(int deviceBtPairedState) {
        this.deviceBtPairedState = deviceBtPairedState;
    }

    public String getDeviceAddressBt3() {
        return deviceAddressBt3;
    }

    public void setDeviceAddressBt3(String deviceAddressBt3) {
        this.deviceAddressBt3 = deviceAddressBt3;
    }

    public String getDeviceNameBt3() {
        return deviceNameBt3;
    }

    public void setDeviceNameBt3(String deviceNameBt3) {
        this.deviceNameBt3 = deviceNameBt3;
    }
}
