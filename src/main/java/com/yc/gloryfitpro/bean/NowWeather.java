/*
 * A plain mutable holder with only the default constructor. Every field starts at Java's default,
 * null for the two strings and 0 for the ints, until a setter fills it, so a reader cannot tell an
 * unset value from a real zero. All numbers are ints and cannot carry fractions.
 */
package com.yc.gloryfitpro.bean;

/**
 * The current weather shown on the home and weather screens.
 */
public class NowWeather {

    private String cityName;
    /**
     * Stored as an int exactly as the caller gives it; this class applies no unit or time zone.
     */
    private int publishTime;
    private int currentTemperature;
    /**
     * Stored apart from the temperatures. Nothing here converts them when unit changes, so whoever
     * sets unit must also set matching temperatures.
     */
    private int unit;
    /**
     * An int code paired with phenomenonDes as its text. The two are set independently, so they
     * can disagree.
     */
    private int phenomenon;
    private String phenomenonDes;
    /**
     * highest and lowest are not checked against each other or against currentTemperature.
     */
    private int highest;
    private int lowest;
    private int pm25;
    private int aqi;
    private int hum;
    private int uv;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(int publishTime) {
        this.publishTime = publishTime;
    }

    public int getCurrentTemperature() {
        return currentTemperature;
    }

    public void setCurrentTemperature(int currentTemperature) {
        this.currentTemperature = currentTemperature;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public int getPhenomenon() {
        return phenomenon;
    }

    public void setPhenomenon(int phenomenon) {
        this.phenomenon = phenomenon;
    }

    public String getPhenomenonDes() {
        return phenomenonDes;
    }

    public void setPhenomenonDes(String phenomenonDes) {
        this.phenomenonDes = phenomenonDes;
    }

    public int getHighest() {
        return highest;
    }

    public void setHighest(int highest) {
        this.highest = highest;
    }

    public int getLowest() {
        return lowest;
    }

    public void setLowest(int lowest) {
        this.lowest = lowest;
    }

    public int getPm25() {
        return pm25;
    }

    public void setPm25(int pm25) {
        this.pm25 = pm25;
    }

    public int getAqi() {
        return aqi;
    }

    public void setAqi(int aqi) {
        this.aqi = aqi;
    }

    public int getHum() {
        return hum;
    }

    public void setHum(int hum) {
        this.hum = hum;
    }

    public int getUv() {
        return uv;
    }

    public void setUv(int uv) {
        this.uv = uv;
    }
}
