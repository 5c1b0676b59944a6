/*
 * Holds the per-unit split details of one workout record: a record id, a section index and a list
 * of SectionDetailData rows, each describing one kilometre or mile split with distance, swim time,
 * stroke count, swim style, average swolf and pace. All fields are public, so they can be written
 * directly or through the setters, which store values as given. The unit and swim style constants
 * are plain ints that nothing in the class checks against.
 */
package com.yc.nadalsdk.bean;

import java.util.List;

/**
 * Package: com.yc.nadalsdk.bean
 * Class Name: WorkoutSectionDetail
 * Description: 上报单位(公制\英制)分段分组详情
 */

public class WorkoutSectionDetail {
    /**
     * 公制
     */
    public static final int UNIT_KILOMETER = 0;
    /**
     * 英制
     */
    public static final int UNIT_MILE = 1;
    /**
     * 蛙泳
     */
    public static final int SWIM_TYPE_BREASTSTROKE = 1;
    /**
     * 自由泳
     */
    public static final int SWIM_TYPE_FREESTYLE = 2;
    /**
     * 蝶泳
     */
    public static final int SWIM_TYPE_BUTTERFLY = 3;
    /**
     * 仰泳
     */
    public static final int SWIM_TYPE_BACKSTROKE = 4;
    /**
     * 混合泳
     */
    public static final int SWIM_TYPE_MEDLEY = 5;

    /**
     * 运动记录id
     */
    public int workoutRecordId;
    /**
     * 分组详情列表
     */
    public List<SectionDetailData> sectionDetailDataList;
    /**
     * The outer sectionIndex is separate from each row's own sectionIndex; nothing keeps them
     * equal.
     */
    public int sectionIndex;

    /**
     * Returns null until a list is set, because the field has no initial value.
     */
    public List<SectionDetailData> getSectionDetailDataList() {
        return sectionDetailDataList;
    }

    public int getSectionIndex() {
        return sectionIndex;
    }

    public int getWorkoutRecordId() {
        return workoutRecordId;
    }

    /**
     * Stores the given reference, not a copy, so later changes to the caller's list are visible
     * here.
     */
    public void setSectionDetailDataList(List<SectionDetailData> sectionDetailDataList) {
        this.sectionDetailDataList = sectionDetailDataList;
    }

    public void setSectionIndex(int sectionIndex) {
        this.sectionIndex = sectionIndex;
    }

    public void setWorkoutRecordId(int workoutRecordId) {
        this.workoutRecordId = workoutRecordId;
    }

    /**
     * A static nested class, so rows can be created on their own and hold no link back to the
     * outer record.
     */
    public static class SectionDetailData {
        /**
         * 公里或者英里
         */
        public int unit;
        /**
         * 公里或者英里内序号
         */
        public int sectionNum;
        /**
         * 公里或者英里对应的距离
         */
        public int distance;
        /**
         * 公里或者英里对应的时间
         */
        public int swimTime;
        /**
         * 公里或者英里对应的划水次数
         */
        public int swimPullTimes;
        /**
         * 泳姿, 1-蛙泳; 2-自由泳; 3-蝶泳; 4-仰泳; 5-混合泳
         */
        public int swimType;
        /**
         * 公里或者英里对应的平均swolf
         */
        public int swimAvgSwolf;
        /**
         * 上报单位(对应的公里/英里等)对应的配速
         */
        public int pace;
        /**
         * 数据含义下面的数组下标
         */
        public int pointIndex;
        /**
         * 数据含义下面动作分组
         */
        public int sectionIndex;

        public int getDistance() {
            return distance;
        }

        public int getPace() {
            return pace;
        }

        public int getPointIndex() {
            return pointIndex;
        }

        public int getSectionIndex() {
            return sectionIndex;
        }

        public int getSectionNum() {
            return sectionNum;
        }

        public int getSwimAvgSwolf() {
            return swimAvgSwolf;
        }

        public int getSwimPullTimes() {
            return swimPullTimes;
        }

        public int getSwimTime() {
            return swimTime;
        }

        /**
         * A row whose style was never set returns 0, which is none of the SWIM_TYPE constants 1 to
         * 5.
         */
        public int getSwimType() {
            return swimType;
        }

        /**
         * An unset unit returns 0, which equals UNIT_KILOMETER, so a row looks metric until
         * setUnit is called with UNIT_MILE (1).
         */
        public int getUnit() {
            return unit;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public void setPace(int pace) {
            this.pace = pace;
        }

        public void setPointIndex(int pointIndex) {
            this.pointIndex = pointIndex;
        }

        public void setSectionIndex(int sectionIndex) {
            this.sectionIndex = sectionIndex;
        }

        public void setSectionNum(int sectionNum) {
            this.sectionNum = sectionNum;
        }

        public void setSwimAvgSwolf(int swimAvgSwolf) {
            this.swimAvgSwolf = swimAvgSwolf;
        }

        public void setSwimPullTimes(int swimPullTimes) {
            this.swimPullTimes = swimPullTimes;
        }

        public void setSwimTime(int swimTime) {
            this.swimTime = swimTime;
        }

        public void setSwimType(int swimType) {
            this.swimType = swimType;
        }

        /**
         * Accepts any int; values other than 0 and 1 are kept as given.
         */
        public void setUnit(int unit) {
            this.unit = unit;
        }
    }
}
