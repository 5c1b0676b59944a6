/*
 * Holds one workout as a single wide greenDAO row: a time span and date strings, step, distance
 * and calorie totals, heart rates and speeds. After those come groups of values named for jump
 * rope, swimming, altitude, swings and running measures. Rows get a generated Long key, and
 * startDate is unique, so one start string maps to one workout whichever account it carries. The
 * full constructor or the setters fill it, and fields never set keep 0, false or null.
 */
package com.yc.gloryfitpro.dao.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * One workout record: its time span, totals, heart rate and the sport-specific values.
 */
@Entity
public class SportDataDao {

    /**
     * Null until insert; SQLite then assigns the next row id. GPSDataDao.parentId is a Long of the
     * same type, the field through which track points link to a workout.
     */
    @Id
    private Long autoincrementId;
    /**
     * Stored per row but not part of any unique constraint, so two accounts cannot each keep a
     * workout with the same startDate.
     */
    private String account;
    /**
     * A plain insert with a startDate already stored fails. insertOrReplace deletes the old row
     * and writes the new one whole: flags such as isUpdateStrava take the new object's values, and
     * a null key yields a new autoincrementId. Several rows may hold a null startDate.
     */
    @Unique
    private String startDate;
    /**
     * Text like startDate. Nothing here parses either one or checks that endDate comes later.
     */
    private String endDate;
    /**
     * calendar and calendarGan are free text with no constraint, and they are set separately from
     * startDate.
     */
    private String calendar;
    private String calendarGan;
    private int step;
    /**
     * A 32-bit float keeps about seven significant digits, so 123456.78f is stored as
     * 123456.78125.
     */
    private float distance;
    private float calories;
    /**
     * heart, maxHeart and minHeart are independent ints. Nothing enforces minHeart ≤ heart ≤
     * maxHeart, and unset values are 0.
     */
    private int heart;
    private int maxHeart;
    private int minHeart;
    /**
     * count is kept beside step, and nothing here relates the two.
     */
    private int count;
    /**
     * duration is stored as given and is not computed from startDate and endDate.
     */
    private int duration;
    /**
     * A plain int. This class never checks it against which of the later fields hold data.
     */
    private int sportsType;
    /**
     * pace and the four speeds are floats with the same seven-digit precision as distance.
     */
    private float pace;
    private float realSpeed;
    private float verSpeed;
    private float maxSpeed;
    private float minSpeed;
    /**
     * frequency and stride hold whole numbers only, unlike the float speeds above them.
     */
    private int frequency;
    private int stride;
    /**
     * These four ints default to 0 and are stored as given, with no relation checked between them.
     */
    private int longestStreak;
    private int curConsecutiveTimes;
    private int tripped;
    private int jumpRopeFrequency;
    /**
     * swimType through swimAverageSwolf are stored exactly as given. swimType is a code whose
     * values are not listed in this class.
     */
    private int swimType;
    private int swimPoolLength;
    private int tripTimes;
    private int swimAverageSwolf;
    /**
     * Seven altitude and floor ints. highestAltitude and lowestAltitude are stored apart from
     * altitude, not derived from it.
     */
    private int altitude;
    private int highestAltitude;
    private int lowestAltitude;
    private int totalRiseHeight;
    private int totalDropHeight;
    private int floorsUp;
    private int floorsDown;
    /**
     * pullTime through contSwingCnt are ints stored as given. Nothing here sums forehandCounts and
     * backhandCounts or checks them against contSwingCnt.
     */
    private int pullTime;
    private int freeTime;
    private int forehandCounts;
    private int backhandCounts;
    private int overhandCounter;
    private int underhandCounter;
    private int contSwingCnt;
    /**
     * slope through sportsLoad are ints. Any a workout does not report stay 0 when the row is
     * built with the no-arg constructor.
     */
    private int slope;
    private int runningPower;
    private int groundContactTime;
    private int vosc;
    private int fitnessAge;
    private int recoveryTime;
    private int maxMet;
    private int sportsLoad;
    /**
     * Stored as 1 or 0. It starts false, and only a setter or the full constructor changes it.
     */
    private boolean isUpdateStrava;
    /**
     * isTracks and tracksName are set separately, and nothing ties a non-null tracksName to
     * isTracks being true.
     */
    private boolean isTracks;
    private String tracksName;

