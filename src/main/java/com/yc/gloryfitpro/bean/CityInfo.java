/*
 * Holds one city as plain fields with getters and setters and no logic. The nine-argument
 * constructor fills the id, the English and Chinese city and country names, the country code,
 * leaderZh and the position. provinceZh, districtZh, districtEn and inChina are left to their
 * setters.
 */
package com.yc.gloryfitpro.bean;

/**
 * A weather city: its id, names, country and position.
 */
public class CityInfo {

    private String cityId;
    private String cityEn;
    private String cityZh;
    private String countryCode;
    private String countryEn;
    private String countryZh;
    private String leaderZh;
    private String provinceZh;
    private String districtZh;
    private String districtEn;
    /**
     * Only setInChina changes it; both constructors leave it false.
     */
    private boolean inChina;
    private double latitude;
    private double longitude;

    /**
     * Leaves every string null, inChina false and both coordinates at 0.0, so an unset position
     * looks the same as one at 0.0, 0.0.
     */
    public CityInfo() {
    }

    /**
     * latitude comes before longitude. Both are doubles, so swapping them still compiles.
     */
    public CityInfo(String cityId, String cityEn, String cityZh, String countryCode, String countryEn, String countryZh, String leaderZh, double latitude, double longitude) {
        this.cityId = cityId;
        this.cityEn = cityEn;
        this.cityZh = cityZh;
        this.countryCode = countryCode;
        this.countryEn = countryEn;
        this.countryZh = countryZh;
        this.leaderZh = leaderZh;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityEn() {
        return cityEn;
    }

    public void setCityEn(String cityEn) {
        this.cityEn = cityEn;
    }

    public String getCityZh() {
        return cityZh;
    }

    public void setCityZh(String cityZh) {
        this.cityZh = cityZh;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryEn() {
        return countryEn;
    }

    public void setCountryEn(String countryEn) {
        this.countryEn = countryEn;
    }

    public String getCountryZh() {
        return countryZh;
    }

    public void setCountryZh(String countryZh) {
        this.countryZh = countryZh;
    }

    public String getLeaderZh() {
        return leaderZh;
    }

    public void setLeaderZh(String leaderZh) {
        this.leaderZh = leaderZh;
    }

    public String getProvinceZh() {
        return provinceZh;
    }

    public void setProvinceZh(String provinceZh) {
        this.provinceZh = provinceZh;
    }

    public String getDistrictZh() {
        return districtZh;
    }

    public void setDistrictZh(String districtZh) {
        this.districtZh = districtZh;
    }

    public String getDistrictEn() {
        return districtEn;
    }

    public void setDistrictEn(String districtEn) {
        this.districtEn = districtEn;
    }

    public boolean getInChina() {
        return inChina;
    }

    public void setInChina(boolean inChina) {
        this.inChina = inChina;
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
