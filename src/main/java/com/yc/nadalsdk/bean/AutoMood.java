/*
 * Same shape as the other switch holders: false by default, set through the constructor or through
 * setEnable.
 */
package com.yc.nadalsdk.bean;

/**
 * Automatic mood measurement switch.
 */
public class AutoMood {
    private boolean enable;

    public AutoMood() {
    }

    public AutoMood(boolean enable) {
        this.enable = enable;
    }

    public boolean getEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
