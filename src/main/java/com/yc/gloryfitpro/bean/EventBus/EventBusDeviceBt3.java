/*
 * A mutable one-int event: the constructor sets eventType and the setter can replace it later, so
 * a reader gets whatever value it holds then.
 */
package com.yc.gloryfitpro.bean.EventBus;

/**
 * Event posted on EventBus; eventType tells what happened, as the posters and subscribers agree.
 */
public class EventBusDeviceBt3 {

    private int eventType;

    public EventBusDeviceBt3(int eventType) {
        this.eventType = eventType;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }
}
