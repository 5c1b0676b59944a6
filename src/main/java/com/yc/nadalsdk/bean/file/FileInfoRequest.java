/*
 * Wraps a file name for a lookup; with no setter, it is fixed at construction.
 */
package com.yc.nadalsdk.bean.file;

public class FileInfoRequest {
    private String fileName;

    public FileInfoRequest() {
    }

    public FileInfoRequest(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }
}
