/*
 * Holds one run entry with start and end times, a step count, and float calorie and distance
 * values. Nothing derives one field from another, so the calorie and distance figures need not
 * agree with runSteps. The times are not checked for start coming before end.
 */
package com.yc.utesdk.bean;

/**
 * 某小时的跑步
 */
public class StepRunHourInfo {
    private int startRunTime;
    private int endRunTime;
    private int runSteps;
    private float runCalorie;
    private float runDistance;

    public StepRunHourInfo() {
    }

    public int getStartRunTime() {
        return startRunTime;
    }

    public void setStartRunTime(int startRunTime) {
        this.startRunTime = startRunTime;
    }

    public int getEndRunTime() {
        return endRunTime;
    }

    public void setEndRunTime(int endRunTime) {
        this.endRunTime = endRunTime;
    }

    public int getRunSteps() {
        return runSteps;
    }

    public void setRunSteps(int runSteps) {
        this.runSteps = runSteps;
    }

    public float getRunCalorie() {
        return runCalorie;
    }

    public void setRunCalorie(float runCalorie) {
        this.runCalorie = runCalorie;
    }

    public float getRunDistance() {
        return runDistance;
    }

    public void setRunDistance(float runDistance) {
        this.runDistance = runDistance;
    }
}
