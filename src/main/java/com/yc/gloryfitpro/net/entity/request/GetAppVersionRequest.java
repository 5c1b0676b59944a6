/*
 * Holds the four text fields of an app update query and turns them into a flat JSON object through
 * toString().
 */
package com.yc.gloryfitpro.net.entity.request;

import com.google.gson.Gson;

/**
 * Body of client/getApplicationUpdate.
 */
public class GetAppVersionRequest {

    /**
     * Each field name is the JSON key Gson writes, so renaming a field changes what the server
     * receives, and a field left null is left out of the JSON.
     */
    private String appkey;
    private String versioncode;
    private String imei;
    private String language;

    public String getAppkey() {
        return appkey;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public String getVersioncode() {
        return versioncode;
    }

    public void setVersioncode(String versioncode) {
        this.versioncode = versioncode;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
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
