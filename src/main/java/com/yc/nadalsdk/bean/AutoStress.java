/*
 * Boolean holder; enable is false unless it is passed to the constructor or set later with
 * setEnable.
 */
package com.yc.nadalsdk.bean;

/**
 * Automatic stress measurement switch.
 */
public class AutoStress {
    private boolean enable;

    public AutoStress() {
    }

    public AutoStress(boolean enable) {
        this.enable = enable;
    }

    public boolean getEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
