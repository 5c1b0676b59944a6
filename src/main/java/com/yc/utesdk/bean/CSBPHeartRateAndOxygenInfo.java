/*
 * Holds one heart-rate and blood-oxygen sample from a continuous blood-pressure device, keyed by a
 * day string and an int time. All four values are stored exactly as set.
 */
package com.yc.utesdk.bean;

/**
 * 连续血压设备的心率和血氧
 */
public class CSBPHeartRateAndOxygenInfo {
    private String calendar;
    /**
     * This is kept apart from calendar, so both fields are needed to place a sample.
     */
    private int time;
    private int heartRate;
    private int oxygen;

    public CSBPHeartRateAndOxygenInfo() {
    }

    public String getCalendar() {
        return calendar;
    }

    public void setCalendar(String calendar) {
        this.calendar = calendar;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public int getOxygen() {
        return oxygen;
    }

    public void setOxygen(int oxygen) {
        this.oxygen = oxygen;
    }
}
