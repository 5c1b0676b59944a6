/*
 * Groups pace records for a workout. The outer object carries a record id, a pace index and a list
 * of PaceData entries, and each entry holds distance, unit, pace, point index and distance tail as
 * ints. All values are stored as given, with no checks.
 */
package com.yc.nadalsdk.bean;

import java.util.List;

public class WorkoutPace {
    public static class PaceData {


        private int distance;
        private int distanceTail;
        private int pace;
        private int pointIndex;
        private int unit;

        /**
         * The no-arg constructor leaves every field at 0, so unit starts equal to
         * PACE_UNIT_KILOMETER.
         */
        public PaceData() {
        }

        /**
         * Arguments come in the order distance, unit, pace, pointIndex, distanceTail, which
         * differs from the field order. Swapping two of these int arguments still compiles, with
         * no warning.
         */
        public PaceData(int distance, int unit, int pace, int pointIndex, int distanceTail) {
            this.distance = distance;
            this.unit = unit;
            this.pace = pace;
            this.pointIndex = pointIndex;
            this.distanceTail = distanceTail;
        }

        public int getDistance() {
            return distance;
        }

        public int getDistanceTail() {
            return distanceTail;
        }

        public int getPace() {
            return pace;
        }

        public int getPointIndex() {
            return pointIndex;
        }

        public int getUnit() {
            return unit;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public void setDistanceTail(int distanceTail) {
            this.distanceTail = distanceTail;
        }

        public void setPace(int pace) {
            this.pace = pace;
        }

        public void setPointIndex(int pointIndex) {
            this.pointIndex = pointIndex;
        }

        public void setUnit(int unit) {
            this.unit = unit;
        }
    }
        /**
         * 按公里练习
         */
        public static final int PACE_UNIT_KILOMETER = 0;

        /**
         * 英里练习
         */
        public static final int PACE_UNIT_MILE = 1;

        private int paceIndex;
        private int recordId;

        /**
         * Null until setPaceDataList runs. The setter keeps the caller's list reference, so later
         * changes to that list show through getPaceDataList.
         */
        private List<PaceData> paceDataList;

        public List<PaceData> getPaceDataList() {
            return paceDataList;
        }

        public int getPaceIndex() {
            return paceIndex;
        }

        public int getRecordId() {
            return recordId;
        }

        public void setPaceDataList(List<PaceData> paceDataList) {
            this.paceDataList = paceDataList;
        }

        public void setPaceIndex(int paceIndex) {
            this.paceIndex = paceIndex;
        }

        public void setRecordId(int recordId) {
            this.recordId = recordId;
        }

}
