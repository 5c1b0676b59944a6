/*
 * Holds authState as a raw int, 0 until set; no auth codes are defined here.
 */
package com.yc.nadalsdk.bean;

/**
 * Authorisation state of the OLV device service.
 */
public class OlvDeviceAuthState {
    private int authState;

    public int getAuthState() {
        return authState;
    }

    public void setAuthState(int authState) {
        this.authState = authState;
    }
}
