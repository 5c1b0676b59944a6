/*
 * Holds one batch of RR interval readings along with the conditions they were taken under: a
 * timestamp, an acceleration state, an intensity and a motion state. Each state is a plain int
 * whose expected codes are the constant group declared just before its field. Nothing here checks
 * a value against its group.
 */
package com.yc.nadalsdk.bean;

import java.util.List;

public class HeartRateRriReport {

    private int timestamp;
    private int accState;
    private List<HeartRateRri> heartRateRriList;

    //运动加速度状态，少
    public static final int ACC_TYPE_LESS=0x00;
    //运动加速度状态，轻微
    public static final int ACC_TYPE_SLIGHT=0x01;
    //运动加速度状态，中等
    public static final int ACC_TYPE_MEDIUM=0x02;
    //运动加速度状态，较大
    public static final int ACC_TYPE_LAGE=0x03;
    //运动加速度状态，未知
    public static final int ACC_TYPE_UNKNOWN=0x04;

    /**
     * Intensity codes start at 1, unlike the acceleration and motion groups, which start at 0. So
     * an unset intensity of 0 matches no RRI_INTENSITY constant, while an unset accState or
     * motionState of 0 reads as the LESS code.
     */
    private int intensity;

    //静止
    public static final int RRI_INTENSITY_STATIONARY=0x01;
    //放松
    public static final int RRI_INTENSITY_RELAXATION=0x02;
    //运动
    public static final int RRI_INTENSITY_EXERCISE=0x03;

    private int motionState;

    //运动程度，少
    public static final int RRI_MOTION_TYPE_LESS=0x00;
    //运动程度，轻微
    public static final int RRI_MOTION_TYPE_SLIGHT=0x01;
    //运动程度，中等
    public static final int RRI_MOTION_TYPE_MEDIUM=0x02;
    //运动程度，较大
    public static final int RRI_MOTION_TYPE_LAGE=0x03;
    //运动程度，未知
    public static final int RRI_MOTION_TYPE_UNKNOWN=0x04;

    public int getAccState(){
        return accState;
    }

    public List<HeartRateRri> getHeartRateRriList(){
        return heartRateRriList;
    }

    public int getIntensity(){
        return intensity;
    }

    public int getMotionState(){
        return motionState;
    }

    public int getTimestamp(){
        return timestamp;
    }

    public void setAccState(int accState){
        this.accState=accState;
    }

    public void setHeartRateRriList(List<HeartRateRri> heartRateRriList){
        this.heartRateRriList=heartRateRriList;
    }

    public void setIntensity(int intensity){
        this.intensity=intensity;
    }

    public void setMotionState(int motionState){
        this.motionState=motionState;
    }

    public void setTimestamp(int timestamp){
        this.timestamp=timestamp;
    }

    /**
     * One RR interval entry with its sqi value, both ints stored as given.
     */
    public static class HeartRateRri {

        private int sqi;
        private int interval;

        public int getInterval(){
            return interval;
        }

        public int getSqi(){
            return sqi;
        }

        public void setInterval(int interval){
            this.interval=interval;
        }

        public void setSqi(int sqi){
            this.sqi=sqi;
        }

    }

}
