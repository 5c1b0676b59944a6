/*
 * Describes what a device's image watch face accepts: whether a preview is needed and its width
 * and height, and whether a font color is supported.
 */
package com.yc.utesdk.bean;

/**
 * 图片表盘参数
 */
public class ImageWatchFaceRk {
    private boolean needPreview;
    /**
     * Width and height are separate ints that stay 0 until set, whatever needPreview holds.
     */
    private int previewWidth;
    private int previewHeight;
    private boolean supportFontColor;

    public ImageWatchFaceRk() {
    }

    public boolean getNeedPreview() {
        return needPreview;
    }

    public void setNeedPreview(boolean needPreview) {
        this.needPreview = needPreview;
    }

    public int getPreviewWidth() {
        return previewWidth;
    }

    public void setPreviewWidth(int previewWidth) {
        this.previewWidth = previewWidth;
    }

    public int getPreviewHeight() {
        return previewHeight;
    }

    public void setPreviewHeight(int previewHeight) {
        this.previewHeight = previewHeight;
    }

    public boolean getSupportFontColor() {
        return supportFontColor;
    }

    public void setSupportFontColor(boolean supportFontColor) {
        this.supportFontColor = supportFontColor;
    }
}
