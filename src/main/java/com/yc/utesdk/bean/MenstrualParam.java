/*
 * Holds cycle-tracking settings: an isOpen flag stored as an int, a day string, and durationDay
 * and cycle as ints. All are stored without checks.
 */
package com.yc.utesdk.bean;

/**
 * 生理周期参数
 */
public class MenstrualParam {
    /**
     * An int despite the is prefix, and its getter is getIsOpen rather than isOpen.
     */
    private int isOpen;
    private String calendar;
    private int durationDay;
    private int cycle;

    public MenstrualParam() {
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public String getCalendar() {
        return calendar;
    }

    public void setCalendar(String calendar) {
        this.calendar = calendar;
    }

    public int getDurationDay() {
        return durationDay;
    }

    public void setDurationDay(int durationDay) {
        this.durationDay = durationDay;
    }

    public int getCycle() {
        return cycle;
    }

    public void setCycle(int cycle) {
        this.cycle = cycle;
    }
}
