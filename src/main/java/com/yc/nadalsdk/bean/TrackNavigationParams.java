/*
 * Holds three int limits for track navigation: a maximum number of data points, a maximum number
 * of tracks and a number of tracks to sync, stored as given with no cross-checks.
 */
package com.yc.nadalsdk.bean;

public class TrackNavigationParams {
    private int maxDataPoint;
    private int maxTrackCount;
    private int syncTrackCount;

    public int getMaxDataPoint() {
        return this.maxDataPoint;
    }

    public int getMaxTrackCount() {
        return this.maxTrackCount;
    }

    public int getSyncTrackCount() {
        return this.syncTrackCount;
    }

    public void setMaxDataPoint(int maxDataPoint) {
        this.maxDataPoint = maxDataPoint;
    }

    public void setMaxTrackCount(int maxTrackCount) {
        this.maxTrackCount = maxTrackCount;
    }

    public void setSyncTrackCount(int syncTrackCount) {
        this.syncTrackCount = syncTrackCount;
    }
}
