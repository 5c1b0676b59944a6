/*
 * Holds one stress reading: a numeric value with a text description, a time as an int, and two
 * calendar strings. Nothing is validated or converted, and each accessor just stores or returns
 * its field.
 */
package com.yc.nadalsdk.bean;

public class StressData {
    /**
     * Unlike the private fields below, calendar and calendarTime are package-private, so classes
     * in this package can read them directly.
     */
    String calendar;
    String calendarTime;
    private String pressureDes;
    private int pressureValue;
    private int time;

    public String getCalendar() {
        return this.calendar;
    }

    public String getCalendarTime() {
        return this.calendarTime;
    }

    public String getPressureDes() {
        return this.pressureDes;
    }

    public int getPressureValue() {
        return this.pressureValue;
    }

    public int getTime() {
        return this.time;
    }

    public void setCalendar(String calendar) {
        this.calendar = calendar;
    }

    public void setCalendarTime(String calendarTime) {
        this.calendarTime = calendarTime;
    }

    public void setPressureDes(String pressureDes) {
        this.pressureDes = pressureDes;
    }

    public void setPressureValue(int pressureValue) {
        this.pressureValue = pressureValue;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
