/*
 * Stores the switch as a raw int rather than a boolean; the no-arg constructor leaves it 0, and
 * the other sets it.
 */
package com.yc.nadalsdk.bean;

/**
 * Whether the device language follows the app.
 */
public class LanguageFollowsAppSwitch {
    private int switchState;

    public LanguageFollowsAppSwitch() {
    }

    public LanguageFollowsAppSwitch(int switchState) {
        this.switchState = switchState;
    }

    public int getSwitchState() {
        return switchState;
    }

    public void setSwitchState(int switchState) {
        this.switchState = switchState;
    }
}
