/*
 * Interval defaults to 0 with the no-arg constructor; any int, including zero or a negative value,
 * is accepted as is.
 */
package com.yc.nadalsdk.bean;

/**
 * Automatic mood measurement interval, in minutes.
 */
public class AutoMoodIntervalInfo {
    private int interval;

    public AutoMoodIntervalInfo() {
    }

    public AutoMoodIntervalInfo(int interval) {
        this.interval = interval;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }
}
