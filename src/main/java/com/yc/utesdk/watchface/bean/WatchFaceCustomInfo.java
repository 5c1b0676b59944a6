package com.yc.utesdk.watchface.bean;

import android.graphics.Bitmap;

/**
 * 自定义表盘
 */
public class WatchFaceCustomInfo {
    private Bitmap bitmap;
    private int fontColor;
    private int positionIndex;
    /** 1、普通图表盘，2、写真图表盘，3、资源包表盘 */
    private int type;
    /** 表盘文件解压后的文件夹 */
    private String folderDial;
    /** 1 表示文件已下载在本地 */
    private int pathStatus;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getFolderDial() {
        return folderDial;
    }

    public void setFolderDial(String folderDial) {
        this.folderDial = folderDial;
    }

    public int getPathStatus() {
        return pathStatus;
    }

    public void setPathStatus(int pathStatus) {
        this.pathStatus = pathStatus;
    }
}
