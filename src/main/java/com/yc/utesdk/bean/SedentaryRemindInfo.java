/*
 * Carries one set of sedentary reminder settings as eleven independent int fields: a switch, an
 * interval, an active window split into hour and minute pairs, and a no-remind window with its own
 * flag. Nothing is validated or combined here. Each hour and minute pair must be set together by
 * the caller, and any range, such as hours 0 to 23, is left to whoever reads the values.
 */
package com.yc.utesdk.bean;

/**
 * 久坐提醒
 */
public class SedentaryRemindInfo {
    /**
     * An int rather than a boolean, so any value is accepted; a new instance holds 0.
     */
    private int remindSwitch;
    private int remindInterval;
    /**
     * Each time is split across two fields; a time of 08:30 is stored as fromTimeHour 8 and
     * fromTimeMinute 30.
     */
    private int fromTimeHour;
    private int fromTimeMinute;
    private int toTimeHour;
    private int toTimeMinute;
    /**
     * An int flag for the window below; the four noRemind fields are stored whatever this flag
     * holds.
     */
    private int lunchBreakNoRemind;
    private int noRemindFromTimeHour;
    private int noRemindFromTimeMinute;
    private int noRemindToTimeHour;
    private int noRemindToTimeMinute;

    public SedentaryRemindInfo() {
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

    public int getLunchBreakNoRemind() {
        return lunchBreakNoRemind;
    }

    public void setLunchBreakNoRemind(int lunchBreakNoRemind) {
        this.lunchBreakNoRemind = lunchBreakNoRemind;
    }

    public int getNoRemindFromTimeHour() {
        return noRemindFromTimeHour;
    }

    public void setNoRemindFromTimeHour(int noRemindFromTimeHour) {
        this.noRemindFromTimeHour = noRemindFromTimeHour;
    }

    public int getNoRemindFromTimeMinute() {
        return noRemindFromTimeMinute;
    }

    public void setNoRemindFromTimeMinute(int noRemindFromTimeMinute) {
        this.noRemindFromTimeMinute = noRemindFromTimeMinute;
    }

    public int getNoRemindToTimeHour() {
        return noRemindToTimeHour;
    }

    public void setNoRemindToTimeHour(int noRemindToTimeHour) {
        this.noRemindToTimeHour = noRemindToTimeHour;
    }

    public int getNoRemindToTimeMinute() {
        return noRemindToTimeMinute;
    }

    public void setNoRemindToTimeMinute(int noRemindToTimeMinute) {
        this.noRemindToTimeMinute = noRemindToTimeMinute;
    }
}
