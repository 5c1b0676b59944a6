/*
 * Plain holder that pairs a local file path with its day and the storage key it goes under. Unlike
 * the upload bodies, it does not extend BaseUploadRequest and has no JSON toString.
 */
package com.yc.gloryfitpro.net.entity.request.upload;

/**
 * One day file queued for upload to OSS: the local file, its day, and the object key it is stored under.
 */
public class UploadOssRequest {

    private String uploadFilePath;
    private String fileCalendar;
    /**
     * All three fields start null, and nothing here checks that they are set.
     */
    private String objectKey;

    public String getUploadFilePath() {
        return uploadFilePath;
    }

    public void setUploadFilePath(String uploadFilePath) {
        this.uploadFilePath = uploadFilePath;
    }

    public String getFileCalendar() {
        return fileCalendar;
    }

    public void setFileCalendar(String fileCalendar) {
        this.fileCalendar = fileCalendar;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }
}
