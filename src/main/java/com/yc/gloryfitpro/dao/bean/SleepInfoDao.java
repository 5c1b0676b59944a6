/*
 * Stores sleep segments in a greenDAO table. Each row places one segment by minute of day, by
 * start and end stamps in seconds and by its date, and records its type and length. The unique
 * calendarTime allows one row per key, and the marker suffixes let a marker share a minute with a
 * segment.
 */
package com.yc.gloryfitpro.dao.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * One sleep segment. calendarTime ("yyyy-MM-dd HH:mm", with "-a" / "-b" added for the fall-asleep
 * and wake-up markers) is unique; calendar is the night's date as yyyyMMdd.
 */
@Entity
public class SleepInfoDao {

    @Id
    private Long autoincrementId;
    /**
     * Fixed-width text sorts in time order, and a marker sorts right after its minute: "HH:mm" <
     * "HH:mm-a" < "HH:mm-b".
     */
    @Unique
    private String calendarTime;//yyyy-MM-dd HH:mm
    private String calendar;//yyyyMMdd
    /**
     * For example, a segment starting at 23:30 has time 23 × 60 + 30 = 1410, inside the range 0 to
     * 1439.
     */
    private int time;//开始时间，当天的分钟数
    private int startTime;//开始时间戳，秒
    private int endTime;//结束时间戳，秒
    private int sleepType;//睡眠类型：0清醒、1浅睡、2深睡、3眼动、4小睡、5外出、6手动、7入睡、8醒来
    /**
     * Its unit differs from the stamps: a 30-minute segment has endTime − startTime = 1800 while
     * this field holds 30.
     */
    private int sleepTime;//时长，分钟
    /**
     * Stored as 1 or 0; it is false after the no-arg constructor until a setter changes it.
     */
    private boolean isSnooze;//是否小睡

    public SleepInfoDao(Long autoincrementId, String calendarTime, String calendar, int time, int startTime, int endTime, int sleepType, int sleepTime, boolean isSnooze) {
        this.autoincrementId = autoincrementId;
        this.calendarTime = calendarTime;
        this.calendar = calendar;
        this.time = time;
        this.startTime = startTime;
        this.endTime = endTime;
        this.sleepType = sleepType;
        this.sleepTime = sleepTime;
        this.isSnooze = isSnooze;
    }

    public SleepInfoDao() {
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

    public int getSleepType() {
        return sleepType;
    }

    public void setSleepType(int sleepType) {
        this.sleepType = sleepType;
    }

    public int getSleepTime() {
        return sleepTime;
    }

    public void setSleepTime(int sleepTime) {
        this.sleepTime = sleepTime;
    }

    public boolean getIsSnooze() {
        return isSnooze;
    }

    public void setIsSnooze(boolean isSnooze) {
        this.isSnooze = isSnooze;
    }
}
