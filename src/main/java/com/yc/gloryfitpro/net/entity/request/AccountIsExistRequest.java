/*
 * Holds one openid and turns itself into JSON with Gson in toString, giving {"openid":"…"}, or {}
 * when openid is null.
 */
package com.yc.gloryfitpro.net.entity.request;

import com.google.gson.Gson;

/**
 * Body of user/issetuser.
 */
public class AccountIsExistRequest {

    private String openid;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
