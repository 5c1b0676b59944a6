package com.yc.gloryfitpro.bean.EventBus;

/**
 *
 * 执行解绑的事件
 */
public class EventButDoUnbindDevice {

}
