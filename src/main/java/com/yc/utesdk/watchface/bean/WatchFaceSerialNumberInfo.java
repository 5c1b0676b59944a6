package com.yc.utesdk.watchface.bean;

/**
 * 设备上的在线表盘编号和显示位置
 */
public class WatchFaceSerialNumberInfo {
    private String bleID;
    private int displayIndex;

    public WatchFaceSerialNumberInfo() {
    }

    public String getBleID() {
        return bleID;
    }

    public void setBleID(String bleID) {
        this.bleID = bleID;
    }

    public int getDisplayIndex() {
        return displayIndex;
    }

    public void setDisplayIndex(int displayIndex) {
        this.displayIndex = displayIndex;
    }
}
