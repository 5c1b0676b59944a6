/*
 * Holds one int pairing state between the device and the app, using the constants for disconnected
 * and connected.
 */
package com.yc.nadalsdk.bean;

/**
 * 设备与app配对状态
 */
public class DevicePairedState {
    public final static int STATE_DISCONNECT = 0; // 断开连接状态
    public final static int STATE_CONNECTED = 1; // 已连接状态
    /**
     * Defaults to 0, which equals STATE_DISCONNECT.
     */
    private int pairedState;

    public int getPairedState() {
        return pairedState;
    }

    public void setPairedState(int pairedState) {
        this.pairedState = pairedState;
    }
}
