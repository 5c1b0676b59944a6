/*
 * Holds the five text fields of a phone registration or captcha check and renders them as JSON
 * through toString().
 */
package com.yc.gloryfitpro.net.entity.request;

import com.google.gson.Gson;

/**
 * Body of the phone register and phone captcha check.
 */
public class RegisterPhoneRequest {

    private String appkey;
    private String phonenumber;
    /**
     * nationcode is a separate key from phonenumber; both are strings, so leading zeros or a plus
     * sign reach the JSON unchanged.
     */
    private String nationcode;
    private String captcha;
    /**
     * Any of these left null, password included, is absent from the JSON body.
     */
    private String password;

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

    public String getNationcode() {
        return nationcode;
    }

    public void setNationcode(String nationcode) {
        this.nationcode = nationcode;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
