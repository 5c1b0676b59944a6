/*
 * Plain holder for one forecast day; setDeviceWeather(WeatherInfo) reads its seven getters and
 * packs each into one byte of the weather frame, in the order code, max, min, daytime and
 * night-time humidity, daytime and night-time UV.
 */
package com.yc.utesdk.bean;

/**
 * 某天天气
 */
public class WeatherDayInfo {
    /**
     * All seven fields are written in declaration order, seven bytes per day.
     */
    private int weatherCode;
    private int temperatureMax;
    /**
     * Sent as one byte, so -5 goes out as 0xFB and values outside -128..255 keep only their low 8
     * bits.
     */
    private int temperatureMin;
    private int dayHumDaytime;
    private int dayHumNighttime;
    private int dayUvDaytime;
    private int dayUvNighttime;

    public WeatherDayInfo() {
    }

    public int getWeatherCode() {
        return weatherCode;
    }

    public void setWeatherCode(int weatherCode) {
        this.weatherCode = weatherCode;
    }

    public int getTemperatureMax() {
        return temperatureMax;
    }

    public void setTemperatureMax(int temperatureMax) {
        this.temperatureMax = temperatureMax;
    }

    public int getTemperatureMin() {
        return temperatureMin;
    }

    public void setTemperatureMin(int temperatureMin) {
        this.temperatureMin = temperatureMin;
    }

    public int getDayHumDaytime() {
        return dayHumDaytime;
    }

    public void setDayHumDaytime(int dayHumDaytime) {
        this.dayHumDaytime = dayHumDaytime;
    }

    public int getDayHumNighttime() {
        return dayHumNighttime;
    }

    public void setDayHumNighttime(int dayHumNighttime) {
        this.dayHumNighttime = dayHumNighttime;
    }

    public int getDayUvDaytime() {
        return dayUvDaytime;
    }

    public void setDayUvDaytime(int dayUvDaytime) {
        this.dayUvDaytime = dayUvDaytime;
    }

    public int getDayUvNighttime() {
        return dayUvNighttime;
    }

    public void setDayUvNighttime(int dayUvNighttime) {
        this.dayUvNighttime = dayUvNighttime;
    }
}
