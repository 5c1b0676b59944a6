/*
 * Holds six string fields for a version check and serializes them with Gson in toString, using the
 * field names as keys and leaving null fields out.
 */
package com.yc.gloryfitpro.net.entity.request;

import com.google.gson.Gson;

/**
 * Body of client/getBtVersionUpdate.
 */
public class CheckBleVersionRequest {

    private String appkey;
    private String btname;
    /**
     * versionname is a String, so it is sent as the text given, with no parsing or comparison
     * here.
     */
    private String versionname;
    private String mac;
    private String isocode;
    private String language;

    public String getAppkey() {
        return appkey;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public String getBtname() {
        return btname;
    }

    public void setBtname(String btname) {
        this.btname = btname;
    }

    public String getVersionname() {
        return versionname;
    }

    public void setVersionname(String versionname) {
        this.versionname = versionname;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getIsocode() {
        return isocode;
    }

    public void setIsocode(String isocode) {
        this.isocode = isocode;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Each call builds a new Gson; the result is the whole request as one JSON object.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
