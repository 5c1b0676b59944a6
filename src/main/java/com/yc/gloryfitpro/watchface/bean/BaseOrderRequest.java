/*
 * Subclasses add their own fields and inherit toString, and Gson also writes inherited fields, so
 * one JSON body covers both the user identity and the request details.
 */
package com.yc.gloryfitpro.watchface.bean;

import com.google.gson.Gson;

/**
 * Common part of the ci3 order requests: the signed-in user. toString gives the JSON body that MD5Sig signs.
 */
public class BaseOrderRequest {

    private String appid;
    private String openid;
    private String access_token;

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

    @Override
    public String toString() {
        // Uses a new Gson with default settings on each call, so null fields such as an unset
        // access_token are left out of the body rather than written as null.
        return new Gson().toJson(this);
    }
}
