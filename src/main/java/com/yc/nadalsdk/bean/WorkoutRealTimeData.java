/*
 * Carries one snapshot of live workout readings as a mutable bean: each field is set and read
 * through its own accessor, and nothing is computed between fields. Values are stored exactly as
 * passed, so units, ranges and consistency between related fields come entirely from the caller.
 * Int fields start at 0, and runCourseActionId starts as an empty String rather than null.
 */
package com.yc.nadalsdk.bean;

/**
 * 实时运动数据
 */
public class WorkoutRealTimeData {


    /**
     * These are the values for runCourseLeftType. Since an unset int field is 0, a fresh object
     * reports COURSE_LEFT_TYPE_DISTANCE until setRunCourseLeftType is called.
     */
    public static final int COURSE_LEFT_TYPE_TIME = 1;
    public static final int COURSE_LEFT_TYPE_DISTANCE = 0;

    private int runCourseNumber;

    private int runCourseContent;

    private int totalDescend;

    private int pace;//配速

    private int totalRise;
    private int runCourseActionCount;
    /**
     * Initialized so that getRunCourseActionId returns a non-null String on a new object.
     */
    private String runCourseActionId = "";
    /**
     * avgSpeed and speed are kept apart from avgSpeedNew and speedNew. Setting one pair leaves the
     * other untouched, so a reader may find one pair set and the other still 0.
     */
    private int avgSpeed;//别名 平均时速
    private int speed;
    private int distance;
    private int calorie;
    private int avgPace;
    private int realTimeHeartRate;
    /**
     * fatPercent and fatBurnRate are separate fields with separate accessors; writing either one
     * does not change the other.
     */
    private int fatPercent;//别名 脂肪燃烧比例
    private int altitude;
    private int stepCadence;
    private int fatGlycogen;
    private int fatCalorie;
    private int benefitIndex;
    private int runCourseLeftType;
    private int operator;

    private int workoutDuration;

    private int steps;

    private int anaerobicEffect;//别名 无氧运动效果


    private int aerobicEffect;//别名 有氧运动效果

    private int speedNew;

    private int avgSpeedNew;

    /**
     * The linkage fields are six independent ints; none is derived from another or from
     * stepCadence.
     */
    private int linkagePower;
    private int linkageResistanceLevel;

    private int linkageResistanceRange;
    private int linkageCadence;
    private int linkagePulpFrequency;
    private int linkageSlurry;

    public int getAerobicEffect() {
        return aerobicEffect;
    }

    public int getAltitude() {
        return altitude;
    }

    public int getAnaerobicEffect() {
        return anaerobicEffect;
    }

    public int getAvgPace() {
        return avgPace;
    }

    public int getAvgSpeed() {
        return avgSpeed;
    }

    public int getAvgSpeedNew() {
        return avgSpeedNew;
    }

    public int getBenefitIndex() {
        return benefitIndex;
    }

    public int getCalorie() {
        return calorie;
    }

    public int getDistance() {
        return distance;
    }

    /**
     * Reads fatBurnRate, which is declared at the end of the class. Java allows this forward
     * reference, so the field's position has no effect.
     */
    public int getFatBurnRate() {
        return fatBurnRate;
    }

    public int getFatCalorie() {
        return fatCalorie;
    }

    public int getFatGlycogen() {
        return fatGlycogen;
    }

    public int getFatPercent() {
        return fatPercent;
    }

    public int getLinkageCadence() {
        return linkageCadence;
    }

    public int getLinkagePower() {
        return linkagePower;
    }

    public int getLinkagePulpFrequency() {
        return linkagePulpFrequency;
    }

    public int getLinkageResistanceLevel() {
        return linkageResistanceLevel;
    }

    public int getLinkageResistanceRange() {
        return linkageResistanceRange;
    }

    public int getLinkageSlurry() {
        return linkageSlurry;
    }

    public int getOperator() {
        return operator;
    }

    public int getPace() {
        return pace;
    }

    public int getRealTimeHeartRate() {
        return realTimeHeartRate;
    }

    public int getRunCourseActionCount() {
        return runCourseActionCount;
    }

    public String getRunCourseActionId() {
        return runCourseActionId;
    }

    public int getRunCourseContent() {
        return runCourseContent;
    }

    public int getRunCourseLeftType() {
        return runCourseLeftType;
    }

