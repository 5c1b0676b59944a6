/*
 * Holds today's weather plus a list of following days; setDeviceWeather(WeatherInfo) sends
 * sub-command 1 and today's six numbers as single bytes, then seven bytes per WeatherDayInfo in
 * list order.
 */
package com.yc.utesdk.bean;

import java.util.List;

/**
 * 天气（含多天）
 */
public class WeatherInfo {
    /**
     * Not part of the frame built from this object; the city goes out separately through
     * setDeviceWeatherCityName.
     */
    private String cityName;
    private int todayWeatherCode;
    /**
     * Each today* int is cast to one byte when sent, so a current temperature of -3 becomes 0xFD.
     */
    private int todayTmpCurrent;
    private int todayTmpMax;
    private int todayTmpMin;
    private int todayPm25;
    private int todayAqi;
    /**
     * May be null, and then only the seven header bytes are sent; with three days the payload is 7
     * + 3 × 7 = 28 bytes.
     */
    private List<WeatherDayInfo> weatherDayInfoList;

    public WeatherInfo() {
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getTodayWeatherCode() {
        return todayWeatherCode;
    }

    public void setTodayWeatherCode(int todayWeatherCode) {
        this.todayWeatherCode = todayWeatherCode;
    }

    public int getTodayTmpCurrent() {
        return todayTmpCurrent;
    }

    public void setTodayTmpCurrent(int todayTmpCurrent) {
        this.todayTmpCurrent = todayTmpCurrent;
    }

    public int getTodayTmpMax() {
        return todayTmpMax;
    }

    public void setTodayTmpMax(int todayTmpMax) {
        this.todayTmpMax = todayTmpMax;
    }

    public int getTodayTmpMin() {
        return todayTmpMin;
    }

    public void setTodayTmpMin(int todayTmpMin) {
        this.todayTmpMin = todayTmpMin;
    }

    public int getTodayPm25() {
        return todayPm25;
    }

    public void setTodayPm25(int todayPm25) {
        this.todayPm25 = todayPm25;
    }

    public int getTodayAqi() {
        return todayAqi;
    }

    public void setTodayAqi(int todayAqi) {
        this.todayAqi = todayAqi;
    }

    public List<WeatherDayInfo> getWeatherDayInfoList() {
        return weatherDayInfoList;
    }

    public void setWeatherDayInfoList(List<WeatherDayInfo> weatherDayInfoList) {
        this.weatherDayInfoList = weatherDayInfoList;
    }
}
