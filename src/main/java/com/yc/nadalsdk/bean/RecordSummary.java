/*
 * Holds the summary of one recorded activity as a mutable bean whose values are almost all
 * primitive ints, plus a String course identifier and a list of nested WorkoutDetail entries.
 * Nothing is computed or checked here: values enter only through setters and leave unchanged
 * through getters. Any link between fields, such as a total against its start and end or a minimum
 * against its maximum, holds only if whoever fills the object keeps it. Unset ints read as 0,
 * courseId as an empty string, and the detail list as null. WorkoutDetail is the same kind of
 * plain holder for per-segment values, attached to a summary through setMotionRelationList.
 */
package com.yc.nadalsdk.bean;

import java.util.List;

/**
 * The fields are plain and unsynchronized, so when an instance is filled on one thread and read on
 * another, the handoff must be ordered by outside code for the reader to see the setter writes.
 */
public class RecordSummary {
    /**
     * Defaults to 0, so a summary whose id was never set cannot be told apart from one whose id
     * was set to 0.
     */
    private int id;
    /**
     * endTime, startTime and totalTime are three separate stores. Setting start and end does not
     * update totalTime, and setting totalTime does not move either end. For example, after
     * setStartTime(100) and setEndTime(160), getTotalTime() still returns whatever was last passed
     * to setTotalTime, or 0.
     */
    private int endTime;
    private int startTime;
    private int totalTime;
    /**
     * The activity type is a bare int code rather than an enum, so any int is accepted and the
     * meaning of each value is decided by the code that fills and reads this object.
     */
    private int type;
    private int avgPace;
    private int calorie;
    private int step;
    private int avgCadence;
    private int totalDropHeight;
    private int speed;
    private int skiTotalTime;
    private int totalRiseHeight;
    private int jumpTimes;
    private int moveScore;
    /**
     * Paired minimum and maximum fields, such as step frequency, swolf, pace, speed, altitude,
     * blood oxygen and heart-rate peak, are stored independently. Nothing here rejects a minimum
     * larger than its maximum, so readers that compare them should not assume the order.
     */
    private int minStepFrequency;
    private int epoc;
    private int sportsEffect;
    private int anaerobicSportsEffect;
    private int lowestAltitude;
    private int skiMaxSlopePercent;
    private int avgStride;
    private int floorsDown;
    private int minSwolf;
    private int minPace;
    private int skiTotalDistance;
    /**
     * Like type, swimType, algType and weather, this is an int code that the class stores without
     * interpreting; 0 is both the default and a possible assigned value.
     */
    private int heartRateType;
    /**
     * An int flag value kept as a whole; the class does not split it into bits or test it, so any
     * masking is done by callers.
     */
    private int recordFlag;
    private int runScore;
    private int sportsTime;
    private int status;
    private int maxJumpTime;
    private int highestAltitude;
    private int activeTime;
    private int longestStreak;
    private int avgAltitude;
    private int distance;
    private int avgRunningPower;
    private int maxSpeed;
    private int skiMaxSlopeDegree;
    private int freeTime;
    private int totalScore;
    private int floorsUp;
    private int contSwingCnt;
    private int forehandCounts;
    private int maxStepFrequency;
    private int tripTimes;
    private int backhandCounts;
    private int minSpeed;
    private int maxRunSpeed;
    private int pullTime;
    private int avgSlope;
    private int maxSwolf;
    private int swimPullRate;
    private int swolfBaseKilometer;
    private int algType;
    private int stepFrequency;
    private int swimAverageSwolf;
    private int maxMet;
    private int jumpScore;
    private int tripped;
    private int maxCadence;
    private int swimPoolLength;
    private int avgVosc;
    private int sportsLoad;
    private int swimType;
    private int jumpHeight;
    private int recoveryTime;
    private int swimPullTimes;
    private int maxPace;
    /**
     * This is the only reference-typed scalar field, and it starts as an empty string rather than
     * null. getCourseId therefore returns non-null until setCourseId(null) is called, because the
     * setter stores its argument as given.
     */
    private String courseId = "";
    private int swolfBaseMile;
    private int underhandCounter;
    private int hrAbsAvgPeak;
    private int totalMarathonTime;
    private int weather;
    private int lowerExtremityStrengthScore;
    private int fatWeight;
    private int temperature;
    private int fatConsumption;
    private int avgGroundContactTime;
    private int hrAbsMaxPeak;
    private int overhandCounter;
    private int fitnessAge;
    private int highestBloodOxygen;
    private int fatPercentage;
    private int lowestBloodOxygen;
    private int hrAbsMinPeak;
    private int halfMarathonTime;
    /**
     * Stored as received, with no relation enforced to distance or to any pool length such as
     * swimPoolLength.
     */
    private int circleNumber;
    private int maxAccelerationScore;
    /**
     * targetPercent and targetPercentType are kept as two independent ints. The class never reads
     * one to interpret the other, so a percent value without a matching type value is accepted.
     */
    private int targetPercent;
    private int targetPercentType;

