/*
 * A mutable holder for a picked place. It has three strings for name, address and district and two
 * doubles for its position, all filled through separate setters after the no-arg constructor.
 */
package com.yc.gloryfitpro.bean;

/**
 * A place picked on the offline map screen.
 */
public class OlmCityBean {

    private String name;
    private String address;
    private String district;
    /**
     * Latitude and longitude default to 0.0 when never set, and 0.0 is a valid coordinate, so a
     * 0.0 alone does not show that no position was set.
     */
    private double latitude;
    private double longitude;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
