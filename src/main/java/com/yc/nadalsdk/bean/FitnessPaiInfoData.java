/*
 * Record of one PAI entry: a time, an HRV value, and three intensity levels, each with a value
 * field and a matching duration field. The fields are independent, so nothing computes a total PAI
 * or checks durations against values; the two date strings are package-private and null until set.
 */
package com.yc.nadalsdk.bean;

/**
 *  单次PAI数据
 */
public class FitnessPaiInfoData {

    private int time;             // 时间点
    /**
     * Kept in the same record as the PAI values but set and read on its own.
     */
    private int hrvValue;         // hrv值
    /**
     * Low, medium and high each come as a value and duration pair; setting one member of a pair
     * leaves the other unchanged.
     */
    private int lowPai;           // 低pai值
    private int mediumPai;        // 中pai值
    private int highPai;          // 高pai值
    private int lowPaiDuration;   // 低pai时长
    private int mediumPaiDuration;// 中pai时长
    private int highPaiDuration;  // 高pai时长
    String calendarTime;
    String calendar;

    public String getCalendar() {
        return calendar;
    }

    public String getCalendarTime() {
        return calendarTime;
    }

    public int getHighPai() {
        return highPai;
    }

    public int getHighPaiDuration() {
        return highPaiDuration;
    }

    public int getHrvValue() {
        return hrvValue;
    }

    public int getLowPai() {
        return lowPai;
    }

    public int getLowPaiDuration() {
        return lowPaiDuration;
    }

    public int getMediumPai() {
        return mediumPai;
    }

    public int getMediumPaiDuration() {
        return mediumPaiDuration;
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

    public void setHighPai(int highPai) {
        this.highPai = highPai;
    }

    public void setHighPaiDuration(int highPaiDuration) {
        this.highPaiDuration = highPaiDuration;
    }

    public void setHrvValue(int hrvValue) {
        this.hrvValue = hrvValue;
    }

    public void setLowPai(int lowPai) {
        this.lowPai = lowPai;
    }

    public void setLowPaiDuration(int lowPaiDuration) {
        this.lowPaiDuration = lowPaiDuration;
    }

    public void setMediumPai(int mediumPai) {
        this.mediumPai = mediumPai;
    }

    public void setMediumPaiDuration(int mediumPaiDuration) {
        this.mediumPaiDuration = mediumPaiDuration;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
