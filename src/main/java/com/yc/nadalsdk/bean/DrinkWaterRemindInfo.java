/*
 * Holds drink-water reminder settings: an on/off switch, a reminder window given as separate hour
 * and minute fields, an interval, and a lunch-break window during which reminders are suppressed.
 * Three constructors fill the lunch-break part, the reminder part, or both, and fields not passed
 * keep their defaults of false or -1. Setters change single fields without validation, so a caller
 * can tell an unset time from a set one only by comparing it with defaultsValue.
 */
package com.yc.nadalsdk.bean;

/**
 * 喝水提醒实体类
 */
public class DrinkWaterRemindInfo {

    /**
     * Marker for a time or interval that was never set; being negative, it cannot be confused with
     * a real hour or minute.
     */
    public final static int defaultsValue            = -1;
    /**
     * Off by default, so an instance from the no-argument constructor describes disabled reminders
     * with every time still at -1.
     */
    private            boolean remindSwitch          = false;      //喝水提醒开关
    private            int fromTimeHour              = defaultsValue;         //开始时间段的小时
    private            int fromTimeMinute            = defaultsValue;         //开始时间段的分钟
    private            int toTimeHour                = defaultsValue;         //结束时间段的小时
    private            int toTimeMinute              = defaultsValue;         //结束时间段的分钟
    private            int remindInterval            = defaultsValue;         //提醒时间间隔
    /**
     * Off by default, and the four noRemind fields below stay at -1 unless a constructor or setter
     * fills them.
     */
    private            boolean lunchBreakSwitch      = false;         //午休开关
    /**
     * Start hour of the no-remind window, separate from fromTimeHour above despite the identical
     * note.
     */
    private            int noRemindFromTimeHour      = defaultsValue;         //开始时间段的小时
    private            int noRemindFromTimeMinute    = defaultsValue;         //开始时间段的分钟
    private            int noRemindToTimeHour        = defaultsValue;         //结束时间段的小时
    private            int noRemindToTimeMinute      = defaultsValue;         //结束时间段的分钟

    /**
     * Leaves every field at its default, for callers that fill values through the setters.
     */
    public DrinkWaterRemindInfo() {

    }

    /**
     * 只设置午休免提醒时间段
     */
    public DrinkWaterRemindInfo(boolean lunchBreakSwitch, int noRemindFromTimeHour, int noRemindFromTimeMinute, int noRemindToTimeHour, int noRemindToTimeMinute) {
        // The reminder switch, window and interval are left at false and -1, so this instance on
        // its own describes only the quiet period.
        this.lunchBreakSwitch = lunchBreakSwitch;
        this.noRemindFromTimeHour = noRemindFromTimeHour;
        this.noRemindFromTimeMinute = noRemindFromTimeMinute;
        this.noRemindToTimeHour = noRemindToTimeHour;
        this.noRemindToTimeMinute = noRemindToTimeMinute;
    }

    /**
     * Sets only the reminder part, leaving lunchBreakSwitch false and the four noRemind fields at
     * -1. Example: (true, 9, 0, 18, 0, 60) gives a 9:00 to 18:00 window with interval 60 and no
     * quiet period.
     */
    public DrinkWaterRemindInfo(boolean remindSwitch, int fromTimeHour, int fromTimeMinute, int toTimeHour, int toTimeMinute, int remindInterval) {
        this.remindSwitch = remindSwitch;
        this.fromTimeHour = fromTimeHour;
        this.fromTimeMinute = fromTimeMinute;
        this.toTimeHour = toTimeHour;
        this.toTimeMinute = toTimeMinute;
        this.remindInterval = remindInterval;
    }

    /**
     * Sets every instance field at once; argument order is the reminder switch, from hour and
     * minute, to hour and minute, interval, then the lunch switch and the quiet window's from and
     * to hour and minute.
     */
    public DrinkWaterRemindInfo(boolean remindSwitch, int fromTimeHour, int fromTimeMinute, int toTimeHour, int toTimeMinute, int remindInterval, boolean lunchBreakSwitch, int noRemindFromTimeHour, int noRemindFromTimeMinute, int noRemindToTimeHour, int noRemindToTimeMinute) {
        this.remindSwitch = remindSwitch;
        this.fromTimeHour = fromTimeHour;
        this.fromTimeMinute = fromTimeMinute;
        this.toTimeHour = toTimeHour;
        this.toTimeMinute = toTimeMinute;
        this.remindInterval = remindInterval;
        this.lunchBreakSwitch = lunchBreakSwitch;
        this.noRemindFromTimeHour = noRemindFromTimeHour;
        this.noRemindFromTimeMinute = noRemindFromTimeMinute;
        this.noRemindToTimeHour = noRemindToTimeHour;
        this.noRemindToTimeMinute = noRemindToTimeMinute;
    }

    public boolean getLunchBreakSwitch() {
        return lunchBreakSwitch;
    }

    public int getFromTimeHour() {
        return fromTimeHour;
    }

    public int getFromTimeMinute() {
        return fromTimeMinute;
    }

    public int getNoRemindFromTimeHour() {
        return noRemindFromTimeHour;
    }

    public int getNoRemindFromTimeMinute() {
        return noRemindFromTimeMinute;
    }

    public int getNoRemindToTimeHour() {
        return noRemindToTimeHour;
    }

    public int getNoRemindToTimeMinute() {
        return noRemindToTimeMinute;
    }

    public int getRemindInterval() {
        return remindInterval;
    }

    public boolean getRemindSwitch() {
        return remindSwitch;
    }

    public int getToTimeHour() {
        return toTimeHour;
    }

    public int getToTimeMinute() {
        return toTimeMinute;
    }

    /**
     * Setters store values unchecked; for example setFromTimeHour(25) is kept as given, and
     * setting an hour does not touch its matching minute.
     */
    public void setFromTimeHour(int fromTimeHour) {
        this.fromTimeHour = fromTimeHour;
    }

    public void setFromTimeMinute(int fromTimeMinute) {
        this.fromTimeMinute = fromTimeMinute;
    }

    public void setLunchBreakSwitch(boolean lunchBreakSwitch) {
        this.lunchBreakSwitch = lunchBreakSwitch;
    }

    public void setNoRemindFromTimeHour(int noRemindFromTimeHour) {
        this.noRemindFromTimeHour = noRemindFromTimeHour;
    }

    public void setNoRemindFromTimeMinute(int noRemindFromTimeMinute) {
        this.noRemindFromTimeMinute = noRemindFromTimeMinute;
    }

    public void setNoRemindToTimeHour(int noRemindToTimeHour) {
        this.noRemindToTimeHour = noRemindToTimeHour;
    }

    public void setNoRemindToTimeMinute(int noRemindToTimeMinute) {
        this.noRemindToTimeMinute = noRemindToTimeMinute;
    }

    public void setRemindInterval(int remindInterval) {
        this.remindInterval = remindInterval;
    }

    public void setRemindSwitch(boolean remindSwitch) {
        this.remindSwitch = remindSwitch;
    }

    public void setToTimeHour(int toTimeHour) {
        this.toTimeHour = toTimeHour;
    }

    public void setToTimeMinute(int toTimeMinute) {
        this.toTimeMinute = toTimeMinute;
    }
}
