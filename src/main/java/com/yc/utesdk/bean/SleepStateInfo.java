/*
 * Stores one sleep segment with a start, an end, a separately stored duration and an int status.
 * durationTime is not derived from startTime and endTime, so a segment from 30 to 75 reads 45 only
 * if the caller sets 45.
 */
package com.yc.utesdk.bean;

/**
 * 一段睡眠状态（分钟）
 */
public class SleepStateInfo {
    private int startTime;
    private int endTime;
    private int durationTime;
    private int sleepStatus;

    public SleepStateInfo() {
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getDurationTime() {
        return durationTime;
    }

    public void setDurationTime(int durationTime) {
        this.durationTime = durationTime;
    }

    public int getSleepStatus() {
        return sleepStatus;
    }

    public void setSleepStatus(int sleepStatus) {
        this.sleepStatus = sleepStatus;
    }
}
