/*
 * One reading within a day, made of a calendar string, an integer time and the BPV_H and BPV_L
 * values, and sortable by calendar.
 */
package com.yc.gloryfitpro.entity.home;

/**
 * 一天里面的某一条实体
 */
public class BPVOneDayInfo implements Comparable<BPVOneDayInfo> {
    private String calendar;
    private int time;
    private int BPV_H;
    private int BPV_L;

    public BPVOneDayInfo() {
    }

    /**
     * Leaves calendar null, so compareTo on such an object throws NullPointerException.
     */
    public BPVOneDayInfo(int time, int BPV_H, int BPV_L) {
        setTime(time);
        setBPV_H(BPV_H);
        setBPV_L(BPV_L);
    }

    public BPVOneDayInfo(String calendar, int time, int BPV_H, int BPV_L) {
        setCalendar(calendar);
        setTime(time);
        setBPV_H(BPV_H);
        setBPV_L(BPV_L);
    }

    public String getCalendar() {
        return calendar;
    }

    public void setCalendar(String calendar) {
        this.calendar = calendar;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getBPV_H() {
        return BPV_H;
    }

    public void setBPV_H(int BPVH) {
        this.BPV_H = BPVH;
    }

    public int getBPV_L() {
        return BPV_L;
    }

    public void setBPV_L(int BPVL) {
        this.BPV_L = BPVL;
    }

    @Override
    public int compareTo(BPVOneDayInfo lastMonth) {
        // Compares the other object's calendar against this one, which reverses natural string
        // order, so sorting puts later strings first; for example a calendar of "b" sorts before
        // "a".
        return lastMonth.getCalendar().compareTo(getCalendar());

    }
}
