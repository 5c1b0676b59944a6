/*
 * Groups readings into frames. A MotionFrame has an index, a start time and a list of FrameItem
 * entries. Each FrameItem pairs a Content of readings with an offset and a date string. Content
 * has the same readings as MotionCurrentMinute except the timestamp, so time information sits only
 * in FrameItem and MotionFrame. The classes only hold references, and nothing checks that offsets
 * are ordered, unique or related to startTime.
 */
package com.yc.nadalsdk.bean;

import java.util.List;

public class MotionFrame {

    /**
     * Stored by reference without copying, and null until set.
     */
    private List<FrameItem> frameItemList;
    /**
     * index and startTime are plain ints that default to 0, with no bounds checks.
     */
    private int index;
    private int startTime;

    /**
     * Returns the same list object that was set, not a copy, so changes to it alter this frame.
     */
    public List<FrameItem> getFrameItemList() {
        return frameItemList;
    }

    public int getIndex() {
        return index;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setFrameItemList(List<FrameItem> frameItemList) {
        this.frameItemList = frameItemList;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    /**
     * The readings of one frame item. All fields read 0 until set and are stored unchanged, so a 0
     * does not tell a missing reading from a real one.
     */
    public static class Content {

        private int bloodOxygen;
        private int calorie;
        private int diastolicPressure;
        private int distance;
        private int dynamicHeartRate;
        private int emotionStatus;
        /**
         * Average, maximum and minimum heart rate are independent, with no ordering enforced among
         * them.
         */
        private int heartRateAvg;
        private int heartRateMax;
        private int heartRateMin;
        private int height;
        /**
         * Each of high, medium and low pai pairs with its own duration field, and nothing totals
         * them.
         */
        private int highPai;
        private int highPaiDuration;
        private int hrvValue;
        private int lowPai;
        private int lowPaiDuration;
        private int mediumPai;
        private int mediumPaiDuration;
        /**
         * The three resting heart rate variants are separate, and none is computed from another.
         */
        private int restingHeartRate;
        private int restingHeartRateV2;
        private int restingHeartRateV3;
        private int step;
        private int systolicPressure;

        public int getBloodOxygen() {
            return bloodOxygen;
        }

        public int getCalorie() {
            return calorie;
        }

        public int getDiastolicPressure() {
            return diastolicPressure;
        }

        public int getDistance() {
            return distance;
        }

        public int getDynamicHeartRate() {
            return dynamicHeartRate;
        }

        public int getEmotionStatus() {
            return emotionStatus;
        }

        public int getHeartRateAvg() {
            return heartRateAvg;
        }

        public int getHeartRateMax() {
            return heartRateMax;
        }

        public int getHeartRateMin() {
            return heartRateMin;
        }

        public int getHeight() {
            return height;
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

        public int getRestingHeartRate() {
            return restingHeartRate;
        }

        public int getRestingHeartRateV2() {
            return restingHeartRateV2;
        }

        public int getRestingHeartRateV3() {
            return restingHeartRateV3;
        }

        public int getStep() {
            return step;
        }

        public int getSystolicPressure() {
            return systolicPressure;
        }

        public void setBloodOxygen(int bloodOxygen) {
            this.bloodOxygen = bloodOxygen;
        }

        public void setCalorie(int calorie) {
            this.calorie = calorie;
        }

        public void setDiastolicPressure(int diastolicPressure) {
            this.diastolicPressure = diastolicPressure;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public void setDynamicHeartRate(int dynamicHeartRate) {
            this.dynamicHeartRate = dynamicHeartRate;
        }

        public void setEmotionStatus(int emotionStatus) {
            this.emotionStatus = emotionStatus;
        }

        public void setHeartRateAvg(int heartRateAvg) {
            this.heartRateAvg = heartRateAvg;
        }

        public void setHeartRateMax(int heartRateMax) {
            this.heartRateMax = heartRateMax;
        }

        public void setHeartRateMin(int heartRateMin) {
            this.heartRateMin = heartRateMin;
        }

        public void setHeight(int height) {
            this.height = height;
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

        public void setRestingHeartRate(int restingHeartRate) {
            this.restingHeartRate = restingHeartRate;
        }

        public void setRestingHeartRateV2(int restingHeartRateV2) {
            this.restingHeartRateV2 = restingHeartRateV2;
        }

        public void setRestingHeartRateV3(int restingHeartRateV3) {
            this.restingHeartRateV3 = restingHeartRateV3;
        }

        public void setStep(int step) {
            this.step = step;
        }

        public void setSystolicPressure(int systolicPressure) {
            this.systolicPressure = systolicPressure;
        }
    }

    /**
     * One entry in a frame, tying a Content of readings to an offset and a date string.
     */
    public static class FrameItem {

        /**
         * The date is kept as a String that is not parsed or checked, and it is null until set.
         */
        private String acurDate;
        /**
         * Held by reference. An item whose content was never set returns null from getContent, so
         * callers reading values must check for null first.
         */
        private Content content;
        /**
         * A plain int that defaults to 0, with no sign or range check.
         */
        private int offset;

        public String getAcurDate() {
            return acurDate;
        }

        public Content getContent() {
            return content;
        }

        public int getOffset() {
            return offset;
        }

        public void setAcurDate(String acurDate) {
            this.acurDate = acurDate;
        }

        public void setContent(Content content) {
            this.content = content;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

    }
}
