/*
 * Holds one album watch face as Gson reads it from the reply and as it is copied to and from
 * ImageWatchFaceDao. Every member is plain data with direct getters and setters. The preview
 * bitmap is the only member Gson never writes or reads.
 */
package com.yc.gloryfitpro.watchface.bean;

import android.graphics.Bitmap;

import java.util.List;

/**
 * One album watch face of getWatchZips: its default backgrounds and widget positions. The fields share
 * their JSON names with ImageWatchFaceDao, which keeps position as the JSON text positionStr.
 */
public class ImageWatchFaceBean {

    /**
     * A boxed Long, so it can stay null when no value was given, which a primitive long could not
     * show.
     */
    private Long autoincrementId;
    private String id;
    private int type; //1、普通图表盘，2、写真图表盘,3资源包表盘
    /**
     * Screen size is kept as text, the same String type that ImageWatchFaceRequest.dpi carries.
     */
    private String dpi;
    private String file;
    private String fileBg;
    private String note;
    private String createtime;
    private String defaultBg;
    private String defaultBgBg;
    /**
     * An int, so a reply without this value leaves it at 0.
     */
    private int defaultWidgetPosition;
    /**
     * Parsed here as a list of WidgetPositionBean, while the Dao keeps the same data as JSON text
     * in positionStr, so copying between the two must convert this field.
     */
    private List<WidgetPositionBean> position;
    private int pathStatus;
    private String picFolderPath;
    /**
     * Preview decoded from picFolderPath; transient so that Gson (logs, ImageWatchFaceDao, SPDao) leaves it out.
     */
    private transient Bitmap previewBitmap;

    public Long getAutoincrementId() {
        return autoincrementId;
    }

    public void setAutoincrementId(Long autoincrementId) {
        this.autoincrementId = autoincrementId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDpi() {
        return dpi;
    }

    public void setDpi(String dpi) {
        this.dpi = dpi;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getFileBg() {
        return fileBg;
    }

    public void setFileBg(String fileBg) {
        this.fileBg = fileBg;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getDefaultBg() {
        return defaultBg;
    }

    public void setDefaultBg(String defaultBg) {
        this.defaultBg = defaultBg;
    }

    public String getDefaultBgBg() {
        return defaultBgBg;
    }

    public void setDefaultBgBg(String defaultBgBg) {
        this.defaultBgBg = defaultBgBg;
    }

    public int getDefaultWidgetPosition() {
        return defaultWidgetPosition;
    }

    public void setDefaultWidgetPosition(int defaultWidgetPosition) {
        this.defaultWidgetPosition = defaultWidgetPosition;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this bean.
     */
    public List<WidgetPositionBean> getPosition() {
        return position;
    }

    public void setPosition(List<WidgetPositionBean> position) {
        this.position = position;
    }

    public int getPathStatus() {
        return pathStatus;
    }

    public void setPathStatus(int pathStatus) {
        this.pathStatus = pathStatus;
    }

    public String getPicFolderPath() {
        return picFolderPath;
    }

    public void setPicFolderPath(String picFolderPath) {
        this.picFolderPath = picFolderPath;
    }

    /**
     * Null until setPreviewBitmap is called, and null on any copy made through Gson, since the
     * field is transient.
     */
    public Bitmap getPreviewBitmap() {
        return previewBitmap;
    }

    public void setPreviewBitmap(Bitmap previewBitmap) {
        this.previewBitmap = previewBitmap;
    }
}
