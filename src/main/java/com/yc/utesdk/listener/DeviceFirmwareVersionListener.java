/*
 * Returns a queried firmware version string, or signals that the query failed.
 */
package com.yc.utesdk.listener;

public interface DeviceFirmwareVersionListener {
    void queryFirmwareVersionSuccess(String firmwareVersion);

    void queryFirmwareVersionFail();
}
