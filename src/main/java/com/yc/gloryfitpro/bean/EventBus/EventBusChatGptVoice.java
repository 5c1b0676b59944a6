/*
 * Pairs an int event type with a GptVoiceInfo in a mutable holder. The constructor sets both, and
 * the setters can replace either one.
 */
package com.yc.gloryfitpro.bean.EventBus;

import com.yc.nadalsdk.bean.GptVoiceInfo;

public class EventBusChatGptVoice {

    /**
     * This is the only type value defined here. eventType is not checked against it, so any int
     * can be stored and a receiver must compare it itself.
     */
    public final static int EVENT_BUS_CHAT_GPT_1 = 1;

    private int eventType;
    private GptVoiceInfo gptVoiceInfo;

    public EventBusChatGptVoice(int eventType, GptVoiceInfo gptVoiceInfo) {
        this.eventType = eventType;
        this.gptVoiceInfo = gptVoiceInfo;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public GptVoiceInfo getGptVoiceInfo() {
        return gptVoiceInfo;
    }

    public void setGptVoiceInfo(GptVoiceInfo gptVoiceInfo) {
        this.gptVoiceInfo = gptVoiceInfo;
    }
}
