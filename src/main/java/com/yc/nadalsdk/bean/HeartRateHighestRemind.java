/*
 * Holds the on/off switch and the threshold for the high heart rate reminder, both stored as given
 * with no range check.
 */
package com.yc.nadalsdk.bean;

public class HeartRateHighestRemind {

    private boolean enable;
    private int heartRateHighest;

    /**
     * Starts disabled with a threshold of 0 until the setters are called.
     */
    public HeartRateHighestRemind(){}

    public HeartRateHighestRemind(boolean enable,int heartRateHighest){
        this.enable=enable;
        this.heartRateHighest=heartRateHighest;
    }

    public boolean getEnable(){
        return enable;
    }

    public int getHeartRateHighest(){
        return heartRateHighest;
    }

    public void setEnable(boolean enable){
        this.enable=enable;
    }

    public void setHeartRateHighest(int heartRateHighest){
        this.heartRateHighest=heartRateHighest;
    }
}
