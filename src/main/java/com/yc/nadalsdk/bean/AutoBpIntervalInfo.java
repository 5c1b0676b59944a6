/*
 * Int holder with two constructors; the no-arg one leaves interval 0, and no range of minutes is
 * enforced.
 */
package com.yc.nadalsdk.bean;

/**
 * Automatic blood-pressure measurement interval, in minutes.
 */
public class AutoBpIntervalInfo {
    private int interval;

    public AutoBpIntervalInfo() {
    }

    public AutoBpIntervalInfo(int interval) {
        this.interval = interval;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }
}
