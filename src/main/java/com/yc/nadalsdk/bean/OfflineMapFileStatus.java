/*
 * One mutable int, 0 until setStatus; the states it stands for are not listed in this class.
 */
package com.yc.nadalsdk.bean;

/**
 * State of an offline map file transfer.
 */
public class OfflineMapFileStatus {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
