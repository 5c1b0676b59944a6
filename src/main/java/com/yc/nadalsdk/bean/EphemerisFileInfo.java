/*
 * Pairs a name with a File handle. The name is stored separately and is not derived from the File,
 * so the two can differ.
 */
package com.yc.nadalsdk.bean;

import java.io.File;

/**
 * A GPS ephemeris file to upload to the device.
 */
public class EphemerisFileInfo {
    private String filename;
    private File file;

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
