/*
 * Keeps the byte array by reference, so changes a caller makes to the array later show through the
 * getter.
 */
package com.yc.nadalsdk.bean;

/**
 * Device id used to authorise offline maps.
 */
public class OfflineMapDeviceId {
    private byte[] deviceId;

    public byte[] getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(byte[] deviceId) {
        this.deviceId = deviceId;
    }
}
