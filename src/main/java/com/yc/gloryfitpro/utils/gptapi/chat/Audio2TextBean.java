/*
 * Holds the text recognized from audio; subclasses such as Audio2TextOverseaResult fill it from
 * their own response fields.
 */
package com.yc.gloryfitpro.utils.gptapi.chat;

public class Audio2TextBean {
    private String audioMessage;

    public String getAudioMessage() {
        return audioMessage;
    }

    public void setAudioMessage(String audioMessage) {
        this.audioMessage = audioMessage;
    }
}