    /**
     * Takes every column in field order, 55 arguments in all. Neighbouring arguments of the same
     * type, such as maxSpeed and minSpeed or the three heart values, can be swapped without a
     * compile error. A new field needs its parameter added in the matching position.
     */
    public SportDataDao(Long autoincrementId, String account, String startDate, String endDate, String calendar, String calendarGan, int step, float distance, float calories, int heart, int maxHeart, int minHeart, int count, int duration, int sportsType, float pace, float realSpeed, float verSpeed, float maxSpeed, float minSpeed, int frequency, int stride, int longestStreak, int curConsecutiveTimes, int tripped, int jumpRopeFrequency, int swimType, int swimPoolLength, int tripTimes, int swimAverageSwolf, int altitude, int highestAltitude, int lowestAltitude, int totalRiseHeight, int totalDropHeight, int floorsUp, int floorsDown, int pullTime, int freeTime, int forehandCounts, int backhandCounts, int overhandCounter, int underhandCounter, int contSwingCnt, int slope, int runningPower, int groundContactTime, int vosc, int fitnessAge, int recoveryTime, int maxMet, int sportsLoad, boolean isUpdateStrava, boolean isTracks, String tracksName) {
        this.autoincrementId = autoincrementId;
        this.account = account;
        this.startDate = startDate;
        this.endDate = endDate;
        this.calendar = calendar;
        this.calendarGan = calendarGan;
        this.step = step;
        this.distance = distance;
        this.calories = calories;
        this.heart = heart;
        this.maxHeart = maxHeart;
        this.minHeart = minHeart;
        this.count = count;
        this.duration = duration;
        this.sportsType = sportsType;
        this.pace = pace;
        this.realSpeed = realSpeed;
        this.verSpeed = verSpeed;
        this.maxSpeed = maxSpeed;
        this.minSpeed = minSpeed;
        this.frequency = frequency;
        this.stride = stride;
        this.longestStreak = longestStreak;
        this.curConsecutiveTimes = curConsecutiveTimes;
        this.tripped = tripped;
        this.jumpRopeFrequency = jumpRopeFrequency;
        this.swimType = swimType;
        this.swimPoolLength = swimPoolLength;
        this.tripTimes = tripTimes;
        this.swimAverageSwolf = swimAverageSwolf;
        this.altitude = altitude;
        this.highestAltitude = highestAltitude;
        this.lowestAltitude = lowestAltitude;
        this.totalRiseHeight = totalRiseHeight;
        this.totalDropHeight = totalDropHeight;
        this.floorsUp = floorsUp;
        this.floorsDown = floorsDown;
        this.pullTime = pullTime;
        this.freeTime = freeTime;
        this.forehandCounts = forehandCounts;
        this.backhandCounts = backhandCounts;
        this.overhandCounter = overhandCounter;
        this.underhandCounter = underhandCounter;
        this.contSwingCnt = contSwingCnt;
        this.slope = slope;
        this.runningPower = runningPower;
        this.groundContactTime = groundContactTime;
        this.vosc = vosc;
        this.fitnessAge = fitnessAge;
        this.recoveryTime = recoveryTime;
        this.maxMet = maxMet;
        this.sportsLoad = sportsLoad;
        this.isUpdateStrava = isUpdateStrava;
        this.isTracks = isTracks;
        this.tracksName = tracksName;
    }

    /**
     * Leaves every int and float at 0, both booleans false, and every String and the key null;
     * fill the row with setters before insert.
     */
    public SportDataDao() {
    }

    public Long getAutoincrementId() {
        return autoincrementId;
    }

