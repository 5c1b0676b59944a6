/*
 * Holds one heart-rate sample: a day string, a second date-time string, an int time and the rate.
 * The values are set either all at once by the four-argument constructor or field by field through
 * the setters.
 */
package com.yc.utesdk.bean;

/**
 * 心率，calendar 为 yyyyMMdd，time 为当天分钟数
 */
public class HeartRateInfo {
    private String calendar;
    private String calendarTime;
    private int time;
    private int heartRate;

    public HeartRateInfo() {
    }

    /**
     * Argument order is calendar, calendarTime, time, heartRate. The two strings sit next to each
     * other and share a type, so swapping them compiles silently.
     */
    public HeartRateInfo(String calendar, String calendarTime, int time, int heartRate) {
        this.calendar = calendar;
        this.calendarTime = calendarTime;
        this.time = time;
        this.heartRate = heartRate;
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

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }
}
