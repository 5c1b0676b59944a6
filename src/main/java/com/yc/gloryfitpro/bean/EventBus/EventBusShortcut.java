/*
 * Carries a shortcut type and its switch state as two ints. The constructor sets both together,
 * and the setters can change them.
 */
package com.yc.gloryfitpro.bean.EventBus;

public class EventBusShortcut {
    /**
     * These are the values for shortcutSwitch: 0 means closed and 1 means open. The field is a
     * plain int, so nothing stops other values.
     */
    public final static int SWITCH_STATE_CLOSE = 0;
    public final static int SWITCH_STATE_OPEN = 1;

    private int shortcutType;
    private int shortcutSwitch;

    public EventBusShortcut(int shortcutType, int shortcutSwitch) {
        this.shortcutType = shortcutType;
        this.shortcutSwitch = shortcutSwitch;
    }

    public int getShortcutType() {
        return shortcutType;
    }

    public void setShortcutType(int shortcutType) {
        this.shortcutType = shortcutType;
    }

    public int getShortcutSwitch() {
        return shortcutSwitch;
    }

    public void setShortcutSwitch(int shortcutSwitch) {
        this.shortcutSwitch = shortcutSwitch;
    }
}
