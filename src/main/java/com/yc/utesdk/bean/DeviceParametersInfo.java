/*
 * Collects body, unit, screen, step-goal and heart-rate-limit settings, and records which ones a
 * caller actually set so that a partial change can be merged with earlier values. Each setter
 * stores its value and also ORs one bit into given. Calling over(last) then builds a fresh object
 * that takes each field from this one where its bit is set and from last otherwise. Because over
 * writes through the setters, the object it returns has all twelve bits set.
 */
package com.yc.utesdk.bean;

/**
 * 设备后台参数
 */
public class DeviceParametersInfo {
    private int bodyHeight;
    private float bodyWeight;
    private int bodyAge;
    private int bodyGender;
    private int celsiusFahrenheitValue;
    private int raiseHandBrightScreenSwitch;
    private int offScreenTime;
    private int stepTask;
    private int highestRate;
    private int highestRateSwitch;
    private int lowestRate;
    private int lowestRateSwitch;
    /** The fields a setter was called for (one bit each, in the order above). */
    private transient int given;

    public DeviceParametersInfo() {
    }

    public int getBodyHeight() {
        return bodyHeight;
    }

    public void setBodyHeight(int bodyHeight) {
        this.bodyHeight = bodyHeight;
        // Bit 1 marks bodyHeight, and each later setter uses the next power of two, up to 2048 for
        // lowestRateSwitch, so the twelve flags fill the low 12 bits of given. Setting a field to
        // 0 still sets its bit, so over sends 0 instead of the earlier value: the bit tells set
        // from unset, not zero from non-zero.
        given |= 1;
    }

    public float getBodyWeight() {
        return bodyWeight;
    }

    public void setBodyWeight(float bodyWeight) {
        this.bodyWeight = bodyWeight;
        // The float weight is copied by over without any rounding, exactly as it was passed in.
        given |= 2;
    }

    public int getBodyAge() {
        return bodyAge;
    }

    public void setBodyAge(int bodyAge) {
        this.bodyAge = bodyAge;
        given |= 4;
    }

    public int getBodyGender() {
        return bodyGender;
    }

    public void setBodyGender(int bodyGender) {
        this.bodyGender = bodyGender;
        given |= 8;
    }

    public int getCelsiusFahrenheitValue() {
        return celsiusFahrenheitValue;
    }

    public void setCelsiusFahrenheitValue(int celsiusFahrenheitValue) {
        this.celsiusFahrenheitValue = celsiusFahrenheitValue;
        given |= 16;
    }

    public int getRaiseHandBrightScreenSwitch() {
        return raiseHandBrightScreenSwitch;
    }

    public void setRaiseHandBrightScreenSwitch(int raiseHandBrightScreenSwitch) {
        this.raiseHandBrightScreenSwitch = raiseHandBrightScreenSwitch;
        given |= 32;
    }

    public int getOffScreenTime() {
        return offScreenTime;
    }

    public void setOffScreenTime(int offScreenTime) {
        this.offScreenTime = offScreenTime;
        given |= 64;
    }

    public int getStepTask() {
        return stepTask;
    }

    public void setStepTask(int stepTask) {
        this.stepTask = stepTask;
        given |= 128;
    }

    public int getHighestRate() {
        return highestRate;
    }

    public void setHighestRate(int highestRate) {
        this.highestRate = highestRate;
        given |= 256;
    }

    public int getHighestRateSwitch() {
        return highestRateSwitch;
    }

    public void setHighestRateSwitch(int highestRateSwitch) {
        this.highestRateSwitch = highestRateSwitch;
        given |= 512;
    }

    public int getLowestRate() {
        return lowestRate;
    }

    public void setLowestRate(int lowestRate) {
        this.lowestRate = lowestRate;
        given |= 1024;
    }

    public int getLowestRateSwitch() {
        return lowestRateSwitch;
    }

    public void setLowestRateSwitch(int lowestRateSwitch) {
        this.lowestRateSwitch = lowestRateSwitch;
        given |= 2048;
    }

    /**
     * Sets both values and both bits (256 and 512) in one call, so over takes the upper limit and
     * its switch from this object together.
     */
    public void setHighestRateAndSwitch(int highestRate, int highestRateSwitch) {
        setHighestRate(highestRate);
        setHighestRateSwitch(highestRateSwitch);
    }

    /**
     * Same as above for the lower limit, setting bits 1024 and 2048.
     */
    public void setLowestRateAndSwitch(int lowestRate, int lowestRateSwitch) {
        setLowestRate(lowestRate);
        setLowestRateSwitch(lowestRateSwitch);
    }

    /**
     * What the watch is to hold when this is sent: one frame carries every parameter, so the fields no setter was
     * called for keep the values last sent ({@code last}, or 0 before anything was sent).
     */
    public DeviceParametersInfo over(DeviceParametersInfo last) {
        // A null last means nothing was sent before; a new object has every field at 0, so any
        // field no setter was called for comes out as 0.
        DeviceParametersInfo base = last == null ? new DeviceParametersInfo() : last;
        // Writing through the setters rather than the fields sets every bit in out's given. That
        // means out keeps all of its values if it later becomes the receiver of another over call.
        DeviceParametersInfo out = new DeviceParametersInfo();
        // Example: if only setStepTask(8000) was called, given is 128. Here isGiven(1) is false,
        // so height comes from base. On the stepTask line isGiven(128) is true, so out holds 8000
        // there and copies every other field from last.
        out.setBodyHeight(isGiven(1) ? bodyHeight : base.bodyHeight);
        out.setBodyWeight(isGiven(2) ? bodyWeight : base.bodyWeight);
        out.setBodyAge(isGiven(4) ? bodyAge : base.bodyAge);
        out.setBodyGender(isGiven(8) ? bodyGender : base.bodyGender);
        out.setCelsiusFahrenheitValue(isGiven(16) ? celsiusFahrenheitValue : base.celsiusFahrenheitValue);
        out.setRaiseHandBrightScreenSwitch(isGiven(32) ? raiseHandBrightScreenSwitch : base.raiseHandBrightScreenSwitch);
        out.setOffScreenTime(isGiven(64) ? offScreenTime : base.offScreenTime);
        out.setStepTask(isGiven(128) ? stepTask : base.stepTask);
        out.setHighestRate(isGiven(256) ? highestRate : base.highestRate);
        out.setHighestRateSwitch(isGiven(512) ? highestRateSwitch : base.highestRateSwitch);
        out.setLowestRate(isGiven(1024) ? lowestRate : base.lowestRate);
        out.setLowestRateSwitch(isGiven(2048) ? lowestRateSwitch : base.lowestRateSwitch);
        // Neither this nor last is modified; the merged result is always a new object.
        return out;
    }

    /**
     * Expects a single-bit mask. With a multi-bit mask it would return true if any one of those
     * bits is set.
     */
    private boolean isGiven(int field) {
        return (given & field) != 0;
    }
}
