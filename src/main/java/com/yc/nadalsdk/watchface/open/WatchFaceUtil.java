/*
 * Prepares files for transfer. readBinToByte loads a whole file into memory, and calculateCrc32
 * computes the checksum of such an array. The singleton holds no state; it only provides one
 * shared instance.
 */
package com.yc.nadalsdk.watchface.open;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.CRC32;

/**
 * 表盘等文件传输用的工具：读文件为字节，算 CRC32 校验。
 */
public class WatchFaceUtil {
    private static WatchFaceUtil instance;

    public static synchronized WatchFaceUtil getInstance() {
        if (instance == null) {
            instance = new WatchFaceUtil();
        }
        return instance;
    }

    /**
     * Returns the unsigned 32-bit CRC in a long, ranging from 0 to 4294967295; an empty array
     * gives 0.
     */
    public long calculateCrc32(byte[] data) {
        CRC32 crc32 = new CRC32();
        crc32.update(data);
        return crc32.getValue();
    }

    /**
     * The whole file is held in memory, so its size is limited by the heap; an IOException is
     * passed on to the caller.
     */
    public byte[] readBinToByte(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        }
    }
}
