/*
 * Holds a user's body profile as ints: birthday, gender, age, height, weight, walking and running
 * step lengths, wearing hand, and maximal oxygen uptake with its test duration. Each value has its
 * own setter except the birthday, whose three parts are set together by setBirthday and read back
 * one by one. Codes are defined for gender and wearing hand, but their setters accept any int.
 */
package com.yc.nadalsdk.bean;

/**
 * @DESC 用户信息类
 */
public class UserPhysicalInfo {
    /**
     * 男
     */
    public static final int GENDER_MALE = 1;
    /**
     * 女
     */
    public static final int GENDER_FEMALE = 2;
    /**
     * 左手
     */
    public static final int LEFT_HAND = 2;
    /**
     * 右手
     */
    public static final int RIGHT_HAND = 1;
    /**
     * 生日
     */
    int year;
    /**
     * month and day belong with year as the birthday. All three fields are package-private, so
     * code in the same package can also read or write them directly.
     */
    int month;
    int day;
    /**
     * 性别
     */
    int gender;
    /**
     * 年龄
     */
    int age;
    /**
     * 身高
     */
    int height;
    /**
     * 体重
     */
    int weight;
    /**
     * 走步步距
     */
    int walkStepLength;
    /**
     * 佩戴手
     */
    int wearHand;
    /**
     * 跑步步距
     */
    int runStepLength;
    /**
     * 最大吸氧量
     */
    int maximalOxygenUptake;
    /**
     * 最大吸氧量检测时长
     */
    int maximalOxygenUptakeTime;

    public int getAge() {
        return age;
    }

    public int getDay() {
        return day;
    }

    public int getGender() {
        return gender;
    }

    public int getHeight() {
        return height;
    }

    public int getMaximalOxygenUptake() {
        return maximalOxygenUptake;
    }

    public int getMaximalOxygenUptakeTime() {
        return maximalOxygenUptakeTime;
    }

    public int getMonth() {
        return month;
    }

    public int getRunStepLength() {
        return runStepLength;
    }

    public int getWalkStepLength() {
        return walkStepLength;
    }

    public int getWearHand() {
        return wearHand;
    }

    public int getWeight() {
        return weight;
    }

    public int getYear() {
        return year;
    }

    /**
     * age is stored on its own. setBirthday does not recompute it, so age and birthday stay at
     * whatever values the caller last gave.
     */
    public void setAge(int age) {
        this.age = age;
    }

    /**
     * Writes year, month and day in one call with no calendar check, so a month of 13 or a day of
     * 0 is kept as given.
     */
    public void setBirthday(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setMaximalOxygenUptake(int maximalOxygenUptake) {
        this.maximalOxygenUptake = maximalOxygenUptake;
    }

    public void setMaximalOxygenUptakeTime(int maximalOxygenUptakeTime) {
        this.maximalOxygenUptakeTime = maximalOxygenUptakeTime;
    }

    public void setRunStepLength(int runStepLength) {
        this.runStepLength = runStepLength;
    }

    public void setWalkStepLength(int walkStepLength) {
        this.walkStepLength = walkStepLength;
    }

    /**
     * Accepts any int. RIGHT_HAND is 1 and LEFT_HAND is 2, so the default 0 matches neither hand.
     */
    public void setWearHand(int wearHand) {
        this.wearHand = wearHand;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
