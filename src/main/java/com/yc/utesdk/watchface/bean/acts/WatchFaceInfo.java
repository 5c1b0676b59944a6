package com.yc.utesdk.watchface.bean.acts;

import java.util.List;

/**
 * 设备表盘配置
 */
public class WatchFaceInfo {
    private int currentIndex;
    private List<Integer> watchFaceIdList;

    public WatchFaceInfo() {
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public List<Integer> getWatchFaceIdList() {
        return watchFaceIdList;
    }

    public void setWatchFaceIdList(List<Integer> watchFaceIdList) {
        this.watchFaceIdList = watchFaceIdList;
    }
}
