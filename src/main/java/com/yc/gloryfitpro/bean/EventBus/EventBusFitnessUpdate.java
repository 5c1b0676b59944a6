/*
 * Pairs two ints, eventType and type. The constructor sets them together, and their setters can
 * change them one at a time.
 */
package com.yc.gloryfitpro.bean.EventBus;

/**
 * Posted when the watch reports new fitness data; type is the kind of data the watch names.
 */
public class EventBusFitnessUpdate {

    private int eventType;
    /**
     * Kept apart from eventType, and neither is range-checked, so no rule here keeps the two
     * consistent with each other.
     */
    private int type;

    public EventBusFitnessUpdate(int eventType, int type) {
        this.eventType = eventType;
        this.type = type;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
