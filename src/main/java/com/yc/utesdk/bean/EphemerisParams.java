/*
 * Pairs an int status with a file name for GPS ephemeris data; both are plain fields, and the name
 * is null until set.
 */
package com.yc.utesdk.bean;

/**
 * GPS 星历参数
 */
public class EphemerisParams {
    private int status;
    private String fileName;

    public EphemerisParams() {
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
