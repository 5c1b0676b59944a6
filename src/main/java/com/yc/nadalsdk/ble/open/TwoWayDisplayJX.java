/*
 * Static helper; any flag other than exactly 1, including a negative value, counts as unsupported.
 */
package com.yc.nadalsdk.ble.open;

/**
 * Reads the two-way setting flags of TwoWaySettingConfig (支持:1 ,不支持:0).
 */
public class TwoWayDisplayJX {

    // 设置项是否支持双向显示(设备与App同步)
    public static boolean isDisplayTwoWay(int flag) {
        return flag == 1;
    }
}
