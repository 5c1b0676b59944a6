/*
 * Holds the start and end of a time range for a sleep-file request. Both start at 0, and their
 * order is not checked.
 */
package com.yc.nadalsdk.bean;

public class SciSleepFileRequest {
    private int mStartTime;
    private int mEndTime;

    public int getEndTime() {
        return mEndTime;
    }

    public int getStartTime() {
        return mStartTime;
    }

    public void setEndTime(int endTime) {
        this.mEndTime = endTime;
    }

    public void setStartTime(int startTime) {
        this.mStartTime = startTime;
    }
}
