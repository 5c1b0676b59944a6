/*
 * Carries one public int type. Two static values are declared for it, but any int is accepted.
 */
package com.yc.gloryfitpro.bean.EventBus;

public class EventBusRefreshElbpToken {
    public static int ELBP_EVENT_TYPE_REFRESH = 1;
    public static int ELBP_EVENT_TYPE_ACTIVE = 2;

    public int type;

    public EventBusRefreshElbpToken(int type) {
        this.type = type;
    }
}
