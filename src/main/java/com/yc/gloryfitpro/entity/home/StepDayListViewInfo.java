/*
 * Carries one slot of step data: calendar, type, time, start and end, offset, step count, distance
 * and calories, all set through plain setters with no checks.
 */
package com.yc.gloryfitpro.entity.home;

/**
 * One row of the step day list: a time slot and its steps, distance and calories.
 */
public class StepDayListViewInfo {

    private String calendar;
    /**
     * An int code with no fixed set of values here.
     */
    private int type;
    private int time;
    private int startTime;
    /**
     * Not checked against startTime, so an end before the start is stored as is.
     */
    private int endTime;
    /**
     * Stored independently of startTime and endTime; nothing here applies it.
     */
    private int offset;
    private int step;
    private int distance;
    /**
     * The only float field; steps and distance are whole numbers.
     */
    private float calories;

    public String getCalendar() {
        return calendar;
    }

    public void setCalendar(String calendar) {
        this.calendar = calendar;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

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

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public float getCalories() {
        return calories;
    }

    public void setCalories(float calories) {
        this.calories = calories;
    }
}
