/*
 * Carries the summary of one exercise session: start, end and calendar strings, a sport type, an
 * account, totals for steps, distance, calories, count and duration, average, max and min heart
 * rate, pace and several speeds, and a GPS track stored as one string. The fields are public and
 * also have getters and setters, so direct access and the accessors read and write the same
 * values. The class implements Serializable, so it can be passed whole through Java serialization.
 * mapType and the two data-source flags start at 1, while every other field starts at zero or
 * null. toString prints every field except the GPS track.
 */
package com.yc.gloryfitpro.entity.sport;

import java.io.Serializable;

public class ExerciseData implements Serializable {
    /**
     * The dates are kept as text, and the class never parses or compares them.
     */
    public String startDate;
    public String endDate;
    public String calendar;
    public int sportsType;
    public String account;
    public int step;
    public float distance;
    public float calories;
    public int heart;
    public int maxHeart;
    public int minHeart;
    public int count;
    public int duration;
    public float pace;
    public float realSpeed;
    public float verSpeed;
    public float maxSpeed;
    public float minSpeed;
    /**
     * The whole track is a single string, and the class neither parses nor checks what it
     * contains.
     */
    public String gpsDataList;

    /**
     * These three values default to 1 in both constructors because the field initializers run
     * before either constructor body.
     */
    public int mapType = 1;
    public int sportsDataFrom = 1;
    public int sportsDataIsFromBand = 1;

    /**
     * Strings stay null and numbers stay 0, except the three fields that default to 1.
     */
    public ExerciseData() {
    }

    /**
     * Sets only the start date, duration and sport type. endDate, calendar, account and all
     * measured values are left unset.
     */
    public ExerciseData(String startDate, int duration, int sportsType) {
        this.startDate = startDate;
        this.duration = duration;
        this.sportsType = sportsType;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public float getCalories() {
        return calories;
    }

    public void setCalories(float calories) {
        this.calories = calories;
    }

    public int getSportsType() {
        return sportsType;
    }

    public void setSportsType(int sportsType) {
        this.sportsType = sportsType;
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

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getHeart() {
        return heart;
    }

    public void setHeart(int heart) {
        this.heart = heart;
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

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getGpsDataList() {
        return gpsDataList;
    }

    public void setGpsDataList(String gpsDataList) {
        this.gpsDataList = gpsDataList;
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

    public float getMinSpeed() {
        return minSpeed;
    }

    public void setMinSpeed(float minSpeed) {
        this.minSpeed = minSpeed;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public int getSportsDataFrom() {
        return sportsDataFrom;
    }

    public void setSportsDataFrom(int sportsDataFrom) {
        this.sportsDataFrom = sportsDataFrom;
    }

    public int getSportsDataIsFromBand() {
        return sportsDataIsFromBand;
    }

    public void setSportsDataIsFromBand(int sportsDataIsFromBand) {
        this.sportsDataIsFromBand = sportsDataIsFromBand;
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

    @Override
    public String toString() {
        // gpsDataList is left out, so a long track never appears in logged output. All other
        // fields are printed in the order they are declared.
        return "ExerciseData{" +
                "startDate=" + startDate +
                ", endDate=" + endDate +
                "，calendar=" + calendar +
                ", sportsType=" + sportsType +
                ", account=" + account +
                ", step=" + step +
                ", distance=" + distance +
                ", calories=" + calories +
                ", heart=" + heart +
                ", maxHeart=" + maxHeart +
                ", minHeart=" + minHeart +
                ", count=" + count +
                ", duration=" + duration +
                ", pace=" + pace +
                ", realSpeed=" + realSpeed +
                ", verSpeed=" + verSpeed +
                ", maxSpeed=" + maxSpeed +
                ", minSpeed=" + minSpeed +
                ", mapType=" + mapType +
                ", sportsDataFrom=" + sportsDataFrom +
                ", sportsDataIsFromBand=" + sportsDataIsFromBand +
                '}';
    }
}
