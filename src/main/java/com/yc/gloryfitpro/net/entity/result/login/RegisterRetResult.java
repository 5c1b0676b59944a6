/*
 * Plain holder for an access token, an open id and a user id, all strings. It carries no flag or
 * msg of its own.
 */
package com.yc.gloryfitpro.net.entity.result.login;

/**
 * Decrypted ret of the register and captcha-check calls.
 */
public class RegisterRetResult {

    /**
     * The snake-case names match the JSON keys, so renaming them would leave the values null.
     */
    private String access_token;
    private String openid;
    private String userid;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
