package com.yc.gloryfitpro.dao.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class SitReminderInfoDao {

    @Id
    private Long autoincrementId;
    private int onlyOne;
    private boolean enable;
    private int fromTimeHour;
    private int fromTimeMinute;
    private int toTimeHour;
    private int toTimeMinute;
    private int remindInterval;
    private int cyclePeriod;
    private boolean lunchNotDisturb;
    private int notDisturbFromTimeHour;
    private int notDisturbFromTimeMinute;
    private int notDisturbToTimeHour;
    private int notDisturbToTimeMinute;


    public SitReminderInfoDao() {
        this.onlyOne = 1;
        this.enable = true;
        this.fromTimeHour = 8;
        this.fromTimeMinute = 0;
        this.toTimeHour = 20;
        this.toTimeMinute = 0;
        this.remindInterval = 60;
        this.cyclePeriod = 0x7f;
        this.lunchNotDisturb = false;
        this.notDisturbFromTimeHour = 12;
        this.notDisturbFromTimeMinute = 0;
        this.notDisturbToTimeHour = 14;
        this.notDisturbToTimeMinute = 0;
    }

    @Generated(hash = 1347510938)
    public SitReminderInfoDao(Long autoincrementId, int onlyOne, boolean enable,
            int fromTimeHour, int fromTimeMinute, int toTimeHour, int toTimeMinute,
            int remindInterval, int cyclePeriod, boolean lunchNotDisturb,
            int notDisturbFromTimeHour, int notDisturbFromTimeMinute,
            int notDisturbToTimeHour, int notDisturbToTimeMinute) {
        this.autoincrementId = autoincrementId;
        this.onlyOne = onlyOne;
        this.enable = enable;
        this.fromTimeHour = fromTimeHour;
        this.fromTimeMinute = fromTimeMinute;
        this.toTimeHour = toTimeHour;
        this.toTimeMinute = toTimeMinute;
        this.remindInterval = remindInterval;
        this.cyclePeriod = cyclePeriod;
        this.lunchNotDisturb = lunchNotDisturb;
        this.notDisturbFromTimeHour = notDisturbFromTimeHour;
        this.notDisturbFromTimeMinute = notDisturbFromTimeMinute;
        this.notDisturbToTimeHour = notDisturbToTimeHour;
        this.notDisturbToTimeMinute = notDisturbToTimeMinute;
    }

    public Long getAutoincrementId() {
        return autoincrementId;
    }

    public void setAutoincrementId(Long autoincrementId) {
        this.autoincrementId = autoincrementId;
    }

    public int getOnlyOne() {
        return onlyOne;
    }

    public void setOnlyOne(int onlyOne) {
        this.onlyOne = onlyOne;
    }

    public boolean getEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getFromTimeHour() {
        return fromTimeHour;
    }

    public void setFromTimeHour(int fromTimeHour) {
        this.fromTimeHour = fromTimeHour;
    }

    public int getFromTimeMinute() {
        return fromTimeMinute;
    }

    public void setFromTimeMinute(int fromTimeMinute) {
        this.fromTimeMinute = fromTimeMinute;
    }

    public int getToTimeHour() {
        return toTimeHour;
    }

    public void setToTimeHour(int toTimeHour) {
        this.toTimeHour = toTimeHour;
    }

    public int getToTimeMinute() {
        return toTimeMinute;
    }

    public void setToTimeMinute(int toTimeMinute) {
        this.toTimeMinute = toTimeMinute;
    }

    public int getRemindInterval() {
        return remindInterval;
    }

    public void setRemindInterval(int remindInterval) {
        this.remindInterval = remindInterval;
    }

    public int getCyclePeriod() {
        return cyclePeriod;
    }

    public void setCyclePeriod(int cyclePeriod) {
        this.cyclePeriod = cyclePeriod;
    }

    public boolean getLunchNotDisturb() {
        return lunchNotDisturb;
    }

    public void setLunchNotDisturb(boolean lunchNotDisturb) {
        this.lunchNotDisturb = lunchNotDisturb;
    }

    public int getNotDisturbFromTimeHour() {
        return notDisturbFromTimeHour;
    }

    public void setNotDisturbFromTimeHour(int notDisturbFromTimeHour) {
        this.notDisturbFromTimeHour = notDisturbFromTimeHour;
    }

    public int getNotDisturbFromTimeMinute() {
        return notDisturbFromTimeMinute;
    }

    public void setNotDisturbFromTimeMinute(int notDisturbFromTimeMinute) {
        this.notDisturbFromTimeMinute = notDisturbFromTimeMinute;
    }

    public int getNotDisturbToTimeHour() {
        return notDisturbToTimeHour;
    }

    public void setNotDisturbToTimeHour(int notDisturbToTimeHour) {
        this.notDisturbToTimeHour = notDisturbToTimeHour;
    }

    public int getNotDisturbToTimeMinute() {
        return notDisturbToTimeMinute;
    }

    public void setNotDisturbToTimeMinute(int notDisturbToTimeMinute) {
        this.notDisturbToTimeMinute = notDisturbToTimeMinute;
    }
}
