/*
 * Repeats the five fields of AlarmClockInfo and adds alarmLabelType, shakeLevel, a text
 * description and an int time stamp. The two classes share no type, so code moving an alarm from
 * one to the other must copy the common fields by hand.
 */
package com.yc.utesdk.bean;

/**
 * 标签闹钟
 */
public class LabelAlarmClockInfo {
    private int alarmId;
    private int alarmHour;
    private int alarmMinute;
    /**
     * As in AlarmClockInfo, all repeat days share one int, so setting it replaces them all at
     * once.
     */
    private int alarmCycle;
    private int alarmStatus;
    private int alarmLabelType;
    private int shakeLevel;
    /**
     * Null until set; no length limit is applied here.
     */
    private String alarmDescription;
    /**
     * Held in an int, so nothing above Integer.MAX_VALUE fits; a millisecond epoch count would
     * overflow.
     */
    private int alarmTimeStamp;

    public LabelAlarmClockInfo() {
    }

    public int getAlarmId() {
        return alarmId;
    }

    public void setAlarmId(int alarmId) {
        this.alarmId = alarmId;
    }

    public int getAlarmHour() {
        return alarmHour;
    }

    public void setAlarmHour(int alarmHour) {
        this.alarmHour = alarmHour;
    }

    public int getAlarmMinute() {
        return alarmMinute;
    }

    public void setAlarmMinute(int alarmMinute) {
        this.alarmMinute = alarmMinute;
    }

    public int getAlarmCycle() {
        return alarmCycle;
    }

    public void setAlarmCycle(int alarmCycle) {
        this.alarmCycle = alarmCycle;
    }

    public int getAlarmStatus() {
        return alarmStatus;
    }

    public void setAlarmStatus(int alarmStatus) {
        this.alarmStatus = alarmStatus;
    }

    public int getAlarmLabelType() {
        return alarmLabelType;
    }

    public void setAlarmLabelType(int alarmLabelType) {
        this.alarmLabelType = alarmLabelType;
    }

    public int getShakeLevel() {
        return shakeLevel;
    }

    public void setShakeLevel(int shakeLevel) {
        this.shakeLevel = shakeLevel;
    }

    public String getAlarmDescription() {
        return alarmDescription;
    }

    public void setAlarmDescription(String alarmDescription) {
        this.alarmDescription = alarmDescription;
    }

    public int getAlarmTimeStamp() {
        return alarmTimeStamp;
    }

    public void setAlarmTimeStamp(int alarmTimeStamp) {
        this.alarmTimeStamp = alarmTimeStamp;
    }
}
