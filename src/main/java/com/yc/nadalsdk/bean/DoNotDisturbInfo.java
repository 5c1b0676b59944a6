/*
 * Do-not-disturb settings: an all-day switch, a timed-window switch with its start and end hour
 * and minute, and switches for silencing vibration and alerts. Defaults set a timed window from
 * 22:00 to 08:00 with both switches off.
 */
package com.yc.nadalsdk.bean;

/**
 * 勿扰设置实体类
 */
public class DoNotDisturbInfo {
    /**
     * allDayEnable and timingEnable are independent, so both can be true; which one wins is not
     * decided here.
     */
    private boolean allDayEnable=false; // 是否开启全天
    private boolean timingEnable=false; // 定时开关（为true时生效）
    /**
     * Independent of closeMessageRemind, so vibration can be muted while alerts still show.
     */
    private boolean closeVibration = false; // 是否关闭来电和消息提醒的震动
    private boolean closeMessageRemind = false;  // 是否关闭来电和消息提醒
    /**
     * The default window runs 22:00 to 08:00, so the end comes before the start and the window
     * crosses midnight.
     */
    private int fromTimeHour=22; // 开始时间小时
    private int fromTimeMinute=0; // 开始时间分钟
    private int toTimeHour=8; // 结束时间小时
    private int toTimeMinute=0; // 结束时间分钟

    public boolean getAllDayEnable() {
        return allDayEnable;
    }

    public boolean getCloseMessageRemind() {
        return closeMessageRemind;
    }

    public boolean getCloseVibration() {
        return closeVibration;
    }

    public int getFromTimeHour() {
        return fromTimeHour;
    }

    public int getFromTimeMinute() {
        return fromTimeMinute;
    }

    public boolean getTimingEnable() {
        return timingEnable;
    }

    public int getToTimeHour() {
        return toTimeHour;
    }

    public int getToTimeMinute() {
        return toTimeMinute;
    }

    public void setAllDayEnable(boolean allDayEnable) {
        this.allDayEnable = allDayEnable;
    }

    public void setCloseMessageRemind(boolean closeMessageRemind) {
        this.closeMessageRemind = closeMessageRemind;
    }

    public void setCloseVibration(boolean closeVibration) {
        this.closeVibration = closeVibration;
    }

    /**
     * The time setters take any int, so callers must keep hours within 0 to 23 and minutes within
     * 0 to 59.
     */
    public void setFromTimeHour(int fromTimeHour) {
        this.fromTimeHour = fromTimeHour;
    }

    public void setFromTimeMinute(int fromTimeMinute) {
        this.fromTimeMinute = fromTimeMinute;
    }

    public void setTimingEnable(boolean timingEnable) {
        this.timingEnable = timingEnable;
    }

    public void setToTimeHour(int toTimeHour) {
        this.toTimeHour = toTimeHour;
    }

    public void setToTimeMinute(int toTimeMinute) {
        this.toTimeMinute = toTimeMinute;
    }
}
