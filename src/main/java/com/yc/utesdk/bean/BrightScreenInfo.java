/*
 * Holds a screen-on setting: an on/off switch plus a from-time and a to-time, each split into an
 * hour field and a minute field. The values are set either all at once through the five-argument
 * constructor or one at a time through the setters.
 */
package com.yc.utesdk.bean;

/**
 * 亮屏设置
 */
public class BrightScreenInfo {
    /**
     * This is an int rather than a boolean, so whatever value the caller passes is kept as is.
     */
    private int screenSwitch;
    private int fromTimeHour;
    private int fromTimeMinute;
    private int toTimeHour;
    private int toTimeMinute;

    public BrightScreenInfo() {
    }

    /**
     * Arguments go in field order: switch, from hour, from minute, to hour, to minute. All five
     * are ints, so swapping two of them still compiles without complaint.
     */
    public BrightScreenInfo(int screenSwitch, int fromTimeHour, int fromTimeMinute, int toTimeHour, int toTimeMinute) {
        this.screenSwitch = screenSwitch;
        this.fromTimeHour = fromTimeHour;
        this.fromTimeMinute = fromTimeMinute;
        this.toTimeHour = toTimeHour;
        this.toTimeMinute = toTimeMinute;
    }

    public int getScreenSwitch() {
        return screenSwitch;
    }

    public void setScreenSwitch(int screenSwitch) {
        this.screenSwitch = screenSwitch;
    }

    public int getFromTimeHour() {
        return fromTimeHour;
    }

    public void setFromTimeHour(int fromTimeHour) {
        this.fromTimeHour = fromTimeHour;
    }

    public int getFromTimeMinute() {
        return fromTimeMinute;
    }

    public void setFromTimeMinute(int fromTimeMinute) {
        this.fromTimeMinute = fromTimeMinute;
    }

    public int getToTimeHour() {
        return toTimeHour;
    }

    public void setToTimeHour(int toTimeHour) {
        this.toTimeHour = toTimeHour;
    }

    public int getToTimeMinute() {
        return toTimeMinute;
    }

    public void setToTimeMinute(int toTimeMinute) {
        this.toTimeMinute = toTimeMinute;
    }
}
