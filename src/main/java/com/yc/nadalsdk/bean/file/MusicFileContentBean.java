/*
 * Pairs a local music File with its CRC32 value; they stay null and 0 until set.
 */
package com.yc.nadalsdk.bean.file;

import java.io.File;

/**
 *配网 音乐文件内容
 */
public class MusicFileContentBean {
    private long crc32;
    private File file;

    public long getCrc32() {
        return crc32;
    }

    public File getFile() {
        return file;
    }

    public void setCrc32(long crc32) {
        this.crc32 = crc32;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
