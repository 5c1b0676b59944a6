/*
 * Carries one battery snapshot as a mutable bean of plain ints plus a boxed id. Every getter
 * returns its field unchanged and every setter overwrites it without range checks.
 */
package com.yc.gloryfitpro.dao.bean;

public class BatteryInfoDao {
    /**
     * This is a boxed Long, so it is null until set, unlike the int fields, which start at 0.
     */
    private Long autoincrementId;

    //默认为1
    private int onlyOne = 1;
    private int percents;
    private int status;
    private int otherPercents;
    private int lastFullChargedTime;
    private int lastChargedDurationTime;
    private int lastChargedTime;

    public BatteryInfoDao() {
    }

    /**
     * Copies all eight values in parameter order, so onlyOne can be set to something other than 1
     * here. percents, otherPercents and the three time fields are only stored, never compared or
     * converted.
     */
    public BatteryInfoDao(Long autoincrementId, int onlyOne, int percents, int status,
                          int otherPercents, int lastFullChargedTime, int lastChargedDurationTime, int lastChargedTime) {
        this.autoincrementId = autoincrementId;
        this.onlyOne = onlyOne;
        this.percents = percents;
        this.status = status;
        this.otherPercents = otherPercents;
        this.lastFullChargedTime = lastFullChargedTime;
        this.lastChargedDurationTime = lastChargedDurationTime;
        this.lastChargedTime = lastChargedTime;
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

    /**
     * Overwrites the default of 1 with any value.
     */
    public void setOnlyOne(int onlyOne) {
        this.onlyOne = onlyOne;
    }

    public int getPercents() {
        return percents;
    }

    /**
     * Any int, negative included, is stored as passed.
     */
    public void setPercents(int percents) {
        this.percents = percents;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getOtherPercents() {
        return otherPercents;
    }

    public void setOtherPercents(int otherPercents) {
        this.otherPercents = otherPercents;
    }

    public int getLastFullChargedTime() {
        return lastFullChargedTime;
    }

    /**
     * The three time fields are independent; setting one never updates the others.
     */
    public void setLastFullChargedTime(int lastFullChargedTime) {
        this.lastFullChargedTime = lastFullChargedTime;
    }

    public int getLastChargedDurationTime() {
        return lastChargedDurationTime;
    }

    public void setLastChargedDurationTime(int lastChargedDurationTime) {
        this.lastChargedDurationTime = lastChargedDurationTime;
    }

    public int getLastChargedTime() {
        return lastChargedTime;
    }

    public void setLastChargedTime(int lastChargedTime) {
        this.lastChargedTime = lastChargedTime;
    }
}
