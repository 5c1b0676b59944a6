/*
 * Declares an empty class, so an instance carries no data beyond its type.
 */
package com.yc.gloryfitpro.bean.EventBus;

public class EventBusAlarmChange {

}
