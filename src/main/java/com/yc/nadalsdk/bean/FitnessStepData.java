/*
 * Record of one activity entry: a time point, an offset span, step count, distance, calories as a
 * float, start and end times, an activity type code and two date strings. Unlike the other
 * per-reading records in this package, the two strings are private, so they change only through
 * the setters. Nothing relates startTime, endTime and offset to each other.
 */
package com.yc.nadalsdk.bean;

/**
 *  单次运动数据
 */
public class FitnessStepData {

    private int time;             // 时间点
    private int offset;          // 时间跨度
    private int step;            // 步
    private int distance;        // 距离
    /**
     * The only non-integer measure here, so fractional values are kept rather than truncated.
     */
    private float calories;      // 热量
    private int startTime;       // 开始时间
    private int endTime;         // 结束时间
    /**
     * Stored as a raw int; the meaning of each code is not defined in this class.
     */
    private int type;            // 运动类型
    private String calendar;    // 日期
    private String calendarTime;// 日期时间

    public String getCalendar() {
        return calendar;
    }

    public String getCalendarTime() {
        return calendarTime;
    }

    public float getCalories() {
        return calories;
    }

    public int getDistance() {
        return distance;
    }

    public int getEndTime() {
        return endTime;
    }

    public int getOffset() {
        return offset;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getStep() {
        return step;
    }

    public int getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public void setCalendar(String calendar) {
        this.calendar = calendar;
    }

    public void setCalendarTime(String calendarTime) {
        this.calendarTime = calendarTime;
    }

    public void setCalories(float calories) {
        this.calories = calories;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }
}
