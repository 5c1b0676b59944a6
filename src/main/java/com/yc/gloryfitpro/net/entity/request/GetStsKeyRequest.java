/*
 * Holds the account triple (appid, openid, access_token) and the nature code for a key request,
 * rendered to JSON by toString().
 */
package com.yc.gloryfitpro.net.entity.request;

import com.google.gson.Gson;

/**
 * Body of user/getstskey; nature tells what the key is for ("1" upload, "2" download).
 */
public class GetStsKeyRequest {

    private String appid;
    private String openid;
    private String access_token;
    /**
     * nature is text, not a number, so the codes go into the JSON as quoted strings; when it is
     * null the key is omitted entirely.
     */
    private String nature;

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

    public String getNature() {
        return nature;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
