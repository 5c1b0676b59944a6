/*
 * Holds one frame of state data: an index and a list of items, each with start and end times and a
 * motion type code. The fields are package-private, so code in the same package can write them
 * without the setters. The list is null until set, and its reference is kept, not copied.
 */
package com.yc.nadalsdk.bean;

import java.util.List;

/**
 * 类描述: 状态帧数据
 *
 */

public class StateFrameData {

    /**
     * 帧号
     */
    int frameIndex;
    /**
     * 状态数据列表
     */
    List<StateDataItem> stateDataList;

    public int getFrameIndex() {
        return frameIndex;
    }

    /**
     * Returns the stored list itself, which may be null.
     */
    public List<StateDataItem> getStateDataList() {
        return stateDataList;
    }

    public void setFrameIndex(int frameIndex) {
        this.frameIndex = frameIndex;
    }

    public void setStateDataList(List<StateDataItem> stateDataList) {
        this.stateDataList = stateDataList;
    }

    /**
     * 状态帧数据 Items
     */
    public static class StateDataItem {
        /**
         * 起始时间
         */
        int startTime;
        /**
         * 结束时间
         */
        int endTime;
        /**
         * 动作类型
         */
        int motionType;

        public int getEndTime() {
            return endTime;
        }

        public int getMotionType() {
            return motionType;
        }

        public int getStartTime() {
            return startTime;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        /**
         * Any int is accepted as the motion type, since no constants are defined here.
         */
        public void setMotionType(int motionType) {
            this.motionType = motionType;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }
    }
}
