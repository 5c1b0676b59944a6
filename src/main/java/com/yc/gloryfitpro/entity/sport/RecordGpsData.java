/*
 * Stores one track point: int start and end times, speed and altitude, a double latitude/longitude
 * pair, float bearing and accuracy, and two int distances.
 */
package com.yc.gloryfitpro.entity.sport;

/**
 * One GPS sample recorded by the phone during a workout; times in seconds, speed and distances in tenths.
 */
public class RecordGpsData {

    /**
     * Times are ints here, unlike the string start time of GPSData.
     */
    private int startTime;
    /**
     * Not checked against startTime; an end before the start is stored as given.
     */
    private int endTime;
    /**
     * Stored as an int, so any fractional speed is truncated by the caller's cast before it
     * reaches here.
     */
    private int speed;
    private int altitude;
    private double gpsLatitude;
    private double gpsLongitude;
    private float bearing;
    private float accuracy;
    /**
     * distance and totalDistance are separate fields; setting distance never updates
     * totalDistance, so whoever builds the points keeps the running total. For example, points of
     * 5 and 7 need totalDistance set to 5 and then 12.
     */
    private int distance;
    private int totalDistance;

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getAltitude() {
        return altitude;
    }

    public void setAltitude(int altitude) {
        this.altitude = altitude;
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

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(int totalDistance) {
        this.totalDistance = totalDistance;
    }
}
