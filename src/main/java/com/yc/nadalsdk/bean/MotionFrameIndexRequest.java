/*
 * Two int bounds in seconds, both 0 by default; nothing here checks that startTime comes before
 * endTime, so the order is up to the caller.
 */
package com.yc.nadalsdk.bean;

/**
 * Time range (seconds) of the motion frames asked for.
 */
public class MotionFrameIndexRequest {
    private int startTime;
    private int endTime;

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
}
