/*
 * Groups a night of sleep: a day string, overall start and end times, a total, and the list of
 * CyweeSleepSectionInfo sections that make it up, each holding its own SleepStateInfo list.
 * Nothing here adds the section totals into sleepTotalTime or checks that the sections fall
 * between startSleepTime and endSleepTime.
 */
package com.yc.utesdk.bean;

import java.util.List;

/**
 * 一晚的睡眠
 */
public class CyweeSleepTimeInfo {
    private String calendar;
    private int startSleepTime;
    private int endSleepTime;
    private int sleepTotalTime;
    /**
     * The getter returns this same list object, so edits made through it change this record.
     */
    private List<CyweeSleepSectionInfo> cyweeSleepSectionInfos;

    public CyweeSleepTimeInfo() {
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

    public int getSleepTotalTime() {
        return sleepTotalTime;
    }

    public void setSleepTotalTime(int sleepTotalTime) {
        this.sleepTotalTime = sleepTotalTime;
    }

    public List<CyweeSleepSectionInfo> getCyweeSleepSectionInfos() {
        return cyweeSleepSectionInfos;
    }

    public void setCyweeSleepSectionInfos(List<CyweeSleepSectionInfo> cyweeSleepSectionInfos) {
        this.cyweeSleepSectionInfos = cyweeSleepSectionInfos;
    }
}
