/*
 * Holds one temperature reading as a float with an int timestamp, set through the setters or the
 * two-argument constructor.
 */
package com.yc.nadalsdk.bean;

public class TemperatureInfo {
    private float temperature;
    private int timesStamp;

    public TemperatureInfo() {
    }

    /**
     * Takes the timestamp first and the temperature second.
     */
    public TemperatureInfo(int timesStamp, float temperature) {
        this.timesStamp = timesStamp;
        this.temperature = temperature;
    }

    public float getTemperature() {
        return this.temperature;
    }

    public int getTimesStamp() {
        return this.timesStamp;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    public void setTimesStamp(int timesStamp) {
        this.timesStamp = timesStamp;
    }
}
