package com.yc.utesdk.listener;

public interface ContactsSyncListener {
    void onContactsSyncStatus(int i);

    void onContactsSyncProgress(int i);
}
