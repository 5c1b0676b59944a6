/*
 * Wraps a single app key, set at construction, and renders it as JSON in toString().
 */
package com.yc.gloryfitpro.net.entity.request;

import com.google.gson.Gson;

/**
 * Body of client/getIsoCode.
 */
public class RequestCountryIsoCodeInfo {

    private String appkey;

    /**
     * This is the only constructor, so every instance starts with an appkey; passing null yields
     * the empty JSON object "{}".
     */
    public RequestCountryIsoCodeInfo(String appkey) {
        this.appkey = appkey;
    }

    public String getAppkey() {
        return appkey;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
