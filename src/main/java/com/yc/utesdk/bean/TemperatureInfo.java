/*
 * Holds one temperature record: date strings, two int time fields, an int type, and three float
 * readings for body, body surface and ambient temperature. All readings default to 0.0 and are
 * stored as given, so an unset reading cannot be told apart from a real 0.0.
 */
package com.yc.utesdk.bean;

/**
 * 体温
 */
public class TemperatureInfo {
    private String calendar;
    private String calendarTime;
    private String startDate;
    /**
     * time and secondTime are separate ints; nothing here derives one from the other, so both must
     * be set if both are read.
     */
    private int time;
    private int secondTime;
    /**
     * An int with no mapping in this class; the three readings are stored whatever it holds.
     */
    private int type;
    private float bodyTemperature;
    private float bodySurfaceTemperature;
    private float ambientTemperature;

    public TemperatureInfo() {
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

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getSecondTime() {
        return secondTime;
    }

    public void setSecondTime(int secondTime) {
        this.secondTime = secondTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public float getBodyTemperature() {
        return bodyTemperature;
    }

    public void setBodyTemperature(float bodyTemperature) {
        this.bodyTemperature = bodyTemperature;
    }

    public float getBodySurfaceTemperature() {
        return bodySurfaceTemperature;
    }

    public void setBodySurfaceTemperature(float bodySurfaceTemperature) {
        this.bodySurfaceTemperature = bodySurfaceTemperature;
    }

    public float getAmbientTemperature() {
        return ambientTemperature;
    }

    public void setAmbientTemperature(float ambientTemperature) {
        this.ambientTemperature = ambientTemperature;
    }
}
