/*
 * One goal held as an int type code, an on flag read through getOpen, and an int target, each
 * filled by its own setter.
 */
package com.yc.gloryfitpro.bean;

/**
 * One daily goal sent to the watch: its type, whether it is on, and the target value.
 */
public class TodayTargetInfo {

    private int type;
    private boolean open;
    /**
     * Kept even while open is false; turning the goal off does not clear it.
     */
    private int targetValue;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean getOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public int getTargetValue() {
        return targetValue;
    }

    public void setTargetValue(int targetValue) {
        this.targetValue = targetValue;
    }
}
