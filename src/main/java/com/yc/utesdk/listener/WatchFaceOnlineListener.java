/*
 * Callbacks for an online watch face transfer: status, progress, a maximum count, deletion results
 * and typed parameter data.
 */
package com.yc.utesdk.listener;

public interface WatchFaceOnlineListener {
    void onWatchFaceOnlineStatus(int statusRk);

    void onWatchFaceOnlineProgress(int progressRk);

    void onWatchFaceOnlineMaxCount(int maxCountRk);

    void onDeleteWatchFaceOnline(int statusRk);

    <T> void onWatchFaceParams(int statusRk, T mDataRk);
}
