/*
 * Record of one blood-oxygen reading with an int time, the value, and two date strings that are
 * package-private and null until set.
 */
package com.yc.nadalsdk.bean;

/**
 *  单次血氧数据
 */
public class FitnessOxygenData {

    private int time;             // 时间点
    /**
     * Starts at 0 until set, so a reading never filled in cannot be told apart from a value of 0.
     */
    private int oxygenValue;      // 血氧值
    String calendarTime;
    String calendar;

    public String getCalendar() {
        return calendar;
    }

    public String getCalendarTime() {
        return calendarTime;
    }

    public int getOxygenValue() {
        return oxygenValue;
    }

    public int getTime() {
        return time;
    }

    public void setCalendar(String calendar) {
        this.calendar = calendar;
    }

    public void setCalendarTime(String calendarTime) {
        this.calendarTime = calendarTime;
    }

    public void setOxygenValue(int oxygenValue) {
        this.oxygenValue = oxygenValue;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
