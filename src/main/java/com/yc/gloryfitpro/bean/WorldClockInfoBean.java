/*
 * A serializable world-clock city with a region name, time text and a sort key. compareTo orders
 * beans by pinYin. A bean whose key was never set keeps "~", which sorts after any key that starts
 * with an ASCII letter or digit, because '~' (126) is greater than them. toString gives the bean's
 * fields as JSON through Gson.
 */
package com.yc.gloryfitpro.bean;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * desc   : 世界城市信息
 */
public class WorldClockInfoBean implements Serializable, Comparable<WorldClockInfoBean> {

    private String regionName;

    /**
     * With the default "~", "beijing".compareTo("~") is negative because 'b' (98) is less than
     * 126, so unset keys go to the end of an ASCII-keyed list.
     */
    private String pinYin = "~";
    private String regionTime;


    public WorldClockInfoBean() {
    }

    public WorldClockInfoBean(String regionName,String regionTime) {
        this.regionName = regionName;

        this.regionTime = regionTime;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getPinYin() {
        return pinYin;
    }

    public void setPinYin(String pinYin) {
        this.pinYin = pinYin;
    }

    public String getRegionTime() {
        return regionTime;
    }

    public void setRegionTime(String regionTime) {
        this.regionTime = regionTime;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    @Override
    public int compareTo(WorldClockInfoBean worldClockInfoBean) {
        // Plain String.compareTo compares UTF-16 code units, so "Z" comes before "a". A null
        // pinYin on this bean throws NullPointerException.
        return getPinYin().compareTo(worldClockInfoBean.getPinYin());//重写比较方法，字典比较
    }
}
