package com.yc.utesdk.watchface.bean;

import android.graphics.Bitmap;

/**
 * 自定义表盘
 */
public class WatchFaceCustomInfo {
    private Bitmap bitmap;
    private int fontColor;
    private int positionIndex;

    public WatchFaceCustomInfo() {
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getFontColor() {
        return fontColor;
    }

    public void setFontColor(int fontColor) {
        this.fontColor = fontColor;
    }

    public int getPositionIndex() {
        return positionIndex;
    }

    public void setPositionIndex(int positionIndex) {
        this.positionIndex = positionIndex;
    }
}
