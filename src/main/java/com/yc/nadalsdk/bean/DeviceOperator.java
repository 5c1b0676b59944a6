/*
 * Describes what the device is currently doing: whether it is idle or busy, which kind of sport is
 * running, and related workout and mode codes. Constants name the valid monitor states and sport
 * types. Plain fields with getters and setters and no checks.
 */
package com.yc.nadalsdk.bean;

public class DeviceOperator {

    public final static int MONITOR_STATE_IDLE = 0; // 空闲状态
    public final static int MONITOR_STATE_OCCUPY = 1; // 运动或其他状态

    public final static int SPORT_TYPE_WORKOUT = 1; // 运动
    public final static int SPORT_TYPE_RUN_PLAN = 2; // 运动训练计划课程

    /**
     * Defaults to 0, which equals MONITOR_STATE_IDLE.
     */
    private int monitorState;  // 设备运动状态 0空闲 1运动或者其他状态
    private int workoutType;
    private int operatorType; // 运动模式类型
    /**
     * Expected to be SPORT_TYPE_WORKOUT or SPORT_TYPE_RUN_PLAN; the default 0 matches neither.
     */
    private int sportType; // 运动类型 1普通运动 2运动训练计划课程
    /**
     * Only has meaning alongside a sportType of SPORT_TYPE_RUN_PLAN, going by the field's own
     * note.
     */
    private int startDate; // 运动训练计划课程生效时间

    public int getMonitorState() {
        return monitorState;
    }

    public int getOperatorType() {
        return operatorType;
    }

    public int getSportType() {
        return sportType;
    }

    public int getStartDate() {
        return startDate;
    }

    public int getWorkoutType() {
        return workoutType;
    }

    public void setMonitorState(int monitorState) {
        this.monitorState = monitorState;
    }

    public void setOperatorType(int operatorType) {
        this.operatorType = operatorType;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    public void setStartDate(int startDate) {
        this.startDate = startDate;
    }

    public void setWorkoutType(int workoutType) {
        this.workoutType = workoutType;
    }
}
