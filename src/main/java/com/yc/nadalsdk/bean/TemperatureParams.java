/*
 * Holds temperature settings: automatic testing with an interval, scheduled testing between a
 * start and an end time, and an alert with low and high thresholds. Each value is stored and
 * returned unchanged, and nothing checks that low stays below high or that start comes before end.
 */
package com.yc.nadalsdk.bean;

public class TemperatureParams {
    /**
     * All three booleans start false on a new instance, since no constructor sets them.
     */
    private boolean autoTestEnable;
    private int autoTestInterval;
    private int endTime;
    /**
     * The thresholds are floats while the times and the interval are ints, so fractional degrees
     * are kept but times are whole numbers.
     */
    private float highTemperatureValue;
    private float lowTemperatureValue;
    private boolean scheduledTestEnable;
    private int startTime;
    private boolean temperatureAlertEnable;

    public boolean getAutoTestEnable() {
        return this.autoTestEnable;
    }

    public int getAutoTestInterval() {
        return this.autoTestInterval;
    }

    public int getEndTime() {
        return this.endTime;
    }

    public float getHighTemperatureValue() {
        return this.highTemperatureValue;
    }

    public float getLowTemperatureValue() {
        return this.lowTemperatureValue;
    }

    public boolean getScheduledTestEnable() {
        return this.scheduledTestEnable;
    }

    public int getStartTime() {
        return this.startTime;
    }

    public boolean getTemperatureAlertEnable() {
        return this.temperatureAlertEnable;
    }

    public void setAutoTestEnable(boolean autoTestEnable) {
        this.autoTestEnable = autoTestEnable;
    }

    public void setAutoTestInterval(int autoTestInterval) {
        this.autoTestInterval = autoTestInterval;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setHighTemperatureValue(float highTemperatureValue) {
        this.highTemperatureValue = highTemperatureValue;
    }

    public void setLowTemperatureValue(float lowTemperatureValue) {
        this.lowTemperatureValue = lowTemperatureValue;
    }

    public void setScheduledTestEnable(boolean scheduledTestEnable) {
        this.scheduledTestEnable = scheduledTestEnable;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setTemperatureAlertEnable(boolean temperatureAlertEnable) {
        this.temperatureAlertEnable = temperatureAlertEnable;
    }
}
