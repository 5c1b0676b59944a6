/*
 * Holds authState as a raw int, 0 until setAuthState is called; no codes are named here.
 */
package com.yc.nadalsdk.bean;

/**
 * Authorisation state of WeChat Pay on the device.
 */
public class WechatPayAuthState {
    private int authState;

    public int getAuthState() {
        return authState;
    }

    public void setAuthState(int authState) {
        this.authState = authState;
    }
}
