/*
 * Pairs an event type with an event info value, both plain ints stored as given.
 */
package com.yc.nadalsdk.bean;

public class LogFeedback {

    private int eventInfo;
    private int eventType;

    public int getEventInfo(){
        return eventInfo;
    }

    public int getEventType(){
        return eventType;
    }

    public void setEventInfo(int eventInfo){
        this.eventInfo=eventInfo;
    }

    /**
     * Takes any int. EVENT_TYPE_READ and LOG_EXP_FATAL_ERR are both 1, so a value alone does not
     * show which constant group it belongs to.
     */
    public void setEventType(int eventType){
        this.eventType=eventType;
    }

    //查询
    public static final int EVENT_TYPE_READ=0x01;

    //型号上报的日志类型：致命错误
    public static final int LOG_EXP_FATAL_ERR=0x01;
    //型号上报的日志类型：打印
    public static final int LOG_EXP_LOG=0x02;
    //型号上报的日志类型：事件
    public static final int LOG_EXP_EVT=0x03;
    //型号上报的日志类型：电量信息
    public static final int LOG_EXP_POWER=0x04;
    //型号上报的日志类型：死机
    public static final int LOG_EXP_CRASH=0x00;

}
