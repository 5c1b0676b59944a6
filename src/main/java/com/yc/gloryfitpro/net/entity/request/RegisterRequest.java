/*
 * Carries app key, email, captcha and password for email registration or captcha checks,
 * serialized to JSON by toString(). It matches RegisterPhoneRequest, with email in place of the
 * phone and country fields.
 */
package com.yc.gloryfitpro.net.entity.request;

import com.google.gson.Gson;

/**
 * Body of the email register and email captcha check.
 */
public class RegisterRequest {

    private String appkey;
    private String email;
    private String captcha;
    /**
     * toString() writes the password exactly as the caller set it, with no transformation, and
     * omits it when it is null.
     */
    private String password;

    public String getAppkey() {
        return appkey;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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
