/*
 * Holds the current weather, the per-day weather list and the hourly list. All three start as
 * non-null empty objects, so readers can use them without null checks unless a setter stores null.
 */
package com.yc.gloryfitpro.bean;

import com.yc.nadalsdk.bean.FutureWeatherConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   :未来天气信息
 */
public class FutureWeatherInfo {

    /**
     * Unit codes: 0 for Celsius and 1 for Fahrenheit; no field in this class records which unit is
     * in use.
     */
    public static final int TEMPERATURE_UNIT_CENTIGRADE = 0;
    public static final int TEMPERATURE_UNIT_FAHRENHEIT = 1;

    private NowWeather nowWeather= new NowWeather();


    /**
     * The setters store the given list itself, so later changes to it are visible here.
     */
    private List<DayWeather> dayWeatherList=new ArrayList<>();//未来天气
    private List<FutureWeatherConfig.HourWeather> hourWeatherList=new ArrayList<>();



    public NowWeather getNowWeather() {
        return nowWeather;
    }

    public void setNowWeather(NowWeather nowWeather) {
        this.nowWeather = nowWeather;
    }

    public List<DayWeather> getDayWeatherList() {
        return dayWeatherList;
    }

    public void setDayWeatherList(List<DayWeather> dayWeatherList) {
        this.dayWeatherList = dayWeatherList;
    }

    public List<FutureWeatherConfig.HourWeather> getHourWeatherList() {
        return hourWeatherList;
    }

    public void setHourWeatherList(List<FutureWeatherConfig.HourWeather> hourWeatherList) {
        this.hourWeatherList = hourWeatherList;
    }

}
