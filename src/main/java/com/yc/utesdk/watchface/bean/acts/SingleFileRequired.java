package com.yc.utesdk.watchface.bean.acts;

/**
 * 设备请求的单个文件
 */
public class SingleFileRequired {
    private int fileType;
    private int fileIndex;
    private String fileName;

    public SingleFileRequired() {
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public int getFileIndex() {
        return fileIndex;
    }

    public void setFileIndex(int fileIndex) {
        this.fileIndex = fileIndex;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
