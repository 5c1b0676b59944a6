/*
 * Holds the shared account and watch fields that every upload and download body extends, and
 * renders the whole object as JSON. toString() serializes the runtime class, so a subclass's own
 * fields appear in the same flat object whether or not the subclass overrides toString().
 * Subclasses must not declare a field named like one here, or Gson throws when serializing.
 */
package com.yc.gloryfitpro.net.entity.request.upload;

import com.google.gson.Gson;

/**
 * Fields every data upload and download call carries: the account (appid, openid, access_token) and the watch
 * (mac without colons, ble_product_name). toString() is the JSON body that MD5Sig signs.
 */
public class BaseUploadRequest {

    private String appid;
    private String openid;
    private String access_token;
    private String mac;
    private String ble_product_name;
    /**
     * os is sent like the other identity fields and is dropped from the JSON when it is unset.
     */
    private String os;
    /**
     * The signature of the request, when a caller keeps it on the request (uploadNewSport does). Null unless set, and
     * Gson leaves null fields out, so toString() of an unsigned request carries no "sig".
     */
    private String sig;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getBle_product_name() {
        return ble_product_name;
    }

    public void setBle_product_name(String ble_product_name) {
        this.ble_product_name = ble_product_name;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getSig() {
        return sig;
    }

    public void setSig(String sig) {
        this.sig = sig;
    }

    @Override
    public String toString() {
        // Renaming a field here changes the body of every subclass, and with it the text that gets
        // signed.
        return new Gson().toJson(this);
    }
}
