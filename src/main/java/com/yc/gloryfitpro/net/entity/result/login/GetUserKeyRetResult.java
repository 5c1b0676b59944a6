/*
 * Plain holder for a user key and an id, both strings. It has no flag or msg; those stay on the
 * outer envelope.
 */
package com.yc.gloryfitpro.net.entity.result.login;

/**
 * Decrypted ret of user/getuserkey.
 */
public class GetUserKeyRetResult {

    private String userkey;
    private String id;

    public String getUserkey() {
        return userkey;
    }

    public void setUserkey(String userkey) {
        this.userkey = userkey;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
