/*
 * Stores the points of a workout track in a greenDAO table, one row per point, grouped under a
 * workout through parentId. Each point carries a time string, speed, altitude, two
 * latitude/longitude pairs, bearing and accuracy. Rows are found by querying columns such as
 * parentId or id, because there is no key field to load them by.
 */
package com.yc.gloryfitpro.dao.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Unique;

/**
 * One GPS point of a workout; parentId links it to its workout record. The table has no key.
 */
@Entity
public class GPSDataDao {

    /**
     * A unique text id. SQLite lets several rows hold a null id, so the constraint only rejects a
     * second row with an equal non-null value.
     */
    @Unique
    private String id;
    /**
     * A Long rather than a long, so a point can be stored with no parent; greenDAO then writes
     * NULL in that column.
     */
    private Long parentId;
    /**
     * Kept as text, so ordering points by it is character order. That matches time order only when
     * the format is fixed-width and zero-padded.
     */
    private String startTime;
    private int speed;
    private int altitude;
    private double gpsLatitude;
    private double gpsLongitude;
    /**
     * The gcj02 pair sits next to the gps pair. Nothing in this class converts one into the other,
     * so the caller must set both.
     */
    private double gcj02Latitude;
    private double gcj02Longitude;
    private double bearing;
    private double accuracy;

    public GPSDataDao(String id, Long parentId, String startTime, int speed, int altitude, double gpsLatitude, double gpsLongitude, double gcj02Latitude, double gcj02Longitude, double bearing, double accuracy) {
        this.id = id;
        this.parentId = parentId;
        this.startTime = startTime;
        this.speed = speed;
        this.altitude = altitude;
        this.gpsLatitude = gpsLatitude;
        this.gpsLongitude = gpsLongitude;
        this.gcj02Latitude = gcj02Latitude;
        this.gcj02Longitude = gcj02Longitude;
        this.bearing = bearing;
        this.accuracy = accuracy;
    }

    public GPSDataDao() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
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

    public double getBearing() {
        return bearing;
    }

    public void setBearing(double bearing) {
        this.bearing = bearing;
    }

    public double getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(double accuracy) {
        this.accuracy = accuracy;
    }
}
