/*
 * Holds one count as an int, 0 until setCount is called.
 */
package com.yc.nadalsdk.bean;

/**
 * Number of status frames the device holds.
 */
public class StatusFrameCount {
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
