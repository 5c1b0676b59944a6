/*
 * Int holder; the no-arg constructor leaves state 0, the one-arg form sets it, and no state values
 * are named here.
 */
package com.yc.nadalsdk.bean;

/**
 * Activation state shown on the device.
 */
public class DeviceActiveInfo {
    private int state;

    public DeviceActiveInfo() {
    }

    public DeviceActiveInfo(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
