package com.yc.gloryfitpro.listener;

import com.jieli.jl_bt_ota.model.base.BaseError;

/***
 * JL OTA升级状态更新回调
 */
public interface JLOTAListener {

    /** OTA状态：开始 */
    int OTA_START = 1;
    /** OTA状态：进行中 */
    int OTA_ING = 2;
    /** OTA状态：成功 */
    int OTA_SUCCESS = 3;

    /**
     * Extra status for the firmware file check, placed after the three states above.
     */
    int OTA_CHECK_FILE_ING = 4;

    /**
     * OTA开始
     */

    void onStartOTA();

    /**
     * OTA进度更新
     */
    void onProgress(int progress, float speed);

    /**
     * OTA停止
     */
    void onStopOTA();

    /**
     * OTA异常
     *
     * @param error 异常信息
     */
    void onError(BaseError error);

    /**
     * OTA取消
     */
    void onCancelOTA();

    /**
     * 回连设备
     *  @param bluetoothAddress 需要重连的设备地址
     * @param enhanced         是否增强回连
     */
    void onNeedReconnect(String bluetoothAddress, boolean enhanced);

}
