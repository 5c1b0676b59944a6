/*
 * Wraps appid, openid and access_token for a key query and emits them as JSON via toString(); the
 * fields match GetUserInfoRequest and WebTokenRequest one for one.
 */
package com.yc.gloryfitpro.net.entity.request;

import com.google.gson.Gson;

/**
 * Body of user/getuserkey (password login and the key query after a social login).
 */
public class LoginPswRequest {

    /**
     * Gson treats all three fields as optional: any left null is absent from the JSON rather than
     * sent as null.
     */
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
        return new Gson().toJson(this);
    }
}
