/*
 * Holds one fatigue reading as a plain bean: a nullable id, two date strings, an int time, a
 * numeric score and its description. It is filled through the full constructor or through setters
 * after the no-argument constructor. No method checks or derives a value.
 */
package com.yc.gloryfitpro.dao.bean;

public class FatigueInfoDao {
    private Long autoincrementId;
    /**
     * calendarTime and calendar have package access, unlike the private fields, so classes in this
     * package can read or change them directly without the accessors.
     */
    String calendarTime;
    String calendar;
    private int time;
    private int fatigueValue;//-1:未佩戴，0~100:疲劳指数
    /**
     * The description codes are kept as a String, not an int, so a comparison must use text such
     * as "1".
     */
    private String fatigueDes;//疲劳描述：0：未知，1：疲劳，2：正常，3：良好

    public FatigueInfoDao(Long autoincrementId, String calendarTime,
            String calendar, int time, int fatigueValue, String fatigueDes) {
        this.autoincrementId = autoincrementId;
        this.calendarTime = calendarTime;
        this.calendar = calendar;
        this.time = time;
        this.fatigueValue = fatigueValue;
        this.fatigueDes = fatigueDes;
    }

    public FatigueInfoDao() {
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

    public int getFatigueValue() {
        return this.fatigueValue;
    }

    /**
     * Accepts any int. The -1 to 100 range in the field comment is not enforced here.
     */
    public void setFatigueValue(int fatigueValue) {
        this.fatigueValue = fatigueValue;
    }

    public String getFatigueDes() {
        return this.fatigueDes;
    }

    public void setFatigueDes(String fatigueDes) {
        this.fatigueDes = fatigueDes;
    }

}
