/*
 * Holds one workout record as a mutable bean: a flat set of private fields, each read and written
 * only through its own getter and setter, with no logic linking one field to another. Setters
 * store the argument exactly as given, with no range, sign or null check, so every field keeps
 * whatever the caller last wrote. No constructor is declared, so the implicit no-arg one assigns
 * nothing. Until a setter runs, int fields read 0, calories reads 0.0f and String fields read
 * null, by Java's defaults.
 */
package com.yc.nadalsdk.bean;

public class WorkoutData {


    /**
     * calendar, startTime and endTime are plain Strings that nothing here parses or compares.
     * Their getters can return any format, or null, and no order between start and end is
     * enforced.
     */
    private String calendar;
    /**
     * calories is the only float field; every other numeric field is an int. Java will not narrow
     * a float to an int implicitly, so a fractional value has to be converted by the caller before
     * it can go into any of the int setters.
     */
    private float calories;
    private String startTime;
    private int recoveryTime;
    private int sportsType;
    /**
     * Despite their names, workoutPaceDataList, gpsDataList and recordDetailDataList are single
     * Strings, not collections. The class neither splits nor validates them, so their content is
     * whatever the code calling the setters puts in.
     */
    private String workoutPaceDataList;
    private int altitude;
    private int jumpRopeFrequency;
    private int runningPower;
    private int duration;
    private int freeTime;
    private int longestStreak;
    private String gpsDataList;
    private int step;
    private int fitnessAge;
    private int distance;
    private String recordDetailDataList;
    /**
     * Paired bounds such as minStepFrequency/maxStepFrequency, minSpeed/maxSpeed,
     * minHeart/maxHeart, minPace/maxPace, minSwolf/maxSwolf and lowestAltitude/highestAltitude are
     * independent fields. Setting one never checks or adjusts its partner, so a minimum larger
     * than its maximum is stored without complaint.
     */
    private int maxStepFrequency;
    private int minSpeed;
    private int swimAverageSwolf;
    /**
     * floorsDown, floorsUp, totalDropHeight and totalRiseHeight are stored separately, and no net
     * change is computed. A caller wanting one subtracts, e.g. floorsUp 5 minus floorsDown 2 gives
     * 3.
     */
    private int floorsDown;
    private int minStepFrequency;
    private int overhandCounter;
    /**
     * The stroke counters (backhandCounts, forehandCounts, overhandCounter, underhandCounter) are
     * not summed anywhere here. A caller adds them itself, e.g. forehand 12 plus backhand 8 gives
     * 20.
     */
    private int backhandCounts;
    private int forehandCounts;
    private int hrAbsAvgPeak;
    /**
     * avgAltitude is stored, not derived: nothing here averages altitude, lowestAltitude or
     * highestAltitude, so all four can disagree.
     */
    private int avgAltitude;
    private int minHeart;
    private int sportsLoad;
    private int slope;
    private int groundContactTime;
    private int curConsecutiveTimes;
    private int stride;
    private int swimPoolLength;
    private int highestAltitude;
    private int tripTimes;
    private int pace;
    private int maxHeart;
    private int underhandCounter;
    private int verSpeed;
    private int pullTime;
    private int totalRiseHeight;
    private int tripped;
    private int heart;
    private int maxPace;
    private String endTime;
    private int floorsUp;
    private int swimType;
    private int lowestAltitude;
    private int minPace;
    private int count;
    private int frequency;
    private int maxSwolf;
    private int contSwingCnt;
    private int minSwolf;
    private int maxMet;
    private int totalDropHeight;
    private int maxSpeed;


    public int getAltitude() {
        return altitude;
    }

    public int getAvgAltitude() {
        return avgAltitude;
    }

    public int getBackhandCounts() {
        return backhandCounts;
    }

    public String getCalendar() {
        return calendar;
    }

    /**
     * Returns a float, so storing the result in an int needs an explicit cast, which drops the
     * fraction, e.g. 152.7f becomes 152.
     */
    public float getCalories() {
        return calories;
    }

    public int getContSwingCnt() {
        return contSwingCnt;
    }

