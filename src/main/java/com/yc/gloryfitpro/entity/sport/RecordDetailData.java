/*
 * Holds the readings for one point in a sport record: a time string plus integer values for speed,
 * calorie, elevation, trash frequency, swim efficiency, step frequency, heart rate, jump speed,
 * fat and sugar burn rates, and pace. There is no constructor, so time starts as null and every
 * reading starts at 0 until its setter runs. A stored 0 therefore looks the same as a value that
 * was never set. Every reading is an int, so any fractional part is lost when a caller converts a
 * measurement into these fields.
 */
package com.yc.gloryfitpro.entity.sport;

public class RecordDetailData {

    /**
     * The time is stored as text, and no format is required or checked.
     */
    private String time;
    private int speed;
    private int calorie;
    private int elevation;
    private int trashFrequency;
    private int swimEfficiency;
    private int stepFrequency;
    private int heartRate;
    private int jumpSpeed;
    private int fatBurnRate;
    private int sugarBurnRate;
    /**
     * Pace is an int here, while ExerciseData keeps pace as a float.
     */
    private int pace;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getCalorie() {
        return calorie;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public int getElevation() {
        return elevation;
    }

    public void setElevation(int elevation) {
        this.elevation = elevation;
    }

    public int getTrashFrequency() {
        return trashFrequency;
    }

    public void setTrashFrequency(int trashFrequency) {
        this.trashFrequency = trashFrequency;
    }

    public int getSwimEfficiency() {
        return swimEfficiency;
    }

    public void setSwimEfficiency(int swimEfficiency) {
        this.swimEfficiency = swimEfficiency;
    }

    public int getStepFrequency() {
        return stepFrequency;
    }

    public void setStepFrequency(int stepFrequency) {
        this.stepFrequency = stepFrequency;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public int getJumpSpeed() {
        return jumpSpeed;
    }

    public void setJumpSpeed(int jumpSpeed) {
        this.jumpSpeed = jumpSpeed;
    }

    public int getFatBurnRate() {
        return fatBurnRate;
    }

    public void setFatBurnRate(int fatBurnRate) {
        this.fatBurnRate = fatBurnRate;
    }

    public int getSugarBurnRate() {
        return sugarBurnRate;
    }

    public void setSugarBurnRate(int sugarBurnRate) {
        this.sugarBurnRate = sugarBurnRate;
    }

    public int getPace() {
        return pace;
    }

    public void setPace(int pace) {
        this.pace = pace;
    }
}
