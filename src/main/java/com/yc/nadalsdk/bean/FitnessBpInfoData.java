/*
 * Record of one blood-pressure reading: an int time, systolic and diastolic values, and two string
 * forms of the date that are filled separately from time, so they stay null until set.
 */
package com.yc.nadalsdk.bean;

/**
 *  单次血压
 */
public class FitnessBpInfoData {

    private int time;             //时间
    private int systolicPressure; //收缩压
    private int diastolicPressure;//舒张压
    /**
     * Package-private unlike the int fields, so classes in this package can assign the two strings
     * directly; nothing keeps them in step with time.
     */
    String calendarTime;
    String calendar;

    public String getCalendar() {
        return calendar;
    }

    public String getCalendarTime() {
        return calendarTime;
    }

    public int getDiastolicPressure() {
        return diastolicPressure;
    }

    public int getSystolicPressure() {
        return systolicPressure;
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

    public void setDiastolicPressure(int diastolicPressure) {
        this.diastolicPressure = diastolicPressure;
    }

    public void setSystolicPressure(int systolicPressure) {
        this.systolicPressure = systolicPressure;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
