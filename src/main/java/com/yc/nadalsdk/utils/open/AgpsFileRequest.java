/*
 * Holds the fields of an AGPS file request, with plain public fields and getter/setter pairs and
 * no validation. AgpsUtil reads them through the getters and builds its own JSON from them.
 */
package com.yc.nadalsdk.utils.open;

import com.google.gson.Gson;

public class AgpsFileRequest {


    public String appkey;
    public String packageName;
    public String btname;
    public String country;
    public String gpsPlatform;
    public String version;

    public String getAppkey() {
        return appkey;
    }

    public String getBtname() {
        return btname;
    }

    public String getCountry() {
        return country;
    }

    public String getGpsPlatform() {
        return gpsPlatform;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getVersion() {
        return version;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public void setBtname(String btname) {
        this.btname = btname;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setGpsPlatform(String gpsPlatform) {
        this.gpsPlatform = gpsPlatform;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Gson writes each public field under its Java name, so the package name appears as
     * packageName here, unlike the package key AgpsUtil sends; null fields are skipped by default.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
