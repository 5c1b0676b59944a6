/*
 * Carries a public unbind flag and an optional message. The shorter constructors leave unbind
 * false and message null.
 */
package com.yc.gloryfitpro.bean.EventBus;

/**
 *
 * 需要解绑的事件
 */
public class EventButUnbindDevice {

    public boolean unbind;
    public String message;

    public EventButUnbindDevice() {
    }

    public EventButUnbindDevice(boolean unbind) {
        this.unbind = unbind;
    }

    public EventButUnbindDevice(boolean unbind, String message) {
        this.unbind = unbind;
        this.message = message;
    }

}
