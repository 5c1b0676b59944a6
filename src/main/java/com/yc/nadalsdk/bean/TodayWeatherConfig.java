/*
 * Holds one day's weather for a city: publish time and source, a phenomenon code, current, highest
 * and lowest temperature, air quality, humidity, UV, PM2.5, a temperature unit and wind. Wind
 * direction and level are set together through setWind, while each other field has its own setter,
 * and every field has a getter. No value is checked against the constants.
 */
package com.yc.nadalsdk.bean;

public class TodayWeatherConfig {
    /**
     * A new instance has unit 0, which equals TEMPERATURE_UNIT_CENTIGRADE.
     */
    public static final int TEMPERATURE_UNIT_CENTIGRADE = 0;
    public static final int TEMPERATURE_UNIT_FAHRENHEIT = 1;
    /**
     * Wind directions run clockwise from WIND_DIRECTION_NORTH_EAST at 1 to WIND_DIRECTION_NORTH at
     * 8, with 0 for no wind and 9 for a whirlwind.
     */
    public static final int WIND_DIRECTION_EAST = 2;
    public static final int WIND_DIRECTION_NORTH = 8;
    public static final int WIND_DIRECTION_NORTH_EAST = 1;

    /**
     * Wind levels run from WIND_LEVEL_BREEZE at 0 up to WIND_LEVEL_ELEVEN_TO_TWELVE at 9, one step
     * per band, though the constants are not declared in numeric order.
     */
    public static final int WIND_LEVEL_EIGHT_TO_NINE = 6;

    public static final int WIND_LEVEL_NINE_TO_TEN = 7;

    public static final int WIND_LEVEL_TEN_TO_ELEVEN = 8;

    public static final int WIND_LEVEL_ELEVEN_TO_TWELVE = 9;
    public static final int WIND_DIRECTION_NORTH_WEST = 7;
    public static final int WIND_DIRECTION_NO_WIND = 0;
    public static final int WIND_DIRECTION_SOUTH = 4;
    public static final int WIND_DIRECTION_SOUTH_EAST = 3;
    public static final int WIND_DIRECTION_SOUTH_WEST = 5;
    public static final int WIND_DIRECTION_WEST = 6;
    public static final int WIND_DIRECTION_WHIRL_WIND = 9;
    public static final int WIND_LEVEL_BREEZE = 0;
    public static final int WIND_LEVEL_THREE_TO_FOUR = 1;
    public static final int WIND_LEVEL_FOUR_TO_FIVE = 2;
    public static final int WIND_LEVEL_FIVE_TO_SIX = 3;
    public static final int WIND_LEVEL_SIX_TO_SEVEN = 4;
    public static final int WIND_LEVEL_SEVEN_TO_EIGHT = 5;

    private int publishTime;

    private String cityName;

    private String publishSource;

    private int phenomenon;

    /**
     * The temperatures are whole ints with no unit of their own, so they must be read together
     * with unit.
     */
    private int currentTemperature;

    private int highest;

    private int lowest;

    private int aqi;

    private int hum;

    private int uv;

    private int unit;

    private int direction;

    private int level;

    private int pm25;

    public int getAqi() {
        return this.aqi;
    }

    public String getCityName() {
        return this.cityName;
    }

    public int getCurrentTemperature() {
        return this.currentTemperature;
    }

    public int getDirection() {
        return this.direction;
    }

    public int getHighest() {
        return this.highest;
    }

    public int getHum() {
        return this.hum;
    }

    public int getLevel() {
        return this.level;
    }

    public int getLowest() {
        return this.lowest;
    }

    public int getPhenomenon() {
        return this.phenomenon;
    }

    public int getPm25() {
        return this.pm25;
    }

    public String getPublishSource() {
        return this.publishSource;
    }

    public int getPublishTime() {
        return this.publishTime;
    }

    public int getUnit() {
        return this.unit;
    }

    public int getUv() {
        return this.uv;
    }

    public void setAqi(int aqi) {
        this.aqi = aqi;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCurrentTemperature(int currentTemperature) {
        this.currentTemperature = currentTemperature;
    }

    public void setHighest(int highest) {
        this.highest = highest;
    }

    public void setHum(int hum) {
        this.hum = hum;
    }

    public void setLowest(int lowest) {
        this.lowest = lowest;
    }

    public void setPhenomenon(int phenomenon) {
        this.phenomenon = phenomenon;
    }

    public void setPm25(int pm25) {
        this.pm25 = pm25;
    }

    public void setPublishSource(String publishSource) {
        this.publishSource = publishSource;
    }

    public void setPublishTime(int publishTime) {
        this.publishTime = publishTime;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public void setUv(int uv) {
        this.uv = uv;
    }

    /**
     * Sets direction and level in one call, in that order, and there is no separate setter for
     * either, so changing one means passing the current value of the other, as in
     * setWind(getDirection(), WIND_LEVEL_BREEZE).
     */
    public void setWind(int direction, int level) {
        this.direction = direction;
        this.level = level;
    }
}
