/*
 * Holds one real-time workout report as a flat set of int metrics, with a getter and a setter for
 * each, covering running, stair and altitude, jump rope, racket, swing and swimming values in one
 * object. Every field starts at 0, and each setter stores its argument as given, so a metric that
 * a report never fills reads back as 0, the same as a measured zero. The fields do not depend on
 * each other, so they can be set in any order.
 */
package com.yc.nadalsdk.bean;

/**
 * Package: com.yc.nadalsdk.bean
 * Class Name: WorkoutRealTimeDataReport
 * Description: 运动实时数据上报的bean，不同type有不同的取值和含义
 */

public class WorkoutRealTimeDataReport {
    /**
     * 心率区间 -最大心率
     */
    public static final int HEART_RATE_ZONE_MAX = 1;
    /**
     * 心率区间 -储备心率
     */
    public static final int HEART_RATE_ZONE_RESERVE = 2;
    /**
     * Every metric is initialised to 0, which is also Java's default for an int field, so a new
     * report reads 0 for all of them until the matching setter runs.
     */
    private int timeInfo = 0;
    /**
     * tripped and tripTimes are two separate fields; setting one leaves the other unchanged.
     */
    private int tripped = 0;
    private int duration = 0;
    private int distance = 0;
    private int realSpeed = 0;
    private int avgPace = 0;
    private int performanceCondition = 0;
    private int pace = 0;
    private int stride = 0;
    private int cadence = 0;
    /**
     * heartRate and heartRateZone are kept separately; setting the rate does not work out or
     * update the zone.
     */
    private int heartRate = 0;
    private int calorie = 0;
    private int groundContactTime = 0;
    private int runningPower = 0;
    private int step = 0;
    private int slope = 0;
    private int oxygenUptake = 0;
    private int fatBurnRate = 0;
    private int fatCalorie = 0;
    /**
     * vosc follows the same pattern as the other fields: it starts at 0 and is only reached
     * through getVosc and setVosc.
     */
    private int vosc=0;
    private int eteType = 0;
    private int aerobicEffect = 0;
    private int anaerobicEffect = 0;
    private int recoveryTime = 0;
    /**
     * totalRise, totalDescend and totalAltitude are independent fields; totalAltitude is not
     * computed from the other two.
     */
    private int totalRise = 0;
    private int totalDescend = 0;
    private int floorsUp = 0;
    private int floorsDown = 0;
    private int totalAltitude = 0;
    /**
     * The rope fields are independent: nothing compares maxRopeCombo with currRopeCombo, so
     * keeping the maximum at or above the current combo is left to whoever fills the report.
     */
    private int jumpRopeFrequency = 0;
    private int maxRopeCombo = 0;
    private int currRopeCombo = 0;
    private int tripTimes = 0;
    /**
     * heartRateZone defaults to 0, which matches neither HEART_RATE_ZONE_MAX (1) nor
     * HEART_RATE_ZONE_RESERVE (2); the class never checks the field against those constants.
     */
    private int heartRateZone = 0;
    private int fatGlycogen = 0;
    private int fatPercent = 0;
    private int forehandCounts=0;
    private int backhandCounts=0;
    /**
     * swimType is a plain int with no range check here; the swim style codes 1 to 5 are declared
     * as constants in WorkoutSectionDetail, not in this class.
     */
    private int swimType = 0;
    private int swimPullTimes = 0;
    private int swimPullRate = 0;
    private int swimSwolf = 0;
    private int swingMaxSpeed = 0;
    private int freeTime = 0;
    /**
     * operatorType is stored as given; no constants for its values are declared in this class.
     */
    private int operatorType = 0;
    private int pullTime = 0;
    private int contSwingCnt = 0;
    private int overhandCounter = 0;
    private int underhandCounter = 0;

    /**
     * Each getter returns its field unchanged, with no scaling or unit conversion, so a value
     * reads back exactly as the last setter call stored it, or 0 if none did.
     */
    public int getAerobicEffect() {
        return aerobicEffect;
    }

    public int getAnaerobicEffect() {
        return anaerobicEffect;
    }

    public int getAvgPace() {
        return avgPace;
    }

    public int getBackhandCounts() {
        return backhandCounts;
    }

    public int getCadence() {
        return cadence;
    }

    public int getCalorie() {
        return calorie;
    }

    public int getContSwingCnt() {
        return contSwingCnt;
    }

    public int getCurrRopeCombo() {
        return currRopeCombo;
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }

    public int getEteType() {
        return eteType;
    }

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

    public int getFloorsDown() {
        return floorsDown;
    }

    public int getFloorsUp() {
        return floorsUp;
    }

    public int getForehandCounts() {
        return forehandCounts;
    }

    public int getFreeTime() {
        return freeTime;
    }

    public int getGroundContactTime() {
        return groundContactTime;
    }

    public int getHeartRate() {
        return heartRate;
    }

    /**
     * Returns 0 for a report whose zone was never set, so a caller testing against
     * HEART_RATE_ZONE_MAX or HEART_RATE_ZONE_RESERVE finds no match in that case.
     */
    public int getHeartRateZone() {
        return heartRateZone;
    }

    public int getJumpRopeFrequency() {
        return jumpRopeFrequency;
    }

    public int getMaxRopeCombo() {
        return maxRopeCombo;
    }

    public int getOperatorType() {
        return operatorType;
    }

    public int getOverhandCounter() {
        return overhandCounter;
    }

    public int getOxygenUptake() {
        return oxygenUptake;
    }

    public int getPace() {
        return pace;
    }

    public int getPerformanceCondition() {
        return performanceCondition;
    }

    public int getPullTime() {
        return pullTime;
    }

    public int getRealSpeed() {
        return realSpeed;
    }

    public int getRecoveryTime() {
        return recoveryTime;
    }

