/*
 * Reports a heart rate alarm: alarmStatus gives which kind was raised, and currentHeartRate gives
 * the rate at that moment.
 */
package com.yc.nadalsdk.bean;

public class HeartRateAlarmStatus {

    private int alarmStatus;
    private int currentHeartRate;

    //低心率
    public static final int LOW_HEART_RATE=0x00;
    //高心率
    public static final int HIGH_HEART_RATE=0x01;

    /**
     * Leaves alarmStatus at 0, which equals LOW_HEART_RATE, and currentHeartRate at 0.
     */
    public HeartRateAlarmStatus(){}

    public HeartRateAlarmStatus(int alarmStatus, int currentHeartRate){
        this.alarmStatus=alarmStatus;
        this.currentHeartRate=currentHeartRate;
    }

    public int getAlarmStatus(){
        return alarmStatus;
    }

    public int getCurrentHeartRate(){
        return currentHeartRate;
    }

    public void setAlarmStatus(int alarmStatus){
        this.alarmStatus=alarmStatus;
    }

    public void setCurrentHeartRate(int currentHeartRate){
        this.currentHeartRate=currentHeartRate;
    }

}
