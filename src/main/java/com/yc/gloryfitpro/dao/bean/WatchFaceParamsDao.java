/*
 * Stores a set of size, type, count and version settings as a mutable bean. It is filled either
 * through the all-argument constructor or through the no-argument constructor plus setters, and
 * getters return each value unchanged. Nothing is validated or derived, and no method relies on
 * another having been called first.
 */
package com.yc.gloryfitpro.dao.bean;

/**
 * 表盘传输参数
 */
public class WatchFaceParamsDao {
    private Long autoincrementId;
    //唯一值 为1
    private int onlyOne = 1;
    /**
     * width and height take any int with no range check and are 0 when unset.
     */
    private int width;
    private int height;
    private int supportFileType;
    private boolean isSupportSort;
    /**
     * Both version values are plain Strings that nothing here compares. Comparing them as text
     * with String.compareTo would put "1.10" before "1.9".
     */
    private String maxWatchFaceVersion;
    private String earlyWatchFaceVersion;
    /** 屏幕类型 */
    int screenType;
    /** 最大传输字节 */
    int maxFileSize;
    /** 表盘数量 */
    int watchFaceCount;
    /** 屏幕倒角 */
    int screenCorner;
    /** 熄屏表盘数量 */
    int watchFaceExtinguishCount;
    /** 兼容版本 */
    int compatibleLevel;

    /**
     * The parameter order differs from the field order. maxWatchFaceVersion comes third, before
     * width, and earlyWatchFaceVersion follows isSupportSort, so positional callers must follow
     * this list, not the field declarations.
     */
    public WatchFaceParamsDao(Long autoincrementId, int onlyOne, String maxWatchFaceVersion,
                              int width, int height, int supportFileType, boolean isSupportSort,
                              String earlyWatchFaceVersion, int screenType, int maxFileSize,
                              int watchFaceCount, int screenCorner, int watchFaceExtinguishCount,
                              int compatibleLevel) {
        this.autoincrementId = autoincrementId;
        this.onlyOne = onlyOne;
        this.maxWatchFaceVersion = maxWatchFaceVersion;
        this.width = width;
        this.height = height;
        this.supportFileType = supportFileType;
        this.isSupportSort = isSupportSort;
        this.earlyWatchFaceVersion = earlyWatchFaceVersion;
        this.screenType = screenType;
        this.maxFileSize = maxFileSize;
        this.watchFaceCount = watchFaceCount;
        this.screenCorner = screenCorner;
        this.watchFaceExtinguishCount = watchFaceExtinguishCount;
        this.compatibleLevel = compatibleLevel;
    }

    /**
     * Keeps onlyOne at 1 and leaves autoincrementId and both version Strings null, with the other
     * numbers 0 and isSupportSort false.
     */
    public WatchFaceParamsDao() {
    }

    public Long getAutoincrementId() {
        return this.autoincrementId;
    }

    public void setAutoincrementId(Long autoincrementId) {
        this.autoincrementId = autoincrementId;
    }

    public int getOnlyOne() {
        return this.onlyOne;
    }

    public void setOnlyOne(int onlyOne) {
        this.onlyOne = onlyOne;
    }

    public String getMaxWatchFaceVersion() {
        return this.maxWatchFaceVersion;
    }

    public void setMaxWatchFaceVersion(String maxWatchFaceVersion) {
        this.maxWatchFaceVersion = maxWatchFaceVersion;
    }

    public int getWidth() {
        return this.width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return this.height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getSupportFileType() {
        return this.supportFileType;
    }

    public void setSupportFileType(int supportFileType) {
        this.supportFileType = supportFileType;
    }

    /**
     * The boolean getter is named getIsSupportSort rather than isSupportSort, which matters to
     * code that maps getters to property names.
     */
    public boolean getIsSupportSort() {
        return this.isSupportSort;
    }

    public void setIsSupportSort(boolean isSupportSort) {
        this.isSupportSort = isSupportSort;
    }

    public String getEarlyWatchFaceVersion() {
        return this.earlyWatchFaceVersion;
    }

    public void setEarlyWatchFaceVersion(String earlyWatchFaceVersion) {
        this.earlyWatchFaceVersion = earlyWatchFaceVersion;
    }

    public int getScreenType() {
        return this.screenType;
    }

    public void setScreenType(int screenType) {
        this.screenType = screenType;
    }

    public int getMaxFileSize() {
        return this.maxFileSize;
    }

    public void setMaxFileSize(int maxFileSize) {
        this.maxFileSize = maxFileSize;
    }

    public int getWatchFaceCount() {
        return this.watchFaceCount;
    }

    public void setWatchFaceCount(int watchFaceCount) {
        this.watchFaceCount = watchFaceCount;
    }

    public int getScreenCorner() {
        return this.screenCorner;
    }

    public void setScreenCorner(int screenCorner) {
        this.screenCorner = screenCorner;
    }

    public int getWatchFaceExtinguishCount() {
        return this.watchFaceExtinguishCount;
    }

    public void setWatchFaceExtinguishCount(int watchFaceExtinguishCount) {
        this.watchFaceExtinguishCount = watchFaceExtinguishCount;
    }

    public int getCompatibleLevel() {
        return this.compatibleLevel;
    }

    public void setCompatibleLevel(int compatibleLevel) {
        this.compatibleLevel = compatibleLevel;
    }
}
