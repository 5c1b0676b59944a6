/*
 * Records a version check: when it ran, whether something was detected, a file size as a long and
 * a firmware number as a String, each with a plain getter and setter.
 */
package com.yc.nadalsdk.bean;

public class VersionConfig {
    /**
     * 检测时间
     */
    private int checkTime;
    /**
     * 是否检测
     */
    private boolean isDetected;
    /**
     * 文件大小
     */
    private long size;
    /**
     * 固件号
     */
    private String versionNumber;

    public int getCheckTime() {
        return checkTime;
    }

    /**
     * The boolean isDetected is read through getDetected and written through setDetected; it is
     * false until set.
     */
    public boolean getDetected() {
        return isDetected;
    }

    public long getSize() {
        return size;
    }

    public String getVersionNumber() {
        return versionNumber;
    }

    public void setCheckTime(int checkTime) {
        this.checkTime = checkTime;
    }

    public void setDetected(boolean detected) {
        isDetected = detected;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }

}
