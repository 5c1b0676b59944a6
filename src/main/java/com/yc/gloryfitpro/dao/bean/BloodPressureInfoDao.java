/*
 * Stores one blood pressure reading: two strings, an int time, and the BPV_H and BPV_L values,
 * with a boxed id that stays null until set.
 */
package com.yc.gloryfitpro.dao.bean;

public class BloodPressureInfoDao {
    private Long autoincrementId;
    /**
     * calendarTime and calendar have no access modifier, so code in this package can read or
     * change them directly without going through the setters.
     */
    String calendarTime;
    String calendar;
    private int time;
    private int BPV_H;
    private int BPV_L;

    /**
     * Stores its six arguments as given; BPV_H and BPV_L are not compared or ordered here.
     */
    public BloodPressureInfoDao(Long autoincrementId, String calendarTime, String calendar, int time, int BPV_H, int BPV_L) {
        this.autoincrementId = autoincrementId;
        this.calendarTime = calendarTime;
        this.calendar = calendar;
        this.time = time;
        this.BPV_H = BPV_H;
        this.BPV_L = BPV_L;
    }

    public BloodPressureInfoDao() {
    }

    public Long getAutoincrementId() {
        return autoincrementId;
    }

    public void setAutoincrementId(Long autoincrementId) {
        this.autoincrementId = autoincrementId;
    }

    public String getCalendarTime() {
        return calendarTime;
    }

    public void setCalendarTime(String calendarTime) {
        this.calendarTime = calendarTime;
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

    public int getBPV_H() {
        return BPV_H;
    }

    public void setBPV_H(int BPV_H) {
        this.BPV_H = BPV_H;
    }

    public int getBPV_L() {
        return BPV_L;
    }

    public void setBPV_L(int BPV_L) {
        this.BPV_L = BPV_L;
    }
}
