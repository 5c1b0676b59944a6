/*
 * Carries an int event type and an int error code. Three constructors let a caller set neither
 * field, only the type, or both, and any unset field stays 0.
 */
package com.yc.gloryfitpro.bean.EventBus;

public class EventBusWatchFace {
    /**
     * Event type values run from 1 to 9. The no-argument constructor leaves eventType at 0, so an
     * instance built that way matches none of them.
     */
    public final static int EVENT_BUS_WATCH_FACE_1 = 1;
    public final static int EVENT_BUS_WATCH_FACE_2 = 2;
    public final static int EVENT_BUS_GET_WATCH_FACE_INFO_RESULT = 3;
    public final static int EVENT_BUS_WATCH_FACE_PAY = 4;
    public final static int EVENT_BUS_WATCH_FACE_SYNC_FINISH = 5;

    /**
     * Per the inline notes, values 6 to 8 select watch face groups: free, collected and bought.
     */
    public final static int EVENT_BUS_WATCH_FACE_MANAGE_FREE = 6;
    public final static int EVENT_BUS_WATCH_FACE_MANAGE_COLLECT = 7;//收藏的表盘
    public final static int EVENT_BUS_WATCH_FACE_MANAGE_BOUGHT = 8;//已购买的表盘

    public final static int EVENT_BUS_IMAGE_WATCH_FACE_WIDGET_POSITION = 9;

    private int eventType;
    private int errCode;

    public EventBusWatchFace() {
    }

    public EventBusWatchFace(int eventType) {
        this.eventType = eventType;
    }

    public EventBusWatchFace(int eventType, int errCode) {
        this.eventType = eventType;
        this.errCode = errCode;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

}
