/*
 * Flat bean of screen and storage limits for watch faces. Numeric fields are 0 and version strings
 * are null until set. Gson converts by field name, so renaming a field drops its value on
 * conversion without any error.
 */
package com.yc.nadalsdk.watchface.bean;

/**
 * 设备的表盘参数。字段与 App 的 WatchFaceParamsDao 同名，App 用 Gson 直接转换后存库。
 */
public class WatchFaceParams {
    // 屏幕宽
    private int width;
    // 屏幕高
    private int height;
    // 屏幕形状
    private int screenType;
    // 屏幕圆角
    private int screenCorner;
    // 表盘文件最大长度
    private int maxFileSize;
    // 可存表盘个数
    private int watchFaceCount;
    private int watchFaceExtinguishCount;
    // 兼容等级
    private int compatibleLevel;
    // 支持的表盘文件类型
    private int supportFileType;
    // 是否支持表盘排序
    private boolean isSupportSort;
    // 支持的最高表盘版本
    private String maxWatchFaceVersion;
    // 支持的最早表盘版本
    private String earlyWatchFaceVersion;

    /**
     * width and height are kept as plain ints with no range check.
     */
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

    public int getWatchFaceCount() {
        return watchFaceCount;
    }

    public void setWatchFaceCount(int watchFaceCount) {
        this.watchFaceCount = watchFaceCount;
    }

    /**
     * A count separate from watchFaceCount; the two are stored independently.
     */
    public int getWatchFaceExtinguishCount() {
        return watchFaceExtinguishCount;
    }

    public void setWatchFaceExtinguishCount(int watchFaceExtinguishCount) {
        this.watchFaceExtinguishCount = watchFaceExtinguishCount;
    }

    public int getCompatibleLevel() {
        return compatibleLevel;
    }

    public void setCompatibleLevel(int compatibleLevel) {
        this.compatibleLevel = compatibleLevel;
    }

    public int getSupportFileType() {
        return supportFileType;
    }

    public void setSupportFileType(int supportFileType) {
        this.supportFileType = supportFileType;
    }

    /**
     * The getter is named getIsSupportSort, so bean-style tools that read accessors see a property
     * called isSupportSort; Gson reads the field itself.
     */
    public boolean getIsSupportSort() {
        return isSupportSort;
    }

    public void setIsSupportSort(boolean isSupportSort) {
        this.isSupportSort = isSupportSort;
    }

    /**
     * Versions are kept as strings, so comparing them as text orders "10" before "9"; they need
     * parsing before they can be compared by number.
     */
    public String getMaxWatchFaceVersion() {
        return maxWatchFaceVersion;
    }

    public void setMaxWatchFaceVersion(String maxWatchFaceVersion) {
        this.maxWatchFaceVersion = maxWatchFaceVersion;
    }

    public String getEarlyWatchFaceVersion() {
        return earlyWatchFaceVersion;
    }

    public void setEarlyWatchFaceVersion(String earlyWatchFaceVersion) {
        this.earlyWatchFaceVersion = earlyWatchFaceVersion;
    }
}
