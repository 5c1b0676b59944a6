/*
 * Holds one alarm's id, hour, minute, repeat cycle and on/off status. A no-argument constructor
 * and one plain getter and setter per field are all it has, and no method checks or converts a
 * value.
 */
package com.yc.utesdk.bean;

/**
 * 闹钟：编号、时、分、重复周期位图、开关
 */
public class AlarmClockInfo {
    private int alarmId;
    private int alarmHour;
    private int alarmMinute;
    /**
     * All repeat days share this one int, so setAlarmCycle replaces the whole set rather than
     * adding a single day.
     */
    private int alarmCycle;
    private int alarmStatus;

    public AlarmClockInfo() {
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
}
