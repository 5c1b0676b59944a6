/*
 * Carries one blood-pressure reading: the day, a second date-time string, an int time, systolic
 * and diastolic values, and a heart rate. Each field is read and written through plain accessors,
 * with no checks and no derived values.
 */
package com.yc.utesdk.bean;

/**
 * 血压数据，calendar 为 yyyyMMdd，time 为当天分钟数
 */
public class BloodPressureInfo {
    private String calendar;
    /**
     * This is set separately from calendar and time, and nothing here keeps the three consistent,
     * so a caller that changes one must update the others too.
     */
    private String calendarTime;
    private int time;
    private int systolicPressure;
    private int diastolicPressure;
    private int heartRate;

    public BloodPressureInfo() {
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

    public int getSystolicPressure() {
        return systolicPressure;
    }

    public void setSystolicPressure(int systolicPressure) {
        this.systolicPressure = systolicPressure;
    }

    public int getDiastolicPressure() {
        return diastolicPressure;
    }

    public void setDiastolicPressure(int diastolicPressure) {
        this.diastolicPressure = diastolicPressure;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }
}
