/*
 * One-int holder; type reads 0 until setType runs, and no type codes are named here.
 */
package com.yc.nadalsdk.bean;

/**
 * Tells which kind of fitness data the device has new records of.
 */
public class FitnessUpdateNotify {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
