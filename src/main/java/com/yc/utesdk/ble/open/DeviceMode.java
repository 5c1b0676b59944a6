/*
 * The groups are filled only when UteBleConnectionImpl decodes the function-list reply after
 * connecting, so earlier answers depend on whatever SPUtil already holds.
 */
package com.yc.utesdk.ble.open;

import com.yc.utesdk.utils.open.SPUtil;

/**
 * 设备功能位：连接后设备回复的功能列表分 9 组位图保存在 SPUtil，isHasFunction_N(mask) 判断第 N 组是否含 mask 位
 */
public class DeviceMode {

    /**
     * True only when every bit of mask is set: stored 0x07 with mask 0x05 gives true, stored 0x04
     * with mask 0x05 gives false, and mask 0 is always true.
     */
    private static boolean has(int group, int mask) {
        return (SPUtil.getInstance().getFunctionList(group) & mask) == mask;
    }

    public static boolean isHasFunction_1(int mask) {
        return has(1, mask);
    }

    public static boolean isHasFunction_2(int mask) {
        return has(2, mask);
    }

    public static boolean isHasFunction_3(int mask) {
        return has(3, mask);
    }

    public static boolean isHasFunction_4(int mask) {
        return has(4, mask);
    }

    public static boolean isHasFunction_5(int mask) {
        return has(5, mask);
    }

    public static boolean isHasFunction_6(int mask) {
        return has(6, mask);
    }

    public static boolean isHasFunction_7(int mask) {
        return has(7, mask);
    }

    public static boolean isHasFunction_8(int mask) {
        return has(8, mask);
    }

    public static boolean isHasFunction_9(int mask) {
        return has(9, mask);
    }
}
