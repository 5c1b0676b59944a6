/*
 * Holds the app key, package, type and device id for a map authorization request and serializes
 * them to JSON in toString().
 */
package com.yc.gloryfitpro.net.entity.request;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * Body of client/getMapAuthInfo.
 */
public class OfflineMapAuthInfoRequest {

    private String appkey;
    /**
     * package is a reserved word in Java, so the field is named packageX and the annotation
     * restores the JSON key "package"; without the annotation the key would be packageX.
     */
    @SerializedName("package")
    private String packageX;
    private String type;
    private String deviceId;

    public String getAppkey() {
        return appkey;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public String getPackageX() {
        return packageX;
    }

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
