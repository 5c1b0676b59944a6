/*
 * Holds one mood reading as a plain bean: a nullable id, two date strings, an int time, a numeric
 * score and a text description. Values enter through the full constructor or the setters and come
 * back unchanged through the getters. Nothing is validated or derived.
 */
package com.yc.gloryfitpro.dao.bean;

public class MoodInfoDao {
    private Long autoincrementId;
    /**
     * Package access, unlike the private fields, so same-package code can reach these two fields
     * without the accessors.
     */
    String calendarTime;
    String calendar;
    private int time;
    private int moodValue;//-1:未佩戴，0~100:情绪指数
    /**
     * The description codes are stored as text, so a lookup must compare Strings such as "4", not
     * ints.
     */
    private String moodDes;//情绪描述：0：未知，1：高兴，2：忧伤，3：焦虑，4：平静

    public MoodInfoDao(Long autoincrementId, String calendarTime,
            String calendar, int time, int moodValue, String moodDes) {
        this.autoincrementId = autoincrementId;
        this.calendarTime = calendarTime;
        this.calendar = calendar;
        this.time = time;
        this.moodValue = moodValue;
        this.moodDes = moodDes;
    }

    public MoodInfoDao() {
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

    public int getMoodValue() {
        return this.moodValue;
    }

    /**
     * Takes any int. The -1 and 0 to 100 meanings noted on the field are not enforced.
     */
    public void setMoodValue(int moodValue) {
        this.moodValue = moodValue;
    }

    public String getMoodDes() {
        return this.moodDes;
    }

    public void setMoodDes(String moodDes) {
        this.moodDes = moodDes;
    }
}
