/*
 * Stores one record's calendar, startDate, time and secondTime with three float temperatures:
 * body, body surface and ambient.
 */
package com.yc.gloryfitpro.entity.home;

/**
 * One body temperature reading shown in the home and detail charts.
 */
public class TemperatureInfo {

    private String calendar;
    /**
     * startDate is a string kept apart from the int times, and no format is checked.
     */
    private String startDate;
    /**
     * time and secondTime are two separate ints; neither is computed from the other.
     */
    private int time;
    private int secondTime;
    /**
     * The three temperatures are unrelated fields defaulting to 0.0, so an unset one reads as
     * zero.
     */
    private float bodyTemperature;
    private float bodySurfaceTemperature;
    private float ambientTemperature;

    public String getCalendar() {
        return calendar;
    }

    public void setCalendar(String calendar) {
        this.calendar = calendar;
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

    /**
     * No setter converts units or checks ranges.
     */
    public void setAmbientTemperature(float ambientTemperature) {
        this.ambientTemperature = ambientTemperature;
    }
}
