/*
 * Describes one sleep record: a date, start and end times, totals for deep sleep, light sleep and
 * awake time, and the list of SleepStateInfo segments behind them. The totals and the list are set
 * independently, so nothing here keeps the sums in line with the segments.
 */
package com.yc.utesdk.bean;

import java.util.List;

/**
 * 一晚的睡眠
 */
public class SleepInfo {
    private String calendar;
    /**
     * endSleepTime minus startSleepTime is not checked against the three totals.
     */
    private int startSleepTime;
    private int endSleepTime;
    private int deepSleepTime;
    private int lightSleepTime;
    private int awakeTime;
    /**
     * Stored by reference and null until set, so callers should check for null before iterating.
     */
    private List<SleepStateInfo> sleepStateInfoList;

    public SleepInfo() {
    }

    public String getCalendar() {
        return calendar;
    }

    public void setCalendar(String calendar) {
        this.calendar = calendar;
    }

    public int getStartSleepTime() {
        return startSleepTime;
    }

    public void setStartSleepTime(int startSleepTime) {
        this.startSleepTime = startSleepTime;
    }

    public int getEndSleepTime() {
        return endSleepTime;
    }

    public void setEndSleepTime(int endSleepTime) {
        this.endSleepTime = endSleepTime;
    }

    public int getDeepSleepTime() {
        return deepSleepTime;
    }

    public void setDeepSleepTime(int deepSleepTime) {
        this.deepSleepTime = deepSleepTime;
    }

    public int getLightSleepTime() {
        return lightSleepTime;
    }

    public void setLightSleepTime(int lightSleepTime) {
        this.lightSleepTime = lightSleepTime;
    }

    public int getAwakeTime() {
        return awakeTime;
    }

    public void setAwakeTime(int awakeTime) {
        this.awakeTime = awakeTime;
    }

    public List<SleepStateInfo> getSleepStateInfoList() {
        return sleepStateInfoList;
    }

    public void setSleepStateInfoList(List<SleepStateInfo> sleepStateInfoList) {
        this.sleepStateInfoList = sleepStateInfoList;
    }
}
