/*
 * Holds one oxygen reading as plain mutable state: the four-argument constructor fills the date,
 * time and value fields at once, while startDate can only be set through its setter. No field is
 * checked or derived, so each getter returns exactly what was last stored.
 */
package com.yc.utesdk.bean;

/**
 * 血氧，calendar 为 yyyyMMdd，time 为当天分钟数
 */
public class OxygenInfo {
    private String calendar;
    private String calendarTime;
    private int time;
    /**
     * Starts at 0 under the no-argument constructor, so an unset reading cannot be told apart from
     * a stored 0.
     */
    private int oxygenValue;
    private String startDate;

    public OxygenInfo() {
    }

    /**
     * Leaves startDate null; callers that need it must call setStartDate afterwards.
     */
    public OxygenInfo(String calendar, String calendarTime, int time, int oxygenValue) {
        this.calendar = calendar;
        this.calendarTime = calendarTime;
        this.time = time;
        this.oxygenValue = oxygenValue;
    }

    public String getCalendar() {
        return calendar;
    }

    public void setCalendar(String calendar) {
        this.calendar = calendar;
    }

    public String getCalendarTime() {
        return calendarTime;
    }

    public void setCalendarTime(String calendarTime) {
        this.calendarTime = calendarTime;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getOxygenValue() {
        return oxygenValue;
    }

    public void setOxygenValue(int oxygenValue) {
        this.oxygenValue = oxygenValue;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * 同 getOxygenValue()
     */
    public int getOxygen() {
        return oxygenValue;
    }
}
