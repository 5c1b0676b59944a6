/*
 * Holds one flat sample made of eleven int measures and a String time, each stored and returned
 * unchanged. It has the same int field names as RecordDetail.Data except realDistance, has no
 * RunningPosture, and adds time; nothing in this code converts between the two types.
 */
package com.yc.nadalsdk.bean;

public class RecordDetailData {

    /**
     * The int fields start at 0, so an unset measure reads the same as a measured zero.
     */
    private int calorie;
    private int elevation;
    private int fatBurnRate;
    private int heartRate;
    private int jumpSpeed;
    private int pace;
    private int speed;
    private int stepFrequency;
    private int sugarBurnRate;
    private int swimEfficiency;
    /**
     * time is the only reference field: it stays null until setTime is called, and its format is
     * whatever the caller supplies, since nothing here parses it.
     */
    private String time;
    private int trashFrequency;

    public int getCalorie() {
        return calorie;
    }

    public int getElevation() {
        return elevation;
    }

    public int getFatBurnRate() {
        return fatBurnRate;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public int getJumpSpeed() {
        return jumpSpeed;
    }

    public int getPace() {
        return pace;
    }

    public int getSpeed() {
        return speed;
    }

    public int getStepFrequency() {
        return stepFrequency;
    }

    public int getSugarBurnRate() {
        return sugarBurnRate;
    }

    public int getSwimEfficiency() {
        return swimEfficiency;
    }

    public String getTime() {
        return time;
    }

    public int getTrashFrequency() {
        return trashFrequency;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public void setElevation(int elevation) {
        this.elevation = elevation;
    }

    public void setFatBurnRate(int fatBurnRate) {
        this.fatBurnRate = fatBurnRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public void setJumpSpeed(int jumpSpeed) {
        this.jumpSpeed = jumpSpeed;
    }

    public void setPace(int pace) {
        this.pace = pace;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setStepFrequency(int stepFrequency) {
        this.stepFrequency = stepFrequency;
    }

    public void setSugarBurnRate(int sugarBurnRate) {
        this.sugarBurnRate = sugarBurnRate;
    }

    public void setSwimEfficiency(int swimEfficiency) {
        this.swimEfficiency = swimEfficiency;
    }

    /**
     * Stores null or an empty string as is.
     */
    public void setTime(String time) {
        this.time = time;
    }

    public void setTrashFrequency(int trashFrequency) {
        this.trashFrequency = trashFrequency;
    }
}
