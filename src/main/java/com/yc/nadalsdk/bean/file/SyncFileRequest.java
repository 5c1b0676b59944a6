/*
 * Bundles a type code, a name and a File, all unset until their setters run. The name is held
 * apart from the File and is not derived from it, so the two can differ.
 */
package com.yc.nadalsdk.bean.file;

import java.io.File;

/**
 * A file to sync to the device, with its name and type.
 */
public class SyncFileRequest {
    private int fileType;
    private String fileName;
    private File file;

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
