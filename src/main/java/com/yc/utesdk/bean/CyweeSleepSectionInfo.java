/*
 * Describes one section of sleep by start time, end time, total time and a list of SleepStateInfo
 * entries. CyweeSleepTimeInfo holds a list of these sections.
 */
package com.yc.utesdk.bean;

import java.util.List;

/**
 * 一段睡眠及其各状态
 */
public class CyweeSleepSectionInfo {
    private int startTime;
    private int endTime;
    /**
     * The total is stored on its own, not computed from startTime and endTime, so whoever sets
     * them must keep the three in agreement.
     */
    private int sleepTotalTime;
    /**
     * The setter keeps the caller's list reference rather than a copy, and the field is null until
     * set.
     */
    private List<SleepStateInfo> sleepInfoList;

    public CyweeSleepSectionInfo() {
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

    public int getSleepTotalTime() {
        return sleepTotalTime;
    }

    public void setSleepTotalTime(int sleepTotalTime) {
        this.sleepTotalTime = sleepTotalTime;
    }

    public List<SleepStateInfo> getSleepInfoList() {
        return sleepInfoList;
    }

    public void setSleepInfoList(List<SleepStateInfo> sleepInfoList) {
        this.sleepInfoList = sleepInfoList;
    }
}
