/*
 * Holds activity and health readings as int fields, with plain getters and setters and no checks
 * or conversions. Every field reads 0 until set, so a stored 0 looks the same as a missing
 * reading. MotionFrame.Content holds the same readings without the timestamp; the two share no
 * type, so moving data between them means copying field by field.
 */
package com.yc.nadalsdk.bean;

public class MotionCurrentMinute {

    /**
     * Values are kept exactly as given, and this class fixes no unit or scale for any of them.
     */
    private int bloodOxygen;
    private int calorie;
    /**
     * Diastolic and systolic pressure sit in separate fields and are never compared with each
     * other.
     */
    private int diastolicPressure;
    private int distance;
    private int dynamicHeartRate;
    private int emotionStatus;
    /**
     * Average, maximum and minimum heart rate are independent; nothing enforces min <= avg <= max.
     */
    private int heartRateAvg;
    private int heartRateMax;
    private int heartRateMin;
    private int height;
    /**
     * Each of highPai, mediumPai and lowPai pairs with a matching *Duration field. They are all
     * set separately, and no total is computed from them.
     */
    private int highPai;
    private int highPaiDuration;
    private int hrvValue;
    private int lowPai;
    private int lowPaiDuration;
    private int mediumPai;
    private int mediumPaiDuration;
    /**
     * Three resting heart rate fields exist side by side. Each is set and read on its own, and
     * none is derived from another.
     */
    private int restingHeartRate;
    private int restingHeartRateV2;
    private int restingHeartRateV3;
    private int step;
    private int systolicPressure;
    /**
     * The only time field. The accessors follow its spelling as getTimesStamp and setTimesStamp,
     * and as an int it holds at most 2147483647.
     */
    private int timesStamp;

    public int getBloodOxygen() {
        return bloodOxygen;
    }

    public int getCalorie() {
        return calorie;
    }

    public int getDiastolicPressure() {
        return diastolicPressure;
    }

    public int getDistance() {
        return distance;
    }

    public int getDynamicHeartRate() {
        return dynamicHeartRate;
    }

    public int getEmotionStatus() {
        return emotionStatus;
    }

    public int getHeartRateAvg() {
        return heartRateAvg;
    }

    public int getHeartRateMax() {
        return heartRateMax;
    }

    public int getHeartRateMin() {
        return heartRateMin;
    }

    public int getHeight() {
        return height;
    }

    public int getHighPai() {
        return highPai;
    }

    public int getHighPaiDuration() {
        return highPaiDuration;
    }

    public int getHrvValue() {
        return hrvValue;
    }

    public int getLowPai() {
        return lowPai;
    }

    public int getLowPaiDuration() {
        return lowPaiDuration;
    }

    public int getMediumPai() {
        return mediumPai;
    }

    public int getMediumPaiDuration() {
        return mediumPaiDuration;
    }

    public int getRestingHeartRate() {
        return restingHeartRate;
    }

    public int getRestingHeartRateV2() {
        return restingHeartRateV2;
    }

    public int getRestingHeartRateV3() {
        return restingHeartRateV3;
    }

    public int getStep() {
        return step;
    }

    public int getSystolicPressure() {
        return systolicPressure;
    }

    public int getTimesStamp() {
        return timesStamp;
    }

    public void setBloodOxygen(int bloodOxygen) {
        this.bloodOxygen = bloodOxygen;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public void setDiastolicPressure(int diastolicPressure) {
        this.diastolicPressure = diastolicPressure;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setDynamicHeartRate(int dynamicHeartRate) {
        this.dynamicHeartRate = dynamicHeartRate;
    }

    public void setEmotionStatus(int emotionStatus) {
        this.emotionStatus = emotionStatus;
    }

    public void setHeartRateAvg(int heartRateAvg) {
        this.heartRateAvg = heartRateAvg;
    }

    public void setHeartRateMax(int heartRateMax) {
        this.heartRateMax = heartRateMax;
    }

    public void setHeartRateMin(int heartRateMin) {
        this.heartRateMin = heartRateMin;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setHighPai(int highPai) {
        this.highPai = highPai;
    }

    public void setHighPaiDuration(int highPaiDuration) {
        this.highPaiDuration = highPaiDuration;
    }

    public void setHrvValue(int hrvValue) {
        this.hrvValue = hrvValue;
    }

    public void setLowPai(int lowPai) {
        this.lowPai = lowPai;
    }

    public void setLowPaiDuration(int lowPaiDuration) {
        this.lowPaiDuration = lowPaiDuration;
    }

    public void setMediumPai(int mediumPai) {
        this.mediumPai = mediumPai;
    }

    public void setMediumPaiDuration(int mediumPaiDuration) {
        this.mediumPaiDuration = mediumPaiDuration;
    }

    public void setRestingHeartRate(int restingHeartRate) {
        this.restingHeartRate = restingHeartRate;
    }

    public void setRestingHeartRateV2(int restingHeartRateV2) {
        this.restingHeartRateV2 = restingHeartRateV2;
    }

    public void setRestingHeartRateV3(int restingHeartRateV3) {
        this.restingHeartRateV3 = restingHeartRateV3;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setSystolicPressure(int systolicPressure) {
        this.systolicPressure = systolicPressure;
    }

    public void setTimesStamp(int timesStamp) {
        this.timesStamp = timesStamp;
    }
}
