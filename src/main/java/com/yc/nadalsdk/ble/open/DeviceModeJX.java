/*
 * Every query reads the stored word again, so the next isHasFunction call sees a setFunction call
 * at once; nothing is cached in between.
 */
package com.yc.nadalsdk.ble.open;

import com.yc.nadalsdk.utils.open.SPUtil;

/**
 * The device's four function words (功能集1~4), one bit per function; a function is supported
 * when all bits of the asked mask are set. The words are kept in the SDK's stored settings, so
 * they survive a restart until the device reports new ones through setFunction.
 */
public class DeviceModeJX {

    public static int getFunction(int index) {
        // The key is built from the index, so index 1 reads device_function_jx_1. An index that
        // was never written yields the default 0 passed here, which means no functions.
        return SPUtil.getInstance().getInt("device_function_jx_" + index, 0);
    }

    public static void setFunction(int index, int value) {
        SPUtil.getInstance().putInt("device_function_jx_" + index, value);
    }

    public static boolean isHasFunction(int index, int function) {
        // Example: with a stored word of 0b0110, function 0b0010 gives 0b0010, which is true,
        // while function 0b1010 also gives 0b0010, which is false. A function of 0 is always true.
        return (getFunction(index) & function) == function;
    }

    public static boolean isHasFunction_1(int function) {
        return isHasFunction(1, function);
    }

    public static boolean isHasFunction_2(int function) {
        return isHasFunction(2, function);
    }

    public static boolean isHasFunction_3(int function) {
        return isHasFunction(3, function);
    }

    public static boolean isHasFunction_4(int function) {
        return isHasFunction(4, function);
    }
}
