/*
 * Lazily created singleton that offers a helper for joining two byte arrays.
 */
package com.yc.utesdk.utils.open;

/**
 * 字节数组工具
 */
public class ByteDataUtil {
    private static ByteDataUtil instance;

    public static synchronized ByteDataUtil getInstance() {
        if (instance == null) {
            instance = new ByteDataUtil();
        }
        return instance;
    }

    /**
     * 把两个数组接成一个新数组，first 在前
     */
    public byte[] copyTwoArrays(byte[] first, byte[] second) {
        // A null array counts as empty, so {1,2} joined with null gives {1,2}, and two nulls give
        // an array of length zero.
        if (first == null) {
            first = new byte[0];
        }
        if (second == null) {
            second = new byte[0];
        }
        byte[] result = new byte[first.length + second.length];
        System.arraycopy(first, 0, result, 0, first.length);
        // The second array starts at index first.length, so {1,2} followed by {3} gives {1,2,3}.
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }
}
