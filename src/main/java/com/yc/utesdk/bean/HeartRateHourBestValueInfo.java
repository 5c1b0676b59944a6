/*
 * Same highest, lowest and verageRate fields as HeartRateBestValueInfo, plus an int hour, so a
 * record is identified by calendar and hour together. Every field is stored as set.
 */
package com.yc.utesdk.bean;

/**
 * 某小时心率最大、最小、平均值
 */
public class HeartRateHourBestValueInfo {
    private String calendar;
    /**
     * Not range-checked; any int is kept.
     */
    private int hour;
    private int highestRate;
    private int lowestRate;
    private int verageRate;

    public HeartRateHourBestValueInfo() {
    }

    public String getCalendar() {
        return calendar;
    }

    public void setCalendar(String calendar) {
        this.calendar = calendar;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getHighestRate() {
        return highestRate;
    }

    public void setHighestRate(int highestRate) {
        this.highestRate = highestRate;
    }

    public int getLowestRate() {
        return lowestRate;
    }

    public void setLowestRate(int lowestRate) {
        this.lowestRate = lowestRate;
    }

    public int getVerageRate() {
        return verageRate;
    }

    public void setVerageRate(int verageRate) {
        this.verageRate = verageRate;
    }
}
