/*
 * Mirrors StepRunHourInfo for walking: start and end times, a step count, and float calorie and
 * distance values, each stored exactly as set. The two classes share no parent type, so code that
 * handles both has to call each class's getters separately.
 */
package com.yc.utesdk.bean;

/**
 * 某小时的走路
 */
public class StepWalkHourInfo {
    private int startWalkTime;
    private int endWalkTime;
    private int walkSteps;
    private float walkCalorie;
    private float walkDistance;

    public StepWalkHourInfo() {
    }

    public int getStartWalkTime() {
        return startWalkTime;
    }

    public void setStartWalkTime(int startWalkTime) {
        this.startWalkTime = startWalkTime;
    }

    public int getEndWalkTime() {
        return endWalkTime;
    }

    public void setEndWalkTime(int endWalkTime) {
        this.endWalkTime = endWalkTime;
    }

    public int getWalkSteps() {
        return walkSteps;
    }

    public void setWalkSteps(int walkSteps) {
        this.walkSteps = walkSteps;
    }

    public float getWalkCalorie() {
        return walkCalorie;
    }

    public void setWalkCalorie(float walkCalorie) {
        this.walkCalorie = walkCalorie;
    }

    public float getWalkDistance() {
        return walkDistance;
    }

    public void setWalkDistance(float walkDistance) {
        this.walkDistance = walkDistance;
    }
}
