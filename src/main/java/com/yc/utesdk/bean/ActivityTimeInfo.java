/*
 * Bean pairing a calendar string with an activity time value; they start as null and 0.
 */
package com.yc.utesdk.bean;

/**
 * 活动时间
 */
public class ActivityTimeInfo {
    private String calendar;
    private int activityTime;

    /**
     * The no-argument constructor lets the bean start empty and be filled through setters.
     */
    public ActivityTimeInfo() {
    }

    public String getCalendar() {
        return calendar;
    }

    public void setCalendar(String calendar) {
        this.calendar = calendar;
    }

    public int getActivityTime() {
        return activityTime;
    }

    public void setActivityTime(int activityTime) {
        this.activityTime = activityTime;
    }
}
