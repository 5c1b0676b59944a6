/*
 * Carries the four text fields of a phone captcha request and serializes them to JSON in
 * toString().
 */
package com.yc.gloryfitpro.net.entity.request;

import com.google.gson.Gson;

/**
 * Body of user/getcaptcha (phone).
 */
public class GetCaptchaPhoneRequest {

    /**
     * Gson writes each field under its own name and skips nulls, so a request missing type or
     * language lacks that key rather than sending null.
     */
    private String appkey;
    private String phonenumber;
    private String type;
    private String language;

    public String getAppkey() {
        return appkey;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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
