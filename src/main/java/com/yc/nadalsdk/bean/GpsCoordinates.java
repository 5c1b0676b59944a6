/*
 * Holds a timestamp and a position. The timestamp is a 32-bit int, so a count of seconds fits in
 * it but a count of milliseconds would overflow. Both coordinates default to 0.0 until set.
 */
package com.yc.nadalsdk.bean;

/**
 * Phone position sent to the device for ephemeris use.
 */
public class GpsCoordinates {
    private int timestamp;
    private double latitude;
    private double longitude;

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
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
}
