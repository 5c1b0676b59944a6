/*
 * Describes the phone and the paired watch as twelve text fields that toString() turns into JSON.
 * Gson serializes the runtime class, so a PhoneDeviceInfo held as this type still includes
 * access_token in its output. Every value, including numbers such as dpi, is a string, and any
 * field left null is omitted from the JSON.
 */
package com.yc.gloryfitpro.net.entity.request;

import com.google.gson.Gson;

/**
 * Description of the phone (and of the bound watch) sent with user/deviceinfo.
 */
public class PhoneDeviceParentInfo {

    /**
     * appid and openid identify the account; this type sends them without the access token, which
     * only the subclass adds.
     */
    private String appid;
    private String openid;
    private String device;
    private String phonemodel;
    private String os;
    private String os_version;
    /**
     * dpi is text, so it is sent in whatever form the caller formatted it and the server gets no
     * numeric type.
     */
    private String dpi;
    private String app_version;
    /**
     * The ble_ fields and mac describe the watch rather than the phone; their underscore names are
     * the JSON keys as written.
     */
    private String bluetooth;
    private String ble_product_name;
    private String ble_version;
    private String mac;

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

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getPhonemodel() {
        return phonemodel;
    }

    public void setPhonemodel(String phonemodel) {
        this.phonemodel = phonemodel;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getOs_version() {
        return os_version;
    }

    public void setOs_version(String os_version) {
        this.os_version = os_version;
    }

    public String getDpi() {
        return dpi;
    }

    public void setDpi(String dpi) {
        this.dpi = dpi;
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public String getBluetooth() {
        return bluetooth;
    }

    public void setBluetooth(String bluetooth) {
        this.bluetooth = bluetooth;
    }

    public String getBle_product_name() {
        return ble_product_name;
    }

    public void setBle_product_name(String ble_product_name) {
        this.ble_product_name = ble_product_name;
    }

    public String getBle_version() {
        return ble_version;
    }

    public void setBle_version(String ble_version) {
        this.ble_version = ble_version;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
