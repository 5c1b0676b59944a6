/*
 * One mutable record per track point. The coordinates are doubles, while speed, bearing and
 * accuracy are ints, so any fraction is dropped before it reaches this object. startTime is a
 * String, unlike the int second counts of the request classes.
 */
package com.yc.nadalsdk.bean;

/**
 * One GPS point of a workout track.
 */
public class GPSData {
    private String startTime;
    /**
     * Latitude and longitude default to 0.0, which is a valid position, so an unset point cannot
     * be told apart from one at 0,0.
     */
    private double gpsLatitude;
    private double gpsLongitude;
    private int speed;
    private int bearing;
    private int accuracy;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public double getGpsLatitude() {
        return gpsLatitude;
    }

    public void setGpsLatitude(double gpsLatitude) {
        this.gpsLatitude = gpsLatitude;
    }

    public double getGpsLongitude() {
        return gpsLongitude;
    }

    public void setGpsLongitude(double gpsLongitude) {
        this.gpsLongitude = gpsLongitude;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getBearing() {
        return bearing;
    }

    public void setBearing(int bearing) {
        this.bearing = bearing;
    }

    public int getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
    }
}
