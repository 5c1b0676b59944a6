/*
 * Carries an int event type with a boolean flag and an int value. Callers pick one of three
 * constructors depending on which payload they need to send.
 */
package com.yc.gloryfitpro.bean.EventBus;

public class EventBusNotifyHealthSetting {

    private int eventType;
    private boolean enable;
    private int intValue;

    public EventBusNotifyHealthSetting() {
    }

    /**
     * Sets only the flag, so intValue stays at its default of 0.
     */
    public EventBusNotifyHealthSetting(int eventType, boolean enable) {
        this.eventType = eventType;
        this.enable = enable;
    }

    /**
     * Sets only the int value, so enable stays false, and a receiver cannot tell an unset flag
     * from a false one.
     */
    public EventBusNotifyHealthSetting(int eventType, int intValue) {
        this.eventType = eventType;
        this.intValue = intValue;
    }

    public EventBusNotifyHealthSetting(int eventType, boolean enable, int intValue) {
        this.eventType = eventType;
        this.enable = enable;
        this.intValue = intValue;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getIntValue() {
        return intValue;
    }

    public void setIntValue(int intValue) {
        this.intValue = intValue;
    }

}
