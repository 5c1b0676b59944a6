/*
 * Holds one row of a second greenDAO weather-city table whose columns match WeatherCityDao field
 * for field: names at four levels in two languages, an in-China flag and coordinates. Rows are
 * created with the full constructor or the empty one plus setters and read through the getters.
 * Nothing here is shared with the Chinese-name class except the column layout, so a change to one
 * class's fields is not applied to the other.
 */
package com.yc.gloryfitpro.dao.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * One city of the weather city list (English names).
 */
@Entity
public class WeatherCityEnDao {

    /**
     * Boxed Long so a new object can carry a null key and receive a row id from SQLite on insert.
     */
    @Id
    private Long autoincrementId;
    private boolean isInChina;
    /**
     * Unique within this table only; inserting a second row with the same cityId fails on the
     * unique index.
     */
    @Unique
    private String cityId;
    private String countryCode;
    private String countryZh;
    private String countryEn;
    private String provinceZh;
    private String cityZh;
    private String cityEn;
    private String districtZh;
    private String districtEn;
    /**
     * Coordinates are plain doubles, so an unset object holds 0.0 for both rather than null and
     * cannot be told apart from a point that is really at 0, 0.
     */
    private double longitude;
    private double latitude;

    /**
     * Parameters are positional and in field order; the nine String parameters and the two double
     * parameters can each be swapped without a compile error, so callers must keep the order
     * exactly.
     */
    public WeatherCityEnDao(Long autoincrementId, boolean isInChina, String cityId, String countryCode, String countryZh, String countryEn, String provinceZh, String cityZh, String cityEn, String districtZh, String districtEn, double longitude, double latitude) {
        this.autoincrementId = autoincrementId;
        this.isInChina = isInChina;
        this.cityId = cityId;
        this.countryCode = countryCode;
        this.countryZh = countryZh;
        this.countryEn = countryEn;
        this.provinceZh = provinceZh;
        this.cityZh = cityZh;
        this.cityEn = cityEn;
        this.districtZh = districtZh;
        this.districtEn = districtEn;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    /**
     * Empty constructor for building a row step by step with the setters.
     */
    public WeatherCityEnDao() {
    }

    public Long getAutoincrementId() {
        return autoincrementId;
    }

    public void setAutoincrementId(Long autoincrementId) {
        this.autoincrementId = autoincrementId;
    }

    /**
     * Named getIsInChina to keep the field name isInChina intact in the accessor.
     */
    public boolean getIsInChina() {
        return isInChina;
    }

    public void setIsInChina(boolean isInChina) {
        this.isInChina = isInChina;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryZh() {
        return countryZh;
    }

    public void setCountryZh(String countryZh) {
        this.countryZh = countryZh;
    }

    public String getCountryEn() {
        return countryEn;
    }

    public void setCountryEn(String countryEn) {
        this.countryEn = countryEn;
    }

    public String getProvinceZh() {
        return provinceZh;
    }

    public void setProvinceZh(String provinceZh) {
        this.provinceZh = provinceZh;
    }

    public String getCityZh() {
        return cityZh;
    }

    public void setCityZh(String cityZh) {
        this.cityZh = cityZh;
    }

    public String getCityEn() {
        return cityEn;
    }

    public void setCityEn(String cityEn) {
        this.cityEn = cityEn;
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
}
