/*
 * Single-flag message sent when a device looks for the phone; the flag is given at construction
 * and can still be changed through the setter.
 */
package com.yc.nadalsdk.bean;

/**
 * 设备查找手机的通知
 */
public class FindMyPhoneNotify {

    private boolean ringRequired; //是否响铃(true 要求响铃, false 停止响铃)

    public FindMyPhoneNotify(boolean ringRequired) {
        this.ringRequired = ringRequired;
    }

    public boolean getRingRequired() {
        return ringRequired;
    }

    public void setRingRequired(boolean ringRequired) {
        this.ringRequired = ringRequired;
    }
}
