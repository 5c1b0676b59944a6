/*
 * Int holder with both constructors; state is 0 after the no-arg one, and no named values are
 * defined here.
 */
package com.yc.nadalsdk.bean;

/**
 * Voice assistant switch state reported by the device.
 */
public class VoiceAssistantConfig {
    private int state;

    public VoiceAssistantConfig() {
    }

    public VoiceAssistantConfig(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
