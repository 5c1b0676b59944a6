/*
 * Holds one stress sample as a timestamp, an interval and a stress value, all plain ints set
 * through setters or the three-argument constructor.
 */
package com.yc.nadalsdk.bean;

public class StressDataInfo {
    private int interval;
    private int stress;
    private int timestamp;

    public StressDataInfo() {
    }

    /**
     * Arguments come as timestamp, interval, stress; the no-argument constructor leaves all three
     * at zero.
     */
    public StressDataInfo(int timestamp, int interval, int stress) {
        this.timestamp = timestamp;
        this.interval = interval;
        this.stress = stress;
    }

    public int getInterval() {
        return this.interval;
    }

    public int getStress() {
        return this.stress;
    }

    public int getTimestamp() {
        return this.timestamp;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setStress(int stress) {
        this.stress = stress;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }
}