    public void setAutoincrementId(Long autoincrementId) {
        this.autoincrementId = autoincrementId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getCalendar() {
        return calendar;
    }

    public void setCalendar(String calendar) {
        this.calendar = calendar;
    }

    public String getCalendarGan() {
        return calendarGan;
    }

    public void setCalendarGan(String calendarGan) {
        this.calendarGan = calendarGan;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public float getCalories() {
        return calories;
    }

    public void setCalories(float calories) {
        this.calories = calories;
    }

    public int getHeart() {
        return heart;
    }

    public void setHeart(int heart) {
        this.heart = heart;
    }

    public int getMaxHeart() {
        return maxHeart;
    }

    public void setMaxHeart(int maxHeart) {
        this.maxHeart = maxHeart;
    }

    public int getMinHeart() {
        return minHeart;
    }

    public void setMinHeart(int minHeart) {
        this.minHeart = minHeart;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getSportsType() {
        return sportsType;
    }

    public void setSportsType(int sportsType) {
        this.sportsType = sportsType;
    }

    public float getPace() {
        return pace;
    }

    public void setPace(float pace) {
        this.pace = pace;
    }

    public float getRealSpeed() {
        return realSpeed;
    }

    public void setRealSpeed(float realSpeed) {
        this.realSpeed = realSpeed;
    }

    public float getVerSpeed() {
        return verSpeed;
    }

    public void setVerSpeed(float verSpeed) {
        this.verSpeed = verSpeed;
    }

    public float getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(float maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public float getMinSpeed() {
        return minSpeed;
    }

    public void setMinSpeed(float minSpeed) {
        this.minSpeed = minSpeed;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public int getStride() {
        return stride;
    }

    public void setStride(int stride) {
        this.stride = stride;
    }

    public int getLongestStreak() {
        return longestStreak;
    }

    public void setLongestStreak(int longestStreak) {
        this.longestStreak = longestStreak;
    }

    public int getCurConsecutiveTimes() {
        return curConsecutiveTimes;
    }

    public void setCurConsecutiveTimes(int curConsecutiveTimes) {
        this.curConsecutiveTimes = curConsecutiveTimes;
    }

    public int getTripped() {
        return tripped;
    }

    public void setTripped(int tripped) {
        this.tripped = tripped;
    }

    public int getJumpRopeFrequency() {
        return jumpRopeFrequency;
    }

    public void setJumpRopeFrequency(int jumpRopeFrequency) {
        this.jumpRopeFrequency = jumpRopeFrequency;
    }

    public int getSwimType() {
        return swimType;
    }

    public void setSwimType(int swimType) {
        this.swimType = swimType;
    }

    public int getSwimPoolLength() {
        return swimPoolLength;
    }

    public void setSwimPoolLength(int swimPoolLength) {
        this.swimPoolLength = swimPoolLength;
    }

    public int getTripTimes() {
        return tripTimes;
    }

    public void setTripTimes(int tripTimes) {
        this.tripTimes = tripTimes;
    }

    public int getSwimAverageSwolf() {
        return swimAverageSwolf;
    }

    public void setSwimAverageSwolf(int swimAverageSwolf) {
        this.swimAverageSwolf = swimAverageSwolf;
    }

    public int getAltitude() {
        return altitude;
    }

    public void setAltitude(int altitude) {
        this.altitude = altitude;
    }

    public int getHighestAltitude() {
        return highestAltitude;
    }

    public void setHighestAltitude(int highestAltitude) {
        this.highestAltitude = highestAltitude;
    }

    public int getLowestAltitude() {
        return lowestAltitude;
    }

    public void setLowestAltitude(int lowestAltitude) {
        this.lowestAltitude = lowestAltitude;
    }

    public int getTotalRiseHeight() {
        return totalRiseHeight;
    }

    public void setTotalRiseHeight(int totalRiseHeight) {
        this.totalRiseHeight = totalRiseHeight;
    }

    public int getTotalDropHeight() {
        return totalDropHeight;
    }

    public void setTotalDropHeight(int totalDropHeight) {
        this.totalDropHeight = totalDropHeight;
    }

    public int getFloorsUp() {
        return floorsUp;
    }

    public void setFloorsUp(int floorsUp) {
        this.floorsUp = floorsUp;
    }

    public int getFloorsDown() {
        return floorsDown;
    }

    public void setFloorsDown(int floorsDown) {
        this.floorsDown = floorsDown;
    }

    public int getPullTime() {
        return pullTime;
    }

    public void setPullTime(int pullTime) {
        this.pullTime = pullTime;
    }

    public int getFreeTime() {
        return freeTime;
    }

    public void setFreeTime(int freeTime) {
        this.freeTime = freeTime;
    }

    public int getForehandCounts() {
        return forehandCounts;
    }

    public void setForehandCounts(int forehandCounts) {
        this.forehandCounts = forehandCounts;
    }

    public int getBackhandCounts() {
        return backhandCounts;
    }

    public void setBackhandCounts(int backhandCounts) {
        this.backhandCounts = backhandCounts;
    }

    public int getOverhandCounter() {
        return overhandCounter;
    }

    public void setOverhandCounter(int overhandCounter) {
        this.overhandCounter = overhandCounter;
    }

    public int getUnderhandCounter() {
        return underhandCounter;
    }

    public void setUnderhandCounter(int underhandCounter) {
        this.underhandCounter = underhandCounter;
    }

    public int getContSwingCnt() {
        return contSwingCnt;
    }

    public void setContSwingCnt(int contSwingCnt) {
        this.contSwingCnt = contSwingCnt;
    }

    public int getSlope() {
        return slope;
    }

    public void setSlope(int slope) {
        this.slope = slope;
    }

    public int getRunningPower() {
        return runningPower;
    }

    public void setRunningPower(int runningPower) {
        this.runningPower = runningPower;
    }

    public int getGroundContactTime() {
        return groundContactTime;
    }

    public void setGroundContactTime(int groundContactTime) {
        this.groundContactTime = groundContactTime;
    }

    public int getVosc() {
        return vosc;
    }

    public void setVosc(int vosc) {
        this.vosc = vosc;
    }

    public int getFitnessAge() {
        return fitnessAge;
    }

    public void setFitnessAge(int fitnessAge) {
        this.fitnessAge = fitnessAge;
    }

    public int getRecoveryTime() {
        return recoveryTime;
    }

    public void setRecoveryTime(int recoveryTime) {
        this.recoveryTime = recoveryTime;
    }

    public int getMaxMet() {
        return maxMet;
    }

    public void setMaxMet(int maxMet) {
        this.maxMet = maxMet;
    }

    public int getSportsLoad() {
        return sportsLoad;
    }

    public void setSportsLoad(int sportsLoad) {
        this.sportsLoad = sportsLoad;
    }

    public boolean getIsUpdateStrava() {
        return isUpdateStrava;
    }

    public void setIsUpdateStrava(boolean isUpdateStrava) {
        this.isUpdateStrava = isUpdateStrava;
    }

    public boolean getIsTracks() {
        return isTracks;
    }

    public void setIsTracks(boolean isTracks) {
        this.isTracks = isTracks;
    }

    public String getTracksName() {
        return tracksName;
    }

    public void setTracksName(String tracksName) {
        this.tracksName = tracksName;
    }
}
