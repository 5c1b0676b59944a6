/*
 * Carries the grouped results of one workout record: an outer object with a record id, a section
 * index and a list of SectionData entries, each holding the metrics of one action. The list is
 * passed in whole through setSectionList or the public field and kept by reference, so later
 * changes to that list show through getSectionList. SectionData is a plain holder of int metrics
 * plus a String action id, with no logic linking its fields; resultType says whether resultValue
 * is a duration or a count, using ACTION_RESULT_TYPE_TIME (0) or ACTION_RESULT_TYPE_TIMES (1).
 */
package com.yc.nadalsdk.bean;

import java.util.List;

/**
 * Package: com.yc.nadalsdk.bean
 * Class Name: WorkoutSectionData
 * Description: 分组数据
 */

public class WorkoutSectionData {
    /**
     * 动作时长
     */
    public static final int ACTION_RESULT_TYPE_TIME = 0;
    /**
     * 动作次数
     */
    public static final int ACTION_RESULT_TYPE_TIMES = 1;
    /**
     * recordId is private, while sectionIndex and sectionList are public, so those two can also be
     * written directly, skipping their setters; recordId changes only through setRecordId.
     */
    private int recordId;
    /**
     * 分组序号
     */
    public int sectionIndex;
    /**
     * 分组数据
     */
    public List<SectionData> sectionList;

    public int getRecordId() {
        return recordId;
    }

    public int getSectionIndex() {
        return sectionIndex;
    }

