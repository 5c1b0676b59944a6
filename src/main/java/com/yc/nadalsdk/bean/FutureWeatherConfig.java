/*
 * Holds a forecast snapshot: an update timestamp, a list of hourly entries and a list of daily
 * entries. The nested classes only hold int fields. Values go in through setters and come out
 * through getters unchanged, with no conversion or range check. Most setters in the nested classes
 * return the same instance, so calls can be chained. DayWeather's humidity and UV setters return
 * void instead, so they end a chain.
 */
package com.yc.nadalsdk.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class FutureWeatherConfig {
    private int weatherUpdateTimeStamp;
    /**
     * Both lists are public as well as wrapped by accessors, so code can read or replace them
     * either way; each stays null until assigned.
     */
    public List<HourWeather> hourWeatherList;
    public List<DayWeather> dayWeatherList;

    /**
     * Returns the stored reference itself, so any change made to the returned list is seen through
     * this object too.
     */
    public List<DayWeather> getDayWeatherList() {
        return dayWeatherList;
    }

    public List<HourWeather> getHourWeatherList() {
        return hourWeatherList;
    }

    public int getWeatherUpdateTimeStamp() {
        return weatherUpdateTimeStamp;
    }

    public void setDayWeatherList(List<DayWeather> dayWeatherList) {
        this.dayWeatherList = dayWeatherList;
    }

    public void setHourWeatherList(List<HourWeather> hourWeatherList) {
        this.hourWeatherList = hourWeatherList;
    }

    public void setWeatherUpdateTimeStamp(int weatherUpdateTimeStamp) {
        this.weatherUpdateTimeStamp = weatherUpdateTimeStamp;
    }

    /**
     * One day of forecast. Times, temperatures and the phenomenon are all ints; their units and
     * codes come from whatever fills them, not from this class.
     */
    public static class DayWeather {
        // 日出时间
        private int mSunriseTime;
        // 日落时间
        private int mSunsetTime;
        // 月升时间
        private int mMoonRiseTime;
        // 月落时间
        private int mMoonSetTime;
        // 天气现象
        private int mPhenomenon;
        // 最高气温
        private int mHighestTemperature;
        // 最低气温
        private int mLowestTemperature;
        // 月相
        private int mMoonPhase;
        // 当天湿度
        private int hum;
        // 紫外线强度
        private int uv;
        // 时间戳
        private int mTimestamp;

        public int getHighestTemperature() {
            return mHighestTemperature;
        }

        public int getHum() {
            return hum;
        }

        public int getLowestTemperature() {
            return mLowestTemperature;
        }

        public int getMoonPhase() {
            return mMoonPhase;
        }

        public int getMoonRiseTime() {
            return mMoonRiseTime;
        }

        public int getMoonSetTime() {
            return mMoonSetTime;
        }

        public int getPhenomenon() {
            return mPhenomenon;
        }

        public int getSunriseTime() {
            return mSunriseTime;
        }

        public int getSunsetTime() {
            return mSunsetTime;
        }

        public int getTimestamp() {
            return mTimestamp;
        }

        public int getUv() {
            return uv;
        }

        /**
         * Returns this so calls can be chained, e.g. new
         * DayWeather().setHighestTemperature(30).setLowestTemperature(20).
         */
        public DayWeather setHighestTemperature(int highestTemperature) {
            mHighestTemperature = highestTemperature;
            return this;
        }

        /**
         * Returns void, unlike the neighbouring setters, so it cannot sit in the middle of a
         * chain; call it as a separate statement.
         */
        public void setHum(int hum) {
            this.hum = hum;
        }

        public DayWeather setLowestTemperature(int lowestTemperature) {
            mLowestTemperature = lowestTemperature;
            return this;
        }

        public DayWeather setMoonPhase(int moonPhase) {
            mMoonPhase = moonPhase;
            return this;
        }

        public DayWeather setMoonRiseTime(int moonRiseTime) {
            mMoonRiseTime = moonRiseTime;
            return this;
        }

        public DayWeather setMoonSetTime(int moonSetTime) {
            mMoonSetTime = moonSetTime;
            return this;
        }

        public DayWeather setPhenomenon(int phenomenon) {
            mPhenomenon = phenomenon;
            return this;
        }

        public DayWeather setSunriseTime(int sunriseTime) {
            mSunriseTime = sunriseTime;
            return this;
        }

        public DayWeather setSunsetTime(int sunsetTime) {
            mSunsetTime = sunsetTime;
            return this;
        }

        public DayWeather setTimestamp(int timestamp) {
            mTimestamp = timestamp;
            return this;
        }

        /**
         * Also void; put setUv last in a chain or call it on its own.
         */
        public void setUv(int uv) {
            this.uv = uv;
        }

        /**
         * Moon phase codes run from 1 to 8 in this order. setMoonPhase takes any int without
         * checking it against them, and an unset mMoonPhase stays 0, which matches none of these
         * codes.
         */
        public static final int NEW = 1;
        public static final int WAXING_CRESCENT = 2;
        public static final int FIRST = 3;
        public static final int WAXING_GIBBOUS = 4;
        public static final int FULL = 5;
        public static final int WARNING_GIBBOUS = 6;
        public static final int LAST = 7;
        public static final int WARNING_CRESCENT = 8;

        /**
         * SOURCE retention drops this annotation at compile time; it has no members, and nothing
         * here applies it.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface MoonPhaseDef {
        }
    }

    /**
     * One hourly forecast point: phenomenon, temperature and timestamp, each an int stored as
     * given.
     */
    public static class HourWeather {
        private int mPhenomenon; // 天气现象
        private int mTemperature; // 气温
        private int mTimestamp; // 时间戳

        public int getPhenomenon() {
            return mPhenomenon;
        }

        public int getTemperature() {
            return mTemperature;
        }

        public int getTimestamp() {
            return mTimestamp;
        }

        /**
         * Returns this so the three setters can be chained in any order.
         */
        public HourWeather setPhenomenon(int phenomenon) {
            mPhenomenon = phenomenon;
            return this;
        }

        public HourWeather setTemperature(int temperature) {
            mTemperature = temperature;
            return this;
        }

        public HourWeather setTimestamp(int timestamp) {
            mTimestamp = timestamp;
            return this;
        }

    }
}
