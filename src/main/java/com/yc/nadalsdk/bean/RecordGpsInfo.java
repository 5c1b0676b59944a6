/*
 * Holds a GPS track as start and end times, a file size and a list of per-point DataItem entries.
 * Each DataItem stores a gcj02 coordinate pair and a gps pair, plus altitude, speed, bearing,
 * accuracy, distances and its own times. Values pass through setters and getters unchanged, and
 * nothing is converted, sorted or summed.
 */
package com.yc.nadalsdk.bean;

import java.util.List;

public class RecordGpsInfo {

    /**
     * Null until set; the getter returns this same list, not a copy.
     */
    private List<DataItem> dataItemList;
    /**
     * endTime and startTime are independent ints; nothing checks that endTime is not before
     * startTime or that the points fall between them.
     */
    private int endTime;
    /**
     * An int holds at most 2147483647, so a long size has to be cast to fit, and a larger value
     * wraps when cast.
     */
    private int fileSize;
    private int startTime;

    public List<DataItem> getDataItemList() {
        return dataItemList;
    }

    public int getEndTime() {
        return endTime;
    }

    public int getFileSize() {
        return fileSize;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setDataItemList(List<DataItem> dataItemList) {
        this.dataItemList = dataItemList;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public static class DataItem {
        private int accuracy;
        private int altitude;
        private int bearing;
        /**
         * distance and totalDistance are separate fields; nothing adds per-point distance into
         * totalDistance, so it must be set on each point directly.
         */
        private int distance;
        private int endTime;
        /**
         * Both coordinate pairs are ints, so a fractional coordinate cannot be stored as is; any
         * scaling the producer uses passes through unchanged, and neither pair is derived from the
         * other here.
         */
        private int gcj02Latitude;
        private int gcj02Longitude;
        private int gpsLatitude;
        private int gpsLongitude;
        private int speed;
        private int startTime;
        /**
         * timeStamp sits beside the point's own startTime and endTime, and all three are stored
         * independently with no ordering check.
         */
        private int timeStamp;
        private int totalDistance;

        public int getAccuracy() {
            return accuracy;
        }

        public int getAltitude() {
            return altitude;
        }

        public int getBearing() {
            return bearing;
        }

        public int getDistance() {
            return distance;
        }

        public int getEndTime() {
            return endTime;
        }

        public int getGcj02Latitude() {
            return gcj02Latitude;
        }

        public int getGcj02Longitude() {
            return gcj02Longitude;
        }

        public int getGpsLatitude() {
            return gpsLatitude;
        }

        public int getGpsLongitude() {
            return gpsLongitude;
        }

        public int getSpeed() {
            return speed;
        }

        public int getStartTime() {
            return startTime;
        }

        public int getTimeStamp() {
            return timeStamp;
        }

        public int getTotalDistance() {
            return totalDistance;
        }

        public void setAccuracy(int accuracy) {
            this.accuracy = accuracy;
        }

        public void setAltitude(int altitude) {
            this.altitude = altitude;
        }

        public void setBearing(int bearing) {
            this.bearing = bearing;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public void setGcj02Latitude(int gcj02Latitude) {
            this.gcj02Latitude = gcj02Latitude;
        }

        public void setGcj02Longitude(int gcj02Longitude) {
            this.gcj02Longitude = gcj02Longitude;
        }

        public void setGpsLatitude(int gpsLatitude) {
            this.gpsLatitude = gpsLatitude;
        }

        public void setGpsLongitude(int gpsLongitude) {
            this.gpsLongitude = gpsLongitude;
        }

        public void setSpeed(int speed) {
            this.speed = speed;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        public void setTimeStamp(int timeStamp) {
            this.timeStamp = timeStamp;
        }

        public void setTotalDistance(int totalDistance) {
            this.totalDistance = totalDistance;
        }
    }
}
