package com.yc.utesdk.watchface.bean.acts;

/**
 * 图片表盘配置
 */
public class ImageWatchFaceConfig {
    private int picIndex;
    private int positionIndex;
    private int fontColor;

    public ImageWatchFaceConfig() {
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
}
