/*
 * Outgoing counterpart of ImageWatchFace with the same shape minus maxCount. The list reference is
 * stored as given and may be null.
 */
package com.yc.nadalsdk.watchface.bean;

import java.util.List;

/**
 * 设置照片表盘：发给设备的背景图列表（序号、文件名）和控件位置。
 */
public class ImageWatchFaceConfig {
    /**
     * Index order and duplicate indexes are not checked here.
     */
    private List<ImageInfoConfig> imageInfoConfigList;
    private int positionIndex;

    public List<ImageInfoConfig> getImageInfoConfigList() {
        return imageInfoConfigList;
    }

    public void setImageInfoConfigList(List<ImageInfoConfig> imageInfoConfigList) {
        this.imageInfoConfigList = imageInfoConfigList;
    }

    public int getPositionIndex() {
        return positionIndex;
    }

    public void setPositionIndex(int positionIndex) {
        this.positionIndex = positionIndex;
    }

    /**
     * Has the same fields as ImageWatchFace.ImageInfo but is a separate type, so moving between
     * the two means copying field by field.
     */
    public static class ImageInfoConfig {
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
