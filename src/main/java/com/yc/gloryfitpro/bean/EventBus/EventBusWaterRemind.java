/*
 * Pairs an int event type with a WaterReminderInfoDao in the same shape as the sit reminder
 * holder. No constants for eventType are declared here, so its values come from whatever code
 * builds the object.
 */
package com.yc.gloryfitpro.bean.EventBus;

import com.yc.gloryfitpro.dao.bean.WaterReminderInfoDao;

public class EventBusWaterRemind {

    private int eventType;
    private WaterReminderInfoDao waterReminderInfoDao;

    /**
     * There is no empty constructor, so both fields are supplied at construction.
     */
    public EventBusWaterRemind(int eventType, WaterReminderInfoDao waterReminderInfoDao) {
        this.eventType = eventType;
        this.waterReminderInfoDao = waterReminderInfoDao;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public WaterReminderInfoDao getWaterReminderInfoDao() {
        return waterReminderInfoDao;
    }

    public void setWaterReminderInfoDao(WaterReminderInfoDao waterReminderInfoDao) {
        this.waterReminderInfoDao = waterReminderInfoDao;
    }

}
