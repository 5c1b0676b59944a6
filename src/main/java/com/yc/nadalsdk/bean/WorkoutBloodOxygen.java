/*
 * Carries blood-oxygen data for one workout: a workout record id, an index for the measurement
 * interval, and a list of BloodOxygenData entries that each pair an interval with a value. All
 * members are plain getters and setters, and nothing turns the index into an actual interval.
 */
package com.yc.nadalsdk.bean;

import java.util.List;

/**
 * @DESC 运动血氧配置
 */
public class WorkoutBloodOxygen {
    /**
     * 测量间隔索引
     */
    private int bloodOxygenIndex;

    /**
     * 血氧数据
     */
    private List<BloodOxygenData> bloodOxygenDataList;
    /**
     * 运动id
     */
    private int workoutRecordId;

    /**
     * Returns the stored list reference, which is null until setBloodOxygenDataList runs.
     */
    public List<BloodOxygenData> getBloodOxygenDataList() {
        return bloodOxygenDataList;
    }

    public int getBloodOxygenIndex() {
        return bloodOxygenIndex;
    }

    public int getWorkoutRecordId() {
        return workoutRecordId;
    }

    public void setBloodOxygenDataList(List<BloodOxygenData> bloodOxygenDataList) {
        this.bloodOxygenDataList = bloodOxygenDataList;
    }

    public void setBloodOxygenIndex(int bloodOxygenIndex) {
        this.bloodOxygenIndex = bloodOxygenIndex;
    }

    public void setWorkoutRecordId(int workoutRecordId) {
        this.workoutRecordId = workoutRecordId;
    }

    /**
     * 血氧数据明细
     */
    public static class BloodOxygenData {
        /**
         * 间隔时间
         */
        private int interval;
        /**
         * 数值
         */
        private int value;

        /**
         * BloodOxygenData has only the implicit no-argument constructor, so both interval and
         * value start at 0 until set.
         */
        public int getInterval() {
            return interval;
        }

        public int getValue() {
            return value;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
