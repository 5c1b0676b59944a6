/*
 * Pairs a day string with one resting heart-rate int, through plain getters and setters with no
 * checks.
 */
package com.yc.utesdk.bean;

/**
 * 静息心率
 */
public class HeartRateRestInfo {
    private String calendar;
    private int heartRateRest;

    public HeartRateRestInfo() {
    }

    public String getCalendar() {
        return calendar;
    }

    public void setCalendar(String calendar) {
        this.calendar = calendar;
    }

    public int getHeartRateRest() {
        return heartRateRest;
    }

    public void setHeartRateRest(int heartRateRest) {
        this.heartRateRest = heartRateRest;
    }
}
