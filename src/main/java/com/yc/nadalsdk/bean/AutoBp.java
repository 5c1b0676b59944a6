/*
 * Boolean holder; the no-arg constructor leaves enable false, and the other sets it at creation.
 */
package com.yc.nadalsdk.bean;

/**
 * Automatic blood-pressure measurement switch.
 */
public class AutoBp {
    private boolean enable;

    public AutoBp() {
    }

    public AutoBp(boolean enable) {
        this.enable = enable;
    }

    public boolean getEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
