/*
 * Holds one lastIndex int, 0 until set, behind a getter and setter.
 */
package com.yc.nadalsdk.bean;

public class MotionFrameIndex {

    private int lastIndex;

    public int getLastIndex() {
        return lastIndex;
    }

    public void setLastIndex(int lastIndex) {
        this.lastIndex = lastIndex;
    }
}
