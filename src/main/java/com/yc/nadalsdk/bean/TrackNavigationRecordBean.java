/*
 * Holds one recorded track: a timestamp, a total distance, a type string and an ordered list of
 * latitude and longitude points. The points list starts empty rather than null, and getPoints
 * returns that live list, so callers can add points to it directly.
 */
package com.yc.nadalsdk.bean;

import java.util.ArrayList;
import java.util.List;

public class TrackNavigationRecordBean {

    private List<PointBean> points = new ArrayList<>();
    private long timestamp;
    private double totalDistance;
    private String type;

    public static class PointBean {

        private double lat;

        private double lon;

        public double getLat() {
            return this.lat;
        }

        public double getLon() {
            return this.lon;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }
    }

    public List<PointBean> getPoints() {
        return this.points;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public double getTotalDistance() {
        return this.totalDistance;
    }

    public String getType() {
        return this.type;
    }

    /**
     * Replaces the list with the caller's reference, which may be null, after which getPoints
     * returns null.
     */
    public void setPoints(List<PointBean> points) {
        this.points = points;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTotalDistance(double totalDistance) {
        this.totalDistance = totalDistance;
    }

    public void setType(String type) {
        this.type = type;
    }
}
