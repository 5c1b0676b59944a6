/*
 * Holds an hour and minute, set together by the constructor or one at a time.
 */
package com.yc.gloryfitpro.entity.mime;

/**
 * A time of day picked in the time dialog.
 */
public class TimeSetInfo {

    private int hour;
    private int minute;

    /**
     * Values are stored as given, with no range check.
     */
    public TimeSetInfo(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }
}
