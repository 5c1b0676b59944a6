/*
 * Event that carries a MAC string; the no-argument form leaves it null.
 */
package com.yc.gloryfitpro.entity.eventbus;

public class ScanAndMacEvent {
    public String mac;

    public ScanAndMacEvent(String mac) {
        this.mac = mac;
    }

    public ScanAndMacEvent() {
    }
}