    public int getCount() {
        return count;
    }

    public int getCurConsecutiveTimes() {
        return curConsecutiveTimes;
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getFitnessAge() {
        return fitnessAge;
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

    public int getFrequency() {
        return frequency;
    }

    public String getGpsDataList() {
        return gpsDataList;
    }

    public int getGroundContactTime() {
        return groundContactTime;
    }

    public int getHeart() {
        return heart;
    }

    public int getHighestAltitude() {
        return highestAltitude;
    }

    public int getHrAbsAvgPeak() {
        return hrAbsAvgPeak;
    }

    public int getJumpRopeFrequency() {
        return jumpRopeFrequency;
    }

    public int getLongestStreak() {
        return longestStreak;
    }

    public int getLowestAltitude() {
        return lowestAltitude;
    }

    public int getMaxHeart() {
        return maxHeart;
    }

    public int getMaxMet() {
        return maxMet;
    }

    public int getMaxPace() {
        return maxPace;
    }

    public int getMaxSpeed() {
        return maxSpeed;
    }

    public int getMaxStepFrequency() {
        return maxStepFrequency;
    }

    public int getMaxSwolf() {
        return maxSwolf;
    }

    public int getMinHeart() {
        return minHeart;
    }

    public int getMinPace() {
        return minPace;
    }

    public int getMinSpeed() {
        return minSpeed;
    }

    public int getMinStepFrequency() {
        return minStepFrequency;
    }

    public int getMinSwolf() {
        return minSwolf;
    }

    public int getOverhandCounter() {
        return overhandCounter;
    }

    public int getPace() {
        return pace;
    }

    public int getPullTime() {
        return pullTime;
    }

    public String getRecordDetailDataList() {
        return recordDetailDataList;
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

    public int getSportsLoad() {
        return sportsLoad;
    }

    public int getSportsType() {
        return sportsType;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStep() {
        return step;
    }

    public int getStride() {
        return stride;
    }

    public int getSwimAverageSwolf() {
        return swimAverageSwolf;
    }

    public int getSwimPoolLength() {
        return swimPoolLength;
    }

    public int getSwimType() {
        return swimType;
    }

    /**
     * Reads a field declared at the bottom of the class. Java allows methods to use fields
     * declared later, so that placement has no effect on this getter or on getTargetPercentType
     * and getVosc.
     */
    public int getTargetPercent() {
        return targetPercent;
    }

    public int getTargetPercentType() {
        return targetPercentType;
    }

    public int getTotalDropHeight() {
        return totalDropHeight;
    }

    public int getTotalRiseHeight() {
        return totalRiseHeight;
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

    public int getVerSpeed() {
        return verSpeed;
    }

    public int getVosc() {
        return vosc;
    }

    public String getWorkoutPaceDataList() {
        return workoutPaceDataList;
    }

    public void setAltitude(int altitude) {
        this.altitude = altitude;
    }

    public void setAvgAltitude(int avgAltitude) {
        this.avgAltitude = avgAltitude;
    }

    public void setBackhandCounts(int backhandCounts) {
        this.backhandCounts = backhandCounts;
    }

    public void setCalendar(String calendar) {
        this.calendar = calendar;
    }

    /**
     * Any float is accepted, including negative values, NaN and infinity, and is stored unchanged.
     */
    public void setCalories(float calories) {
        this.calories = calories;
    }

    public void setContSwingCnt(int contSwingCnt) {
        this.contSwingCnt = contSwingCnt;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCurConsecutiveTimes(int curConsecutiveTimes) {
        this.curConsecutiveTimes = curConsecutiveTimes;
    }

    /**
     * Like every int setter here, this stores the value with no unit conversion or bounds check; a
     * negative distance is kept as is.
     */
    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFitnessAge(int fitnessAge) {
        this.fitnessAge = fitnessAge;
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

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    /**
     * Stores the String reference directly, so passing null clears the field and getGpsDataList
     * then returns null.
     */
    public void setGpsDataList(String gpsDataList) {
        this.gpsDataList = gpsDataList;
    }

    public void setGroundContactTime(int groundContactTime) {
        this.groundContactTime = groundContactTime;
    }

    public void setHeart(int heart) {
        this.heart = heart;
    }

    public void setHighestAltitude(int highestAltitude) {
        this.highestAltitude = highestAltitude;
    }

    public void setHrAbsAvgPeak(int hrAbsAvgPeak) {
        this.hrAbsAvgPeak = hrAbsAvgPeak;
    }

    public void setJumpRopeFrequency(int jumpRopeFrequency) {
        this.jumpRopeFrequency = jumpRopeFrequency;
    }

    public void setLongestStreak(int longestStreak) {
        this.longestStreak = longestStreak;
    }

    public void setLowestAltitude(int lowestAltitude) {
        this.lowestAltitude = lowestAltitude;
    }

    public void setMaxHeart(int maxHeart) {
        this.maxHeart = maxHeart;
    }

    public void setMaxMet(int maxMet) {
        this.maxMet = maxMet;
    }

    public void setMaxPace(int maxPace) {
        this.maxPace = maxPace;
    }

    public void setMaxSpeed(int maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public void setMaxStepFrequency(int maxStepFrequency) {
        this.maxStepFrequency = maxStepFrequency;
    }

    public void setMaxSwolf(int maxSwolf) {
        this.maxSwolf = maxSwolf;
    }

    public void setMinHeart(int minHeart) {
        this.minHeart = minHeart;
    }

    public void setMinPace(int minPace) {
        this.minPace = minPace;
    }

    public void setMinSpeed(int minSpeed) {
        this.minSpeed = minSpeed;
    }

    public void setMinStepFrequency(int minStepFrequency) {
        this.minStepFrequency = minStepFrequency;
    }

    public void setMinSwolf(int minSwolf) {
        this.minSwolf = minSwolf;
    }

    public void setOverhandCounter(int overhandCounter) {
        this.overhandCounter = overhandCounter;
    }

    public void setPace(int pace) {
        this.pace = pace;
    }

    public void setPullTime(int pullTime) {
        this.pullTime = pullTime;
    }

    public void setRecordDetailDataList(String recordDetailDataList) {
        this.recordDetailDataList = recordDetailDataList;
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

    public void setSportsLoad(int sportsLoad) {
        this.sportsLoad = sportsLoad;
    }

    /**
     * sportsType and swimType are plain ints with no constants or validation in this class, so any
     * int value is accepted.
     */
    public void setSportsType(int sportsType) {
        this.sportsType = sportsType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setStride(int stride) {
        this.stride = stride;
    }

    public void setSwimAverageSwolf(int swimAverageSwolf) {
        this.swimAverageSwolf = swimAverageSwolf;
    }

    public void setSwimPoolLength(int swimPoolLength) {
        this.swimPoolLength = swimPoolLength;
    }

    public void setSwimType(int swimType) {
        this.swimType = swimType;
    }

    public void setTargetPercent(int targetPercent) {
        this.targetPercent = targetPercent;
    }

    public void setTargetPercentType(int targetPercentType) {
        this.targetPercentType = targetPercentType;
    }

    public void setTotalDropHeight(int totalDropHeight) {
        this.totalDropHeight = totalDropHeight;
    }

    public void setTotalRiseHeight(int totalRiseHeight) {
        this.totalRiseHeight = totalRiseHeight;
    }

    public void setTripTimes(int tripTimes) {
        this.tripTimes = tripTimes;
    }

    public void setTripped(int tripped) {
        this.tripped = tripped;
    }

    public void setUnderhandCounter(int underhandCounter) {
        this.underhandCounter = underhandCounter;
    }

    public void setVerSpeed(int verSpeed) {
        this.verSpeed = verSpeed;
    }

    public void setVosc(int vosc) {
        this.vosc = vosc;
    }

    public void setWorkoutPaceDataList(String workoutPaceDataList) {
        this.workoutPaceDataList = workoutPaceDataList;
    }

    /**
     * targetPercent and targetPercentType are two separate ints. Setting one does not set the
     * other, and both read 0 until written.
     */
    private int targetPercent;
    private int targetPercentType;
    private int vosc;

}
