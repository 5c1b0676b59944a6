/*
 * Holds heart-rate reminder settings as three boolean flags, each paired with an int: heartStatus
 * with heartRateStart, complianceOpen with complianceMinute, and dailyIntelligent with
 * intervalHeartRate. The six-argument constructor sets them all in that order. The no-argument
 * constructor leaves every flag false and every int 0.
 */
package com.yc.utesdk.bean;

/**
 * 心率提醒设置
 */
public class WatchHeartRateReminderBean {
    private boolean heartStatus;
    private int heartRateStart;
    private boolean complianceOpen;
    private int complianceMinute;
    private boolean dailyIntelligent;
    private int intervalHeartRate;

    public WatchHeartRateReminderBean() {
    }

    /**
     * Arguments alternate boolean and int, so swapping two int arguments, say heartRateStart and
     * complianceMinute, still compiles and stores each value in the other's field without any
     * check.
     */
    public WatchHeartRateReminderBean(boolean heartStatus, int heartRateStart, boolean complianceOpen, int complianceMinute, boolean dailyIntelligent, int intervalHeartRate) {
        this.heartStatus = heartStatus;
        this.heartRateStart = heartRateStart;
        this.complianceOpen = complianceOpen;
        this.complianceMinute = complianceMinute;
        this.dailyIntelligent = dailyIntelligent;
        this.intervalHeartRate = intervalHeartRate;
    }

    public boolean isHeartStatus() {
        return heartStatus;
    }

    public void setHeartStatus(boolean heartStatus) {
        this.heartStatus = heartStatus;
    }

    public int getHeartRateStart() {
        return heartRateStart;
    }

    public void setHeartRateStart(int heartRateStart) {
        this.heartRateStart = heartRateStart;
    }

    public boolean isComplianceOpen() {
        return complianceOpen;
    }

    public void setComplianceOpen(boolean complianceOpen) {
        this.complianceOpen = complianceOpen;
    }

    public int getComplianceMinute() {
        return complianceMinute;
    }

    public void setComplianceMinute(int complianceMinute) {
        this.complianceMinute = complianceMinute;
    }

    public boolean isDailyIntelligent() {
        return dailyIntelligent;
    }

    public void setDailyIntelligent(boolean dailyIntelligent) {
        this.dailyIntelligent = dailyIntelligent;
    }

    public int getIntervalHeartRate() {
        return intervalHeartRate;
    }

    public void setIntervalHeartRate(int intervalHeartRate) {
        this.intervalHeartRate = intervalHeartRate;
    }
}
