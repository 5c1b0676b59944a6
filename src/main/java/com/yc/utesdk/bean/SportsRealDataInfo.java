/*
 * Holds one real-time workout snapshot: mode, current heart rate, step and count totals, calories,
 * distance and a pace value. Unlike SportsDataInfo, it keeps a single current rate instead of an
 * average and extremes, and it has no sample list or swim fields. Every value defaults to 0 and is
 * stored as given.
 */
package com.yc.utesdk.bean;

/**
 * 设备上报的运动实时数据
 */
public class SportsRealDataInfo {
    private int sportsMode;
    private int currentHeartRate;
    private int stepCount;
    private float calories;
    private float distance;
    private int sportsCount;
    /**
     * The only pace field; it is named verPace here and verPace2 in SportsDataInfo, and nothing
     * converts between the two.
     */
    private float verPace;

    public SportsRealDataInfo() {
    }

    public int getSportsMode() {
        return sportsMode;
    }

    public void setSportsMode(int sportsMode) {
        this.sportsMode = sportsMode;
    }

    public int getCurrentHeartRate() {
        return currentHeartRate;
    }

    public void setCurrentHeartRate(int currentHeartRate) {
        this.currentHeartRate = currentHeartRate;
    }

    public int getStepCount() {
        return stepCount;
    }

    public void setStepCount(int stepCount) {
        this.stepCount = stepCount;
    }

    public float getCalories() {
        return calories;
    }

    public void setCalories(float calories) {
        this.calories = calories;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public int getSportsCount() {
        return sportsCount;
    }

    public void setSportsCount(int sportsCount) {
        this.sportsCount = sportsCount;
    }

    public float getVerPace() {
        return verPace;
    }

    public void setVerPace(float verPace) {
        this.verPace = verPace;
    }
}
