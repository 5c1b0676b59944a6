package com.yc.utesdk.listener;

/**
 * 通过 SDK 自己的连接升级固件（UteBleConnection.sendFirmwareOtaData）时的回调。
 */
public interface FirmwareOtaListener {
    /** 设备已收到的百分比 */
    void onFirmwareOtaProgress(int progress);

    /**
     * status：5 设备校验通过、开始升级（之后重启）；6 校验失败；7 固件太大或设备拒绝
     */
    void onFirmwareOtaStatus(boolean isSuccess, int status);
}
