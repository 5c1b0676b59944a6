/*
 * Holds one sleep segment: date and time strings, start and end times, a quality type code, a
 * segment duration, a separate time value, and a nap flag. All values are stored as given, with no
 * derived or validated fields.
 */
package com.yc.nadalsdk.bean;

/**
 * 类描述: 睡眠数据
 *
 */
public class SleepData {

    /**
     * 日期 yyyy-MM-dd
     */
    private String calendar;
    /**
     * 执行时间
     */
    private String calendarTime;
    /**
     * 开始时间
     */
    private int startTime;
    /**
     * 结束时间
     */
    private int endTime;
    /**
     * 睡眠质量类型
     */
    private int sleepType;
    /**
     * 单段睡眠时长
     */
    private int sleepTime;
    /**
     * 睡眠-时间
     */
    private int time;
    /**
     * 是否是小睡
     */
    private boolean isSnooze;

    /**
     * The format in the field comment is not enforced. Any string, or null, can be stored.
     */
    public String getCalendar() {
        return calendar;
    }

    public String getCalendarTime() {
        return calendarTime;
    }

    public int getEndTime() {
        return endTime;
    }

    /**
     * sleepTime and time are separate fields, and neither is computed from startTime and endTime.
     */
    public int getSleepTime() {
        return sleepTime;
    }

    public int getSleepType() {
        return sleepType;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getTime() {
        return time;
    }

    /**
     * Reads the isSnooze flag, which is false until setSnooze is called.
     */
    public boolean isSnooze() {
        return isSnooze;
    }

    public void setCalendar(String calendar) {
        this.calendar = calendar;
    }

    public void setCalendarTime(String calendarTime) {
        this.calendarTime = calendarTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setSleepTime(int sleepTime) {
        this.sleepTime = sleepTime;
    }

    public void setSleepType(int sleepType) {
        this.sleepType = sleepType;
    }

    /**
     * The parameter name drops the "is" prefix, but this setter writes the isSnooze field.
     */
    public void setSnooze(boolean snooze) {
        isSnooze = snooze;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
