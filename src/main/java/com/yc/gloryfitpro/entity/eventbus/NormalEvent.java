/*
 * Event that carries only an integer type code, which defaults to zero.
 */
package com.yc.gloryfitpro.entity.eventbus;

public class NormalEvent {
    public int eventType;

    public NormalEvent() {
    }
}
