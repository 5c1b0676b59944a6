/*
 * Holds one position sample: start time, two latitude/longitude pairs, altitude, speed, bearing
 * and accuracy, each with its own getter and setter.
 */
package com.yc.gloryfitpro.entity.sport;

/**
 * One GPS sample of a workout track.
 */
public class GPSData {

    /**
     * startTime is a string here, and no format is checked.
     */
    private String startTime;
    private double gpsLatitude;
    private double gpsLongitude;
    /**
     * Kept apart from the gps pair; nothing here converts one pair into the other, so each pair is
     * filled on its own.
     */
    private double gcj02Latitude;
    private double gcj02Longitude;
    /**
     * altitude and speed are ints, so a fractional value must be cast to int, which truncates,
     * before it is set.
     */
    private int altitude;
    private int speed;
    private float bearing;
    /**
     * Unset coordinates read as 0, a valid position, so an empty sample looks like a real one at
     * 0,0.
     */
    private float accuracy;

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

    public double getGcj02Latitude() {
        return gcj02Latitude;
    }

    public void setGcj02Latitude(double gcj02Latitude) {
        this.gcj02Latitude = gcj02Latitude;
    }

    public double getGcj02Longitude() {
        return gcj02Longitude;
    }

    public void setGcj02Longitude(double gcj02Longitude) {
        this.gcj02Longitude = gcj02Longitude;
    }

    public int getAltitude() {
        return altitude;
    }

    public void setAltitude(int altitude) {
        this.altitude = altitude;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public float getBearing() {
        return bearing;
    }

    public void setBearing(float bearing) {
        this.bearing = bearing;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }
}
