/*
 * Has a single method, so a lambda can supply the request behaviour.
 */
package com.yc.wchai;

/**
 * Asks the user for a permission by its short name, e.g. "camera".
 */
public interface PermissionRequester {
    void requestPermission(String permission);
}