    /**
     * The golf accessors appear before their fields further down. Java allows methods to use
     * fields declared later in the class, and those fields already hold 0 by the time any method
     * runs.
     */
    public int getGolfSwingCount() {
        return golfSwingCount;
    }

    public int getGolfAvgSwingSpeed() {
        return golfAvgSwingSpeed;
    }

    public int getGolfMaxSwingSpeed() {
        return golfMaxSwingSpeed;
    }

    public int getGolfAvgBackSwingTime() {
        return golfAvgBackSwingTime;
    }

    public int getGolfAvgDownSwingTime() {
        return golfAvgDownSwingTime;
    }

    public int getGolfTempo() {
        return golfTempo;
    }

    /**
     * Like every setter in this class, it assigns without a range check, so negative values are
     * kept as given.
     */
    public void setGolfSwingCount(int golfSwingCount) {
        this.golfSwingCount = golfSwingCount;
    }

    public void setGolfAvgSwingSpeed(int golfAvgSwingSpeed) {
        this.golfAvgSwingSpeed = golfAvgSwingSpeed;
    }

    public void setGolfMaxSwingSpeed(int golfMaxSwingSpeed) {
        this.golfMaxSwingSpeed = golfMaxSwingSpeed;
    }

    public void setGolfAvgBackSwingTime(int golfAvgBackSwingTime) {
        this.golfAvgBackSwingTime = golfAvgBackSwingTime;
    }

    public void setGolfAvgDownSwingTime(int golfAvgDownSwingTime) {
        this.golfAvgDownSwingTime = golfAvgDownSwingTime;
    }

    public void setGolfTempo(int golfTempo) {
        this.golfTempo = golfTempo;
    }

    /**
     * The golf metrics default to 0 like every other int here, so a summary filled only with
     * non-golf values reports zero swings and zero tempo rather than an absent value.
     */
    private int golfSwingCount;
    private int golfAvgSwingSpeed;
    private int golfMaxSwingSpeed;
    private int golfAvgBackSwingTime;
    private int golfAvgDownSwingTime;
    private int golfTempo;
    /**
     * Starts as null and stays null until setMotionRelationList is called, so readers must handle
     * null as well as an empty list.
     */
    private List<WorkoutDetail> motionRelationList;

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the returned list
     * changes what this summary holds.
     */
    public List<WorkoutDetail> getMotionRelationList() {
        return motionRelationList;
    }

    /**
     * Keeps the caller's reference without copying, so later changes the caller makes to that list
     * show through this summary. Passing null returns the field to its unset state.
     */
    public void setMotionRelationList(List<WorkoutDetail> motionRelationList) {
        this.motionRelationList = motionRelationList;
    }

    /**
     * Each getter from here on returns its field directly, with no unit conversion or fallback. An
     * unset value comes back as 0, which is also a legal assigned value.
     */
    public int getId() {
        return id;
    }

