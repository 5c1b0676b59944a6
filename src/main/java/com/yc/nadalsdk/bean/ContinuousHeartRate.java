/*
 * Boolean switch holder; enable starts false unless given to the constructor, and setEnable
 * changes it later.
 */
package com.yc.nadalsdk.bean;

/**
 * Continuous heart-rate measurement switch.
 */
public class ContinuousHeartRate {
    private boolean enable;

    public ContinuousHeartRate() {
    }

    public ContinuousHeartRate(boolean enable) {
        this.enable = enable;
    }

    public boolean getEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
