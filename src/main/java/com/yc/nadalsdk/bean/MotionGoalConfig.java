/*
 * Describes an exercise goal: step, distance, calorie and duration targets for a motion type.
 * goalType picks the period from GOAL_DAY, GOAL_WEEK or GOAL_WORKOUT. All values are stored
 * unchecked.
 */
package com.yc.nadalsdk.bean;

public class MotionGoalConfig {

    /**
     * The fields are package-private, so other classes in this package can read or write them
     * directly without the accessors.
     */
    int goalCalorie;
    int goalDistance;
    int goalDuration;
    int goalStep;
    /**
     * The period constants are 1 (day), 2 (week) and 3 (workout). The default 0 matches none of
     * them, and setGoalType accepts any int.
     */
    int goalType;
    int motionType;

    /**
     * 每周
     */
    public static final int GOAL_WEEK = 2;
    /**
     * 每日
     */
    public static final int GOAL_DAY = 1;
    /**
     * 每次训练
     */
    public static final int GOAL_WORKOUT = 3;

    public int getGoalCalorie() {
        return goalCalorie;
    }

    public int getGoalDistance() {
        return goalDistance;
    }

    public int getGoalDuration() {
        return goalDuration;
    }

    public int getGoalStep() {
        return goalStep;
    }

    public int getGoalType() {
        return goalType;
    }

    public int getMotionType() {
        return motionType;
    }

    public void setGoalCalorie(int goalCalorie) {
        this.goalCalorie = goalCalorie;
    }

    public void setGoalDistance(int goalDistance) {
        this.goalDistance = goalDistance;
    }

    public void setGoalDuration(int goalDuration) {
        this.goalDuration = goalDuration;
    }

    public void setGoalStep(int goalStep) {
        this.goalStep = goalStep;
    }

    public void setGoalType(int goalType) {
        this.goalType = goalType;
    }

    public void setMotionType(int motionType) {
        this.motionType = motionType;
    }
}
