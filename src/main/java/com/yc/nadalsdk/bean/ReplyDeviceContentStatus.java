/*
 * Int holder whose no-arg constructor leaves status 0; the one-arg form sets it in a single step.
 */
package com.yc.nadalsdk.bean;

/**
 * Status of a reply to device voice content.
 */
public class ReplyDeviceContentStatus {
    private int status;

    public ReplyDeviceContentStatus() {
    }

    public ReplyDeviceContentStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
