/*
 * Holds one int largeMode, set in the constructor and changeable through the setter. Any int value
 * is stored unchecked.
 */
package com.yc.gloryfitpro.bean.EventBus;

public class EventLargeModeType {

    private int largeMode;

    public EventLargeModeType(int largeMode) {
        this.largeMode = largeMode;
    }

    public int getLargeMode() {
        return largeMode;
    }

    public void setLargeMode(int largeMode) {
        this.largeMode = largeMode;
    }

}
