/*
 * Holds an offline map authorisation status, where 0 (AUTH_GRANT) means granted and 1 (AUTH_FAIL)
 * means not granted.
 */
package com.yc.nadalsdk.bean;

public class OfflineMapAuthStatus {

    private int authStatus;

    /**
     * 未授权
     */
    public final static int AUTH_FAIL = 1;
    /**
     * 已授权
     */
    public final static int AUTH_GRANT = 0;

    /**
     * Leaves authStatus at 0, which equals AUTH_GRANT, so an object built this way reads as
     * granted until set.
     */
    public OfflineMapAuthStatus() {

    }

    /**
     * 0-已授权，1-未授权
     */
    public OfflineMapAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }
}
