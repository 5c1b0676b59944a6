/*
 * Describes a query for heart-rate warning events: a type choosing the upper or lower threshold,
 * and a start and end time, all ints with plain getters and setters.
 */
package com.yc.nadalsdk.bean;

/**
 * @DESC 心率事件请求类
 */
public class WarningEventRequest {

    /**
     * 上限
     */
    public static final int HIGH_THRESHOLD = 0;
    /**
     * 下限
     */
    public static final int LOW_THRESHOLD = 1;

    /**
     * 类型  上限或者下限
     */
    private int type;

    /**
     * 起始时间
     */
    private int startTime;
    /**
     * 结束时间
     */
    private int endTime;

    public int getEndTime() {
        return endTime;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getType() {
        return type;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    /**
     * HIGH_THRESHOLD is 0, so a request whose type is never set defaults to the upper limit.
     */
    public void setType(int type) {
        this.type = type;
    }
}
