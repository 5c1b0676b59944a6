/*
 * Callbacks for a custom watch face transfer: status codes, progress, and parameter data of any
 * type.
 */
package com.yc.utesdk.listener;

public interface WatchFaceCustomListener {
    void onWatchFaceCustomStatus(int statusRk);

    void onWatchFaceCustomProgress(int progressRk);

    <T> void onWatchFaceParams(int statusRk, T mDataRk);
}
