/*
 * Settings and figures for a sport operation on the device: calorie, distance and duration totals,
 * occupancy state, sport and workout codes, timing values, protocol and course versions, and a
 * pause lock. Constants list the sport types and the version numbers the version fields are
 * compared with. Fields are package-private with getters and setters that assign without
 * validation.
 */
package com.yc.nadalsdk.bean;

public class DeviceOperatorConfig {

    /**
     * Four sport types numbered 1 to 4; a sportType left at 0 selects none of them.
     */
    public final static int SPORT_TYPE_WORKOUT = 1; // 运动
    public final static int SPORT_TYPE_RUN_PLAN = 2; // 有氧运动训练计划
    public final static int SPORT_TYPE_INDOOR_RUN_DEMO = 3; // 室内跑课程体验
    public final static int SPORT_TYPE_RUN_COURSE_LINKAGE = 4; // 运动联动课程
    /**
     * Compared with the version field; the default 0 is not the new linkage protocol.
     */
    public static final int VERSION_NEW_LINKAGE = 1; // 新联动
    /**
     * Compared with runCourseVersion; left at 0, run course direction is not signalled.
     */
    public static final int COURSE_VERSION_SUPPORT_RUN_COURSE = 1; // 跑步课程方向版本

    /**
     * Package-private, so code in this package can set these without the setters.
     */
    int calorie; // 卡路里
    /**
     * Together with duration, one sample might be 5000 meters in 1800 seconds.
     */
    int distance; // 距离，单位米
    int duration; // 运动时长，单位秒
    int monitorState; // 是否占用状态。0表示未占用，1表示占用
    int operatorType; // 运动类型
    int operationTime; // 操作时间。单位秒
    int planStartDate; // 开始时间
    int sportType; // 操作类型，详情看SPORT_TYPE_XX
    int workoutType; // 运动类型
    int startTime; // 运动准备时间
    int runCourseVersion; // 跑步课程方向版本
    int version; //运动联动协议版本

    /**
     * Defaults to false, so pausing is allowed unless a caller sets it.
     */
    boolean forbidPause;  //是否禁止暂停运动


    public int getCalorie() {
        return calorie;
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }

    public int getMonitorState() {
        return monitorState;
    }

    public int getOperatorType() {
        return operatorType;
    }

    public int getOperationTime() {
        return operationTime;
    }

    public int getPlanStartDate() {
        return planStartDate;
    }

    public int getSportType() {
        return sportType;
    }

    public int getWorkoutType() {
        return workoutType;
    }

    /**
     * Written on one line but behaves like the other getters.
     */
    public int getStartTime() {return startTime;}

    public int getRunCourseVersion() {
        return runCourseVersion;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setMonitorState(int monitorState) {
        this.monitorState = monitorState;
    }

    public void setOperatorType(int operatorType) {
        this.operatorType = operatorType;
    }

    public void setOperationTime(int operationTime) {
        this.operationTime = operationTime;
    }

    public void setPlanStartDate(int planStartDate) {
        this.planStartDate = planStartDate;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    public void setWorkoutType(int workoutType) {
        this.workoutType = workoutType;
    }

    public void setStartTime(int startTime) {this.startTime = startTime;}

    public void setRunCourseVersion(int runCourseVersion) {
        this.runCourseVersion = runCourseVersion;
    }

    /**
     * Pairs with VERSION_NEW_LINKAGE; this getter and setter sit after the others yet behave the
     * same.
     */
    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public boolean getForbidPause() {
        return forbidPause;
    }

    public void setForbidPause(boolean forbidPause) {
        this.forbidPause = forbidPause;
    }
}
