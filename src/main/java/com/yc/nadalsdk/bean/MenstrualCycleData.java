/*
 * Holds a menstrual cycle record: cycle counts, the manually entered cycle and period lengths, a
 * modification time, and a list of per-cycle entries of the nested MenstrualData type. The outer
 * class only stores and returns what it is given through void setters. The nested class's setters
 * return the instance, so one entry can be built in a single chained expression. Every numeric
 * field is an int that reads 0 until set.
 */
package com.yc.nadalsdk.bean;

import java.util.List;

/**
 * 经期信息管理
 */
public class MenstrualCycleData {

    /**
     * modifyTime 上次更改时间
     */
    private int modifyTime;

    /**
     * 未来周期多少个
     */
    private int futureCycleSize;

    /**
     * 历史周期多少个
     */
    private int historyCycleSize;

    /**
     * 手动输入的月经周期天数
     */
    private int manualCycleDays;

    /**
     * 手动输入的月经期天数
     */
    private int manualMenstrualDays;

    /**
     * Stored and returned by reference, with no copy and no null check, so it stays null until
     * set. Changes made through the returned list show up in this object. futureCycleSize and
     * historyCycleSize are set on their own and are never compared with this list's size.
     */
    private List<MenstrualData> menstrualDataList;

    public int getFutureCycleSize() {
        return futureCycleSize;
    }

    public int getHistoryCycleSize() {
        return historyCycleSize;
    }

    public int getManualCycleDays() {
        return manualCycleDays;
    }

    public int getManualMenstrualDays() {
        return manualMenstrualDays;
    }

    public List<MenstrualData> getMenstrualDataList() {
        return menstrualDataList;
    }

    public int getModifyTime() {
        return modifyTime;
    }

    public void setFutureCycleSize(int futureCycleSize) {
        this.futureCycleSize = futureCycleSize;
    }

    public void setHistoryCycleSize(int historyCycleSize) {
        this.historyCycleSize = historyCycleSize;
    }

    public void setManualCycleDays(int manualCycleDays) {
        this.manualCycleDays = manualCycleDays;
    }

    public void setManualMenstrualDays(int manualMenstrualDays) {
        this.manualMenstrualDays = manualMenstrualDays;
    }

    public void setMenstrualDataList(List<MenstrualData> menstrualDataList) {
        this.menstrualDataList = menstrualDataList;
    }

    public void setModifyTime(int modifyTime) {
        this.modifyTime = modifyTime;
    }

    /**
     * One cycle entry; a chain such as new MenstrualData().setCycleDays(28).setIsManual(true)
     * fills two fields and yields the same instance.
     */
    public static class MenstrualData {

        private int mCycleDays;

        private int mEasyToPregnantEndTime;
        
        private int mEasyToPregnantStartTime;
        
        /**
         * 是否APP手动输入，APP手动输入时为 1
         */
        private int mIsManual;

        private int mMenstrualEndTime;

        /**
         * 月经期开始时间
         */
        private int mMenstrualStartTime;

        public int getCycleDays() {
            return mCycleDays;
        }

        public int getEasyToPregnantEndTime() {
            return mEasyToPregnantEndTime;
        }

        public int getEasyToPregnantStartTime() {
            return mEasyToPregnantStartTime;
        }

        /**
         * Compares the stored int with 1 through boxed equals, so only exactly 1 gives true; an
         * entry never passed to setIsManual keeps 0 and reads false.
         */
        public boolean getIsManual() {
            return Integer.valueOf(1).equals(mIsManual);
        }

        public int getMenstrualEndTime() {
            return mMenstrualEndTime;
        }

        public int getMenstrualStartTime() {
            return mMenstrualStartTime;
        }

        /**
         * Returns this so further setters can be chained on the same entry.
         */
        public MenstrualData setCycleDays(int mCycleDays) {
            this.mCycleDays = mCycleDays;
            return this;
        }

        public MenstrualData setEasyToPregnantEndTime(int mEasyToPregnantEndTime) {
            this.mEasyToPregnantEndTime = mEasyToPregnantEndTime;
            return this;
        }

        public MenstrualData setEasyToPregnantStartTime(int mEasyToPregnantStartTime) {
            this.mEasyToPregnantStartTime = mEasyToPregnantStartTime;
            return this;
        }

        /**
         * Encodes the flag as 1 or 0 in the int field, the form getIsManual reads back: true is
         * stored as 1, which then reads as true.
         */
        public MenstrualData setIsManual(boolean isManual) {
            this.mIsManual = isManual ? 1 : 0;
            return this;
        }

        public MenstrualData setMenstrualEndTime(int mMenstrualEndTime) {
            this.mMenstrualEndTime = mMenstrualEndTime;
            return this;
        }

        public MenstrualData setMenstrualStartTime(int mMenstrualStartTime) {
            this.mMenstrualStartTime = mMenstrualStartTime;
            return this;
        }

    }

}
