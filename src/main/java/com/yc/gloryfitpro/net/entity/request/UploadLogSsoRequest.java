/*
 * Describes one local file and the object key it is to be stored under, as a plain holder with no
 * JSON conversion of its own.
 */
package com.yc.gloryfitpro.net.entity.request;

/**
 * A feedback file (log or picture) queued for upload to OSS.
 */
public class UploadLogSsoRequest {

    /**
     * fileType is a primitive int and is 0 until it is set.
     */
    private int fileType;
    private String uploadFilePath;
    private String objectKey;

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public String getUploadFilePath() {
        return uploadFilePath;
    }

    public void setUploadFilePath(String uploadFilePath) {
        this.uploadFilePath = uploadFilePath;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }
}
