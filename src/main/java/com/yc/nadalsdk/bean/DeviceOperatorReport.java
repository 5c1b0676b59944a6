/*
 * Reports an operation the device performed: what kind it was, when it happened, and the sport,
 * workout and run plan context. Constants give the two sport type codes, with the same values
 * DeviceOperator uses. Plain data with getters and setters.
 */
package com.yc.nadalsdk.bean;

public class DeviceOperatorReport {

    /**
     * Both codes match DeviceOperator's, 1 for workout and 2 for run plan.
     */
    public final static int SPORT_TYPE_WORKOUT = 1; // 运动
    public final static int SPORT_TYPE_RUN_PLAN = 2; // 运动训练计划课程

    private int operatorType; // 运动类型
    private int operationTime; // 操作时间
    private int sportType; // 1运动操作，2运动训练计划课程操作
    /**
     * No comment marks its codes; it is stored as given.
     */
    private int workoutType;
    /**
     * Relevant when sportType is 2; a value of 0 means none was set.
     */
    private int runPlanStartDate;

    public int getOperationTime() {
        return operationTime;
    }

    public int getOperatorType() {
        return operatorType;
    }

    public int getRunPlanStartDate() {
        return runPlanStartDate;
    }

    public int getSportType() {
        return sportType;
    }

    public int getWorkoutType() {
        return workoutType;
    }

    public void setOperationTime(int operationTime) {
        this.operationTime = operationTime;
    }

    public void setOperatorType(int operatorType) {
        this.operatorType = operatorType;
    }

    public void setRunPlanStartDate(int runPlanStartDate) {
        this.runPlanStartDate = runPlanStartDate;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    public void setWorkoutType(int workoutType) {
        this.workoutType = workoutType;
    }
}
