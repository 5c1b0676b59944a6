/*
 * Stores a section's calendar, start and end, total and its SleepStateInfo list; no value is
 * derived from another.
 */
package com.yc.gloryfitpro.entity.home;

import com.yc.utesdk.bean.SleepStateInfo;
import java.util.List;

/**
 * One sleep section of a day; times are seconds, as the section rows store them.
 */
public class CyweeSleepSectionInfo {

    private String calendar;
    /**
     * No check that endTime follows startTime.
     */
    private int startTime;
    private int endTime;
    private int sleepTotalTime;
    private List<SleepStateInfo> sleepInfoList;

    public String getCalendar() {
        return calendar;
    }

    public void setCalendar(String calendar) {
        this.calendar = calendar;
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
        // Stored as given; it is not computed from startTime and endTime here.
        this.sleepTotalTime = sleepTotalTime;
    }

    /**
     * Null until setSleepInfoList is called.
     */
    public List<SleepStateInfo> getSleepInfoList() {
        return sleepInfoList;
    }

    public void setSleepInfoList(List<SleepStateInfo> sleepInfoList) {
        // Keeps the caller's list reference, so later changes to that list show through
        // getSleepInfoList.
        this.sleepInfoList = sleepInfoList;
    }
}
