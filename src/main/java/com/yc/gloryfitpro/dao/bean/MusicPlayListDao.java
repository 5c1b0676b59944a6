/*
 * Holds one playlist record, made up of a nullable id, a name and a time string, as a plain bean
 * with a full constructor, a no-argument constructor and accessors. No method checks or derives a
 * value.
 */
package com.yc.gloryfitpro.dao.bean;

public class MusicPlayListDao {
    /**
     * Boxed so that it can be null, for example on an object built with the no-argument
     * constructor before any id is set.
     */
    private Long autoincrementId;
    private String name;
    private String calendarTime;

    public MusicPlayListDao(Long autoincrementId, String name,
            String calendarTime) {
        this.autoincrementId = autoincrementId;
        this.name = name;
        this.calendarTime = calendarTime;
    }

    public MusicPlayListDao() {
    }

    public Long getAutoincrementId() {
        return this.autoincrementId;
    }

    public void setAutoincrementId(Long autoincrementId) {
        this.autoincrementId = autoincrementId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCalendarTime() {
        return this.calendarTime;
    }

    public void setCalendarTime(String calendarTime) {
        this.calendarTime = calendarTime;
    }

}
