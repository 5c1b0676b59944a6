package com.yc.utesdk.watchface.bean.acts;

/**
 * 图片表盘
 */
public class ImageWatchFace {
    private int imageCount;
    private int currentIndex;

    public ImageWatchFace() {
    }

    public int getImageCount() {
        return imageCount;
    }

    public void setImageCount(int imageCount) {
        this.imageCount = imageCount;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }
}
