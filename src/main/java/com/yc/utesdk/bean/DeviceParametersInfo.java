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

    public DeviceParametersInfo() {
    }

    public int getBodyHeight() {
        return bodyHeight;
    }

    public void setBodyHeight(int bodyHeight) {
        this.bodyHeight = bodyHeight;
    }

    public float getBodyWeight() {
        return bodyWeight;
    }

    public void setBodyWeight(float bodyWeight) {
        this.bodyWeight = bodyWeight;
    }

    public int getBodyAge() {
        return bodyAge;
    }

    public void setBodyAge(int bodyAge) {
        this.bodyAge = bodyAge;
    }

    public int getBodyGender() {
        return bodyGender;
    }

    public void setBodyGender(int bodyGender) {
        this.bodyGender = bodyGender;
    }

    public int getCelsiusFahrenheitValue() {
        return celsiusFahrenheitValue;
    }

    public void setCelsiusFahrenheitValue(int celsiusFahrenheitValue) {
        this.celsiusFahrenheitValue = celsiusFahrenheitValue;
    }

    public int getRaiseHandBrightScreenSwitch() {
        return raiseHandBrightScreenSwitch;
    }

    public void setRaiseHandBrightScreenSwitch(int raiseHandBrightScreenSwitch) {
        this.raiseHandBrightScreenSwitch = raiseHandBrightScreenSwitch;
    }

    public int getOffScreenTime() {
        return offScreenTime;
    }

    public void setOffScreenTime(int offScreenTime) {
        this.offScreenTime = offScreenTime;
    }

    public int getStepTask() {
        return stepTask;
    }

    public void setStepTask(int stepTask) {
        this.stepTask = stepTask;
    }

    public int getHighestRate() {
        return highestRate;
    }

    public void setHighestRate(int highestRate) {
        this.highestRate = highestRate;
    }

    public int getHighestRateSwitch() {
        return highestRateSwitch;
    }

    public void setHighestRateSwitch(int highestRateSwitch) {
        this.highestRateSwitch = highestRateSwitch;
    }

    public int getLowestRate() {
        return lowestRate;
    }

    public void setLowestRate(int lowestRate) {
        this.lowestRate = lowestRate;
    }

    public int getLowestRateSwitch() {
        return lowestRateSwitch;
    }

    public void setLowestRateSwitch(int lowestRateSwitch) {
        this.lowestRateSwitch = lowestRateSwitch;
    }

    public void setHighestRateAndSwitch(int highestRate, int highestRateSwitch) {
        this.highestRate = highestRate;
        this.highestRateSwitch = highestRateSwitch;
    }

    public void setLowestRateAndSwitch(int lowestRate, int lowestRateSwitch) {
        this.lowestRate = lowestRate;
        this.lowestRateSwitch = lowestRateSwitch;
    }
}
