/*
 * Three values: a display name, an int value and the sample picture's address in avatarUrl. value
 * reads 0 when never set, like any int field.
 */
package com.yc.gloryfitpro.bean.aiwatch;

/**
 * A picture style as the AI service lists it: name, value and sample picture.
 */
public class AIWatchStyleInfoAdFlash {

    private String name;
    private int value;
    private String avatarUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
