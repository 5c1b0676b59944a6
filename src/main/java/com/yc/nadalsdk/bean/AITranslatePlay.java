/*
 * Mutable one-int holder; status reads 0 until setStatus is called.
 */
package com.yc.nadalsdk.bean;

/**
 * Play state of an AI translation on the device.
 */
public class AITranslatePlay {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
