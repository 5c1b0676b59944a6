/*
 * Holds one imported track as plain fields: a start timestamp, a type string, total distance,
 * total time and an ordered list of PointBean. Every getter returns the stored value and every
 * setter replaces it; nothing is validated or computed. The totals are therefore not derived from
 * the points and can disagree with them.
 */
package com.yc.gloryfitpro.bean;

import java.util.List;

/**
 * A track imported from a GPX file: its start time, type, totals and points.
 */
public class AppTrackNavigationRecordBean {

    private long timestamp;
    private String type;
    private double totalDistance;
    private int totalTime;
    /**
     * Null until setPoints is called. The list is stored by reference, so later changes to it show
     * through getPoints.
     */
    private List<PointBean> points;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public double getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(double totalDistance) {
        this.totalDistance = totalDistance;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public List<PointBean> getPoints() {
        return points;
    }

    public void setPoints(List<PointBean> points) {
        this.points = points;
    }

    /**
     * One sample of the track: position, elevation, time, heart rate and cadence. Every field is a
     * primitive, so a value never set reads as 0, the same as a measured 0.
     */
    public static class PointBean {

        private double lat;
        private double lon;
        private double ele;
        private long timestamp;
        private int heartRate;
        private int cadence;

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLon() {
            return lon;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }

        public double getEle() {
            return ele;
        }

        public void setEle(double ele) {
            this.ele = ele;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public int getHeartRate() {
            return heartRate;
        }

        public void setHeartRate(int heartRate) {
            this.heartRate = heartRate;
        }

        public int getCadence() {
            return cadence;
        }

        public void setCadence(int cadence) {
            this.cadence = cadence;
        }
    }
}
