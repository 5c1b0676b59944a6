/*
 * Records one location fix, made of longitude, latitude and a country code, stamped with the
 * moment the object was built. Both constructors call setNewTimestamp, which fills two timestamp
 * fields from a single clock reading: whole epoch seconds, and text in the form "yyyy-MM-dd
 * HH:mm:ss". The setters can change either field alone, after which the two may no longer match.
 */
package com.yc.gloryfitpro.entity.sport;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * @ClassName: CurrentGpsInfoBean
 * @Description: 经度、纬度和时间辍
 */

public class CurrentGpsInfoBean {

    private String timestamp;
    private int timestampInt;
    private double longitude;
    private double latitude;
    private String countryCode;

    public CurrentGpsInfoBean(double longitude, double latitude, String countryCode) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.countryCode = countryCode;
        setNewTimestamp();
    }

    /**
     * Coordinates stay 0.0 and countryCode stays null until their setters are called. Only the
     * timestamps are filled here.
     */
    public CurrentGpsInfoBean(){
        setNewTimestamp();
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public int getTimestampInt() {
        return timestampInt;
    }

    public void setTimestampInt(int timestampInt) {
        this.timestampInt = timestampInt;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setNewTimestamp() {
        // Reading the clock once keeps the two timestamp forms in step with each other.
        long time = System.currentTimeMillis();
        // Integer division drops the milliseconds, so a reading of 1700000000123 ms becomes
        // 1700000000.
        timestampInt = (int) (time / 1000);
        // The formatter uses the default locale and time zone, so the same instant gives different
        // text on devices with different zone settings.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        timestamp = format.format(new Date(time));
    }
}
