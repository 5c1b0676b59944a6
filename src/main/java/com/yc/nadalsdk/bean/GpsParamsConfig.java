/*
 * Plain holder for one GPS fix and its track data: accuracy, altitude, bearing, speed, a start and
 * end time, a distance and a total distance, and the position in two coordinate pairs. Every field
 * is set and read as is, with no conversion or validation, and any field never set reads as 0.
 */
package com.yc.nadalsdk.bean;

public class GpsParamsConfig {
    private double accuracy;
    private int altitude;
    private double bearing;
    /**
     * distance and totalDistance are separate fields; nothing here keeps totalDistance as a sum of
     * distance values.
     */
    private int distance;
    private int endTime;
    /**
     * The gcj02 pair and the gps pair below are stored side by side and independently; setting one
     * pair does not derive or update the other.
     */
    private double gcj02Latitude;
    private double gcj02Longitude;
    private double gpsLatitude;
    private double gpsLongitude;
    private int speed;
    /**
     * startTime and endTime are plain ints with no check that endTime is not before startTime.
     */
    private int startTime;
    private int totalDistance;

    public double getAccuracy() {
        return accuracy;
    }

    public int getAltitude() {
        return altitude;
    }

    public double getBearing() {
        return bearing;
    }

    public int getDistance() {
        return distance;
    }

    public int getEndTime() {
        return endTime;
    }

    public double getGcj02Latitude() {
        return gcj02Latitude;
    }

    public double getGcj02Longitude() {
        return gcj02Longitude;
    }

    public double getGpsLatitude() {
        return gpsLatitude;
    }

    public double getGpsLongitude() {
        return gpsLongitude;
    }

    public int getSpeed() {
        return speed;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getTotalDistance() {
        return totalDistance;
    }

    public void setAccuracy(double accuracy) {
        this.accuracy = accuracy;
    }

    public void setAltitude(int altitude) {
        this.altitude = altitude;
    }

    public void setBearing(double bearing) {
        this.bearing = bearing;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setGcj02Latitude(double gcj02Latitude) {
        this.gcj02Latitude = gcj02Latitude;
    }

    public void setGcj02Longitude(double gcj02Longitude) {
        this.gcj02Longitude = gcj02Longitude;
    }

    public void setGpsLatitude(double gpsLatitude) {
        this.gpsLatitude = gpsLatitude;
    }

    public void setGpsLongitude(double gpsLongitude) {
        this.gpsLongitude = gpsLongitude;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setTotalDistance(int totalDistance) {
        this.totalDistance = totalDistance;
    }
}
