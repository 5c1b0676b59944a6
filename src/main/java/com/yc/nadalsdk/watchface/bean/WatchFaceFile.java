/*
 * Holds only a File reference; nothing here checks that the file exists or can be read.
 */
package com.yc.nadalsdk.watchface.bean;

import java.io.File;

/**
 * 要下发给设备的表盘文件。
 */
public class WatchFaceFile {
    private File file;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
