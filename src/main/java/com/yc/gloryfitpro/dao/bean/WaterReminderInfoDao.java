/*
 * Stores one reminder schedule as a mutable bean. It holds an on/off flag, a start and end time,
 * an interval, an int period value and a second, switchable span with its own start and end. The
 * field initializers give a complete default schedule only when the no-argument constructor is
 * used, while the all-argument constructor replaces every value. Each time is split into separate
 * hour and minute ints, and no method checks their ranges or that a start comes before its end.
 */
package com.yc.gloryfitpro.dao.bean;

/**
 * 喝水提醒
 */
public class WaterReminderInfoDao {
    private Long autoincrementId;
    //唯一值 为1
    private int onlyOne = 1;
    //喝水提醒的开关
    private boolean remindSwitch = true;
    //开始时间的小时和分钟
    private int fromTimeHour = 8;
    private int fromTimeMinute = 0;
    //结束时间的小时和分钟
    private int toTimeHour = 20;
    private int toTimeMinute = 0;
    //喝水提醒的间隔时间
    private int remindInterval = 60;
    //喝水提醒的周期
    private int cyclePeriod = 0x7f;
    //午休禁止提醒 默认为false
    private boolean lunchBreakSwitch = false;
    //不提醒的开始小时和分钟 默认12点
    private int noRemindFromTimeHour = 12;
    private int noRemindFromTimeMinute = 0;
    //不提醒的结束小时和分钟 默认14点
    private int noRemindToTimeHour = 14;
    private int noRemindToTimeMinute = 0;

    /**
     * Field initializers run first, but every one is then overwritten. Passing zeros therefore
     * yields 0:00 times and a period of 0, not the defaults.
     */
    public WaterReminderInfoDao(Long autoincrementId, int onlyOne, boolean remindSwitch,
             int fromTimeHour, int fromTimeMinute, int toTimeHour, int toTimeMinute, int remindInterval,
             int cyclePeriod, boolean lunchBreakSwitch, int noRemindFromTimeHour,
             int noRemindFromTimeMinute, int noRemindToTimeHour, int noRemindToTimeMinute) {
        this.autoincrementId = autoincrementId;
        this.onlyOne = onlyOne;
        this.remindSwitch = remindSwitch;
        this.fromTimeHour = fromTimeHour;
        this.fromTimeMinute = fromTimeMinute;
        this.toTimeHour = toTimeHour;
        this.toTimeMinute = toTimeMinute;
        this.remindInterval = remindInterval;
        this.cyclePeriod = cyclePeriod;
        this.lunchBreakSwitch = lunchBreakSwitch;
        this.noRemindFromTimeHour = noRemindFromTimeHour;
        this.noRemindFromTimeMinute = noRemindFromTimeMinute;
        this.noRemindToTimeHour = noRemindToTimeHour;
        this.noRemindToTimeMinute = noRemindToTimeMinute;
    }

    /**
     * Keeps all the field defaults and leaves autoincrementId null.
     */
    public WaterReminderInfoDao() {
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
     * The boolean getters here are named getRemindSwitch and getLunchBreakSwitch rather than using
     * the "is" prefix.
     */
    public boolean getRemindSwitch() {
        return this.remindSwitch;
    }

    public void setRemindSwitch(boolean remindSwitch) {
        this.remindSwitch = remindSwitch;
    }

    public int getFromTimeHour() {
        return this.fromTimeHour;
    }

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

    public int getRemindInterval() {
        return this.remindInterval;
    }

    public void setRemindInterval(int remindInterval) {
        this.remindInterval = remindInterval;
    }

    public int getCyclePeriod() {
        return this.cyclePeriod;
    }

    public void setCyclePeriod(int cyclePeriod) {
        this.cyclePeriod = cyclePeriod;
    }

    public boolean getLunchBreakSwitch() {
        return this.lunchBreakSwitch;
    }

    public void setLunchBreakSwitch(boolean lunchBreakSwitch) {
        this.lunchBreakSwitch = lunchBreakSwitch;
    }

    public int getNoRemindFromTimeHour() {
        return this.noRemindFromTimeHour;
    }

    public void setNoRemindFromTimeHour(int noRemindFromTimeHour) {
        this.noRemindFromTimeHour = noRemindFromTimeHour;
    }

    public int getNoRemindFromTimeMinute() {
        return this.noRemindFromTimeMinute;
    }

    public void setNoRemindFromTimeMinute(int noRemindFromTimeMinute) {
        this.noRemindFromTimeMinute = noRemindFromTimeMinute;
    }

    public int getNoRemindToTimeHour() {
        return this.noRemindToTimeHour;
    }

    public void setNoRemindToTimeHour(int noRemindToTimeHour) {
        this.noRemindToTimeHour = noRemindToTimeHour;
    }

    public int getNoRemindToTimeMinute() {
        return this.noRemindToTimeMinute;
    }

    public void setNoRemindToTimeMinute(int noRemindToTimeMinute) {
        this.noRemindToTimeMinute = noRemindToTimeMinute;
    }
}
