/*
 * Extends the phone and watch description with access_token, and toString() writes the inherited
 * and own fields as one flat JSON object.
 */
package com.yc.gloryfitpro.net.entity.request;

import com.google.gson.Gson;

/**
 * Body of user/deviceinfo: the phone description plus the access token.
 */
public class PhoneDeviceInfo extends PhoneDeviceParentInfo {

    /**
     * Must not share a name with a parent field, or Gson throws when serializing.
     */
    private String access_token;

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
