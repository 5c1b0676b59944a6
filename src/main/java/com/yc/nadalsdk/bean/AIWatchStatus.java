/*
 * Single mutable int with only the default constructor; an unset status reads as 0.
 */
package com.yc.nadalsdk.bean;

/**
 * AI watch-face flow status reported by or sent to the device.
 */
public class AIWatchStatus {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
