/*
 * Mutable one-int holder; status reads 0 until set, and no named values are defined here.
 */
package com.yc.nadalsdk.bean;

/**
 * ChatGpt session status exchanged with the device.
 */
public class ChatGptStatus {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
