/*
 * Concatenates two byte arrays through a lazily created singleton.
 */
package com.yc.nadalsdk.utils.open;

public class ByteDataUtil {


    public static ByteDataUtil instance = null;

    public static ByteDataUtil getInstance() {
        if (instance == null) {
            instance = new ByteDataUtil();
        }
        return instance;
    }


    /**
     * 合并 byte 数组
     */
    public byte[] copyTwoArrays(byte[] bigByte, byte[] smallByte) {
        // The result length is the sum, so 3 and 2 bytes give 5 bytes with the second array
        // starting at index 3; a null argument throws NullPointerException.
        byte[] copyArrays = new byte[bigByte.length + smallByte.length];
        System.arraycopy(bigByte, 0, copyArrays, 0, bigByte.length);// 将第一个数组复制到新数组，从索引0开始
        System.arraycopy(smallByte, 0, copyArrays, bigByte.length, smallByte.length); // 将第二个数组复制到新数组，从索引bigByte.length开始
        return copyArrays;
    }


}
