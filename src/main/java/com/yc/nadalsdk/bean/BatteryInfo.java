/*
 * Battery snapshot with a status code, charge percentage, charge and full-charge times in seconds,
 * a low-battery flag and a second percentage. The fields are independent, and no method derives
 * one from another.
 */
package com.yc.nadalsdk.bean;

public class BatteryInfo {
    /**
     * Status codes 0 to 2 are meant for the status field; setStatus does not check against them.
     */
    public static final int IDLE = 0;
    public static final int CHARGING = 1;
    public static final int FULL = 2;

    /**设备状态*/
    private int status;

    /**百分比 当前电池电量百分比，整数，从 0~100*/
    private int percents;

    /**上次充电时间点相对 UTC 时区的总秒数，从 1970-01-01 00:00:00*/
    private int lastChargedTime;

    /**上次充电时长 如果状态为 充电中 时有效，其他状态下填 -1*/
    private int lastChargedDurationTime;

    /**上次满电时间点相对 UTC 时区的总秒数，从 1970-01-01 00:00:00*/
    private int lastFullChargedTime;

    /**低电报警 true：低电报警 false：正常*/
    private boolean lowBatteryAlert;

    /**其他电量，如果小表盘连接的供电设备是鼠标等外部设备，对应比例不参与小表盘的电池电量识别*/
    private int otherPercents;

    /**
     * Meaningful only while status is CHARGING; otherwise the note expects -1, so test the status
     * first.
     */
    public int getLastChargedDurationTime() {
        return lastChargedDurationTime;
    }

    public int getLastChargedTime() {
        return lastChargedTime;
    }

    public int getLastFullChargedTime() {
        return lastFullChargedTime;
    }

    /**
     * Stored separately from percents; no threshold here links the two.
     */
    public boolean getLowBatteryAlert() {
        return lowBatteryAlert;
    }

    /**
     * Kept apart from percents and not added to it.
     */
    public int getOtherPercents() {
        return otherPercents;
    }

    /**
     * Returned unclamped, so values outside 0 to 100 pass through if set.
     */
    public int getPercents() {
        return percents;
    }

    public int getStatus() {
        return status;
    }

    public void setLastChargedDurationTime(int lastChargedDurationTime) {
        this.lastChargedDurationTime = lastChargedDurationTime;
    }

    /**
     * Seconds in an int; multiply as a long when converting to milliseconds.
     */
    public void setLastChargedTime(int lastChargedTime) {
        this.lastChargedTime = lastChargedTime;
    }

    public void setLastFullChargedTime(int lastFullChargedTime) {
        this.lastFullChargedTime = lastFullChargedTime;
    }

    public void setLowBatteryAlert(boolean lowBatteryAlert) {
        this.lowBatteryAlert = lowBatteryAlert;
    }

    public void setOtherPercents(int otherPercents) {
        this.otherPercents = otherPercents;
    }

    /**
     * Stores any int without clamping it to 0 to 100.
     */
    public void setPercents(int percents) {
        this.percents = percents;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
