/*
 * Callback contract for OTA updates: integer progress, an error code with a message, and integer
 * status values.
 */
package com.yc.gloryfitpro.listener;

public interface BleOTAListener {
    int OTA_START = 1;
    int OTA_ING = 2;
    int OTA_SUCCESS = 3;

    void onOTAProgress(int progress);

    void onOTAError(int errCode, String message);

    void onOtaStatus(int status);

}
