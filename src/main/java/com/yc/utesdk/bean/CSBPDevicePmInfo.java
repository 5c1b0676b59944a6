/*
 * Pairs a day string with one int pm value for a continuous blood-pressure device, both as plain
 * fields with a getter and setter each.
 */
package com.yc.utesdk.bean;

/**
 * 连续血压设备 PM 数据
 */
public class CSBPDevicePmInfo {
    private String calendar;
    private int pm;

    public CSBPDevicePmInfo() {
    }

    public String getCalendar() {
        return calendar;
    }

    public void setCalendar(String calendar) {
        this.calendar = calendar;
    }

    public int getPm() {
        return pm;
    }

    public void setPm(int pm) {
        this.pm = pm;
    }
}
