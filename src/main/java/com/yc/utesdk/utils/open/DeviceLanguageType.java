package com.yc.utesdk.utils.open;

/**
 * 设备支持的显示语言：设备回复的语言位图分 5 组保存在 SPUtil，isBandLanguageDisplayN(mask) 判断第 N 组是否含 mask 位
 */
public class DeviceLanguageType {

    private static boolean has(int group, int mask) {
        return (SPUtil.getInstance().getLanguageDisplay(group) & mask) == mask;
    }

    public static boolean isBandLanguageDisplay1(int mask) {
        return has(1, mask);
    }

    public static boolean isBandLanguageDisplay2(int mask) {
        return has(2, mask);
    }

    public static boolean isBandLanguageDisplay3(int mask) {
        return has(3, mask);
    }

    public static boolean isBandLanguageDisplay4(int mask) {
        return has(4, mask);
    }

    public static boolean isBandLanguageDisplay5(int mask) {
        return has(5, mask);
    }
}
