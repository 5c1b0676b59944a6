/*
 * Summarises motion data: a calorie total, one HeartRate reading with its timestamp, and a list of
 * MotionDetail entries, each carrying its own type. calorieSum is stored as given and not computed
 * from the list, so it can differ from the sum of the entries' calorie fields.
 */
package com.yc.nadalsdk.bean;

import java.util.List;

public class MotionSummary {

    private int calorieSum;
    /**
     * A single reading rather than a series; null until set.
     */
    private HeartRate heartRate;
    /**
     * Stored and returned by reference; null until set.
     */
    private List<MotionDetail> motionDetailList;

    public int getCalorieSum() {
        return calorieSum;
    }

    public HeartRate getHeartRate() {
        return heartRate;
    }

    public List<MotionDetail> getMotionDetailList() {
        return motionDetailList;
    }

    public void setCalorieSum(int calorieSum) {
        this.calorieSum = calorieSum;
    }

    public void setHeartRate(HeartRate heartRate) {
        this.heartRate = heartRate;
    }

    public void setMotionDetailList(List<MotionDetail> motionDetailList) {
        this.motionDetailList = motionDetailList;
    }

    /**
     * One heart rate value paired with an int timestamp.
     */
    public static class HeartRate {

        private int rate;
        private int timestamp;

        public int getRate() {
            return rate;
        }

        public int getTimestamp() {
            return timestamp;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }

        public void setTimestamp(int timestamp) {
            this.timestamp = timestamp;
        }
    }

    /**
     * Totals for one entry, keyed by an int type whose allowed values are not defined here.
     */
    public static class MotionDetail {

        private int calorie;
        private int distance;
        private int elevation;
        /**
         * sleepTime sits next to the step, distance, calorie and elevation totals in each entry
         * and is set on its own.
         */
        private int sleepTime;
        private int step;
        private int type;

        public int getCalorie() {
            return calorie;
        }

        public int getDistance() {
            return distance;
        }

        public int getElevation() {
            return elevation;
        }

        public int getSleepTime() {
            return sleepTime;
        }

        public int getStep() {
            return step;
        }

        public int getType() {
            return type;
        }

        public void setCalorie(int calorie) {
            this.calorie = calorie;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public void setElevation(int elevation) {
            this.elevation = elevation;
        }

        public void setSleepTime(int sleepTime) {
            this.sleepTime = sleepTime;
        }

        public void setStep(int step) {
            this.step = step;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
