/*
 * Indexes a stored run of state frames by its start and end timestamps, a frame type code and a
 * frame count. All values are plain ints, stored as given.
 */
package com.yc.nadalsdk.bean;

/**
 * 类描述: 状态帧索引
 *
 */
public class StateFrameIndex {

    /**
     * 开始时间戳
     */
    private int startTime;
    /**
     * 结束时间戳
     */
    private int endTime;
    /**
     * 状态帧类型
     */
    private int frameType;
    /**
     * 单次运动记录帧个数
     */
    private int frameCount;

    public int getEndTime() {
        return endTime;
    }

    public int getFrameCount() {
        return frameCount;
    }

    public int getFrameType() {
        return frameType;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    /**
     * The count is not checked against any frame list, and a negative value is accepted.
     */
    public void setFrameCount(int frameCount) {
        this.frameCount = frameCount;
    }

    public void setFrameType(int frameType) {
        this.frameType = frameType;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

}
