/*
 * Holds one alarm's settings as a mutable bean. The no-arg constructor keeps the field defaults
 * below, while the nine-argument constructor overwrites every field as given with no checks. Each
 * getter returns its field as stored and each setter replaces it, so no field is derived from
 * another inside the class.
 */
package com.yc.gloryfitpro.dao.bean;

public class AlarmDao {
    private Long autoincrementId;
    private int index = 1;
    private boolean enable = true;
    private int hour = 12;
    private int minute;
    private String name = "";
    /**
     * 62 is 2+4+8+16+32, so bits 1 to 5 are set and bits 0 and 6 are clear.
     */
    private int cycle = 62;//0011 1110
    private int alarmCycleStatus = 1;

    /**
     * This default matches the default hour 12 and minute 0. setHour and setMinute leave this
     * field alone, so a caller changing the time must update it as well; for example, 7:30 gives
     * 7*60+30 = 450.
     */
    private int hourMinute = 720;//12*60

    public AlarmDao(){

    }

    public AlarmDao(Long autoincrementId, int index, boolean enable, int hour, int minute,
                    String name, int cycle, int alarmCycleStatus, int hourMinute) {
        this.autoincrementId = autoincrementId;
        this.index = index;
        this.enable = enable;
        this.hour = hour;
        this.minute = minute;
        this.name = name;
        this.cycle = cycle;
        this.alarmCycleStatus = alarmCycleStatus;
        this.hourMinute = hourMinute;
    }

    public Long getAutoincrementId() {
        return autoincrementId;
    }

    public void setAutoincrementId(Long autoincrementId) {
        this.autoincrementId = autoincrementId;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean getEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCycle() {
        return cycle;
    }

    public void setCycle(int cycle) {
        this.cycle = cycle;
    }

    public int getAlarmCycleStatus() {
        return alarmCycleStatus;
    }

    public void setAlarmCycleStatus(int alarmCycleStatus) {
        this.alarmCycleStatus = alarmCycleStatus;
    }

    public int getHourMinute() {
        return hourMinute;
    }

    public void setHourMinute(int hourMinute) {
        this.hourMinute = hourMinute;
    }

}
