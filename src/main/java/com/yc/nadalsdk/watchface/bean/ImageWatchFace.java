/*
 * Getter/setter bean. The image list is stored and returned as the same reference, not copied, and
 * starts as null rather than empty.
 */
package com.yc.nadalsdk.watchface.bean;

import java.util.List;

/**
 * 设备当前的照片表盘：已存的背景图（序号、文件名）、最多能存的张数和控件位置。
 */
public class ImageWatchFace {
    /**
     * Each entry pairs an index with a file name; nothing here limits the list size to maxCount.
     */
    private List<ImageInfo> imageInfoList;
    private int maxCount;
    /**
     * Has the same name and type as the field in ImageWatchFaceConfig, so a value read here can be
     * passed on directly.
     */
    private int positionIndex;

    public List<ImageInfo> getImageInfoList() {
        return imageInfoList;
    }

    public void setImageInfoList(List<ImageInfo> imageInfoList) {
        this.imageInfoList = imageInfoList;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public int getPositionIndex() {
        return positionIndex;
    }

    public void setPositionIndex(int positionIndex) {
        this.positionIndex = positionIndex;
    }

    /**
     * A static nested class, so entries can be created without an ImageWatchFace instance.
     */
    public static class ImageInfo {
        private int index;
        private String name;

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
