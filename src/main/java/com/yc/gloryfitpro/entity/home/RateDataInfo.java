/*
 * Holds one rate record: two calendar strings, an integer time, a single rate, and max, min,
 * average and resting values set through setters.
 */
package com.yc.gloryfitpro.entity.home;

/**
 * 心率测试数据实体类
 */
public class RateDataInfo {
    private String calendar;
    private String calendarTime;
    private int time;
    private int rate;
    private int rateMax;
    private int rateMin;
    private int rateAvg;
    private int restingHeartRateV3;

    public RateDataInfo() {
    }

    /**
     * Parameter names do not match their targets: calendarTime goes to calendar, time to
     * calendarTime and Interval to time, so callers must pass arguments in that order; rateMax,
     * rateMin, rateAvg and restingHeartRateV3 stay zero.
     */
    public RateDataInfo(String calendarTime, String time, int Interval, int rate) {
        setCalendar(calendarTime);
        setCalendarTime(time);
        setTime(Interval);
        setRate(rate);
    }

    /**
     * Sets only calendar; every other field keeps its default of null or zero.
     */
    public RateDataInfo(String calendar) {
        setCalendar(calendar);
    }

    public String getCalendar() {
        return calendar;
    }

    public void setCalendar(String calendar) {
        this.calendar = calendar;
    }

    public String getCalendarTime() {
        return calendarTime;
    }

    public void setCalendarTime(String calendarTime) {
        this.calendarTime = calendarTime;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public int getRateMax() {
        return rateMax;
    }

    public void setRateMax(int rateMax) {
        this.rateMax = rateMax;
    }

    public int getRateMin() {
        return rateMin;
    }

    public void setRateMin(int rateMin) {
        this.rateMin = rateMin;
    }

    public int getRateAvg() {
        return rateAvg;
    }

    public void setRateAvg(int rateAvg) {
        this.rateAvg = rateAvg;
    }

    public int getRestingHeartRateV3() {
        return restingHeartRateV3;
    }

    public void setRestingHeartRateV3(int restingHeartRateV3) {
        this.restingHeartRateV3 = restingHeartRateV3;
    }
}
