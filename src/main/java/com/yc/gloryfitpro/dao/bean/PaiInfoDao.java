package com.yc.gloryfitpro.dao.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class PaiInfoDao {

    @Id
    private Long autoincrementId;
    String calendarTime;
    String calendar;
    private int time;
    private int lowPai;
    private int mediumPai;
    private int highPai;
    private int lowPaiDuration;
    private int mediumPaiDuration;
    private int highPaiDuration;

    @Generated(hash = 1052240201)
    public PaiInfoDao(Long autoincrementId, String calendarTime, String calendar,
            int time, int lowPai, int mediumPai, int highPai, int lowPaiDuration,
            int mediumPaiDuration, int highPaiDuration) {
        this.autoincrementId = autoincrementId;
        this.calendarTime = calendarTime;
        this.calendar = calendar;
        this.time = time;
        this.lowPai = lowPai;
        this.mediumPai = mediumPai;
        this.highPai = highPai;
        this.lowPaiDuration = lowPaiDuration;
        this.mediumPaiDuration = mediumPaiDuration;
        this.highPaiDuration = highPaiDuration;
    }

    @Generated(hash = 1430353096)
    public PaiInfoDao() {
    }

    public Long getAutoincrementId() {
        return autoincrementId;
    }

    public void setAutoincrementId(Long autoincrementId) {
        this.autoincrementId = autoincrementId;
    }

    public String getCalendarTime() {
        return calendarTime;
    }

    public void setCalendarTime(String calendarTime) {
        this.calendarTime = calendarTime;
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

    public int getLowPai() {
        return lowPai;
    }

    public void setLowPai(int lowPai) {
        this.lowPai = lowPai;
    }

    public int getMediumPai() {
        return mediumPai;
    }

    public void setMediumPai(int mediumPai) {
        this.mediumPai = mediumPai;
    }

    public int getHighPai() {
        return highPai;
    }

    public void setHighPai(int highPai) {
        this.highPai = highPai;
    }

    public int getLowPaiDuration() {
        return lowPaiDuration;
    }

    public void setLowPaiDuration(int lowPaiDuration) {
        this.lowPaiDuration = lowPaiDuration;
    }

    public int getMediumPaiDuration() {
        return mediumPaiDuration;
    }

    public void setMediumPaiDuration(int mediumPaiDuration) {
        this.mediumPaiDuration = mediumPaiDuration;
    }

    public int getHighPaiDuration() {
        return highPaiDuration;
    }

    public void setHighPaiDuration(int highPaiDuration) {
        this.highPaiDuration = highPaiDuration;
    }
}
