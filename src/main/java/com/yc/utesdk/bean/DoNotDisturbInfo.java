/*
 * Holds do-not-disturb settings: a timed-window switch, separate switches for ending calls,
 * messages and the motor, and the window's start and end as hour and minute pairs. All eight are
 * ints stored as set, with no check that hours or minutes are in range.
 */
package com.yc.utesdk.bean;

/**
 * 勿扰设置
 */
public class DoNotDisturbInfo {
    private int disturbTimeSwitch;
    private int endCallSwitch;
    private int messageSwitch;
    private int motorSwitch;
    /**
     * The window is kept as four separate ints, not a minute count, so a caller comparing start
     * and end must combine hour and minute itself. Nothing orders the two, so an end earlier than
     * the start is stored unchanged.
     */
    private int fromTimeHour;
    private int fromTimeMinute;
    private int toTimeHour;
    private int toTimeMinute;

    public DoNotDisturbInfo() {
    }

    public int getDisturbTimeSwitch() {
        return disturbTimeSwitch;
    }

    public void setDisturbTimeSwitch(int disturbTimeSwitch) {
        this.disturbTimeSwitch = disturbTimeSwitch;
    }

    public int getEndCallSwitch() {
        return endCallSwitch;
    }

    public void setEndCallSwitch(int endCallSwitch) {
        this.endCallSwitch = endCallSwitch;
    }

    public int getMessageSwitch() {
        return messageSwitch;
    }

    public void setMessageSwitch(int messageSwitch) {
        this.messageSwitch = messageSwitch;
    }

    public int getMotorSwitch() {
        return motorSwitch;
    }

    public void setMotorSwitch(int motorSwitch) {
        this.motorSwitch = motorSwitch;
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
