/*
 * Holds a time in seconds together with a time zone and a minute offset, all ints that start at
 * zero and are stored as given.
 */
package com.yc.nadalsdk.bean;

public class TimeClock {
    /**
     * Package-private fields, so code in this package can set them without the setters.
     */
    int minuteOffset;
    int timeSeconds;
    int timeZone;

    public int getMinuteOffset() {
        return this.minuteOffset;
    }

    public int getTimeSeconds() {
        return this.timeSeconds;
    }

    public int getTimeZone() {
        return this.timeZone;
    }

    public void setMinuteOffset(int minuteOffset) {
        this.minuteOffset = minuteOffset;
    }

    public void setTimeSeconds(int timeSeconds) {
        this.timeSeconds = timeSeconds;
    }

    public void setTimeZone(int timeZone) {
        this.timeZone = timeZone;
    }
}
