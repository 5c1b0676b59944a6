package com.yc.utesdk.watchface.bean.acts;

/**
 * 设备的表盘参数
 */
public class WatchFaceParams {
    private int width;
    private int height;
    private int screenType;
    private int screenCorner;
    private int maxFileSize;
    private int compatibleLevel;
    private boolean supportImageWatchFace;
    private int watchFaceCount;

    public WatchFaceParams() {
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getScreenType() {
        return screenType;
    }

    public void setScreenType(int screenType) {
        this.screenType = screenType;
    }

    public int getScreenCorner() {
        return screenCorner;
    }

    public void setScreenCorner(int screenCorner) {
        this.screenCorner = screenCorner;
    }

    public int getMaxFileSize() {
        return maxFileSize;
    }

    public void setMaxFileSize(int maxFileSize) {
        this.maxFileSize = maxFileSize;
    }

    public int getCompatibleLevel() {
        return compatibleLevel;
    }

    public void setCompatibleLevel(int compatibleLevel) {
        this.compatibleLevel = compatibleLevel;
    }

    public boolean getSupportImageWatchFace() {
        return supportImageWatchFace;
    }

    public void setSupportImageWatchFace(boolean supportImageWatchFace) {
        this.supportImageWatchFace = supportImageWatchFace;
    }

    public int getWatchFaceCount() {
        return watchFaceCount;
    }

    public void setWatchFaceCount(int watchFaceCount) {
        this.watchFaceCount = watchFaceCount;
    }
}
