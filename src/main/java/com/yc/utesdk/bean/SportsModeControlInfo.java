/*
 * Holds one set of live workout values: the mode, elapsed time, distance, calories and pace, plus
 * a GPS flag. Calories is an int here, while distance and pace are floats.
 */
package com.yc.utesdk.bean;

/**
 * 运动控制和实时数据
 */
public class SportsModeControlInfo {
    private int sportsMode;
    private int sportsDurationTime;
    private float sportsDistance;
    private int sportsCalories;
    private float sportsPace;
    /**
     * Defaults to false; it is the only boolean in the class and is read through isGPSModes rather
     * than through a get accessor.
     */
    private boolean GPSModes;

    public SportsModeControlInfo() {
    }

    public int getSportsMode() {
        return sportsMode;
    }

    public void setSportsMode(int sportsMode) {
        this.sportsMode = sportsMode;
    }

    public int getSportsDurationTime() {
        return sportsDurationTime;
    }

    public void setSportsDurationTime(int sportsDurationTime) {
        this.sportsDurationTime = sportsDurationTime;
    }

    public float getSportsDistance() {
        return sportsDistance;
    }

    public void setSportsDistance(float sportsDistance) {
        this.sportsDistance = sportsDistance;
    }

    public int getSportsCalories() {
        return sportsCalories;
    }

    public void setSportsCalories(int sportsCalories) {
        this.sportsCalories = sportsCalories;
    }

    public float getSportsPace() {
        return sportsPace;
    }

    public void setSportsPace(float sportsPace) {
        this.sportsPace = sportsPace;
    }

    public boolean isGPSModes() {
        return GPSModes;
    }

    public void setGPSModes(boolean GPSModes) {
        this.GPSModes = GPSModes;
    }
}
