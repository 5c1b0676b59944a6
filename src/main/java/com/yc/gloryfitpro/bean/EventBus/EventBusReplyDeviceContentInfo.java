/*
 * Pairs an int event type with a ReplyDeviceContentInfo in a mutable holder. The only constructor
 * sets both together, so no empty instance exists.
 */
package com.yc.gloryfitpro.bean.EventBus;

import com.yc.nadalsdk.bean.ReplyDeviceContentInfo;

public class EventBusReplyDeviceContentInfo {

    /**
     * This is the only event type declared here. The constructor stores whatever int it is given,
     * so a receiver that compares against this value must handle other values itself.
     */
    public final static int EVENT_BUS_DEVICE_REPLY_MESSAGE_ID_CONTENT = 1;

    private int eventType;
    private ReplyDeviceContentInfo replyDeviceContentInfo;

    public EventBusReplyDeviceContentInfo(int eventType, ReplyDeviceContentInfo replyDeviceContentInfo) {
        this.eventType = eventType;
        this.replyDeviceContentInfo = replyDeviceContentInfo;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public ReplyDeviceContentInfo getReplyDeviceContentInfo() {
        return replyDeviceContentInfo;
    }

    public void setReplyDeviceContentInfo(ReplyDeviceContentInfo replyDeviceContentInfo) {
        this.replyDeviceContentInfo = replyDeviceContentInfo;
    }
}
