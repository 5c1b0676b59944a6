/*
 * One callback carrying a success flag and status code for camera actions.
 */
package com.yc.utesdk.listener;

public interface DeviceCameraListener {
    void onDeviceCameraStatus(boolean isSuccess, int status);
}
