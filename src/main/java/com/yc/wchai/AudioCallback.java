/*
 * Listener with two notifications: one when audio starts, one when it stops.
 */
package com.yc.wchai;

public interface AudioCallback {
    void onStart();
    void onStop();
}
