/*
 * Int holder with both constructors; the no-arg form leaves type 0, and the other sets it at
 * creation.
 */
package com.yc.nadalsdk.bean;

/**
 * Call operation requested from the device (hang up / reject).
 */
public class HangupOperation {
    private int type;

    public HangupOperation() {
    }

    public HangupOperation(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
