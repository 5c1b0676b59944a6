/*
 * Describes an image watch face to install: the picture and position indexes, a font color, the
 * background and preview file sizes, and a crc32 value. All are plain fields, and nothing checks
 * one against another.
 */
package com.yc.utesdk.bean;

/**
 * 图片表盘配置
 */
public class ImageWatchFaceConfigRk {
    private int picIndex;
    private int positionIndex;
    private int fontColor;
    /**
     * Both sizes are ints, so no size above Integer.MAX_VALUE can be held.
     */
    private int bgFileSize;
    private int previewFileSize;
    /**
     * Held in a long, so every unsigned 32-bit value stays non-negative.
     */
    private long crc32;

    public ImageWatchFaceConfigRk() {
    }

    public int getPicIndex() {
        return picIndex;
    }

    public void setPicIndex(int picIndex) {
        this.picIndex = picIndex;
    }

    public int getPositionIndex() {
        return positionIndex;
    }

    public void setPositionIndex(int positionIndex) {
        this.positionIndex = positionIndex;
    }

    public int getFontColor() {
        return fontColor;
    }

    public void setFontColor(int fontColor) {
        this.fontColor = fontColor;
    }

    public int getBgFileSize() {
        return bgFileSize;
    }

    public void setBgFileSize(int bgFileSize) {
        this.bgFileSize = bgFileSize;
    }

    public int getPreviewFileSize() {
        return previewFileSize;
    }

    public void setPreviewFileSize(int previewFileSize) {
        this.previewFileSize = previewFileSize;
    }

    public long getCrc32() {
        return crc32;
    }

    public void setCrc32(long crc32) {
        this.crc32 = crc32;
    }
}
