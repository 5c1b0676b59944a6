/*
 * Record of one heart-rate entry: a point time and a start time, the measured rate, minimum,
 * maximum and average for the span, resting and dynamic estimates, and two string date forms. All
 * fields are independent plain values; nothing derives the minimum, maximum or average from rate,
 * and nothing checks that startTime comes before time.
 */
package com.yc.nadalsdk.bean;

/**
 *  单条心率数据
 */
public class FitnessHeartRateData {
    /**
     * Both time and startTime are plain ints with no relation enforced here; the caller decides
     * which one marks the entry.
     */
    private int time;             // 时间点
    private int startTime;        // 开始时间
    private int rate;             // 心率值
    /**
     * Every int field defaults to 0, so this class alone cannot tell a missing value from a real
     * 0.
     */
    private int heartRateMin;     // 最小心率
    private int heartRateMax;     // 最大心率
    private int heartRateAvg;     // 平均心率
    private int restingHeartRate; // 估算值静息心率
    private int dynamicHeartRate; // 估算值动心率
    /**
     * Separate slots for results of different algorithm versions, each stored as given; a slot
     * never set reads 0.
     */
    private int restingHeartRateV2;// HR44心率算法v2
    private int restingHeartRateV3;// HR44心率算法v3
    /**
     * Package-private string forms of the date, null until set and independent of time and
     * startTime.
     */
    String calendarTime;
    String calendar;

    public String getCalendar() {
        return calendar;
    }

    public String getCalendarTime() {
        return calendarTime;
    }

    public int getDynamicHeartRate() {
        return dynamicHeartRate;
    }

    public int getHeartRateAvg() {
        return heartRateAvg;
    }

    public int getHeartRateMax() {
        return heartRateMax;
    }

    public int getHeartRateMin() {
        return heartRateMin;
    }

    public int getRate() {
        return rate;
    }

    public int getRestingHeartRate() {
        return restingHeartRate;
    }

    public int getRestingHeartRateV2() {
        return restingHeartRateV2;
    }

    public int getRestingHeartRateV3() {
        return restingHeartRateV3;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getTime() {
        return time;
    }

    public void setCalendar(String calendar) {
        this.calendar = calendar;
    }

    public void setCalendarTime(String calendarTime) {
        this.calendarTime = calendarTime;
    }

    public void setDynamicHeartRate(int dynamicHeartRate) {
        this.dynamicHeartRate = dynamicHeartRate;
    }

    public void setHeartRateAvg(int heartRateAvg) {
        this.heartRateAvg = heartRateAvg;
    }

    public void setHeartRateMax(int heartRateMax) {
        this.heartRateMax = heartRateMax;
    }

    public void setHeartRateMin(int heartRateMin) {
        this.heartRateMin = heartRateMin;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public void setRestingHeartRate(int restingHeartRate) {
        this.restingHeartRate = restingHeartRate;
    }

    public void setRestingHeartRateV2(int restingHeartRateV2) {
        this.restingHeartRateV2 = restingHeartRateV2;
    }

    public void setRestingHeartRateV3(int restingHeartRateV3) {
        this.restingHeartRateV3 = restingHeartRateV3;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
