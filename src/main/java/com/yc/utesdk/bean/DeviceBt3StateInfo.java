/*
 * Reports the BT3 state: a switch, a connection state, and that link's name and address. All four
 * are stored as given, and the address string is not parsed.
 */
package com.yc.utesdk.bean;

/**
 * BT3（通话蓝牙）状态
 */
public class DeviceBt3StateInfo {
    /**
     * These are ints, not booleans, and their values are set by whatever code fills this object;
     * no setter restricts them.
     */
    private int bt3Switch;
    private int connectState;
    private String bt3Name;
    private String bt3Address;

    public DeviceBt3StateInfo() {
    }

    public int getBt3Switch() {
        return bt3Switch;
    }

    public void setBt3Switch(int bt3Switch) {
        this.bt3Switch = bt3Switch;
    }

    public int getConnectState() {
        return connectState;
    }

    public void setConnectState(int connectState) {
        this.connectState = connectState;
    }

    public String getBt3Name() {
        return bt3Name;
    }

    public void setBt3Name(String bt3Name) {
        this.bt3Name = bt3Name;
    }

    public String getBt3Address() {
        return bt3Address;
    }

    public void setBt3Address(String bt3Address) {
        this.bt3Address = bt3Address;
    }
}
