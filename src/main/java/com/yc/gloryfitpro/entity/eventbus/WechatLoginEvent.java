/*
 * Event that carries, in a public field, the code string given at construction.
 */
package com.yc.gloryfitpro.entity.eventbus;

public class WechatLoginEvent {
    public String code;
    public WechatLoginEvent(String code) {
        this.code = code;
    }
}
