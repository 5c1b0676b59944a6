/*
 * Holds one sleep session: start and end times, a total duration, and a list of detail segments.
 * Each segment carries a type code matching one of the constants below, plus its own times.
 * Nothing here computes the total from the segments or checks that segment types are among the
 * listed constants. The detail list is null until setSleepDetailList is called.
 */
package com.yc.nadalsdk.bean;

import java.util.List;

public class SciSleepData {
    /*** 睡眠类型  深睡 */
    public static final int SCI_SLEEP_TYPE_DEEP = 1;
    /*** 睡眠类型  浅睡 */
    public static final int SCI_SLEEP_TYPE_LIGHT = 2;
    /*** 睡眠类型  清醒 */
    public static final int SCI_SLEEP_TYPE_AWAKE = 3;
    /*** 睡眠类型  REM */
    public static final int SCI_SLEEP_TYPE_REM = 4;
    /*** 睡眠类型  小睡 */
    public static final int SCI_SLEEP_TYPE_SNOOZE= 5;
    /*** 睡眠类型  打鼾 */
    public static final int SCI_SLEEP_TYPE_SNORE = 6;
    /*** 睡眠类型  开始 */
    public static final int SCI_SLEEP_TYPE_START = 7;
    /*** 睡眠类型  结束 */
    public static final int SCI_SLEEP_TYPE_END = 8;

    private int startTime;
    private int endTime;
    private int sleepTotalTime;
    private List<SleepDetailData> sleepDetailList;

    /**
     * One segment of the session. sleepType is meant to hold one of the SCI_SLEEP_TYPE constants,
     * though any int is accepted.
     */
    public static class SleepDetailData {
        private int sleepType;
        private int sleepTime;
        private int startTime;
        private int endTime;

        /**
         * Segment times are independent of the outer session's start and end. Nothing checks that
         * a segment falls inside the session.
         */
        public int getEndTime() {
            return endTime;
        }

        /**
         * sleepTime is stored, not computed from endTime minus startTime.
         */
        public int getSleepTime() {
            return sleepTime;
        }

        public int getSleepType() {
            return sleepType;
        }

        public int getStartTime() {
            return startTime;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public void setSleepTime(int sleepTime) {
            this.sleepTime = sleepTime;
        }

        public void setSleepType(int sleepType) {
            this.sleepType = sleepType;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }
    }

    public int getEndTime() {
        return endTime;
    }

    /**
     * Returns the stored list itself, which may be null before it is set.
     */
    public List<SleepDetailData> getSleepDetailList() {
        return sleepDetailList;
    }

    /**
     * Stored as given, not summed from the segments' sleepTime values.
     */
    public int getSleepTotalTime() {
        return sleepTotalTime;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    /**
     * The given list reference is kept, not copied, so later changes by the caller are seen here.
     */
    public void setSleepDetailList(List<SleepDetailData> sleepDetailList) {
        this.sleepDetailList = sleepDetailList;
    }

    public void setSleepTotalTime(int sleepTotalTime) {
        this.sleepTotalTime = sleepTotalTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }
}
