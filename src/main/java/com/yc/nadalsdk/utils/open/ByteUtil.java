/*
 * Decodes unsigned big-endian fields from frame bytes.
 */
package com.yc.nadalsdk.utils.open;

/**
 * Byte-array helpers for device frames (multi-byte values are high byte first).
 */
public class ByteUtil {

    // 从offset开始读取length个字节(最多4个)，高字节在前
    public static int byteArrayToInt(byte[] data, int offset, int length) {
        int value = 0;
        // Stops at the array end; e.g. {0x01,0x02}, offset 0, length 2 gives 258.
        for (int i = 0; i < length && offset + i < data.length; i++) {
            value = (value << 8) | (data[offset + i] & 0xFF);
        }
        return value;
    }
}
