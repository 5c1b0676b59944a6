/*
 * Pairs an int event type with a SitReminderInfoDao in one mutable holder. The constructor sets
 * both fields, and the setters can replace either one later. Neither the type value nor a null
 * reminder is checked.
 */
package com.yc.gloryfitpro.bean.EventBus;

import com.yc.gloryfitpro.dao.bean.SitReminderInfoDao;

public class EventBusActivityRemind {

    /**
     * This is the only event type value declared here. The constructor accepts any int, so nothing
     * ties eventType to this constant.
     */
    public final static int EVENT_BUS_ACTIVITY_REMIND_1 = 1;

    private int eventType;
    private SitReminderInfoDao sitReminder;

    public EventBusActivityRemind(int eventType, SitReminderInfoDao sitReminder) {
        this.eventType = eventType;
        this.sitReminder = sitReminder;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public SitReminderInfoDao getSitReminder() {
        return sitReminder;
    }

    public void setSitReminder(SitReminderInfoDao sitReminder) {
        this.sitReminder = sitReminder;
    }

}