    public int getEndTime() {
        return endTime;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public int getType() {
        return type;
    }

    public int getAvgPace() {
        return avgPace;
    }

    public int getCalorie() {
        return calorie;
    }

    public int getStep() {
        return step;
    }

    public int getAvgCadence() {
        return avgCadence;
    }

    public int getTotalDropHeight() {
        return totalDropHeight;
    }

    public int getSpeed() {
        return speed;
    }

    public int getSkiTotalTime() {
        return skiTotalTime;
    }

    public int getTotalRiseHeight() {
        return totalRiseHeight;
    }

    public int getJumpTimes() {
        return jumpTimes;
    }

    public int getMoveScore() {
        return moveScore;
    }

    public int getMinStepFrequency() {
        return minStepFrequency;
    }

    public int getEpoc() {
        return epoc;
    }

    public int getSportsEffect() {
        return sportsEffect;
    }

    public int getAnaerobicSportsEffect() {
        return anaerobicSportsEffect;
    }

    public int getLowestAltitude() {
        return lowestAltitude;
    }

    public int getSkiMaxSlopePercent() {
        return skiMaxSlopePercent;
    }

    public int getAvgStride() {
        return avgStride;
    }

    public int getFloorsDown() {
        return floorsDown;
    }

    public int getMinSwolf() {
        return minSwolf;
    }

    public int getMinPace() {
        return minPace;
    }

    public int getSkiTotalDistance() {
        return skiTotalDistance;
    }

    public int getHeartRateType() {
        return heartRateType;
    }

    public int getRecordFlag() {
        return recordFlag;
    }

    public int getRunScore() {
        return runScore;
    }

    public int getSportsTime() {
        return sportsTime;
    }

    public int getStatus() {
        return status;
    }

    public int getMaxJumpTime() {
        return maxJumpTime;
    }

    public int getHighestAltitude() {
        return highestAltitude;
    }

    public int getActiveTime() {
        return activeTime;
    }

    public int getLongestStreak() {
        return longestStreak;
    }

    public int getAvgAltitude() {
        return avgAltitude;
    }

    public int getDistance() {
        return distance;
    }

    public int getAvgRunningPower() {
        return avgRunningPower;
    }

    public int getMaxSpeed() {
        return maxSpeed;
    }

    public int getSkiMaxSlopeDegree() {
        return skiMaxSlopeDegree;
    }

    public int getFreeTime() {
        return freeTime;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public int getFloorsUp() {
        return floorsUp;
    }

    public int getContSwingCnt() {
        return contSwingCnt;
    }

    public int getForehandCounts() {
        return forehandCounts;
    }

    public int getMaxStepFrequency() {
        return maxStepFrequency;
    }

    public int getTripTimes() {
        return tripTimes;
    }

    public int getBackhandCounts() {
        return backhandCounts;
    }

    public int getMinSpeed() {
        return minSpeed;
    }

    public int getMaxRunSpeed() {
        return maxRunSpeed;
    }

    public int getPullTime() {
        return pullTime;
    }

    public int getAvgSlope() {
        return avgSlope;
    }

    public int getMaxSwolf() {
        return maxSwolf;
    }

    public int getSwimPullRate() {
        return swimPullRate;
    }

    public int getSwolfBaseKilometer() {
        return swolfBaseKilometer;
    }

    public int getAlgType() {
        return algType;
    }

    public int getStepFrequency() {
        return stepFrequency;
    }

    public int getSwimAverageSwolf() {
        return swimAverageSwolf;
    }

    public int getMaxMet() {
        return maxMet;
    }

    public int getJumpScore() {
        return jumpScore;
    }

    public int getTripped() {
        return tripped;
    }

    public int getMaxCadence() {
        return maxCadence;
    }

    public int getSwimPoolLength() {
        return swimPoolLength;
    }

    public int getAvgVosc() {
        return avgVosc;
    }

    public int getSportsLoad() {
        return sportsLoad;
    }

    public int getSwimType() {
        return swimType;
    }

    public int getJumpHeight() {
        return jumpHeight;
    }

    public int getRecoveryTime() {
        return recoveryTime;
    }

    public int getSwimPullTimes() {
        return swimPullTimes;
    }

    public int getMaxPace() {
        return maxPace;
    }

    /**
     * Returns an empty string for a summary that was never given a course, or null if null was set
     * explicitly.
     */
    public String getCourseId() {
        return courseId;
    }

    public int getSwolfBaseMile() {
        return swolfBaseMile;
    }

    public int getUnderhandCounter() {
        return underhandCounter;
    }

    public int getHrAbsAvgPeak() {
        return hrAbsAvgPeak;
    }

    public int getTotalMarathonTime() {
        return totalMarathonTime;
    }

    public int getWeather() {
        return weather;
    }

    public int getLowerExtremityStrengthScore() {
        return lowerExtremityStrengthScore;
    }

    public int getFatWeight() {
        return fatWeight;
    }

    public int getTemperature() {
        return temperature;
    }

    public int getFatConsumption() {
        return fatConsumption;
    }

    public int getAvgGroundContactTime() {
        return avgGroundContactTime;
    }

    public int getHrAbsMaxPeak() {
        return hrAbsMaxPeak;
    }

    public int getOverhandCounter() {
        return overhandCounter;
    }

    public int getFitnessAge() {
        return fitnessAge;
    }

    public int getHighestBloodOxygen() {
        return highestBloodOxygen;
    }

    public int getFatPercentage() {
        return fatPercentage;
    }

    public int getLowestBloodOxygen() {
        return lowestBloodOxygen;
    }

    public int getHrAbsMinPeak() {
        return hrAbsMinPeak;
    }

    public int getHalfMarathonTime() {
        return halfMarathonTime;
    }

    public int getCircleNumber() {
        return circleNumber;
    }

    public int getMaxAccelerationScore() {
        return maxAccelerationScore;
    }

    public int getTargetPercent() {
        return targetPercent;
    }

    public int getTargetPercentType() {
        return targetPercentType;
    }

    /**
     * The setters from here on store exactly what they receive, and no setter updates any other
     * field. For example, setEndTime(5) after setStartTime(10) is accepted, and nothing is
     * recalculated.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setAvgPace(int avgPace) {
        this.avgPace = avgPace;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setAvgCadence(int avgCadence) {
        this.avgCadence = avgCadence;
    }

    public void setTotalDropHeight(int totalDropHeight) {
        this.totalDropHeight = totalDropHeight;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setSkiTotalTime(int skiTotalTime) {
        this.skiTotalTime = skiTotalTime;
    }

    public void setTotalRiseHeight(int totalRiseHeight) {
        this.totalRiseHeight = totalRiseHeight;
    }

    public void setJumpTimes(int jumpTimes) {
        this.jumpTimes = jumpTimes;
    }

    public void setMoveScore(int moveScore) {
        this.moveScore = moveScore;
    }

    public void setMinStepFrequency(int minStepFrequency) {
        this.minStepFrequency = minStepFrequency;
    }

    public void setEpoc(int epoc) {
        this.epoc = epoc;
    }

    public void setSportsEffect(int sportsEffect) {
        this.sportsEffect = sportsEffect;
    }

    public void setAnaerobicSportsEffect(int anaerobicSportsEffect) {
        this.anaerobicSportsEffect = anaerobicSportsEffect;
    }

    public void setLowestAltitude(int lowestAltitude) {
        this.lowestAltitude = lowestAltitude;
    }

    public void setSkiMaxSlopePercent(int skiMaxSlopePercent) {
        this.skiMaxSlopePercent = skiMaxSlopePercent;
    }

    public void setAvgStride(int avgStride) {
        this.avgStride = avgStride;
    }

    public void setFloorsDown(int floorsDown) {
        this.floorsDown = floorsDown;
    }

    public void setMinSwolf(int minSwolf) {
        this.minSwolf = minSwolf;
    }

    public void setMinPace(int minPace) {
        this.minPace = minPace;
    }

    public void setSkiTotalDistance(int skiTotalDistance) {
        this.skiTotalDistance = skiTotalDistance;
    }

    public void setHeartRateType(int heartRateType) {
        this.heartRateType = heartRateType;
    }

    public void setRecordFlag(int recordFlag) {
        this.recordFlag = recordFlag;
    }

    public void setRunScore(int runScore) {
        this.runScore = runScore;
    }

    public void setSportsTime(int sportsTime) {
        this.sportsTime = sportsTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMaxJumpTime(int maxJumpTime) {
        this.maxJumpTime = maxJumpTime;
    }

    public void setHighestAltitude(int highestAltitude) {
        this.highestAltitude = highestAltitude;
    }

    public void setActiveTime(int activeTime) {
        this.activeTime = activeTime;
    }

    public void setLongestStreak(int longestStreak) {
        this.longestStreak = longestStreak;
    }

    public void setAvgAltitude(int avgAltitude) {
        this.avgAltitude = avgAltitude;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setAvgRunningPower(int avgRunningPower) {
        this.avgRunningPower = avgRunningPower;
    }

    public void setMaxSpeed(int maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public void setSkiMaxSlopeDegree(int skiMaxSlopeDegree) {
        this.skiMaxSlopeDegree = skiMaxSlopeDegree;
    }

    public void setFreeTime(int freeTime) {
        this.freeTime = freeTime;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public void setFloorsUp(int floorsUp) {
        this.floorsUp = floorsUp;
    }

    public void setContSwingCnt(int contSwingCnt) {
        this.contSwingCnt = contSwingCnt;
    }

    public void setForehandCounts(int forehandCounts) {
        this.forehandCounts = forehandCounts;
    }

    public void setMaxStepFrequency(int maxStepFrequency) {
        this.maxStepFrequency = maxStepFrequency;
    }

    public void setTripTimes(int tripTimes) {
        this.tripTimes = tripTimes;
    }

    public void setBackhandCounts(int backhandCounts) {
        this.backhandCounts = backhandCounts;
    }

    public void setMinSpeed(int minSpeed) {
        this.minSpeed = minSpeed;
    }

    public void setMaxRunSpeed(int maxRunSpeed) {
        this.maxRunSpeed = maxRunSpeed;
    }

    public void setPullTime(int pullTime) {
        this.pullTime = pullTime;
    }

    public void setAvgSlope(int avgSlope) {
        this.avgSlope = avgSlope;
    }

    public void setMaxSwolf(int maxSwolf) {
        this.maxSwolf = maxSwolf;
    }

    public void setSwimPullRate(int swimPullRate) {
        this.swimPullRate = swimPullRate;
    }

    public void setSwolfBaseKilometer(int swolfBaseKilometer) {
        this.swolfBaseKilometer = swolfBaseKilometer;
    }

    public void setAlgType(int algType) {
        this.algType = algType;
    }

    public void setStepFrequency(int stepFrequency) {
        this.stepFrequency = stepFrequency;
    }

    public void setSwimAverageSwolf(int swimAverageSwolf) {
        this.swimAverageSwolf = swimAverageSwolf;
    }

    public void setMaxMet(int maxMet) {
        this.maxMet = maxMet;
    }

    public void setJumpScore(int jumpScore) {
        this.jumpScore = jumpScore;
    }

    public void setTripped(int tripped) {
        this.tripped = tripped;
    }

    public void setMaxCadence(int maxCadence) {
        this.maxCadence = maxCadence;
    }

    public void setSwimPoolLength(int swimPoolLength) {
        this.swimPoolLength = swimPoolLength;
    }

    public void setAvgVosc(int avgVosc) {
        this.avgVosc = avgVosc;
    }

    public void setSportsLoad(int sportsLoad) {
        this.sportsLoad = sportsLoad;
    }

    public void setSwimType(int swimType) {
        this.swimType = swimType;
    }

    public void setJumpHeight(int jumpHeight) {
        this.jumpHeight = jumpHeight;
    }

    public void setRecoveryTime(int recoveryTime) {
        this.recoveryTime = recoveryTime;
    }

    public void setSwimPullTimes(int swimPullTimes) {
        this.swimPullTimes = swimPullTimes;
    }

    public void setMaxPace(int maxPace) {
        this.maxPace = maxPace;
    }

    /**
     * Accepts null as well as any string, with no trimming or check, and replaces the empty-string
     * default.
     */
    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setSwolfBaseMile(int swolfBaseMile) {
        this.swolfBaseMile = swolfBaseMile;
    }

    public void setUnderhandCounter(int underhandCounter) {
        this.underhandCounter = underhandCounter;
    }

    public void setHrAbsAvgPeak(int hrAbsAvgPeak) {
        this.hrAbsAvgPeak = hrAbsAvgPeak;
    }

    public void setTotalMarathonTime(int totalMarathonTime) {
        this.totalMarathonTime = totalMarathonTime;
    }

    public void setWeather(int weather) {
        this.weather = weather;
    }

    public void setLowerExtremityStrengthScore(int lowerExtremityStrengthScore) {
        this.lowerExtremityStrengthScore = lowerExtremityStrengthScore;
    }

    public void setFatWeight(int fatWeight) {
        this.fatWeight = fatWeight;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public void setFatConsumption(int fatConsumption) {
        this.fatConsumption = fatConsumption;
    }

    public void setAvgGroundContactTime(int avgGroundContactTime) {
        this.avgGroundContactTime = avgGroundContactTime;
    }

    public void setHrAbsMaxPeak(int hrAbsMaxPeak) {
        this.hrAbsMaxPeak = hrAbsMaxPeak;
    }

    public void setOverhandCounter(int overhandCounter) {
        this.overhandCounter = overhandCounter;
    }

    public void setFitnessAge(int fitnessAge) {
        this.fitnessAge = fitnessAge;
    }

    public void setHighestBloodOxygen(int highestBloodOxygen) {
        this.highestBloodOxygen = highestBloodOxygen;
    }

    public void setFatPercentage(int fatPercentage) {
        this.fatPercentage = fatPercentage;
    }

    public void setLowestBloodOxygen(int lowestBloodOxygen) {
        this.lowestBloodOxygen = lowestBloodOxygen;
    }

    public void setHrAbsMinPeak(int hrAbsMinPeak) {
        this.hrAbsMinPeak = hrAbsMinPeak;
    }

    public void setHalfMarathonTime(int halfMarathonTime) {
        this.halfMarathonTime = halfMarathonTime;
    }

    public void setCircleNumber(int circleNumber) {
        this.circleNumber = circleNumber;
    }

    public void setMaxAccelerationScore(int maxAccelerationScore) {
        this.maxAccelerationScore = maxAccelerationScore;
    }

    public void setTargetPercent(int targetPercent) {
        this.targetPercent = targetPercent;
    }

    public void setTargetPercentType(int targetPercentType) {
        this.targetPercentType = targetPercentType;
    }

    /**
     * Declared static, so a WorkoutDetail holds no reference to a RecordSummary and can be built
     * alone. It reaches a summary only by being placed in the list passed to
     * setMotionRelationList. One detail object can sit in the lists of several summaries, where
     * changes to it are seen by all of them.
     */
    public static class WorkoutDetail {
        private int workoutType;
        /**
         * A primitive boolean that defaults to false, so a detail that was never marked reports no
         * detail. The other fields in the entry are stored whatever this flag holds.
         */
        private boolean hasDetail;
        private int detailType;
        /**
         * As in the outer class, detailStartTime, detailEndTime and detailTotalTime are
         * independent stores, and detailTotalTime is never derived from the other two.
         */
        private int detailStartTime;
        private int detailEndTime;
        private int detailTotalTime;
        private int detailDistance;
        private int detailCalorie;
        /**
         * Kept apart from detailTotalTime; no code adds the transition time into the segment total
         * or subtracts it out.
         */
        private int transitionTime;

        public int getWorkoutType() {
            return workoutType;
        }

        /**
         * Uses the get prefix rather than is for a boolean, so callers must look for getHasDetail.
         * It returns false until setHasDetail(true) is called.
         */
        public boolean getHasDetail() {
            return hasDetail;
        }

        public int getDetailType() {
            return detailType;
        }

        public int getDetailStartTime() {
            return detailStartTime;
        }

        public int getDetailEndTime() {
            return detailEndTime;
        }

        public int getDetailTotalTime() {
            return detailTotalTime;
        }

        public int getDetailDistance() {
            return detailDistance;
        }

        public int getDetailCalorie() {
            return detailCalorie;
        }

        public int getTransitionTime() {
            return transitionTime;
        }

        /**
         * Like the outer setters, the WorkoutDetail setters assign directly with no checks. A
         * segment whose end is before its start, or whose distance is negative, is stored as
         * given.
         */
        public void setWorkoutType(int workoutType) {
            this.workoutType = workoutType;
        }

        /**
         * Sets only the flag. Turning it off does not clear the detail values already stored, so
         * they are still returned by their getters.
         */
        public void setHasDetail(boolean hasDetail) {
            this.hasDetail = hasDetail;
        }

        public void setDetailType(int detailType) {
            this.detailType = detailType;
        }

        public void setDetailStartTime(int detailStartTime) {
            this.detailStartTime = detailStartTime;
        }

        public void setDetailEndTime(int detailEndTime) {
            this.detailEndTime = detailEndTime;
        }

        public void setDetailTotalTime(int detailTotalTime) {
            this.detailTotalTime = detailTotalTime;
        }

        public void setDetailDistance(int detailDistance) {
            this.detailDistance = detailDistance;
        }

        public void setDetailCalorie(int detailCalorie) {
            this.detailCalorie = detailCalorie;
        }

        public void setTransitionTime(int transitionTime) {
            this.transitionTime = transitionTime;
        }
    }
}
