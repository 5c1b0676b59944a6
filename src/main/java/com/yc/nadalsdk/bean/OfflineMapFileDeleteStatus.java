/*
 * Mutable one-int holder; status reads 0 until set, and no result codes are named here.
 */
package com.yc.nadalsdk.bean;

/**
 * Result of deleting an offline map file on the device.
 */
public class OfflineMapFileDeleteStatus {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
