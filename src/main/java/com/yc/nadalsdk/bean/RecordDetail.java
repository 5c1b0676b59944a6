/*
 * Models one record's detail as an id, index, interval and start time, plus a list of per-sample
 * Data entries, where each entry may carry a nested RunningPosture. Values go in only through
 * setters and come out through getters, and the classes compute, convert and validate nothing.
 * Both nested classes are static, so they are built without a RecordDetail instance. Reference
 * fields start null and int fields start at 0.
 */
package com.yc.nadalsdk.bean;

import java.util.List;

/**
 * There is only the default constructor, so every field is filled through setters after
 * construction.
 */
public class RecordDetail {

    /**
     * Null until set; the getter returns the same list object, so adding to it after retrieval
     * changes this detail.
     */
    private List<Data> dataList;
    private int id;
    private int index;
    /**
     * interval and startTime are stored as given; nothing in this class combines them with
     * dataList or with each other.
     */
    private int interval;
    private int startTime;

    public List<Data> getDataList() {
        return dataList;
    }

    public int getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public int getInterval() {
        return interval;
    }

    public int getStartTime() {
        return startTime;
    }

    /**
     * Accepts null, which makes getDataList return null again.
     */
    public void setDataList(List<Data> dataList) {
        this.dataList = dataList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    /**
     * One sample of values whose thirteen fields are independent, so a caller that fills only some
     * of them leaves the rest at 0 or null.
     */
    public static class Data {
        private int calorie;
        private int elevation;
        private int fatBurnRate;
        private int heartRate;
        private int jumpSpeed;
        private int pace;
        private int realDistance;
        /**
         * The only object field in Data, so it stays null unless setRunningPosture is called; read
         * it with a null check.
         */
        private RunningPosture runningPosture;
        private int speed;
        /**
         * Separate from RunningPosture's own stepFrequency field; nothing copies one into the
         * other, so the two can differ.
         */
        private int stepFrequency;
        private int sugarBurnRate;
        private int swimEfficiency;
        private int trashFrequency;

        public int getCalorie() {
            return calorie;
        }

        public int getElevation() {
            return elevation;
        }

        public int getFatBurnRate() {
            return fatBurnRate;
        }

        public int getHeartRate() {
            return heartRate;
        }

        public int getJumpSpeed() {
            return jumpSpeed;
        }

        public int getPace() {
            return pace;
        }

        public int getRealDistance() {
            return realDistance;
        }

        /**
         * Returns the stored RunningPosture reference, so changing it through the getter changes
         * this sample.
         */
        public RunningPosture getRunningPosture() {
            return runningPosture;
        }

        public int getSpeed() {
            return speed;
        }

        public int getStepFrequency() {
            return stepFrequency;
        }

        public int getSugarBurnRate() {
            return sugarBurnRate;
        }

        public int getSwimEfficiency() {
            return swimEfficiency;
        }

        public int getTrashFrequency() {
            return trashFrequency;
        }

        public void setCalorie(int calorie) {
            this.calorie = calorie;
        }

        public void setElevation(int elevation) {
            this.elevation = elevation;
        }

        public void setFatBurnRate(int fatBurnRate) {
            this.fatBurnRate = fatBurnRate;
        }

        public void setHeartRate(int heartRate) {
            this.heartRate = heartRate;
        }

        public void setJumpSpeed(int jumpSpeed) {
            this.jumpSpeed = jumpSpeed;
        }

        public void setPace(int pace) {
            this.pace = pace;
        }

        public void setRealDistance(int realDistance) {
            this.realDistance = realDistance;
        }

        /**
         * Stores the reference without copying, so one RunningPosture set on several samples is
         * shared by all of them.
         */
        public void setRunningPosture(RunningPosture runningPosture) {
            this.runningPosture = runningPosture;
        }

        public void setSpeed(int speed) {
            this.speed = speed;
        }

        public void setStepFrequency(int stepFrequency) {
            this.stepFrequency = stepFrequency;
        }

        public void setSugarBurnRate(int sugarBurnRate) {
            this.sugarBurnRate = sugarBurnRate;
        }

        public void setSwimEfficiency(int swimEfficiency) {
            this.swimEfficiency = swimEfficiency;
        }

        public void setTrashFrequency(int trashFrequency) {
            this.trashFrequency = trashFrequency;
        }
    }

    /**
     * Twelve independent int values with plain accessors; nothing checks their ranges or the
     * relations between them, such as the three foot-step fields against each other.
     */
    public static class RunningPosture {
        private int backFootStep;
        private int flightTime;
        private int foreFootStep;
        private int fullFootStep;
        /**
         * Stored as an int like the rest, so any fractional value must already be rounded or
         * scaled by whoever sets it.
         */
        private int groundFlightPercent;
        private int landingForce;
        private int outTurnRange;
        /**
         * stepFrequency and steppingFrequency are two separate fields, and setting one leaves the
         * other unchanged.
         */
        private int stepFrequency;
        private int steppingFrequency;
        private int stride;
        private int swingAngle;
        private int touchGroundTime;

        public int getBackFootStep() {
            return backFootStep;
        }

        public int getFlightTime() {
            return flightTime;
        }

        public int getForeFootStep() {
            return foreFootStep;
        }

        public int getFullFootStep() {
            return fullFootStep;
        }

        public int getGroundFlightPercent() {
            return groundFlightPercent;
        }

        public int getLandingForce() {
            return landingForce;
        }

        public int getOutTurnRange() {
            return outTurnRange;
        }

        public int getStepFrequency() {
            return stepFrequency;
        }

        public int getSteppingFrequency() {
            return steppingFrequency;
        }

        public int getStride() {
            return stride;
        }

        public int getSwingAngle() {
            return swingAngle;
        }

        public int getTouchGroundTime() {
            return touchGroundTime;
        }

        public void setBackFootStep(int backFootStep) {
            this.backFootStep = backFootStep;
        }

        public void setFlightTime(int flightTime) {
            this.flightTime = flightTime;
        }

        public void setForeFootStep(int foreFootStep) {
            this.foreFootStep = foreFootStep;
        }

        public void setFullFootStep(int fullFootStep) {
            this.fullFootStep = fullFootStep;
        }

        public void setGroundFlightPercent(int groundFlightPercent) {
            this.groundFlightPercent = groundFlightPercent;
        }

        public void setLandingForce(int landingForce) {
            this.landingForce = landingForce;
        }

        public void setOutTurnRange(int outTurnRange) {
            this.outTurnRange = outTurnRange;
        }

        public void setStepFrequency(int stepFrequency) {
            this.stepFrequency = stepFrequency;
        }

        public void setSteppingFrequency(int steppingFrequency) {
            this.steppingFrequency = steppingFrequency;
        }

        public void setStride(int stride) {
            this.stride = stride;
        }

        public void setSwingAngle(int swingAngle) {
            this.swingAngle = swingAngle;
        }

        public void setTouchGroundTime(int touchGroundTime) {
            this.touchGroundTime = touchGroundTime;
        }
    }

}
