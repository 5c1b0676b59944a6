/*
 * Callback set for a device's CSBP data: a status reply, PM records, combined heart rate and
 * oxygen records, the serial number, chip readings and the module id with its version.
 */
package com.yc.utesdk.listener;

import com.yc.utesdk.bean.CSBPDevicePmInfo;
import com.yc.utesdk.bean.CSBPHeartRateAndOxygenInfo;
import java.util.List;

public interface CsbpChangeListener {
    void onCsbpStatus(boolean isSuccess, int status);

    void onDevicePmSuccess(List<CSBPDevicePmInfo> list);

    /**
     * Passes the isSync flag together with the record list in one call.
     */
    void onSyncHeartRateAndOxygenSuccess(boolean isSync, List<CSBPHeartRateAndOxygenInfo> infoList);

    void onDeviceSnSuccess(String sn);

    void onQueryDeviceChipSuccess(int average, int maximum, String chip);

    void onQueryDeviceModuleIdSuccess(int version, String moduleId);
}
