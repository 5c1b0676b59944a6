/*
 * Declares an empty class whose instances carry no fields of their own.
 */
package com.yc.gloryfitpro.bean.EventBus;

public class EventBusTranslate {

}
