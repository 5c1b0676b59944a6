package com.yc.nadalsdk.scan;

import java.util.List;

/**
 * Gets each device as it arrives, then the whole list once the scan ends.
 */
public interface UteScanCallback {

    /**
     * 有设备到达
     * @param device
     */
    public void onScanning(UteScanDevice device);

    /**
     * 扫描完成
     */
    public void onScanComplete(List<UteScanDevice> devices);

    /**
     * 扫描失败
     * @param errorCode
     */
    public void onScanFailed(int errorCode);
}
