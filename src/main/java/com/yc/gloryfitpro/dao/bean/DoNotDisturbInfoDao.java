/*
 * Holds one do-not-disturb setting: an all-day flag, a timed flag with a from/to window stored as
 * separate hour and minute ints, and flags for vibration and message reminders. Field initializers
 * give defaults that only the no-argument constructor keeps: a 22:00 to 08:00 window with every
 * flag off and onlyOne at 1. The full constructor overwrites all of them, and the setters change
 * single fields without any check.
 */
package com.yc.gloryfitpro.dao.bean;

public class DoNotDisturbInfoDao {
    private Long autoincrementId;
    /**
     * Defaults to 1. No method in this class reads it for any decision.
     */
    private int onlyOne=1;
    private boolean allDayEnable=false;
    private boolean timingEnable=false;
    /**
     * With the default from time of 22:00 and to time of 08:00, from is later in the day than to,
     * so the window spans midnight: 23:30 falls inside it and 12:00 does not.
     */
    private int fromTimeHour=22;
    private int fromTimeMinute=0;
    private int toTimeHour=8;
    private int toTimeMinute=0;
    private boolean closeVibration=false;
    private boolean closeMessageRemind=false;

    /**
     * Replaces every initializer default, including onlyOne, with the given arguments.
     */
    public DoNotDisturbInfoDao(Long autoincrementId, int onlyOne,
            boolean allDayEnable, boolean timingEnable, int fromTimeHour,
            int fromTimeMinute, int toTimeHour, int toTimeMinute,
            boolean closeVibration, boolean closeMessageRemind) {
        this.autoincrementId = autoincrementId;
        this.onlyOne = onlyOne;
        this.allDayEnable = allDayEnable;
        this.timingEnable = timingEnable;
        this.fromTimeHour = fromTimeHour;
        this.fromTimeMinute = fromTimeMinute;
        this.toTimeHour = toTimeHour;
        this.toTimeMinute = toTimeMinute;
        this.closeVibration = closeVibration;
        this.closeMessageRemind = closeMessageRemind;
    }

    /**
     * Keeps the initializer defaults; only autoincrementId is left null.
     */
    public DoNotDisturbInfoDao() {
    }

    public Long getAutoincrementId() {
        return this.autoincrementId;
    }

    public void setAutoincrementId(Long autoincrementId) {
        this.autoincrementId = autoincrementId;
    }

    public int getOnlyOne() {
        return this.onlyOne;
    }

    public void setOnlyOne(int onlyOne) {
        this.onlyOne = onlyOne;
    }

    /**
     * Boolean accessors use the get prefix, not is, so their names line up with the setters.
     */
    public boolean getAllDayEnable() {
        return this.allDayEnable;
    }

    public void setAllDayEnable(boolean allDayEnable) {
        this.allDayEnable = allDayEnable;
    }

    public boolean getTimingEnable() {
        return this.timingEnable;
    }

    public void setTimingEnable(boolean timingEnable) {
        this.timingEnable = timingEnable;
    }

    public int getFromTimeHour() {
        return this.fromTimeHour;
    }

    /**
     * Accepts any int. Nothing limits hours to 0–23 or minutes to 0–59.
     */
    public void setFromTimeHour(int fromTimeHour) {
        this.fromTimeHour = fromTimeHour;
    }

    public int getFromTimeMinute() {
        return this.fromTimeMinute;
    }

    public void setFromTimeMinute(int fromTimeMinute) {
        this.fromTimeMinute = fromTimeMinute;
    }

    public int getToTimeHour() {
        return this.toTimeHour;
    }

    public void setToTimeHour(int toTimeHour) {
        this.toTimeHour = toTimeHour;
    }

    public int getToTimeMinute() {
        return this.toTimeMinute;
    }

    public void setToTimeMinute(int toTimeMinute) {
        this.toTimeMinute = toTimeMinute;
    }

    public boolean getCloseVibration() {
        return this.closeVibration;
    }

    public void setCloseVibration(boolean closeVibration) {
        this.closeVibration = closeVibration;
    }

    public boolean getCloseMessageRemind() {
        return this.closeMessageRemind;
    }

    public void setCloseMessageRemind(boolean closeMessageRemind) {
        this.closeMessageRemind = closeMessageRemind;
    }

}
