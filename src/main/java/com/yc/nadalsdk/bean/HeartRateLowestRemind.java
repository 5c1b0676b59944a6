/*
 * Holds the on/off switch and the threshold for the low heart rate reminder, both stored as given
 * with no range check.
 */
package com.yc.nadalsdk.bean;

public class HeartRateLowestRemind {

    private boolean enable;
    private int heartRateLowest;

    /**
     * Starts disabled with a threshold of 0 until the setters are called.
     */
    public HeartRateLowestRemind(){}

    public HeartRateLowestRemind(boolean enable,int heartRateLowest){
        this.enable=enable;
        this.heartRateLowest=heartRateLowest;
    }

    public boolean getEnable(){
        return enable;
    }

    public int getHeartRateLowest(){
        return heartRateLowest;
    }

    public void setEnable(boolean enable){
        this.enable=enable;
    }

    public void setHeartRateLowest(int heartRateLowest){
        this.heartRateLowest=heartRateLowest;
    }

}
