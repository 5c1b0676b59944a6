/*
 * Holds the account and watch identifiers for binding and serializes them with Gson in toString;
 * keys match the field names, so access_token and ble_product_name keep their underscores, and
 * null fields are left out.
 */
package com.yc.gloryfitpro.net.entity.request;

import com.google.gson.Gson;

/**
 * Body of user/bindble.
 */
public class BindBleRequest {

    private String appid;
    private String openid;
    /**
     * Sent as a plain JSON string field; nothing here checks that it is set.
     */
    private String access_token;
    private String ble_product_name;
    private String mac;
    private String sn;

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

    public String getBle_product_name() {
        return ble_product_name;
    }

    public void setBle_product_name(String ble_product_name) {
        this.ble_product_name = ble_product_name;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    /**
     * Each call builds a fresh Gson; a request with no field set becomes {}.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
