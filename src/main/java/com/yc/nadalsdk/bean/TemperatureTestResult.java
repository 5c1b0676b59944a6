/*
 * Three independent fields filled together: a state code, a float reading and an int timestamp
 * named timesStamp. All start at 0, so a result that was never filled looks like state 0 with a
 * reading of 0.0.
 */
package com.yc.nadalsdk.bean;

/**
 * Result of a temperature measurement started from the app.
 */
public class TemperatureTestResult {
    private int state;
    private float temperature;
    private int timesStamp;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public float getTemperature() {
        return temperature;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    public int getTimesStamp() {
        return timesStamp;
    }

    public void setTimesStamp(int timesStamp) {
        this.timesStamp = timesStamp;
    }
}
