/*
 * Record of one mood reading: an int time, a mood value and two date strings that are
 * package-private, null until set and not kept in step with time.
 */
package com.yc.nadalsdk.bean;

/**
 *  单次情绪数据
 */
public class FitnessMoodInfoData {

    private int time;             // 时间点
    /**
     * Stored unchecked; 0 is both the default and a possible value.
     */
    private int moodValue;        // 情绪值
    String calendarTime;
    String calendar;

    public String getCalendar() {
        return calendar;
    }

    public String getCalendarTime() {
        return calendarTime;
    }

    public int getMoodValue() {
        return moodValue;
    }

    public int getTime() {
        return time;
    }

    public void setCalendar(String calendar) {
        this.calendar = calendar;
    }

    public void setCalendarTime(String calendarTime) {
        this.calendarTime = calendarTime;
    }

    public void setMoodValue(int moodValue) {
        this.moodValue = moodValue;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