    public int getRunCourseNumber() {
        return runCourseNumber;
    }

    public int getSpeed() {
        return speed;
    }

    public int getSpeedNew() {
        return speedNew;
    }

    public int getStepCadence() {
        return stepCadence;
    }

    public int getSteps() {
        return steps;
    }

    public int getTotalDescend() {
        return totalDescend;
    }

    public int getTotalRise() {
        return totalRise;
    }

    public int getWorkoutDuration() {
        return workoutDuration;
    }

    public void setAerobicEffect(int aerobicEffect) {
        this.aerobicEffect = aerobicEffect;
    }

    public void setAltitude(int altitude) {
        this.altitude = altitude;
    }

    public void setAnaerobicEffect(int anaerobicEffect) {
        this.anaerobicEffect = anaerobicEffect;
    }

    public void setAvgPace(int avgPace) {
        this.avgPace = avgPace;
    }

    public void setAvgSpeed(int avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    public void setAvgSpeedNew(int avgSpeedNew) {
        this.avgSpeedNew = avgSpeedNew;
    }

    public void setBenefitIndex(int benefitIndex) {
        this.benefitIndex = benefitIndex;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setFatBurnRate(int fatBurnRate) {
        this.fatBurnRate = fatBurnRate;
    }

    public void setFatCalorie(int fatCalorie) {
        this.fatCalorie = fatCalorie;
    }

    public void setFatGlycogen(int fatGlycogen) {
        this.fatGlycogen = fatGlycogen;
    }

    public void setFatPercent(int fatPercent) {
        this.fatPercent = fatPercent;
    }

    public void setLinkageCadence(int linkageCadence) {
        this.linkageCadence = linkageCadence;
    }

    public void setLinkagePower(int linkagePower) {
        this.linkagePower = linkagePower;
    }

    public void setLinkagePulpFrequency(int linkagePulpFrequency) {
        this.linkagePulpFrequency = linkagePulpFrequency;
    }

    public void setLinkageResistanceLevel(int linkageResistanceLevel) {
        this.linkageResistanceLevel = linkageResistanceLevel;
    }

    public void setLinkageResistanceRange(int linkageResistanceRange) {
        this.linkageResistanceRange = linkageResistanceRange;
    }

    public void setLinkageSlurry(int linkageSlurry) {
        this.linkageSlurry = linkageSlurry;
    }

    public void setOperator(int operator) {
        this.operator = operator;
    }

    public void setPace(int pace) {
        this.pace = pace;
    }

    public void setRealTimeHeartRate(int realTimeHeartRate) {
        this.realTimeHeartRate = realTimeHeartRate;
    }

    public void setRunCourseActionCount(int runCourseActionCount) {
        this.runCourseActionCount = runCourseActionCount;
    }

    /**
     * Replaces the empty-string default. Passing null makes getRunCourseActionId return null
     * afterwards.
     */
    public void setRunCourseActionId(String runCourseActionId) {
        this.runCourseActionId = runCourseActionId;
    }

    public void setRunCourseContent(int runCourseContent) {
        this.runCourseContent = runCourseContent;
    }

    /**
     * Any int is accepted, not just the two constants. Storing 1 makes getRunCourseLeftType equal
     * COURSE_LEFT_TYPE_TIME, while storing 2 is kept too and matches neither constant.
     */
    public void setRunCourseLeftType(int runCourseLeftType) {
        this.runCourseLeftType = runCourseLeftType;
    }

    public void setRunCourseNumber(int runCourseNumber) {
        this.runCourseNumber = runCourseNumber;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setSpeedNew(int speedNew) {
        this.speedNew = speedNew;
    }

    public void setStepCadence(int stepCadence) {
        this.stepCadence = stepCadence;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public void setTotalDescend(int totalDescend) {
        this.totalDescend = totalDescend;
    }

    public void setTotalRise(int totalRise) {
        this.totalRise = totalRise;
    }

    /**
     * workoutDuration is independent of the other fields; nothing here derives it from distance
     * and pace, or the reverse.
     */
    public void setWorkoutDuration(int workoutDuration) {
        this.workoutDuration = workoutDuration;
    }

    /**
     * fatBurnRate sits after the methods but is an ordinary instance field, 0 until setFatBurnRate
     * runs.
     */
    private int fatBurnRate;//脂肪燃烧率



}