    public int getRunningPower() {
        return runningPower;
    }

    public int getSlope() {
        return slope;
    }

    public int getStep() {
        return step;
    }

    public int getStride() {
        return stride;
    }

    public int getSwimPullRate() {
        return swimPullRate;
    }

    public int getSwimPullTimes() {
        return swimPullTimes;
    }

    public int getSwimSwolf() {
        return swimSwolf;
    }

    /**
     * A value of 0 here means the setter was never called or was called with 0; the class keeps no
     * separate flag to tell these apart.
     */
    public int getSwimType() {
        return swimType;
    }

    public int getSwingMaxSpeed() {
        return swingMaxSpeed;
    }

    public int getTimeInfo() {
        return timeInfo;
    }

    public int getTotalAltitude() {
        return totalAltitude;
    }

    public int getTotalDescend() {
        return totalDescend;
    }

    public int getTotalRise() {
        return totalRise;
    }

    public int getTripTimes() {
        return tripTimes;
    }

    public int getTripped() {
        return tripped;
    }

    public int getUnderhandCounter() {
        return underhandCounter;
    }

    public int getVosc() {
        return vosc;
    }

    /**
     * Each setter overwrites its field without range checks, so negative or out-of-range numbers
     * are kept as passed and a later call replaces an earlier one.
     */
    public void setAerobicEffect(int aerobicEffect) {
        this.aerobicEffect = aerobicEffect;
    }

    public void setAnaerobicEffect(int anaerobicEffect) {
        this.anaerobicEffect = anaerobicEffect;
    }

    public void setAvgPace(int avgPace) {
        this.avgPace = avgPace;
    }

    public void setBackhandCounts(int backhandCounts) {
        this.backhandCounts = backhandCounts;
    }

    public void setCadence(int cadence) {
        this.cadence = cadence;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public void setContSwingCnt(int contSwingCnt) {
        this.contSwingCnt = contSwingCnt;
    }

    public void setCurrRopeCombo(int currRopeCombo) {
        this.currRopeCombo = currRopeCombo;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEteType(int eteType) {
        this.eteType = eteType;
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

    public void setFloorsDown(int floorsDown) {
        this.floorsDown = floorsDown;
    }

    public void setFloorsUp(int floorsUp) {
        this.floorsUp = floorsUp;
    }

    public void setForehandCounts(int forehandCounts) {
        this.forehandCounts = forehandCounts;
    }

    public void setFreeTime(int freeTime) {
        this.freeTime = freeTime;
    }

    public void setGroundContactTime(int groundContactTime) {
        this.groundContactTime = groundContactTime;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    /**
     * Accepts any int; passing 1 or 2 stores a value equal to HEART_RATE_ZONE_MAX or
     * HEART_RATE_ZONE_RESERVE, while any other value, such as 3, is stored all the same.
     */
    public void setHeartRateZone(int heartRateZone) {
        this.heartRateZone = heartRateZone;
    }

    /**
     * Setting the frequency does not touch the combo or trip counters; each rope metric needs its
     * own setter call.
     */
    public void setJumpRopeFrequency(int jumpRopeFrequency) {
        this.jumpRopeFrequency = jumpRopeFrequency;
    }

    public void setMaxRopeCombo(int maxRopeCombo) {
        this.maxRopeCombo = maxRopeCombo;
    }

    public void setOperatorType(int operatorType) {
        this.operatorType = operatorType;
    }

    public void setOverhandCounter(int overhandCounter) {
        this.overhandCounter = overhandCounter;
    }

    public void setOxygenUptake(int oxygenUptake) {
        this.oxygenUptake = oxygenUptake;
    }

    public void setPace(int pace) {
        this.pace = pace;
    }

    public void setPerformanceCondition(int performanceCondition) {
        this.performanceCondition = performanceCondition;
    }

    public void setPullTime(int pullTime) {
        this.pullTime = pullTime;
    }

    public void setRealSpeed(int realSpeed) {
        this.realSpeed = realSpeed;
    }

    public void setRecoveryTime(int recoveryTime) {
        this.recoveryTime = recoveryTime;
    }

    public void setRunningPower(int runningPower) {
        this.runningPower = runningPower;
    }

    public void setSlope(int slope) {
        this.slope = slope;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setStride(int stride) {
        this.stride = stride;
    }

    public void setSwimPullRate(int swimPullRate) {
        this.swimPullRate = swimPullRate;
    }

    public void setSwimPullTimes(int swimPullTimes) {
        this.swimPullTimes = swimPullTimes;
    }

    public void setSwimSwolf(int swimSwolf) {
        this.swimSwolf = swimSwolf;
    }

    public void setSwimType(int swimType) {
        this.swimType = swimType;
    }

    public void setSwingMaxSpeed(int swingMaxSpeed) {
        this.swingMaxSpeed = swingMaxSpeed;
    }

    public void setTimeInfo(int timeInfo) {
        this.timeInfo = timeInfo;
    }

    public void setTotalAltitude(int totalAltitude) {
        this.totalAltitude = totalAltitude;
    }

    public void setTotalDescend(int totalDescend) {
        this.totalDescend = totalDescend;
    }

    public void setTotalRise(int totalRise) {
        this.totalRise = totalRise;
    }

    /**
     * Sets only tripTimes; tripped is set separately through setTripped.
     */
    public void setTripTimes(int tripTimes) {
        this.tripTimes = tripTimes;
    }

    public void setTripped(int tripped) {
        this.tripped = tripped;
    }

    public void setUnderhandCounter(int underhandCounter) {
        this.underhandCounter = underhandCounter;
    }

    /**
     * setVosc stores the argument in vosc directly; getVosc then returns that same number.
     */
    public void setVosc(int vosc) {
        this.vosc = vosc;
    }
}
