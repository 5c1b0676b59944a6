/*
 * Holds the firmware upgrade key, which is decoded once from stored SDK settings.
 */
package com.yc.utesdk.ota;

import com.yc.utesdk.ble.open.UteBleClient;
import com.yc.utesdk.log.LogUtils;
import com.yc.utesdk.utils.open.GBUtils;
import com.yc.utesdk.utils.open.SPUtil;

/**
 * RK 手表固件升级用到的参数。
 * <p>
 * UTE_OTA_SECRET_KEY 是 Realtek DFU 解密固件镜像的密钥。它由厂商提供，不写在代码里：类加载时从 SDK 参数
 * （SPUtil.getOtaSecretKey，十六进制）读出，所以要在第一次升级之前配置好。没配置时是空数组，DFU 拒绝升级。
 */
public class UteOtaUtils {
    /**
     * The value is computed once, when the class first loads; a key stored later does not change
     * it, and without a key it stays an empty array.
     */
    public static final byte[] UTE_OTA_SECRET_KEY = readSecretKey();

    private static byte[] readSecretKey() {
        if (UteBleClient.getContext() == null) {
            LogUtils.e("UteOtaUtils: SDK 未初始化，没有 OTA 密钥");
            return new byte[0];
        }
        String hex = SPUtil.getInstance().getOtaSecretKey();
        if (hex == null || hex.trim().isEmpty()) {
            LogUtils.e("UteOtaUtils: 没有配置 OTA 密钥");
            return new byte[0];
        }
        return GBUtils.getInstance().hexStringToBytes(hex.trim());
    }
}
