/*
 * Gathers the summary of one workout: date strings, the mode, totals for time, steps, calories,
 * distance and count, heart rate figures, a pace value, four swim figures and a list of
 * SportsHeartRateInfo samples. The summary fields and the sample list are filled separately. The
 * average, maximum and minimum rates are therefore not computed from the list here, and may
 * disagree with it.
 */
package com.yc.utesdk.bean;

import java.util.List;

/**
 * 一次运动的数据
 */
public class SportsDataInfo {
    private String calendar;
    /**
     * startDate and endDate are strings kept apart from calendar; durationTime is stored on its
     * own and is not derived from them.
     */
    private String startDate;
    private String endDate;
    private int sportsMode;
    private int durationTime;
    private int stepCount;
    /**
     * calories and distance are floats while stepCount and sportsCount are ints, so fractional
     * totals survive only in these two fields.
     */
    private float calories;
    private float distance;
    private int sportsCount;
    /**
     * All three rates default to 0, so a workout with no rate data reads as 0 rather than as
     * missing.
     */
    private int verHeartRate;
    private int maxHeartRate;
    private int minHeartRate;
    private float verPace2;
    /**
     * The swim fields are set or left at 0 independently of sportsMode; nothing here ties them to
     * a particular mode.
     */
    private int swimType;
    private int swimLaps;
    private int swimAverageStrokeFrequency;
    private int swimAverageSwolf;
    /**
     * Stored by reference and null until set. The constructor creates no list, so a workout with
     * no samples may hold null here rather than an empty list.
     */
    private List<SportsHeartRateInfo> heartRateInfoList;

    public SportsDataInfo() {
    }

    public String getCalendar() {
        return calendar;
    }

    public void setCalendar(String calendar) {
        this.calendar = calendar;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getSportsMode() {
        return sportsMode;
    }

    public void setSportsMode(int sportsMode) {
        this.sportsMode = sportsMode;
    }

    public int getDurationTime() {
        return durationTime;
    }

    public void setDurationTime(int durationTime) {
        this.durationTime = durationTime;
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

    public int getVerHeartRate() {
        return verHeartRate;
    }

    public void setVerHeartRate(int verHeartRate) {
        this.verHeartRate = verHeartRate;
    }

    public int getMaxHeartRate() {
        return maxHeartRate;
    }

    public void setMaxHeartRate(int maxHeartRate) {
        this.maxHeartRate = maxHeartRate;
    }

    public int getMinHeartRate() {
        return minHeartRate;
    }

    public void setMinHeartRate(int minHeartRate) {
        this.minHeartRate = minHeartRate;
    }

    public float getVerPace2() {
        return verPace2;
    }

    public void setVerPace2(float verPace2) {
        this.verPace2 = verPace2;
    }

    public int getSwimType() {
        return swimType;
    }

    public void setSwimType(int swimType) {
        this.swimType = swimType;
    }

    public int getSwimLaps() {
        return swimLaps;
    }

    public void setSwimLaps(int swimLaps) {
        this.swimLaps = swimLaps;
    }

    public int getSwimAverageStrokeFrequency() {
        return swimAverageStrokeFrequency;
    }

    public void setSwimAverageStrokeFrequency(int swimAverageStrokeFrequency) {
        this.swimAverageStrokeFrequency = swimAverageStrokeFrequency;
    }

    public int getSwimAverageSwolf() {
        return swimAverageSwolf;
    }

    public void setSwimAverageSwolf(int swimAverageSwolf) {
        this.swimAverageSwolf = swimAverageSwolf;
    }

    public List<SportsHeartRateInfo> getHeartRateInfoList() {
        return heartRateInfoList;
    }

    public void setHeartRateInfoList(List<SportsHeartRateInfo> heartRateInfoList) {
        this.heartRateInfoList = heartRateInfoList;
    }
}
