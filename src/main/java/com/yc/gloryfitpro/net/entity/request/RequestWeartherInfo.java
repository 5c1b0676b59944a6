/*
 * Gathers the location and locale fields of a weather query, as names, ids and coordinates, and
 * serializes them to JSON through toString(). Text fields left null are omitted, but the two
 * coordinates are primitives and are always sent.
 */
package com.yc.gloryfitpro.net.entity.request;

import com.google.gson.Gson;

/**
 * Body of the weather calls.
 */
public class RequestWeartherInfo {

    private String appkey;
    private String packageName;
    private String cityid;
    private String location;
    private String parentCity;
    private String provinces;
    /**
     * isocode and language are plain strings, and nothing here checks their format.
     */
    private String isocode;
    /**
     * lat and lon default to 0.0, so a request built without coordinates still sends "lat":0.0 and
     * "lon":0.0, which the server cannot tell apart from a real point at latitude 0, longitude 0.
     */
    private double lat;
    /**
     * A NaN or infinite value makes the default Gson throw IllegalArgumentException in toString().
     */
    private double lon;
    private String language;

    public String getAppkey() {
        return appkey;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getCityid() {
        return cityid;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getParentCity() {
        return parentCity;
    }

    public void setParentCity(String parentCity) {
        this.parentCity = parentCity;
    }

    public String getProvinces() {
        return provinces;
    }

    public void setProvinces(String provinces) {
        this.provinces = provinces;
    }

    public String getIsocode() {
        return isocode;
    }

    public void setIsocode(String isocode) {
        this.isocode = isocode;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
