/*
 * Pairs a calendar string with a standing time int; the string is null and the int 0 until their
 * setters run, and neither is checked.
 */
package com.yc.utesdk.bean;

/**
 * 站立时间
 */
public class StandingTimeInfo {
    private String calendar;
    private int standingTime;

    public StandingTimeInfo() {
    }

    public String getCalendar() {
        return calendar;
    }

    public void setCalendar(String calendar) {
        this.calendar = calendar;
    }

    public int getStandingTime() {
        return standingTime;
    }

    public void setStandingTime(int standingTime) {
        this.standingTime = standingTime;
    }
}
