/*
 * Holds one heart-rate record as a plain bean: a nullable id, two date strings, two time ints,
 * several heart-rate figures and a rate value. Every figure is stored as given through the
 * constructor or the setters, and nothing is computed from any other field. The getters return the
 * stored ints, which read as 0 when never set.
 */
package com.yc.gloryfitpro.dao.bean;

public class HeartRateInfoDao {
    private Long autoincrementId;
    /**
     * Package access, like calendar below, so same-package code can use these two fields without
     * the accessors.
     */
    String calendarTime;
    String calendar;
    /**
     * time and startTime are independent ints. Nothing checks that one comes before the other.
     */
    private int time;
    private int startTime;
    /**
     * Three resting values are kept side by side: this one plus the V2 and V3 variants described
     * below. None is derived from another, or from the min, max or average.
     */
    private int restingHeartRate;
    private int dynamicHeartRate;
    /**
     * Max, min and average are stored independently. Nothing ensures min ≤ avg ≤ max, so a caller
     * that needs that ordering must check it.
     */
    private int heartRateMax;
    private int heartRateMin;
    private int heartRateAvg;
    private int rate;
    /** 静息心率，其值为该时间戳24小时内静息模式下心率的算数平均值*/
    private int restingHeartRateV2;
    /**  静息心率，其值为该时间戳12小时内心率的加权平均值*/
    private int restingHeartRateV3;
    /**
     * Copies all thirteen arguments in declaration order. Most of them are adjacent ints, so a
     * swapped pair, such as heartRateMax and heartRateMin, compiles without error and stores the
     * values in the wrong fields.
     */
    public HeartRateInfoDao(Long autoincrementId, String calendarTime,
            String calendar, int time, int startTime, int restingHeartRate,
            int dynamicHeartRate, int heartRateMax, int heartRateMin,
            int heartRateAvg, int rate, int restingHeartRateV2,
            int restingHeartRateV3) {
        this.autoincrementId = autoincrementId;
        this.calendarTime = calendarTime;
        this.calendar = calendar;
        this.time = time;
        this.startTime = startTime;
        this.restingHeartRate = restingHeartRate;
        this.dynamicHeartRate = dynamicHeartRate;
        this.heartRateMax = heartRateMax;
        this.heartRateMin = heartRateMin;
        this.heartRateAvg = heartRateAvg;
        this.rate = rate;
        this.restingHeartRateV2 = restingHeartRateV2;
        this.restingHeartRateV3 = restingHeartRateV3;
    }
    /**
     * Leaves the id and both date strings null and every int at 0.
     */
    public HeartRateInfoDao() {
    }
    public Long getAutoincrementId() {
        return this.autoincrementId;
    }
    public void setAutoincrementId(Long autoincrementId) {
        this.autoincrementId = autoincrementId;
    }
    public String getCalendarTime() {
        return this.calendarTime;
    }
    public void setCalendarTime(String calendarTime) {
        this.calendarTime = calendarTime;
    }
    public String getCalendar() {
        return this.calendar;
    }
    public void setCalendar(String calendar) {
        this.calendar = calendar;
    }
    public int getTime() {
        return this.time;
    }
    public void setTime(int time) {
        this.time = time;
    }
    public int getStartTime() {
        return this.startTime;
    }
    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }
    public int getRestingHeartRate() {
        return this.restingHeartRate;
    }
    public void setRestingHeartRate(int restingHeartRate) {
        this.restingHeartRate = restingHeartRate;
    }
    public int getDynamicHeartRate() {
        return this.dynamicHeartRate;
    }
    public void setDynamicHeartRate(int dynamicHeartRate) {
        this.dynamicHeartRate = dynamicHeartRate;
    }
    public int getHeartRateMax() {
        return this.heartRateMax;
    }
    public void setHeartRateMax(int heartRateMax) {
        this.heartRateMax = heartRateMax;
    }
    public int getHeartRateMin() {
        return this.heartRateMin;
    }
    public void setHeartRateMin(int heartRateMin) {
        this.heartRateMin = heartRateMin;
    }
    public int getHeartRateAvg() {
        return this.heartRateAvg;
    }
    public void setHeartRateAvg(int heartRateAvg) {
        this.heartRateAvg = heartRateAvg;
    }
    public int getRate() {
        return this.rate;
    }
    public void setRate(int rate) {
        this.rate = rate;
    }
    public int getRestingHeartRateV2() {
        return this.restingHeartRateV2;
    }
    public void setRestingHeartRateV2(int restingHeartRateV2) {
        this.restingHeartRateV2 = restingHeartRateV2;
    }
    public int getRestingHeartRateV3() {
        return this.restingHeartRateV3;
    }
    public void setRestingHeartRateV3(int restingHeartRateV3) {
        this.restingHeartRateV3 = restingHeartRateV3;
    }

}
