/*
 * Carries both the switch and the interval so one object can set both; interval stays 0 when only
 * enable is set.
 */
package com.yc.nadalsdk.bean;

/**
 * Automatic heart-rate measurement switch and interval.
 */
public class HeartRateIntervalConfig {
    private boolean enable;
    private int interval;

    public boolean getEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }
}
