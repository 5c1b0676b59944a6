/*
 * Mutable one-int holder; status is 0 until set, with no named values here.
 */
package com.yc.nadalsdk.bean;

/**
 * Music app state asked for or reported by the device.
 */
public class MusicAppStatus {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
