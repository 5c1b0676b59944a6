/*
 * Stores through greenDAO one row per stretch of a day, with its step count, distance and
 * calories. Each row is placed by a minute key, the date, the minute of day and start and end
 * stamps. calendarTime is unique, so each minute key holds at most one row; type and offset are
 * plain ints kept beside it.
 */
package com.yc.gloryfitpro.dao.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * Steps, distance and calories of one stretch of a day. calendarTime ("yyyy-MM-dd HH:mm") is
 * unique; calendar is the date as yyyyMMdd.
 */
@Entity
public class StepNormalDayDao {

    @Id
    private Long autoincrementId;
    /**
     * A second row for the same minute fails a plain insert. insertOrReplace deletes the old row
     * and writes the new one, with a new autoincrementId if the new entity's key is null.
     */
    @Unique
    private String calendarTime;//yyyy-MM-dd HH:mm
    /**
     * Eight digits with no separators, so string comparison gives date order.
     */
    private String calendar;//yyyyMMdd
    /**
     * For example, a stretch starting at 08:15 gives 8 × 60 + 15 = 495.
     */
    private int time;//当天的分钟数
    private int startTime;//开始时间戳，秒
    private int endTime;//结束时间戳，秒
    private int type;
    private int step;
    /**
     * Whole meters, so 1.5 km is stored as 1500, while calories stays a float.
     */
    private int distance;//米
    private float calories;
    private int offset;//当天的分钟数

    /**
     * Arguments follow field order. time, startTime, endTime, type, step and distance are six ints
     * in a row, so a misplaced one still compiles.
     */
    public StepNormalDayDao(Long autoincrementId, String calendarTime, String calendar, int time, int startTime, int endTime, int type, int step, int distance, float calories, int offset) {
        this.autoincrementId = autoincrementId;
        this.calendarTime = calendarTime;
        this.calendar = calendar;
        this.time = time;
        this.startTime = startTime;
        this.endTime = endTime;
        this.type = type;
        this.step = step;
        this.distance = distance;
        this.calories = calories;
        this.offset = offset;
    }

    public StepNormalDayDao() {
    }

    public Long getAutoincrementId() {
        return autoincrementId;
    }

    public void setAutoincrementId(Long autoincrementId) {
        this.autoincrementId = autoincrementId;
    }

    public String getCalendarTime() {
        return calendarTime;
    }

    public void setCalendarTime(String calendarTime) {
        this.calendarTime = calendarTime;
    }

    public String getCalendar() {
        return calendar;
    }

    public void setCalendar(String calendar) {
        this.calendar = calendar;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
