/*
 * Holds one timed sample taken during a workout: a date-time string, a heart rate, a latitude and
 * longitude pair, and pace and speed values. Each field is set on its own. A sample may therefore
 * carry a rate with its position left at 0.0 and 0.0, which reads as a real coordinate rather than
 * as no position.
 */
package com.yc.utesdk.bean;

/**
 * 运动中的心率/位置点
 */
public class SportsHeartRateInfo {
    private String dateTime;
    private int heartRate;
    private double latitude;
    private double longitude;
    private float realTimePace;
    private float realTimeSpeed;

    public SportsHeartRateInfo() {
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public float getRealTimePace() {
        return realTimePace;
    }

    public void setRealTimePace(float realTimePace) {
        this.realTimePace = realTimePace;
    }

    public float getRealTimeSpeed() {
        return realTimeSpeed;
    }

    public void setRealTimeSpeed(float realTimeSpeed) {
        this.realTimeSpeed = realTimeSpeed;
    }
}
