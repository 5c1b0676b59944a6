/*
 * Pairs an app key with a numeric time and renders both as JSON in toString().
 */
package com.yc.gloryfitpro.net.entity.request;

import com.google.gson.Gson;

/**
 * Body of user/getpublicstskey; time is the request time in seconds.
 */
public class GetPublicStskeyRequest {

    private String appkey;
    /**
     * As a primitive, time is always written, as 0 when never set, whereas appkey is dropped while
     * it is null.
     */
    private int time;

    public String getAppkey() {
        return appkey;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
