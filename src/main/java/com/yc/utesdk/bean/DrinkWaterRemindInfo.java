/*
 * A drink-water reminder: an on/off switch, a repeat interval, and a window from one hour and
 * minute to another. All are ints kept exactly as set.
 */
package com.yc.utesdk.bean;

/**
 * 喝水提醒
 */
public class DrinkWaterRemindInfo {
    private int remindSwitch;
    /**
     * No unit is fixed here, and zero or negative values are not rejected.
     */
    private int remindInterval;
    /**
     * Start and end are split into separate hour and minute fields, so each half must be set on
     * its own.
     */
    private int fromTimeHour;
    private int fromTimeMinute;
    private int toTimeHour;
    private int toTimeMinute;

    public DrinkWaterRemindInfo() {
    }

    public int getRemindSwitch() {
        return remindSwitch;
    }

    public void setRemindSwitch(int remindSwitch) {
        this.remindSwitch = remindSwitch;
    }

    public int getRemindInterval() {
        return remindInterval;
    }

    public void setRemindInterval(int remindInterval) {
        this.remindInterval = remindInterval;
    }

    public int getFromTimeHour() {
        return fromTimeHour;
    }

    public void setFromTimeHour(int fromTimeHour) {
        this.fromTimeHour = fromTimeHour;
    }

    public int getFromTimeMinute() {
        return fromTimeMinute;
    }

    public void setFromTimeMinute(int fromTimeMinute) {
        this.fromTimeMinute = fromTimeMinute;
    }

    public int getToTimeHour() {
        return toTimeHour;
    }

    public void setToTimeHour(int toTimeHour) {
        this.toTimeHour = toTimeHour;
    }

    public int getToTimeMinute() {
        return toTimeMinute;
    }

    public void setToTimeMinute(int toTimeMinute) {
        this.toTimeMinute = toTimeMinute;
    }
}
