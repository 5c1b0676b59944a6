/*
 * One callback for music events, carrying an open flag and a status code.
 */
package com.yc.utesdk.listener;

public interface DeviceMusicListener {
    void onDeviceMusicStatus(boolean open, int status);
}
