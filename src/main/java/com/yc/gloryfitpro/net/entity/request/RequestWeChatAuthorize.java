/*
 * Holds an open id, the watch's BLE product name and its mac, and serializes them to JSON in
 * toString().
 */
package com.yc.gloryfitpro.net.entity.request;

import com.google.gson.Gson;

/**
 * Body of the WeChat device authorize call.
 */
public class RequestWeChatAuthorize {

    /**
     * Unlike the other requests this one uses open_id with an underscore, and Gson writes that
     * spelling unchanged as the key.
     */
    private String open_id;
    private String ble_product_name;
    private String mac;

    public String getOpen_id() {
        return open_id;
    }

    public void setOpen_id(String open_id) {
        this.open_id = open_id;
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

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
