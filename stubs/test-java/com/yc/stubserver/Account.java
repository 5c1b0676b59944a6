// Part of the stand-in for the app's own servers: what the server keeps of one account.
package com.yc.stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One account of the app's own (an email, login type 6, or a phone number, login type 4), as
 * the server keeps it: credentials, the profile that user/setuser sends, the phone description
 * of user/deviceinfo and the watches of user/bindble. Read it through AppServer.account(...).
 */
public final class Account {

    /** One bound watch, as user/bindble sent it. */
    public static final class Watch {
        public final String productName;
        public final String mac;
        public final String sn;

        Watch(String productName, String mac, String sn) {
            this.productName = productName;
            this.mac = mac;
            this.sn = sn;
        }

        @Override
        public String toString() {
            return productName + " " + mac + (sn == null ? "" : " sn " + sn);
        }
    }

    final String openId;
    final String userId;
    final String address;
    final String userKey;
    String password;
    String accessToken;
    /** The token getwebtoken hands out for the app's web pages (weekly report); null before any. */
    String webToken;

    /** Profile fields by their user/setuser names; a new account has the blank profile. */
    final Map<String, String> profile = new LinkedHashMap<>();
    final Map<String, String> deviceInfo = new LinkedHashMap<>();
    final List<Watch> watches = new ArrayList<>();
    byte[] headPicture;
    String headPictureName;

    Account(String openId, String userId, String address, String userKey) {
        this.openId = openId;
        this.userId = userId;
        this.address = address;
        this.userKey = userKey;
        // The blank profile: no nick ("NoName", which the app replaces with the account name), and
        // the values the app itself assumes before the user sets any (SPDao's defaults).
        profile.put("nick", "NoName");
        profile.put("sex", "1");
        profile.put("age", "25");
        profile.put("birthday", "");
        profile.put("stature", "170");
        profile.put("weight", "60");
        profile.put("target_steps", "8000");
        profile.put("headurl", "");
    }

    public String getOpenId() {
        return openId;
    }

    public String getUserId() {
        return userId;
    }

    /** The email or phone number the account was made with. */
    public String getAddress() {
        return address;
    }

    /** Null for an account made by a code sign-in and never given a password. */
    public String getPassword() {
        return password;
    }

    /** The token the last code check handed out. */
    public String getAccessToken() {
        return accessToken;
    }

    public String getWebToken() {
        return webToken;
    }

    public String getUserKey() {
        return userKey;
    }

    public Map<String, String> getProfile() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(profile));
    }

    public Map<String, String> getDeviceInfo() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(deviceInfo));
    }

    public List<Watch> getWatches() {
        return Collections.unmodifiableList(new ArrayList<>(watches));
    }

    /** The picture sent with user/setuser, or null. */
    public byte[] getHeadPicture() {
        return headPicture == null ? null : headPicture.clone();
    }

    public String getHeadPictureName() {
        return headPictureName;
    }

    /** The credential a request gives in access_token: the password or the handed-out token. */
    boolean accepts(String token) {
        if (token == null || token.isEmpty()) {
            return false;
        }
        return token.equals(password) || token.equals(accessToken);
    }
}
