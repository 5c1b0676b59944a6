package com.yc.utesdk.watchface.bean.acts;

/**
 * 应用在线表盘
 */
public class ApplyWatchFace {
    private int watchFaceId;
    private int result;

    public ApplyWatchFace() {
    }

    public int getWatchFaceId() {
        return watchFaceId;
    }

    public void setWatchFaceId(int watchFaceId) {
        this.watchFaceId = watchFaceId;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