    /**
     * Returns null until a list has been set, since the field has no initial value, so callers
     * that loop over sections need a null check.
     */
    public List<SectionData> getSectionList() {
        return sectionList;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setSectionIndex(int sectionIndex) {
        this.sectionIndex = sectionIndex;
    }

    /**
     * Keeps the given reference rather than a copy, and accepts null, which makes getSectionList
     * return null again.
     */
    public void setSectionList(List<SectionData> sectionList) {
        this.sectionList = sectionList;
    }

    /**
     * A static nested class, so entries can be built without an outer WorkoutSectionData and hold
     * no link back to it; the owning record id is not stored in an entry.
     */
    public static class SectionData {
        /**
         * 动作id
         */
        public String actionId;
        /**
         * 该动作上报的总距离(包含该动作所有组)
         */
        private int distance;
        /**
         * 该动作上报的总时长(包含该动作所有组)
         */
        private int time;
        /**
         * 上报的强度百分比值
         */
        private int targetValue;
        /**
         * 上报的结果值(时长或次数，见resultType)
         */
        private int resultValue;
        /**
         * 配速
         */
        private int pace;
        private int heartRate;
        /**
         * startGpsPointIndex and endGpsPointIndex are stored separately with no check that the end
         * is not before the start; both read 0 if never set.
         */
        private int startGpsPointIndex;
        private int endGpsPointIndex;
        /**
         * 0:时长，1:次数
         */
        private int resultType;
        private int cadence;
        /**
         * 步长
         */
        private int stepLength;

        /**
         * index belongs to the entry and is unrelated to the outer sectionIndex; nothing keeps the
         * two in step.
         */
        private int index;

        /**
         * 总上升
         */
        private int totalRise;

        /**
         * 总下降
         */
        private int totalDescend;
        /**
         * 坡度百分比
         */
        private int slopePercent;
        /**
         * 坡度角度
         */
        private int slopeDegree;

        /**
         * 平均速度
         */
        private int avgSpeed;

        /**
         * 最大速度
         */
        private int maxSpeed;

        /**
         * groundImpactAcceleration is stored as given; like every int field here it has no
         * setter-side check.
         */
        private int groundImpactAcceleration;

        /**
         * 内(外)翻偏移量
         */
        private int eversionExcursion;

        /**
         * 触地时间
         */
        private int groundContactTime;

        /**
         * 挥动角度
         */
        private int swingAngle;

        /**
         * 挥动时间
         */
        private int swingTempo;

        /**
         * 后挥时间
         */
        private int backSwingTime;


        /**
         * 下挥时间
         */
        private int downSwingTime;

        /**
         * 杆头速度
         */
        private int headSpeed;

        /**
         * The cable start and end indices are kept apart from startGpsPointIndex and
         * endGpsPointIndex; setting one pair leaves the other at its previous value.
         */
        private int cableStartGpsPointIndex;

        private int cableEndGpsPointIndex;

        /**
         * Returns null for an entry whose action id was never set, unlike the int getters, which
         * return 0.
         */
        public String getActionId() {
            return actionId;
        }

        public int getAvgSpeed() {
            return avgSpeed;
        }

        public int getBackSwingTime() {
            return backSwingTime;
        }

        public int getCableEndGpsPointIndex() {
            return cableEndGpsPointIndex;
        }

        public int getCableStartGpsPointIndex() {
            return cableStartGpsPointIndex;
        }

        public int getCadence() {
            return cadence;
        }

        public int getDistance() {
            return distance;
        }

        public int getDownSwingTime() {
            return downSwingTime;
        }

        public int getEndGpsPointIndex() {
            return endGpsPointIndex;
        }

        public int getEversionExcursion() {
            return eversionExcursion;
        }

        public int getGroundContactTime() {
            return groundContactTime;
        }

        public int getGroundImpactAcceleration() {
            return groundImpactAcceleration;
        }

        public int getHeadSpeed() {
            return headSpeed;
        }

        public int getHeartRate() {
            return heartRate;
        }

        public int getIndex() {
            return index;
        }

        public int getMaxSpeed() {
            return maxSpeed;
        }

        public int getPace() {
            return pace;
        }

        /**
         * An unset resultType reads 0, which equals ACTION_RESULT_TYPE_TIME, so an entry whose
         * type was never set looks like a duration result.
         */
        public int getResultType() {
            return resultType;
        }

        /**
         * The value is returned as stored; whether it is a duration or a count depends on
         * getResultType, e.g. type 1 with value 20 means a count of 20.
         */
        public int getResultValue() {
            return resultValue;
        }

        public int getSlopeDegree() {
            return slopeDegree;
        }

        public int getSlopePercent() {
            return slopePercent;
        }

        public int getStartGpsPointIndex() {
            return startGpsPointIndex;
        }

        public int getStepLength() {
            return stepLength;
        }

        public int getSwingAngle() {
            return swingAngle;
        }

        public int getSwingTempo() {
            return swingTempo;
        }

        public int getTargetValue() {
            return targetValue;
        }

        public int getTime() {
            return time;
        }

        public int getTotalDescend() {
            return totalDescend;
        }

        public int getTotalRise() {
            return totalRise;
        }

        public void setActionId(String actionId) {
            this.actionId = actionId;
        }

        public void setAvgSpeed(int avgSpeed) {
            this.avgSpeed = avgSpeed;
        }

        public void setBackSwingTime(int backSwingTime) {
            this.backSwingTime = backSwingTime;
        }

        public void setCableEndGpsPointIndex(int cableEndGpsPointIndex) {
            this.cableEndGpsPointIndex = cableEndGpsPointIndex;
        }

        public void setCableStartGpsPointIndex(int cableStartGpsPointIndex) {
            this.cableStartGpsPointIndex = cableStartGpsPointIndex;
        }

        public void setCadence(int cadence) {
            this.cadence = cadence;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public void setDownSwingTime(int downSwingTime) {
            this.downSwingTime = downSwingTime;
        }

        public void setEndGpsPointIndex(int endGpsPointIndex) {
            this.endGpsPointIndex = endGpsPointIndex;
        }

        public void setEversionExcursion(int eversionExcursion) {
            this.eversionExcursion = eversionExcursion;
        }

        public void setGroundContactTime(int groundContactTime) {
            this.groundContactTime = groundContactTime;
        }

        public void setGroundImpactAcceleration(int groundImpactAcceleration) {
            this.groundImpactAcceleration = groundImpactAcceleration;
        }

        public void setHeadSpeed(int headSpeed) {
            this.headSpeed = headSpeed;
        }

        public void setHeartRate(int heartRate) {
            this.heartRate = heartRate;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setMaxSpeed(int maxSpeed) {
            this.maxSpeed = maxSpeed;
        }

        public void setPace(int pace) {
            this.pace = pace;
        }

        /**
         * Any int is accepted; values other than 0 and 1 are stored as given and match neither
         * ACTION_RESULT_TYPE constant.
         */
        public void setResultType(int resultType) {
            this.resultType = resultType;
        }

        /**
         * Not checked against resultType, so the caller must set the two together to keep them
         * consistent.
         */
        public void setResultValue(int resultValue) {
            this.resultValue = resultValue;
        }

        public void setSlopeDegree(int slopeDegree) {
            this.slopeDegree = slopeDegree;
        }

        public void setSlopePercent(int slopePercent) {
            this.slopePercent = slopePercent;
        }

        public void setStartGpsPointIndex(int startGpsPointIndex) {
            this.startGpsPointIndex = startGpsPointIndex;
        }

        /**
         * stepLength and cadence are stored independently; neither is derived from the other.
         */
        public void setStepLength(int stepLength) {
            this.stepLength = stepLength;
        }

        public void setSwingAngle(int swingAngle) {
            this.swingAngle = swingAngle;
        }

        public void setSwingTempo(int swingTempo) {
            this.swingTempo = swingTempo;
        }

        public void setTargetValue(int targetValue) {
            this.targetValue = targetValue;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public void setTotalDescend(int totalDescend) {
            this.totalDescend = totalDescend;
        }

        /**
         * setTotalRise and setTotalDescend write separate fields; no net altitude change is
         * computed.
         */
        public void setTotalRise(int totalRise) {
            this.totalRise = totalRise;
        }
    }
}
