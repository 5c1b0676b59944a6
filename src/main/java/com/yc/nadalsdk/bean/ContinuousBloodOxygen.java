/*
 * Switch holder: the no-arg constructor leaves enable false, and the one-arg constructor sets it
 * directly.
 */
package com.yc.nadalsdk.bean;

/**
 * Continuous blood-oxygen measurement switch.
 */
public class ContinuousBloodOxygen {
    private boolean enable;

    public ContinuousBloodOxygen() {
    }

    public ContinuousBloodOxygen(boolean enable) {
        this.enable = enable;
    }

    public boolean getEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
