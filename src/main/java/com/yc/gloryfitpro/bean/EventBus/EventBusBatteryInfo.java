/*
 * Carries one int chosen by whoever posts it. EventBus routes events by class, so only subscribers
 * taking EventBusBatteryInfo receive it.
 */
package com.yc.gloryfitpro.bean.EventBus;

/**
 * Event posted on EventBus; eventType tells what happened, as the posters and subscribers agree.
 */
public class EventBusBatteryInfo {

    private int eventType;

    public EventBusBatteryInfo(int eventType) {
        this.eventType = eventType;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }
}
