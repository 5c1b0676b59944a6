/*
 * Holds seven on/off flags telling which optional watch features are supported: automatic and
 * continuous heart rate, running courses, the sleep algorithm, fitness age, jump rope and fat
 * loss. Each flag starts false, so a freshly built object reports every feature as unsupported
 * until a setter turns it on. The getters use a get prefix rather than is, and the setters drop
 * the is prefix from the field names.
 */
package com.yc.nadalsdk.bean;

public class DefaultConfiguration {
    /**
     * An unset flag means the feature is off, so code that skips a setter leaves that capability
     * disabled rather than undefined.
     */
    private boolean isAutoHeartRateEnable = false;//手表是否支持自动心率开关设置，默认为false
    private boolean isContinuousHeartRateEnable = false;//手表是否支持连续心率开关设置，默认为false
    private boolean isRunningCourseEnable = false;//手表是否支持跑步课程，默认为false
    private boolean isSciSleepEnable = false;//手表是否支持科学睡眠算法，默认为false
    private boolean isSupportFitnessAge = false; // 是否支持健康测量--健康年龄, 默认false
    private boolean isSupportJumpRopeEnable = false;//手表是否支持跳绳运动，默认false
    private boolean isSupportScientificFatLoss = false; // 是否支持健康测量--科学减脂,默认false

    /**
     * Returns the raw field; no other state or check is involved, and the same holds for every
     * getter below.
     */
    public boolean getAutoHeartRateEnable() {
        return isAutoHeartRateEnable;
    }

    public boolean getContinuousHeartRateEnable() {
        return isContinuousHeartRateEnable;
    }

    public boolean getRunningCourseEnable() {
        return isRunningCourseEnable;
    }

    public boolean getSciSleepEnable() {
        return isSciSleepEnable;
    }

    public boolean getSupportFitnessAge() {
        return isSupportFitnessAge;
    }

    public boolean getSupportJumpRopeEnable() {
        return isSupportJumpRopeEnable;
    }

    public boolean getSupportScientificFatLoss() {
        return isSupportScientificFatLoss;
    }

    /**
     * Plain assignment with no side effects, so the flags can be set in any order and changed
     * again later.
     */
    public void setAutoHeartRateEnable(boolean autoHeartRateEnable) {
        isAutoHeartRateEnable = autoHeartRateEnable;
    }

    public void setContinuousHeartRateEnable(boolean continuousHeartRateEnable) {
        isContinuousHeartRateEnable = continuousHeartRateEnable;
    }

    public void setRunningCourseEnable(boolean runningCourseEnable) {
        isRunningCourseEnable = runningCourseEnable;
    }

    public void setSciSleepEnable(boolean sciSleepEnable) {
        isSciSleepEnable = sciSleepEnable;
    }

    public void setSupportFitnessAge(boolean supportFitnessAge) {
        isSupportFitnessAge = supportFitnessAge;
    }

    public void setSupportJumpRopeEnable(boolean supportJumpRopeEnable) {
        isSupportJumpRopeEnable = supportJumpRopeEnable;
    }

    public void setSupportScientificFatLoss(boolean supportScientificFatLoss) {
        isSupportScientificFatLoss = supportScientificFatLoss;
    }
}
