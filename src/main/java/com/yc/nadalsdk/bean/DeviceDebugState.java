/*
 * Wraps one int debug state that is meant to hold DEBUG_MODE_NO or DEBUG_MODE_YES.
 */
package com.yc.nadalsdk.bean;

public class DeviceDebugState {

    public static final int DEBUG_MODE_NO = 0; // 量产模式
    public static final int DEBUG_MODE_YES = 1; // 调试模式

    private int debugState;

    /**
     * Leaves debugState at 0, which equals DEBUG_MODE_NO.
     */
    public DeviceDebugState() {

    }

    public DeviceDebugState(int debugState) {
        this.debugState = debugState;
    }

    public int getDebugState() {
        return debugState;
    }

    public void setDebugState(int debugState) {
        this.debugState = debugState;
    }
}
