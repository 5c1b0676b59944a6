/*
 * Gathers one day of step data: a date, totals for steps, calories and distance, and two lists of
 * hourly entries, one of StepRunHourInfo and one of StepWalkHourInfo. The totals are stored apart
 * from the lists, so step need not equal the sum of runSteps and walkSteps across the hours.
 */
package com.yc.utesdk.bean;

import java.util.List;

/**
 * 一天的计步
 */
public class StepOneDayAllInfo {
    private String calendar;
    private int step;
    private float calories;
    private float distance;
    /**
     * Both lists are kept by reference and are null until set, so an empty day can hold null
     * instead of an empty list.
     */
    private List<StepRunHourInfo> stepRunHourArrayInfo;
    private List<StepWalkHourInfo> stepWalkHourArrayInfo;

    public StepOneDayAllInfo() {
    }

    public String getCalendar() {
        return calendar;
    }

    public void setCalendar(String calendar) {
        this.calendar = calendar;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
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

    public List<StepRunHourInfo> getStepRunHourArrayInfo() {
        return stepRunHourArrayInfo;
    }

    public void setStepRunHourArrayInfo(List<StepRunHourInfo> stepRunHourArrayInfo) {
        this.stepRunHourArrayInfo = stepRunHourArrayInfo;
    }

    public List<StepWalkHourInfo> getStepWalkHourArrayInfo() {
        return stepWalkHourArrayInfo;
    }

    public void setStepWalkHourArrayInfo(List<StepWalkHourInfo> stepWalkHourArrayInfo) {
        this.stepWalkHourArrayInfo = stepWalkHourArrayInfo;
    }
}
