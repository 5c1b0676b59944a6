/*
 * Reports contact sync progress and a status code through two separate callbacks.
 */
package com.yc.utesdk.listener;

public interface ContactsSyncListener {
    void onContactsSyncStatus(int status);

    void onContactsSyncProgress(int progress);
}
